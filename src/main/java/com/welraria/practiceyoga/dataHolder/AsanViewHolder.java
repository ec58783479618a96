/*
 * Finds the name, description and picture views of one asan row once, when the holder is made, so
 * binding can set them without searching the row again.
 */
package com.welraria.practiceyoga.dataHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welraria.practiceyoga.R;
import com.welraria.practiceyoga.adapter.RecyclerViewHolder;

/**
 * Holds the views of one row of the asan list (layout_cardview).
 */
public class AsanViewHolder extends RecyclerViewHolder {

    public TextView groupName;
    public TextView groupDescription;
    public ImageView groupPhoto;

    /**
     * findViewById returns null if the inflated row lacks an id, and the casts assume the layout's
     * view types.
     */
    public AsanViewHolder(View itemView) {
        super(itemView);
        groupName = (TextView) itemView.findViewById(R.id.asan_name);
        groupDescription = (TextView) itemView.findViewById(R.id.asan_description);
        groupPhoto = (ImageView) itemView.findViewById(R.id.asan_picture);
    }
}

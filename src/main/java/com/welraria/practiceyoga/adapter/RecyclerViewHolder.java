/*
 * A shared base for the app's holders that only passes the row view up to RecyclerView.ViewHolder.
 */
package com.welraria.practiceyoga.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The holder type of YogaAsanRecyclerAdapter.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

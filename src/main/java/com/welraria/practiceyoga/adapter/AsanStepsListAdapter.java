/*
 * Turns two parallel arrays, step texts and drawable ids, into list rows of text plus image. The
 * names array sets the row count, so the images array must be at least as long.
 */
package com.welraria.practiceyoga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welraria.practiceyoga.R;

public class AsanStepsListAdapter extends BaseAdapter {
        String[] result;
        Context context;
        int[] imageId;
        /**
         * Static, so each new adapter replaces, with its own context's inflater, the one that
         * earlier instances also use.
         */
        private static LayoutInflater inflater = null;
        public AsanStepsListAdapter(Context context, String[] prgmNameList,
                                    int[] prgmImages) {
            result = prgmNameList;
            imageId = prgmImages;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public class Holder
        {
            TextView tv;
            ImageView img;
        }
        @Override
        public int getCount() {
            return result.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the step text.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder=new Holder();
            View rowView;


                // A fresh row is inflated on every call and convertView is ignored, so Holder
                // serves only as a local pair of view references.
                rowView = inflater.inflate(R.layout.asan_steps_list, null);
                holder.tv=(TextView) rowView.findViewById(R.id.asan_step_text);
                holder.img=(ImageView) rowView.findViewById(R.id.asan_step_image);
                holder.tv.setText(result[position]);
                // A drawable id of 0 leaves the row's image unset.
                if(imageId[position]!=0) {
                    holder.img.setImageResource( imageId[position]);
                }

            return rowView;
        }

    }

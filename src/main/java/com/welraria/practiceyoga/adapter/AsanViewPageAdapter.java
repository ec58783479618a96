/*
 * Serves a two-page pager: page 0 holds the steps fragment and page 1 the video fragment. Both are
 * created once in the constructor from the same id and name. While a static flag in
 * VideoHoverHandler is set, page 0 shrinks to 90% width so the video page peeks in. The flag is
 * cleared and the handler notified when the pager asks for the video page.
 */
package com.welraria.practiceyoga.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welraria.practiceyoga.activity.fragment.AsanFragment;
import com.welraria.practiceyoga.activity.fragment.AsanVideoFragment;

import java.util.List;

public class AsanViewPageAdapter extends FragmentPagerAdapter {

    private VideoHoverHandler videoHoverHandler;
    private AsanFragment asanFragment;
    private List<Fragment> fragments;



    public abstract static class VideoHoverHandler{
        public VideoHoverHandler(boolean isShowVideoHover) {
            this.isShowVideoHover = isShowVideoHover;
        }

        /**
         * Static, so the constructor argument sets one flag that every handler shares and that
         * getPageWidth reads.
         */
        public static boolean isShowVideoHover = false;
        public abstract void onShowedVideoHover();
    }

    public AsanViewPageAdapter(FragmentManager fm, int asanId, String asanName, VideoHoverHandler videoHoverHandler) {
        super(fm);
        asanFragment = AsanFragment.newInstance(asanId,asanName);
        asanVideoFragment = AsanVideoFragment.newInstance(asanId,asanName);

        this.videoHoverHandler = videoHoverHandler;
    }

    private AsanVideoFragment asanVideoFragment;


    @Override
    public Fragment getItem(int position) {
        Fragment f = asanFragment;
        if(position == 0){
            f = asanFragment;

        } else  {
            f = asanVideoFragment;
            // FragmentPagerAdapter calls getItem only when it has no fragment for a page yet, so
            // this clear and callback run only when the video page's fragment is being created.
            VideoHoverHandler.isShowVideoHover = false;
            videoHoverHandler.onShowedVideoHover();




        }

        return f;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public float getPageWidth(int position) {
        // With the flag set, page 0 takes 0.9 of the pager width, leaving the remaining 0.1 to
        // show the start of page 1.
        if(position == 0 && VideoHoverHandler.isShowVideoHover)
            return 0.9f;
        else return 1f;
    }

    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // rebuilds the pages and reads their widths again.
        return POSITION_NONE;

    }

}

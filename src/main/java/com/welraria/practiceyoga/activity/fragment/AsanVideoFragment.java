/*
 * Plays the video for one of four routines from the app's raw resources inside a VideoView,
 * starting only when the user taps the play button. The routine id is kept in a static field set
 * by newInstance, so every instance shares it. The latest newInstance call therefore decides which
 * video any later onCreateView loads. Playback pauses when the page is swiped out of view or the
 * fragment pauses, and stops when the fragment is destroyed.
 */
package com.welraria.practiceyoga.activity.fragment;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.welraria.practiceyoga.R;

public class AsanVideoFragment extends Fragment implements SurfaceHolder.Callback {

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * Static and not in the arguments bundle. A fragment recreated by the framework reads whatever
     * id was last passed to newInstance in this process.
     */
    private static int asanid;
    MediaPlayer mediaPlayer;
    SurfaceHolder surfaceHolder;
    SurfaceView surfaceView;
    private TextView asanStepTextView;
    private TextView asanStepVideoView;
    boolean pausing = false;
    private VideoView mVideoView = null;
    private MediaController mediaController = null;
    public static final AsanVideoFragment newInstance(int asanId, String message)
    {
        asanid=asanId;
        AsanVideoFragment f = new AsanVideoFragment();
        Bundle bdl = new Bundle(1);
        bdl.putString(EXTRA_MESSAGE, message);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message = getArguments().getString(EXTRA_MESSAGE);
        final View v = inflater.inflate(R.layout.asan_video_fragment,container,false);
        final Button buttonPlayVideo = (Button) v.findViewById(R.id.playvideoplayer);
        getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);

        asanStepTextView = (TextView)getActivity().findViewById(R.id.tab_steps);
        asanStepVideoView = (TextView)getActivity().findViewById(R.id.tab_video);
        // Inverse of AsanFragment's colours: the video tab gets the card colour while this view is
        // built.
        asanStepTextView.setBackgroundColor(getResources().getColor(R.color.yoga_asan_steps_clr));
        asanStepVideoView.setBackgroundColor(getResources().getColor(R.color.yoga_card_clr));


        mVideoView = (VideoView) v.findViewById(R.id.videoview);
        mediaController = new MediaController(getActivity());
        Uri uri=null;
        String uriPath=null;

        if(asanid==0)
        {
            // The android.resource URI addresses a raw resource by the app's package name followed
            // by the resource's numeric id.
            uriPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.surya_namaskar;
        }
        else if(asanid==1)
        {
            uriPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.anulom_vilom1;
        }
        else if(asanid ==2)
        {
            uriPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.kapalbhati1;
        }
        else if (asanid ==3)
        {
            uriPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.udgeeth;
        }
        uri= Uri.parse(uriPath);
        mVideoView.setVideoURI(uri);
        // Seeks to 200 ms while the video is still idle, so playback begins from that position
        // when the button is pressed.
        mVideoView.seekTo(200);
        mVideoView.requestFocus();
        buttonPlayVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The controller is attached only on the tap, so no playback controls appear
                // before the user starts the video. The button is then removed from the layout so
                // it cannot start playback again.
                mVideoView.setMediaController(mediaController);
                mVideoView.start();
                buttonPlayVideo.setVisibility(View.GONE);
            }
        });
        return v;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is true only while the view is attached and shown. This pauses playback and
        // hides the controls only when a page that was on screen is swiped away. The null check
        // covers calls that arrive before onCreateView has run.
        if(isVisible() && !isVisibleToUser){
            if(mVideoView != null){
                mVideoView.pause();
                mediaController.hide();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mVideoView != null){
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mVideoView != null){
            // stopPlayback releases the underlying player, so the view cannot resume without being
            // given a URI again.
            mVideoView.stopPlayback();
        }
    }

}

/*
 * Robolectric tests of AsanActivity's video page, reached by moving the ViewPager to page 1 after
 * AsanActivityTest.open. They check the clip URI for each asan and that the play button starts the
 * VideoView and hides itself. They also check that playback pauses when the pager leaves the page
 * or the activity pauses, and stops on destroy.
 */
package com.welraria.practiceyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import com.welraria.practiceyoga.activity.AsanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AsanVideoTest {

    /**
     * The video page's views are looked up only after the move and the idle, once the pager has
     * had the chance to create page 1.
     */
    private static VideoView video(AsanActivity activity) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return (VideoView) activity.findViewById(R.id.videoview);
    }

    @Test
    public void videoPagePointsAtEachAsansClip() {
        int[] clips = {R.raw.surya_namaskar, R.raw.anulom_vilom1, R.raw.kapalbhati1, R.raw.udgeeth};
        for (int id = 0; id < 4; id++) {
            AsanActivity activity = AsanActivityTest.open(id).get();
            assertEquals("android.resource://com.welraria.practiceyoga/" + clips[id],
                    shadowOf(video(activity)).getVideoURIString());
        }
    }

    @Test
    public void playStartsTheVideoWhichPausesWhenLeftAndStopsWhenDestroyed() {
        ActivityController<AsanActivity> controller = AsanActivityTest.open(0);
        VideoView videoView = video(controller.get());
        View play = controller.get().findViewById(R.id.playvideoplayer);
        // The field is read by reflection: null before the click means no controller is attached
        // until play, and non-null after.
        assertNull(ReflectionHelpers.getField(videoView, "mMediaController"));
        play.performClick();
        assertNotNull(ReflectionHelpers.getField(videoView, "mMediaController"));
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        assertEquals(View.GONE, play.getVisibility());

        ((ViewPager) controller.get().findViewById(R.id.viewpager)).setCurrentItem(0);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).getCurrentVideoState());

        // The view is fetched again after coming back to page 1 and played again, so the pause and
        // stop states below come from the lifecycle calls.
        videoView = video(controller.get());
        controller.get().findViewById(R.id.playvideoplayer).performClick();
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).getCurrentVideoState());
        controller.stop().destroy();
        assertEquals(ShadowVideoView.STOP, shadowOf(videoView).getCurrentVideoState());
    }
}

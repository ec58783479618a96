/*
 * Robolectric tests of AsanActivity, the screen for one asan chosen by the "Asan_Id" extra. open
 * builds and sets up the activity for an id, then drains the main looper. The tests check the
 * steps page text and list, and the tab colours as the ViewPager moves. They also check the wider
 * first page while the application's video-hover flag is set, and that a landscape change keeps
 * the same instance with the tab header hidden. AsanVideoTest reuses open.
 */
package com.welraria.practiceyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welraria.practiceyoga.activity.AsanActivity;
import com.welraria.practiceyoga.adapter.AsanViewPageAdapter;
import com.welraria.practiceyoga.app.YogaAsanApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AsanActivityTest {

    /**
     * setup() runs create, start, resume and visible, and idling afterwards runs anything posted
     * to the main thread during those steps, so views and adapters are ready to read.
     */
    static ActivityController<AsanActivity> open(int asanId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsanActivity.class).putExtra("Asan_Id", asanId);
        ActivityController<AsanActivity> controller = Robolectric.buildActivity(AsanActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Assumes the view's background is a ColorDrawable; any other drawable makes the cast throw
     * ClassCastException.
     */
    private static int colour(AsanActivity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void stepsPageShowsEachAsansDetailAndSteps() {
        // The three arrays are indexed by asan id 0 to 3; for example, id 1 expects 6 steps, and
        // the last of them (index 5) is anlomvilom_six.
        int[] details = {R.string.asan_suryanamaskar_in_detail, R.string.asan_anlomvilom_in_detail,
                R.string.asan_kapalbhati_in_detail, R.string.asan_udgeeth_in_detail};
        int[] lastSteps = {R.string.suryanamaskar_tweleve, R.string.anlomvilom_six,
                R.string.kapalbhati_seven, R.string.udgeeth_five};
        int[] counts = {12, 6, 7, 5};
        for (int id = 0; id < 4; id++) {
            AsanActivity activity = open(id).get();
            TextView detail = (TextView) activity.findViewById(R.id.textView);
            assertEquals(activity.getString(details[id]), detail.getText().toString());
            ListView steps = (ListView) activity.findViewById(R.id.asan_steps_list);
            assertEquals(counts[id], steps.getAdapter().getCount());
            // The adapter builds the row at position count - 1 directly, so the check does not
            // depend on how many rows fit on screen.
            View last = steps.getAdapter().getView(counts[id] - 1, null, steps);
            assertEquals(activity.getString(lastSteps[id]),
                    ((TextView) last.findViewById(R.id.asan_step_text)).getText().toString());
        }
    }

    @Test
    public void selectingAPageRecoloursTheTabs() {
        AsanActivity activity = open(0).get();
        int selected = activity.getResources().getColor(R.color.yoga_card_clr);
        int other = activity.getResources().getColor(R.color.yoga_asan_steps_clr);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        assertTabs(activity, selected, other);
        // Idling after each setCurrentItem lets any scroll and posted callbacks finish before the
        // tab backgrounds are read.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTabs(activity, other, selected);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTabs(activity, selected, other);
    }

    /**
     * steps and video are the expected background colours of the steps tab and the video tab.
     */
    private static void assertTabs(AsanActivity activity, int steps, int video) {
        assertEquals(steps, colour(activity, R.id.tab_steps));
        assertEquals(video, colour(activity, R.id.tab_video));
    }

    @Test
    public void videoHoverWidensPageZeroUntilTheVideoPageIsCreated() {
        YogaAsanApplication app = (YogaAsanApplication) RuntimeEnvironment.getApplication();
        // A fresh application starts with the flag true, and opening the activity clears it, so
        // page 0 is already full width (1) when read.
        assertTrue(app.isShowVideoHover());
        AsanActivity activity = open(0).get();
        assertFalse(app.isShowVideoHover());
        AsanViewPageAdapter adapter = (AsanViewPageAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(1f, adapter.getPageWidth(0), 0f);

        // With the flag set again and a VideoHoverHandler built from it, page 0 is expected at 0.9
        // and page 1 at 1. getItem(1) then creates the video page, which clears the flag and
        // brings page 0 back to 1.
        app.setIsShowVideoHover(true);
        new AsanViewPageAdapter.VideoHoverHandler(app.isShowVideoHover()) {
            @Override
            public void onShowedVideoHover() {
            }
        };
        assertEquals(0.9f, adapter.getPageWidth(0), 0f);
        assertEquals(1f, adapter.getPageWidth(1), 0f);
        adapter.getItem(1);
        assertFalse(app.isShowVideoHover());
        assertEquals(1f, adapter.getPageWidth(0), 0f);
    }

    @Test
    public void landscapeHidesTheTabHeaderWithoutRecreating() {
        ActivityController<AsanActivity> controller = open(0);
        AsanActivity activity = controller.get();
        // setQualifiers changes the resource configuration and configurationChange delivers it.
        // assertSame shows the activity takes the change itself instead of being recreated, with
        // the header whose id is include gone in landscape and visible again in portrait.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals(View.GONE, activity.findViewById(R.id.include).getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include).getVisibility());
    }
}

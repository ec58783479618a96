/*
 * Tests SplashScreenActivity's routing. After its 2-second delay, the first launch starts
 * DialogActivity, stores FirstLaunch as "true" in YogaPreferences and leaves the splash open. A
 * later launch goes straight to YogaActivity and finishes the splash. DialogActivity's button then
 * opens the list and finishes the dialog.
 */
package com.welraria.practiceyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.welraria.practiceyoga.activity.DialogActivity;
import com.welraria.practiceyoga.activity.SplashScreenActivity;
import com.welraria.practiceyoga.activity.YogaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Idling to start + 1999 ms and then 1 ms more pins the delay: nothing has started at 1999 ms,
     * and the next activity has started at 2000 ms. Time spent in setup is subtracted so the delay
     * counts from before creation.
     */
    private SplashScreenActivity launchSplash() {
        long start = SystemClock.uptimeMillis();
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // The splash stays for 2 s from its creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return splash;
    }

    @Test
    public void firstLaunchShowsTheDialogOverTheSplashAndItsButtonOpensTheList() {
        SplashScreenActivity splash = launchSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.isFinishing());
        assertEquals("true", RuntimeEnvironment.getApplication()
                .getSharedPreferences("YogaPreferences", Context.MODE_PRIVATE).getString("FirstLaunch", null));

        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, next).setup().get();
        dialog.findViewById(R.id.dialog_button).performClick();
        assertEquals(YogaActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheListAndFinishesTheSplash() {
        // The first launch writes the preference, and its dialog intent is taken off the shared
        // queue so the next read returns the second splash's intent.
        shadowOf(launchSplash()).getNextStartedActivity();
        SplashScreenActivity splash = launchSplash();
        assertEquals(YogaActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

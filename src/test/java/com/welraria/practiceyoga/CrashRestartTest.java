/*
 * Checks the crash path that BaseActivity sets up. Starting YogaActivity installs
 * DefaultExceptionHandler as the default handler. A crash given to it schedules a one-shot alarm
 * that restarts YogaActivity 2 seconds later, exits with status 2 and hands the crash to the
 * previous default handler. The finally block puts back the process-wide handler and security
 * manager so other tests see them unchanged.
 */
package com.welraria.practiceyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.welraria.practiceyoga.Exception.DefaultExceptionHandler;
import com.welraria.practiceyoga.activity.YogaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashRestartTest {

    @Test
    public void crashSchedulesTheListTwoSecondsLaterAndEndsTheProcess() {
        // Clearing the static singleton makes setInstance build a new handler that wraps the
        // recording lambda set below, not one left over from another test.
        DefaultExceptionHandler.exceptionHandler = null;
        Thread.UncaughtExceptionHandler outside = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> passedOn = new ArrayList<>();
        // This lambda is the previous default that BaseActivity passes to setInstance, so passedOn
        // records what the crash handler forwards.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        final List<Integer> exits = new ArrayList<>();
        Throwable crash = new RuntimeException(new IllegalStateException("root"));
        SecurityManager security = System.getSecurityManager();
        try {
            Robolectric.setupActivity(YogaActivity.class);
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            // Shows that onCreate replaced the default handler with the singleton.
            assertSame(DefaultExceptionHandler.exceptionHandler, handler);
            // Keeps System.exit from ending the test's JVM; the handler then passes the crash on.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    exits.add(status);
                    throw new SecurityException("exit " + status);
                }
            });
            // Runs on the test thread; the test passes only if the SecurityException thrown by
            // checkExit does not escape this call.
            handler.uncaughtException(Thread.currentThread(), crash);
        } finally {
            System.setSecurityManager(security);
            Thread.setDefaultUncaughtExceptionHandler(outside);
        }
        assertEquals(List.of(2), exits);
        assertEquals(List.of(crash), passedOn);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        // Robolectric's clock does not advance by itself, so elapsedRealtime here equals the value
        // the handler read, and the trigger must be exactly 2000 ms later.
        assertEquals(SystemClock.elapsedRealtime() + 2000L, alarm.getTriggerAtMs());
        assertEquals(PendingIntent.FLAG_ONE_SHOT, shadowOf(alarm.operation).getFlags());
        Intent restart = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(YogaActivity.class.getName(), restart.getComponent().getClassName());
        // Masking compares just these three bits, so the restart intent may carry other flags as
        // well.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, restart.getFlags() & flags);
    }
}

/*
 * Replaces the process's crash behaviour. setInstance creates one shared handler that holds a
 * Context and the handler it displaces. uncaughtException schedules YogaActivity to open two
 * seconds later through AlarmManager, then ends the process with exit status 2. The displaced
 * handler is called only when scheduling or exiting throws.
 */
package com.welraria.practiceyoga.Exception;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.welraria.practiceyoga.activity.YogaActivity;
import com.welraria.practiceyoga.util.Constants;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler previousHandler;

    private Context context;

    private AlarmManager alarmManager;

    public static DefaultExceptionHandler exceptionHandler = null;

    public DefaultExceptionHandler(Context ctx, Thread.UncaughtExceptionHandler prevHandler) {
        context = ctx;
        previousHandler = prevHandler;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return that
     * instance and ignore their arguments.
     */
    public static synchronized DefaultExceptionHandler setInstance(Context ctx, Thread.UncaughtExceptionHandler prevHandler) {
        if (exceptionHandler == null) {
            exceptionHandler = new DefaultExceptionHandler(ctx, prevHandler);
        }
        return exceptionHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Throwable root = e;
        try {

            // get up to the root cause
            while (root.getCause() != null) {
                root = root.getCause();
            }
            // schedule a restart of the main screen, then kill the process
            Intent intent = new Intent(context, YogaActivity.class);
            // With NEW_TASK, clearing top and task makes the restarted screen the only activity of
            // a fresh task. NEW_TASK is also what a non-activity Context needs to start an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent myActivity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME counts from boot, so the alarm fires 2000 ms from now even if the
            // wall clock is changed, and it does not wake a sleeping device.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 2000L, myActivity);
            System.exit(2);
        } catch (Exception exception) {
            Log.d(Constants.LOG_TAG_UNCAUGHTEXCEPTION, exception.getMessage());
        }
        // Reached only when a step in the try block throws, since System.exit does not return.
        previousHandler.uncaughtException(t, e);
    }


}

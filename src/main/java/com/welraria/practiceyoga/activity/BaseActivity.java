package com.welraria.practiceyoga.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.welraria.practiceyoga.Exception.DefaultExceptionHandler;

/**
 * Base of every activity of the app. It registers the crash handler; setInstance keeps it to one
 * handler per process.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler.setInstance(
                getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
    }
}

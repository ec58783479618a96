/*
 * Shows the splash layout for two seconds. It then opens the list screen if the "FirstLaunch"
 * preference already exists, or the dialog screen if not, and writes that preference so the dialog
 * comes up once. The delay is a Handler message with what 1, posted in onCreate and removed in
 * onDestroy.
 */
package com.welraria.practiceyoga.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welraria.practiceyoga.R;
import com.welraria.practiceyoga.util.Constants;

public class SplashScreenActivity extends BaseActivity {

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                switchActivity();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        showMainLogo();

    }

    private void showMainLogo() {
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    protected void onDestroy() {
        // A splash that is left or rotated away must not start the next screen.
        mHandler.removeMessages(1);
        super.onDestroy();
    }

    private void switchActivity() {
        Intent intent = null;

        SharedPreferences prefs = getSharedPreferences(Constants.YOGA_PREFERENCES, Context.MODE_PRIVATE);
        String restoredText = prefs.getString("FirstLaunch", null);

        // On a repeat launch the splash finishes, so back does not return to it; on the first
        // launch it stays below the dialog screen.
        if (restoredText != null) {
            intent = new Intent(this, YogaActivity.class);
            finish();
        } else {
            intent = new Intent(this, DialogActivity.class);
        }
        SharedPreferences sharedpreferences = getSharedPreferences(Constants.YOGA_PREFERENCES, Context.MODE_PRIVATE);

        // Written after the check above, so this launch still takes the first-launch path. commit
        // writes synchronously before the next activity starts.
        if (!sharedpreferences.contains("FirstLaunch")) {
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("FirstLaunch", "true");
            editor.commit();
        }
        startActivity(intent);
    }

}

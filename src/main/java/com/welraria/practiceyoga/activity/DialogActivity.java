package com.welraria.practiceyoga.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welraria.practiceyoga.R;

/**
 * Shown over the splash screen on the first launch; its button leads on to the asan list.
 */
public class DialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_launch);

        findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DialogActivity.this, YogaActivity.class));
                finish();
            }
        });
    }
}

/*
 * Stand-in for the AdView of Google's ads library, which is not served here; an ad service is not
 * rebuilt. It is a plain View that layouts can hold, and it loads no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}

/*
 * Shows one asan as a paged ViewPager, chosen by the "Asan_Id" extra, with two tab labels above it
 * and a banner ad below. Selecting a page rebuilds the adapter's pages and swaps two colours
 * between the tabs. A flag kept on the application object decides whether the video hover is
 * shown; once it has been shown, the flag is cleared and the pager is laid out again. In landscape
 * the included layout is hidden.
 */
package com.welraria.practiceyoga.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welraria.practiceyoga.R;
import com.welraria.practiceyoga.adapter.AsanViewPageAdapter;
import com.welraria.practiceyoga.app.YogaAsanApplication;

public class AsanActivity extends BaseActivity {
    AsanViewPageAdapter pageAdapter;
    private int Asan_Id;
    private boolean firstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.asan_page_view);
        // Falls back to -1 when the starting intent carries no such extra; YogaActivity passes the
        // tapped list position, 0 to 3.
        Asan_Id = getIntent().getIntExtra("Asan_Id", -1);

        final TextView asanStepTextView = (TextView) findViewById(R.id.tab_steps);
        final TextView asanStepVideoView = (TextView) findViewById(R.id.tab_video);
        linearLayout = (LinearLayout) findViewById(R.id.include);


        final YogaAsanApplication app = (YogaAsanApplication) getApplication();
        final ViewPager pager = (ViewPager) findViewById(R.id.viewpager);

        // The starting value comes from the application object, and the callback below clears it
        // there rather than in this activity.
        AsanViewPageAdapter.VideoHoverHandler handler = new AsanViewPageAdapter.VideoHoverHandler(app.isShowVideoHover()) {
            @Override
            public void onShowedVideoHover() {
                app.setIsShowVideoHover(false);
                // Relayout and redraw so the pager drops the hover at once instead of at the next
                // page change.
                pager.requestLayout();
                pager.invalidate();
            }
        };

        pageAdapter = new AsanViewPageAdapter(getSupportFragmentManager(), Asan_Id, getResources().getString(R.string.asan_suryanamaskar_in_detail), handler);
        pager.setAdapter(pageAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called on every page selection so the adapter can rebuild its pages, not only on
                // the first one. It runs first: the rebuilt pages colour the tabs too, and the
                // colours below must win.
                pageAdapter.notifyDataSetChanged();
                // Only positions 0 and 1 recolour the tabs; any other position leaves both tabs as
                // they were.
                if (position == 0) {
                    asanStepTextView.setBackgroundColor(getResources().getColor(R.color.yoga_card_clr));
                    asanStepVideoView.setBackgroundColor(getResources().getColor(R.color.yoga_asan_steps_clr));
                } else if (position == 1) {
                    asanStepTextView.setBackgroundColor(getResources().getColor(R.color.yoga_asan_steps_clr));
                    asanStepVideoView.setBackgroundColor(getResources().getColor(R.color.yoga_card_clr));
                }
                if (firstTime) {
                    firstTime = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Look up the AdView as a resource and load a request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("abc")
                .build();

        // The request registers the emulator and one named device as test devices before the
        // banner loads.
        mAdView.loadAd(adRequest);
    }

    private LinearLayout linearLayout;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape, including undefined, shows the layout again. This
        // runs only when the system hands the change to this activity instead of recreating it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}

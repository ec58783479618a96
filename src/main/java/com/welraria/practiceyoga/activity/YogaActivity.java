/*
 * Lists four asans in a RecyclerView and, on a tap, opens AsanActivity with the tapped position as
 * "Asan_Id", so list order doubles as the identifier. initAsans builds the list once in onCreate,
 * before the adapter receives it. A banner ad loads below the list, and the options menu holds a
 * settings item that is consumed without any action.
 */
package com.welraria.practiceyoga.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welraria.practiceyoga.R;
import com.welraria.practiceyoga.adapter.RecyclerItemClickListener;
import com.welraria.practiceyoga.adapter.YogaAsanRecyclerAdapter;
import com.welraria.practiceyoga.dataobjects.Asan;

import java.util.ArrayList;

public class YogaActivity extends BaseActivity {

    private ArrayList<Asan> asanArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yogaasan);

        // Must run before the adapter is created, because the adapter is handed the list built
        // here.
        initAsans();

        RecyclerView groupRecyclerView = (RecyclerView) findViewById(R.id.yoga_asan_recycler_view);
        // A fixed size lets RecyclerView skip relayout of itself when item contents change, which
        // suits a list that never changes after onCreate.
        groupRecyclerView.setHasFixedSize(true);

        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        YogaAsanRecyclerAdapter mYogaAsanRecyclerAdapter = new YogaAsanRecyclerAdapter(this, asanArrayList);
        groupRecyclerView.setAdapter(mYogaAsanRecyclerAdapter);

        groupRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(YogaActivity.this, AsanActivity.class);
                        // The position is the adapter index, 0 to 3, and matches the order
                        // initAsans uses; reordering that method changes which asan each id opens
                        // in AsanActivity.
                        intent.putExtra("Asan_Id", position);
                        startActivity(intent);
                    }
                })
        );

        // Look up the AdView as a resource and load a request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("abc")
                .build();

        mAdView.loadAd(adRequest);
    }

    private void initAsans() {
        asanArrayList = new ArrayList<>();
        // Index 0 takes the asan_suryanamaskar resources, 1 asan_anlomvilom, 2 asan_kapalbhati and
        // 3 asan_udgeeth, each as name, description and picture. Raising the bound without adding
        // a branch would append an Asan with nothing set.
        for (int i = 0; i < 4; i++) {
            Asan asan = new Asan();
            if (i == 0) {
                asan.setAsanName(getResources().getString(R.string.asan_suryanamaskar));
                asan.setAsanDescription(getResources().getString(R.string.asan_suryanamaskar_description));
                asan.setAsanPicture(R.drawable.surya_cricle);
            } else if (i == 1) {
                asan.setAsanName(getResources().getString(R.string.asan_anlomvilom));
                asan.setAsanDescription(getResources().getString(R.string.asan_anlomvilom_description));
                asan.setAsanPicture(R.drawable.anulom_vilom);
            } else if (i == 2) {
                asan.setAsanName(getResources().getString(R.string.asan_kapalbhati));
                asan.setAsanDescription(getResources().getString(R.string.asan_kapalbhati_description));
                asan.setAsanPicture(R.drawable.kapalbhati);
            } else if (i == 3) {
                asan.setAsanName(getResources().getString(R.string.asan_udgeeth));
                asan.setAsanDescription(getResources().getString(R.string.asan_udgeeth_description));
                asan.setAsanPicture(R.drawable.udgeeth);
            }
            asanArrayList.add(asan);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }
}

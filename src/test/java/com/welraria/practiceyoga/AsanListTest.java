/*
 * Robolectric tests of YogaActivity's asan list. The field initialisers give each test its own
 * activity, and the @Before idle lays out the RecyclerView. The h1000dp qualifier makes the screen
 * tall enough for all four rows to exist as children. The tests check each row's content, that a
 * tap on a row starts AsanActivity with that row's index, and the options menu.
 */
package com.welraria.practiceyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welraria.practiceyoga.activity.AsanActivity;
import com.welraria.practiceyoga.activity.YogaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AsanListTest {

    /**
     * JUnit makes a new instance of the class for each test, so these initialisers start a new
     * activity every time.
     */
    private final YogaActivity activity = Robolectric.setupActivity(YogaActivity.class);
    private final RecyclerView list = (RecyclerView) activity.findViewById(R.id.yoga_asan_recycler_view);

    @Before
    public void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheFourAsansWithARoundPictureEach() {
        String[] names = {"Surya Namaskar", "Anulom Vilom", "Kapalbhati", "Udgeeth"};
        // getChildCount counts only rows that have been laid out, which is why the tall screen
        // qualifier is needed.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.asan_name)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.asan_description)).getText().length() > 0);
            assertNotNull(((ImageView) row.findViewById(R.id.asan_picture)).getDrawable());
        }
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void tapOnARowOpensThatAsan() {
        // Row 2 is the third asan, and a down and an up at its centre 50 ms apart make a single
        // tap, so the test expects AsanActivity with Asan_Id 2.
        View row = list.getChildAt(2);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AsanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("Asan_Id", -1));
    }

    @Test
    public void settingsItemIsInTheMenuAndIsConsumed() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The inflated menu has exactly one item, titled Settings, and onOptionsItemSelected
        // returning true means selecting it is consumed.
        assertEquals(1, menu.size());
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
    }
}

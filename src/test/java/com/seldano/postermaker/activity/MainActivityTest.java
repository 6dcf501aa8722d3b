/*
 * Starts MainActivity under Robolectric against the query's default data folder and checks the
 * first screen end to end. The loading dialog must be up at once. One second of main-looper time
 * lets the delayed query answers arrive. The banner, both recommend rows, the poster grid, the
 * dialog and the status bar are then checked before the test switches to the tools tab.
 */
package com.seldano.postermaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldano.postermaker.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start: MainActivity on stubs/data, as the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startFillsRecommendTabThenToolsTabShowsItsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Queries answer through a delayed main-looper post, so nothing is filled until the clock
        // moves; one second covers the 100 ms round trips.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(5, ((Banner) activity.findViewById(R.id.banner)).getRealCount());
        // Every child of both rows must carry a click listener, which the recommend tests show
        // appears only on tiles that records have filled.
        for (int row : new int[]{R.id.today_recommend_all, R.id.hot_recommend_all}) {
            ViewGroup rowView = activity.findViewById(row);
            for (int index = 0; index < rowView.getChildCount(); index++) {
                assertTrue(rowView.getChildAt(index).hasOnClickListeners());
            }
        }
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The dialog shown at start must be hidden once the answers arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());

        // The click goes through MainActivity.onClick, and the transaction commits asynchronously,
        // so the looper is idled before visibility is checked.
        activity.findViewById(R.id.tab_tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("recommend").isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tools").isVisible());
        // Expected tools header: the title text Tools and a back button that is gone.
        assertEquals("Tools", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());
    }
}

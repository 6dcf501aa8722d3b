/*
 * Checks ToolsFragment's six tiles and the ButterKnife bindings of both tab fragments. Each tile
 * click must start its matching screen, with puzzle_type sent only by the puzzle tiles, and that
 * screen, built from the Intent, must show the expected title. A second test binds each fragment
 * again by hand, then unbinds it to check what the binder clears.
 */
package com.seldano.postermaker.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldano.postermaker.R;
import com.seldano.postermaker.activity.CaptionSplicingActivity;
import com.seldano.postermaker.activity.ImageGridCutActivity;
import com.seldano.postermaker.activity.LongPictureSplicingActivity;
import com.seldano.postermaker.activity.MainActivity;
import com.seldano.postermaker.activity.PuzzleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    /**
     * Running this after each test keeps a pending debounce post from carrying into the next test.
     */
    @After
    public void idle() {
        // ButterKnife's debouncing re-enables clicks through a post.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTileStartsItsScreenWithItsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_tools).performClick();
        // Each row holds the tile id, the screen class, the expected puzzle_type (null when the
        // extra must be absent) and the expected title.
        Object[][] tiles = {
                {R.id.puzzle_grid, PuzzleActivity.class, -1, "Puzzle"},
                {R.id.nine_grid, PuzzleActivity.class, 1, "Nine grid"},
                {R.id.four_grid, PuzzleActivity.class, 2, "Four grid"},
                {R.id.image_grid, ImageGridCutActivity.class, null, "Grid cut"},
                {R.id.long_sp, LongPictureSplicingActivity.class, null, "Long picture"},
                {R.id.taici_sp, CaptionSplicingActivity.class, null, "Caption splicing"}};
        for (Object[] tile : tiles) {
            // Idling after each click lets the debounce clear before the next tile; otherwise
            // later clicks in the loop would be dropped.
            activity.findViewById((int) tile[0]).performClick();
            shadowOf(getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            // Mapping a missing extra to null lets one assertion cover both kinds of tile. The
            // free puzzle must send -1 explicitly rather than rely on PuzzleActivity's default.
            assertEquals(tile[2], intent.hasExtra("puzzle_type") ? intent.getIntExtra("puzzle_type", 0) : null);
            // Puzzle titles come from PuzzleActivity's setTitle, and the other titles come from
            // manifest labels.
            Activity screen = Robolectric.buildActivity((Class<Activity>) tile[1], intent).setup().get();
            assertEquals(tile[3], screen.getTitle().toString());
        }
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        ToolsFragment tools = (ToolsFragment) fragmentManager.findFragmentByTag("tools");
        // Binds a fresh Unbinder over views that are already bound, so unbinding it clears the
        // fields and the tiles' listeners.
        Unbinder toolsBinding = ButterKnife.bind(tools, tools.getView());
        toolsBinding.unbind();
        assertNull(tools.backBt);
        assertNull(tools.titleView);
        for (int tile : new int[]{R.id.puzzle_grid, R.id.nine_grid, R.id.four_grid, R.id.image_grid, R.id.long_sp, R.id.taici_sp}) {
            assertFalse(activity.findViewById(tile).hasOnClickListeners());
        }
        // A binding is one-shot, so a second unbind must throw.
        assertThrows(IllegalStateException.class, toolsBinding::unbind);

        RecommendFragment recommend = (RecommendFragment) fragmentManager.findFragmentByTag("recommend");
        // RecommendFragment gets the same check: four view fields nulled and both more links left
        // without listeners.
        Unbinder recommendBinding = ButterKnife.bind(recommend, recommend.getView());
        recommendBinding.unbind();
        assertNull(recommend.bannerView);
        assertNull(recommend.todayAllView);
        assertNull(recommend.hotAllView);
        assertNull(recommend.recyclerView);
        assertFalse(activity.findViewById(R.id.today_more).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.hot_more).hasOnClickListeners());
        assertThrows(IllegalStateException.class, recommendBinding::unbind);
    }
}

/*
 * Drives RecommendFragment through MainActivity against JSON tables that each test writes into its
 * own temporary folder, which the bmob.data property points the queries at. Rows are built in code
 * so each test controls visibility, count and order. After start(), one second of looper time
 * delivers the answers, and clicks are checked through the Intents they start. The cases cover
 * which records fill the banner and the today and hot rows, the extras sent to the detail screen,
 * too few records, a missing table and its retry, an empty poster answer, and a fragment destroyed
 * before its answers arrive.
 */
package com.seldano.postermaker.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.seldano.postermaker.R;
import com.seldano.postermaker.activity.MainActivity;
import com.seldano.postermaker.activity.PipActivity;
import com.seldano.postermaker.activity.PipDetailActivity;
import com.seldano.postermaker.bean.PipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.StringJoiner;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {
    /**
     * A one-row PosterInfo body whose %b sets visible, which the tests flip so the row does or
     * does not count.
     */
    private static final String POSTER = "{\"visible\":%b,\"thumbUrl\":{\"url\":\"p\"}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void useOwnFolder() {
        // Set before start(), so every query in the test reads from this folder, and each test
        // begins with no tables at all.
        System.setProperty("bmob.data", folder.getRoot().getPath());
    }

    @After
    public void clear() {
        System.clearProperty("bmob.data");
        // idle(0) runs the tasks already due before the rule deletes the folder.
        idle(0);
    }

    private static void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void write(String table, String rows) throws IOException {
        // A table is a JSON array file named after the record class, with the rows joined inside
        // the brackets.
        Files.writeString(new File(folder.getRoot(), table + ".json").toPath(), "[" + rows + "]");
    }

    /** Records of days 1 to count, oldest first, all visible but the hidden day's. */
    private static String pipRows(int count, int hidden) {
        StringJoiner rows = new StringJoiner(",");
        for (int day = 1; day <= count; day++) {
            // The day is zero-padded so string order matches day order for the query's string
            // sort. blurNumber equals the day, t and d carry it, and pointsString holds two
            // elements. With hidden 0, no day is hidden.
            rows.add(String.format("{\"createdAt\":\"2026-11-%02d\",\"visible\":%b,\"thumbUrl\":{\"url\":\"t%d\"},\"detailUrl\":{\"url\":\"d%d\"},"
                    + "\"blurNumber\":%d,\"number\":2,\"vip\":true,\"pointsString\":\"[{},{}]\"}", day, day != hidden, day, day, day));
        }
        return rows.toString();
    }

    private RecommendFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second lets both delayed answers arrive before the fragment is returned.
        idle(1);
        return (RecommendFragment) activity.getSupportFragmentManager().findFragmentByTag("recommend");
    }

    /**
     * Clicks, runs the posted work, and returns the Intent the activity started, or null if it
     * started none.
     */
    private static Intent click(View view, Activity activity) {
        view.performClick();
        idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newestVisibleRecordsFillBannerTodayAndHotAndOpenTheirScreens() throws Exception {
        write("PipInfo", pipRows(15, 15));
        write("PosterInfo", String.format(POSTER, true));
        RecommendFragment fragment = start();
        Activity activity = fragment.requireActivity();

        // Day 15 is hidden: days 14-10 go to the banner, 9-6 to today, 5-3 to hot.
        assertEquals(5, fragment.bannerView.getRealCount());
        for (int index = 0; index < 5; index++) {
            assertEquals("t" + (14 - index), ((PipInfo) fragment.bannerView.getAdapter().getData(index)).getThumbUrl().getUrl());
        }
        for (int index = 0; index < 4; index++) {
            // Each click's Intent carries its tile's thumbUrl, so row order is read through the
            // clicks: today index 0 must be t9.
            assertEquals("t" + (9 - index), click(fragment.todayAllView.getChildAt(index), activity).getStringExtra("thumbUrl"));
        }
        for (int index = 0; index < 3; index++) {
            assertEquals("t" + (5 - index), click(fragment.hotAllView.getChildAt(index), activity).getStringExtra("thumbUrl"));
        }

        // Today's first tile holds day 9, so the extras are checked against day 9: blur 9, number
        // 2, vip true, and two layers from pointsString's two elements.
        Intent detail = click(fragment.todayAllView.getChildAt(0), activity);
        assertEquals(PipDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d9", detail.getStringExtra("detailUrl"));
        assertEquals(9, detail.getIntExtra("photo_blur", 0));
        assertEquals(2, detail.getIntExtra("photonumber", 0));
        assertTrue(detail.getBooleanExtra("vip", false));
        assertEquals(2, ((List<?>) detail.getSerializableExtra("layerInfos")).size());
        // The detail screen is built from that Intent. Its only content view is the ImageView,
        // whose Glide request sits under Glide's view tag; its model field is read by reflection
        // to confirm that d9 was requested.
        Activity detailActivity = Robolectric.buildActivity(PipDetailActivity.class, detail).setup().get();
        View detailView = ((ViewGroup) detailActivity.findViewById(android.R.id.content)).getChildAt(0);
        Object request = detailView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("d9", model.get(request));

        // Both more links must open the full template list.
        for (int more : new int[]{R.id.today_more, R.id.hot_more}) {
            assertEquals(PipActivity.class.getName(), click(activity.findViewById(more), activity).getComponent().getClassName());
        }
    }

    @Test
    public void tooFewRecordsLeaveRowsUnfilledAndFailedPostersAreAskedForAfterAPause() throws IOException {
        // Seven visible days are expected to fill only the five banner pages, which leaves today
        // and hot without listeners.
        write("PipInfo", pipRows(7, 0));
        RecommendFragment fragment = start();
        assertEquals(5, fragment.bannerView.getRealCount());
        assertFalse(fragment.todayAllView.getChildAt(0).hasOnClickListeners());
        assertFalse(fragment.hotAllView.getChildAt(0).hasOnClickListeners());

        // No table: the dialog hides and the query is asked again 3 s later.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The table is written after the failed query, so only the repeated query can find it.
        // After one more second the grid is still empty, and by four seconds it holds the row.
        write("PosterInfo", String.format(POSTER, true));
        idle(1);
        assertEquals(0, fragment.recyclerView.getAdapter().getItemCount());
        idle(3);
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPosterPageIsFinal() throws IOException {
        // A table whose only row is hidden gives an empty list and no error. Writing a visible row
        // afterwards and waiting five seconds must not fill the grid, so no retry follows an empty
        // answer.
        write("PosterInfo", String.format(POSTER, false));
        RecommendFragment fragment = start();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        write("PosterInfo", String.format(POSTER, true));
        idle(5);
        assertEquals(0, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void leavingBeforeTheAnswersArriveDropsThem() throws IOException {
        write("PipInfo", pipRows(12, 0));
        // Destroying right after setup leaves the queries pending. Idling then delivers their
        // answers after the fragment is gone, and the test passes only if nothing throws.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        idle(1);
    }
}

/*
 * Tests VideoRecordActivity, which lists watch history (type 0) or favourites (type 1) from the
 * VideoModel table. setUp inserts three rows with known history and favourite times. open launches
 * the screen with a type and the result flag, then waits for the expected row count, because
 * loading is asynchronous. The tests check ordering, playing a row, edit mode with select all and
 * delete, and the counts handed back to the caller.
 */
package com.brarefen.wpsexcel.view.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.ExcelEditResultCode;
import com.brarefen.wpsexcel.view.videoPlay.VideoPlayActivity;
import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** History and favourite videos, opened as MineFragment opens them. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

    /**
     * The DAO of the same database the activity reads, used to seed rows and inspect flags after
     * deletes.
     */
    private VideoModelDao dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        dao = DatabaseManager.getInstance(App.getContext()).getVideoModelDao();
        // a, b, c watched in that order; b and c are favourites too, b the newer one.
        for (int i = 0; i < 3; i++) {
            VideoModel v = new VideoModel();
            // Gives vids p-a, p-b and p-c with titles video a, video b and video c.
            v.vid = "p-" + "abc".charAt(i);
            v.pid = "p";
            v.title = "video " + "abc".charAt(i);
            v.isLishi = 1;
            // History times 1, 2 and 3 make c the newest, so history lists c first.
            v.lishiTime = i + 1;
            v.isShou = i > 0 ? 1 : 0;
            // Favourite times are 30, 20 and 10 for a, b and c. Only b and c are favourites, and
            // b's 20 beats c's 10, so the favourites list shows b first.
            v.shouTime = 30 - 10 * i;
            dao.insert(v);
        }
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private VideoRecordActivity open(int type, int rows) throws Exception {
        Intent intent = new Intent(App.getContext(), VideoRecordActivity.class).putExtra("type", type)
                .putExtra(ExcelEditResultCode.COMMON_RESULT_FLAG, true);
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();
        // Counts laid-out children, which equal the row count only while every row fits on screen.
        TestSupport.waitUntil(() -> activity.rvRecordView.getChildCount() == rows);
        return activity;
    }

    private static String title(VideoRecordActivity activity, int row) {
        return ((TextView) activity.rvRecordView.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListEditSelectAllDeleteAndCountBackToMine() throws Exception {
        VideoRecordActivity activity = open(0, 3);
        assertEquals("video c", title(activity, 0));
        // Tapping a row starts VideoPlayActivity with that row's vid and a position extra.
        click(activity.rvRecordView.getChildAt(0));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("p-c", play.getStringExtra("vid"));
        assertEquals(0, play.getIntExtra("position", -1));

        click(activity.tvEdit);
        assertEquals(View.VISIBLE, activity.layout_bottom.getVisibility());
        click(activity.tv_all);
        // Select all marks every row, then tapping row 0 (video c) unmarks it, so only a and b are
        // deleted.
        click(activity.rvRecordView.getChildAt(0));
        click(activity.findViewById(R.id.tv_delete));
        TestSupport.waitUntil(() -> activity.rvRecordView.getChildCount() == 1);
        assertEquals("video c", title(activity, 0));
        assertEquals(View.GONE, activity.layout_bottom.getVisibility());
        // Deleting from history clears isLishi but keeps the row, and b stays a favourite.
        assertEquals(0, dao.query("p-a").isLishi);
        assertEquals(0, dao.query("p-b").isLishi);
        assertEquals(1, dao.query("p-b").isShou);

        click(activity.findViewById(R.id.iv_back));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Back returns the remaining history count, here 1.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(ExcelEditResultCode.RECORD_PARATER_NUM, -1));
    }

    @Test
    public void anOlderRowPlaysItsOwnEpisodePastItsCoursesLength() throws Exception {
        // The fourth row (index 3) is episode 2 of a course with three episodes.
        VideoModel old = new VideoModel();
        old.vid = "iqy_a_2-2";
        old.pid = "iqy_a_2";
        old.position = 1;
        old.isLishi = 1;
        dao.insert(old);
        // Four rows are expected, with the inserted row last at index 3.
        VideoRecordActivity activity = open(0, 4);
        click(activity.rvRecordView.getChildAt(3));
        Intent play = shadowOf(activity).getNextStartedActivity();
        VideoView player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get().findViewById(R.id.player);
        // The player's URL is set asynchronously after the screen is built.
        TestSupport.waitUntil(() -> player.getUrl() != null);
        // The URL names the row's own vid, not an episode derived from its position.
        assertTrue(player.getUrl().endsWith("/iqy_a_2-2.mp4"));
        // Playing moves that video to the top of the history query.
        assertEquals("iqy_a_2-2", dao.queryLishi().get(0).vid);
    }

    @Test
    public void deletingFavouritesClearsOnlyTheFavouriteFlag() throws Exception {
        VideoRecordActivity activity = open(1, 2);
        assertEquals("video b", title(activity, 0));
        click(activity.tvEdit);
        click(activity.findViewById(R.id.tv_delete));
        // With nothing selected, delete only shows a toast and leaves the list as it is.
        assertEquals("请选择需要删除的记录", ShadowToast.getTextOfLatestToast());
        // still in edit mode: one tap on "完成" leaves it
        click(activity.tvEdit);
        assertEquals("编辑", activity.tvEdit.getText().toString());

        click(activity.tvEdit);
        click(activity.rvRecordView.getChildAt(0));
        click(activity.findViewById(R.id.tv_delete));
        TestSupport.waitUntil(() -> activity.rvRecordView.getChildCount() == 1);
        // Deleting a favourite clears isShou only; b keeps its history flag.
        assertEquals(0, dao.query("p-b").isShou);
        assertEquals(1, dao.query("p-b").isLishi);

        click(activity.tvEdit);
        click(activity.tv_all);
        click(activity.findViewById(R.id.tv_delete));
        TestSupport.waitUntil(() -> activity.rvRecordView.getChildCount() == 0);
        assertEquals(View.VISIBLE, activity.tvNodata.getVisibility());
        // Clearing every favourite leaves all three history rows in place.
        assertEquals(3, dao.queryLishi().size());

        click(activity.findViewById(R.id.iv_back));
        Intent result = shadowOf(activity).getResultIntent();
        // Opened on favourites, the result carries the favourite count extra and not the history
        // one.
        assertTrue(result.hasExtra(ExcelEditResultCode.SHOUCANG_PARATER_NUM));
        assertFalse(result.hasExtra(ExcelEditResultCode.RECORD_PARATER_NUM));
    }
}

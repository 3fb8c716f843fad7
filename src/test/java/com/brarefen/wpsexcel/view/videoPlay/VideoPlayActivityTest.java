/*
 * Drives VideoPlayActivity under Robolectric and checks what it plays, what it shows and what it
 * writes through VideoModelDao. Every test first calls TestSupport.freshAgreedApp(). open() then
 * builds the activity from a pid, position and optional vid. It polls until the player has a URL,
 * tvName has text and rvTui has items, so the checks run only after the loading they depend on is
 * in. Rows are read back through dao to see the isLishi and isShou values the activity wrote. The
 * last test skips the activity and gives VideoPlayActivityPresenter a hand-made View, to see which
 * callbacks it reaches.
 */
package com.brarefen.wpsexcel.view.videoPlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.dao.VideoModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.SystemConfig;
import com.brarefen.wpsexcel.util.cache.MediaCacheManager;
import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dueeeke.videoplayer.player.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Playing a video, and the branches it rests on. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * Every vid here is PID, a dash and a 1-based episode number, so position 0 maps to PID-1 and
     * position 1 to PID-2.
     */
    private static final String PID = "iqy_a_19rrgief3h";
    private VideoModelDao dao;

    @Before
    public void setUp() throws Exception {
        // The tests below expect empty tables at the start: queryLishi().get(0) must be the
        // episode just opened, and queryShoucang() must end up empty. They rely on this reset for
        // that.
        TestSupport.freshAgreedApp();
        dao = DatabaseManager.getInstance(App.getContext()).getVideoModelDao();
    }

    @After
    public void tearDown() {
        // Releases Glide's singleton so that the next test's reset app does not reuse one built in
        // this test.
        Glide.tearDown();
    }

    /**
     * A null vid leaves the extra out, so the activity can only choose by position.
     */
    private VideoPlayActivity open(int position, String vid) throws Exception {
        Intent intent = new Intent(App.getContext(), VideoPlayActivity.class).putExtra("pid", PID).putExtra("position", position);
        if (vid != null) intent.putExtra("vid", vid);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // Because of the && order, getAdapter() is only asked for once the URL and the name are
        // both in.
        TestSupport.waitUntil(() -> activity.player.getUrl() != null && activity.tvName.length() > 0
                && activity.rvTui.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * The resource id the star's drawable was made from, which is how the tests tell
     * aa_icon_shoucang_select from aa_icon_shoucang.
     */
    private int icon(VideoPlayActivity activity) {
        return shadowOf(activity.ivShoucang.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheEpisodeThroughTheCacheProxyRecordsHistoryAndFavourites() throws Exception {
        // The address the activity is expected to hand the cache for position 1: videoBaseUrl +
        // "media/" + PID + "-2.mp4".
        String url = SystemConfig.videoBaseUrl + "media/" + PID + "-2.mp4";
        // A one-byte file under the cacheName of that URL makes getProxyUrl see it as held. The
        // player is then given a file URI and no download thread starts.
        File cached = new File(MediaCacheManager.getInstance(App.getContext()).getServer().getCacheRoot(), HttpProxyCacheServer.cacheName(url));
        Files.write(cached.toPath(), new byte[]{1});

        VideoPlayActivity activity = open(1, null);
        // Only getProxyUrl turns the URL into this file URI, so equality shows the activity went
        // through the cache.
        assertEquals(Uri.fromFile(cached).toString(), activity.player.getUrl());
        // STATE_PLAYING shows start() came after setUrl, because start() with no URL leaves the
        // state idle.
        assertEquals(VideoView.STATE_PLAYING, activity.player.getCurrentPlayState());
        assertTrue(activity.tvName.getText().toString().endsWith("第2讲"));
        // Only a floor is checked; at least three episodes are needed for the PID-3 case in the
        // next test.
        assertTrue(activity.rvXuanji.getAdapter().getItemCount() >= 3);
        // Opening alone writes the history row; no click comes before this check.
        assertEquals(PID + "-2", dao.queryLishi().get(0).vid);

        activity.ivShoucang.performClick();
        // Polled rather than read at once, because the test allows the icon to change after
        // performClick returns.
        TestSupport.waitUntil(() -> icon(activity) == R.mipmap.aa_icon_shoucang_select);
        assertEquals(PID + "-2", dao.queryShoucang().get(0).vid);
    }

    @Test
    public void aMatchingVidWinsOverThePositionElseThePositionCounts() throws Exception {
        // PID-3 matches an episode, so it wins over position 0, which alone would give PID-1.
        assertTrue(open(0, PID + "-3").player.getUrl().endsWith("/" + PID + "-3.mp4"));
        // PID-99 matches no episode, so position 1 decides and PID-2 plays.
        assertTrue(open(1, PID + "-99").player.getUrl().endsWith("/" + PID + "-2.mp4"));
        // PID-1 was never opened in this test, so no row exists for it: only episodes that were
        // opened get written.
        assertNull(dao.query(PID + "-1"));
    }

    @Test
    public void favouriteToggleIsStoredAndReadBackOnTheNextVisit() throws Exception {
        VideoPlayActivity first = open(0, null);
        first.ivShoucang.performClick();
        TestSupport.waitUntil(() -> dao.query(PID + "-1").isShou == 1);
        // Kept so the check below can show that undoing the toggle leaves this time unchanged.
        long shouTime = dao.query(PID + "-1").shouTime;

        VideoPlayActivity second = open(0, null);
        // A new activity on the same episode reads the stored isShou, so its icon starts selected
        // before any click.
        TestSupport.waitUntil(() -> icon(second) == R.mipmap.aa_icon_shoucang_select);
        second.ivShoucang.performClick();
        TestSupport.waitUntil(() -> icon(second) == R.mipmap.aa_icon_shoucang);
        VideoModel stored = dao.query(PID + "-1");
        // The row stays after the second click: isShou goes back to 0 while shouTime and isLishi
        // keep their values. Only queryShoucang() loses the episode.
        assertEquals(0, stored.isShou);
        assertEquals(shouTime, stored.shouTime);
        assertEquals(1, stored.isLishi);
        assertTrue(dao.queryShoucang().isEmpty());
    }

    @Test
    public void anUnknownPlaylistGivesAnEmptyEpisodeListAndPlaysNothing() throws Exception {
        // These lists collect what the presenter passes to the view, so the test can check the
        // calls after they happen.
        List<List<VideoModel>> episodes = new ArrayList<>();
        List<String> played = new ArrayList<>();
        VideoPlayActivityPresenter presenter = new VideoPlayActivityPresenter(App.getContext());
        presenter.takeView(new VideoPlayActivityContract.View() {
            public void showVideoInfo(VideoModel video) { }
            public void playVideo(String videoPath) { played.add(videoPath); }
            public void showXuanji(List<VideoModel> videos, int position) { episodes.add(videos); }
            public void showTuijian(List<VideoModel> videos) { }
            public void showMessage(CharSequence message) { }
            public void showLoading() { }
            public void showLoading(CharSequence message) { }
            public void cancelLoading() { }
            public void initView(android.view.View view) { }
        }, new Intent().putExtra("pid", "no_such_list").getExtras());
        // The first showXuanji call marks that the load has run, so the empty checks below are not
        // made too early.
        TestSupport.waitUntil(() -> !episodes.isEmpty());
        assertTrue(episodes.get(0).isEmpty());
        assertTrue(played.isEmpty());
        assertTrue(dao.queryLishi().isEmpty());
    }
}

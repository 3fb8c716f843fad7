/*
 * Drives ThridFragment, the courses tab, in a bare FragmentActivity. Once the hot list has more
 * than one child laid out, it checks the banner, the course list and a hot entry. It then taps two
 * cards, a course row and a hot row, and checks through assertPlayer that each starts
 * VideoPlayActivity with the expected pid and position extras. Glide is released after each test.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.view.videoPlay.VideoPlayActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The courses tab. */
@RunWith(RobolectricTestRunner.class)
public class ThridFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    @After
    public void tearDown() {
        // Releases the Glide singleton so image loads from this test do not run into the next one.
        Glide.tearDown();
    }

    @Test
    public void showsBannerCardsCoursesAndHotListAndTapsOpenThePlayer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ThridFragment fragment = new ThridFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        RecyclerView kecheng = root.findViewById(R.id.rv_kecheng);
        RecyclerView hot = root.findViewById(R.id.rv_hot);
        // Waiting for a second hot row also guarantees the hot.getChildAt(1) used below exists.
        TestSupport.waitUntil(() -> hot.getChildCount() > 1);

        assertEquals(2, ((ViewGroup) root.findViewById(R.id.head_banner)).getChildCount());
        assertEquals(3, kecheng.getAdapter().getItemCount());
        assertEquals("Excel 技巧大全", ((TextView) kecheng.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) hot.getChildAt(1).findViewById(R.id.tv_file_name)).getText().toString().endsWith("第2讲"));

        root.findViewById(R.id.iv_card_caiwu).performClick();
        // Cards pass position 0; list rows pass the position tapped, 1 for the second row.
        assertPlayer(shadowOf(activity).getNextStartedActivity(), "iqy_a_19rrgi5o1p", 0);
        root.findViewById(R.id.iv_card_renli).performClick();
        assertPlayer(shadowOf(activity).getNextStartedActivity(), "iqy_playlist402364602", 0);
        kecheng.getChildAt(1).performClick();
        assertPlayer(shadowOf(activity).getNextStartedActivity(), "iqy_a_19rrht2v81", 1);
        hot.getChildAt(1).performClick();
        assertPlayer(shadowOf(activity).getNextStartedActivity(), "iqy_playlist402150302", 1);
    }

    private static void assertPlayer(Intent intent, String pid, int position) {
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(pid, intent.getStringExtra("pid"));
        // Defaults to -1 so that a missing position extra fails the assertion instead of matching
        // 0.
        assertEquals(position, intent.getIntExtra("position", -1));
    }
}

/*
 * Checks that MainActivity's five radio tabs and its ViewPager stay in step both ways: clicking a
 * tab moves the pager, and moving the pager checks exactly one matching tab. Glide.tearDown after
 * each test clears Glide's singleton before the next Robolectric app starts.
 */
package com.brarefen.wpsexcel.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Five pages; the radio tabs and the pager follow each other both ways. */
    @Test
    public void tabsAndPagesFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.page_view);
        int[] tabs = {R.id.rb_first, R.id.rb_second, R.id.rb_xinjian, R.id.rb_thrid, R.id.rb_mine};
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_first)).isChecked());
        // Tabs are clicked from last to first, so every click changes the page, including the
        // first tab, which starts checked.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            // Idling runs the page or check changes the click posted before they are read.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
        }
        for (int i = 1; i < tabs.length; i++) {
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            assertTrue(((RadioButton) main.findViewById(tabs[i])).isChecked());
            // Exactly one checked tab shows the previous tab was unchecked when the pager moved.
            assertEquals(1, checkedTabs(main, tabs));
        }
    }

    /**
     * Counts how many of the given tab ids are checked radio buttons.
     */
    private static int checkedTabs(MainActivity main, int[] tabs) {
        int n = 0;
        for (int id : tabs) if (((RadioButton) main.findViewById(id)).isChecked()) n++;
        return n;
    }
}

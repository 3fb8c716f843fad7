/*
 * Opens AboutActivity on a fresh app and checks the shown name and version texts, and that the
 * back button closes the screen.
 */
package com.brarefen.wpsexcel.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    /** The app's name and version, and the way back. */
    @Test
    public void showsNameAndVersion() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("excel表格", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.10", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // The check follows the click with no looper idle, so the back handler has to finish the
        // activity directly within the click.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

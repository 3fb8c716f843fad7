/*
 * Tests SplashActivity's first-launch agreement dialog and the later launch that skips it. The
 * stored privacy flag chooses the path. When it is false, a PermissionsDialog shows: its links
 * open UserPrivacyOrAgreementActivity, and its agree button copies the bundled Excel templates
 * into app files, stores the flag and opens MainActivity. When it is true, as freshAgreedApp
 * leaves it, the splash goes straight on to MainActivity.
 */
package com.brarefen.wpsexcel.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.view.main.MainActivity;
import com.lorvadex.module_common.R;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;
import com.lorvadex.module_common.dialog.PermissionsDialog;
import com.lorvadex.module_common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        app = RuntimeEnvironment.getApplication();
    }

    /** First launch asks; the links open the pages; agree copies the templates, stores the flag, opens Main. */
    @Test
    public void firstLaunchAsksThenAgreeOpensMain() throws Exception {
        // Clears the flag freshAgreedApp stored, forcing the first-launch path.
        SharedPreferencesUtil.setArgeePrivacy(app, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());

        // This R belongs to module_common, where the dialog's view ids are declared.
        dialog.findViewById(R.id.tv_xieyi).performClick();
        Intent page = shadow.getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("agreement", page.getStringExtra("type"));
        dialog.findViewById(R.id.tv_yinsi).performClick();
        assertEquals("privacy", shadow.getNextStartedActivity().getStringExtra("type"));

        dialog.findViewById(R.id.btn_yes).performClick();
        // Copying and navigation finish asynchronously, and the splash finishing marks the end.
        TestSupport.waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        int copied = 0;
        // Each asset in each category folder must exist as a file at the same relative path under
        // files/excel_template.
        for (String cat : new String[]{"work", "caiwu", "gante", "jiaoxue", "product", "xiangmu", "xiaoshou"}) {
            for (String name : app.getAssets().list("myljb/excel_template/" + cat)) {
                assertTrue(cat + "/" + name, new File(app.getFilesDir(), "excel_template/" + cat + "/" + name).isFile());
                copied++;
            }
        }
        // The seven categories together hold 14 assets, so adding or removing a bundled template
        // changes this number.
        assertEquals(14, copied);
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog appears because the agreement flag is still true.
        assertNull(ShadowDialog.getLatestDialog());
        TestSupport.waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

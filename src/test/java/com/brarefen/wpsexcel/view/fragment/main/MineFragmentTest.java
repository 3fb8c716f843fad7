/*
 * Drives MineFragment in a bare FragmentActivity: the name row, three record counts, the cache
 * size and the screen each row starts. show adds the fragment after create and only then starts
 * and resumes the host. The controller is kept so a test can pause and resume it to make the
 * counts reload. Counts are filled asynchronously, so waitForCounts polls until all three are
 * non-empty before anything is asserted. tap clicks a view and returns the next intent the
 * activity started, or null if the click started nothing.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.model.entity.VideoModel;
import com.brarefen.wpsexcel.util.cache.MediaCacheManager;
import com.brarefen.wpsexcel.view.common.AboutActivity;
import com.brarefen.wpsexcel.view.common.FeedbackActivity;
import com.brarefen.wpsexcel.view.login.LoginActivity;
import com.brarefen.wpsexcel.view.login.user.UserInfoActivity;
import com.brarefen.wpsexcel.view.record.VideoRecordActivity;
import com.brarefen.wpsexcel.view.template.TemplateFileActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Replaced by every show(), so pause and resume always act on the latest host.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
    }

    private FragmentActivity show() {
        // Only create() here, so the fragment attached below still goes through start and resume
        // with the host.
        host = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = host.get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MineFragment()).commitNow();
        host.start().resume();
        return activity;
    }

    /** The three counts once the presenter's first load has shown them. */
    private static void waitForCounts(Activity a) throws Exception {
        // A freshly inflated count is empty, so a non-empty text means the first load has
        // finished.
        TestSupport.waitUntil(() -> !text(a, R.id.liulan_record).isEmpty()
                && !text(a, R.id.shoucang_kecheng).isEmpty() && !text(a, R.id.shouchang_muban).isEmpty());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Name, counts, cache size, and each row opening its screen. */
    @Test
    public void showsTheTabAndOpensItsRows() throws Exception {
        FragmentActivity a = show();
        waitForCounts(a);
        assertEquals("0", text(a, R.id.shouchang_muban));
        assertEquals("请点击登录", text(a, R.id.user_nice_name));
        assertEquals("0", text(a, R.id.liulan_record));
        assertEquals("0", text(a, R.id.shoucang_kecheng));
        // With nothing cached the size reads "0K".
        assertEquals("0K", text(a, R.id.tv_cache_size));
        // Nothing is asserted for this click; it only has to run without throwing.
        a.findViewById(R.id.st_gxh).performClick();

        assertEquals(LoginActivity.class.getName(), tap(a, R.id.head_image).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(a, R.id.layout_about).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tap(a, R.id.layout_yijian).getComponent().getClassName());
        Intent agreement = tap(a, R.id.layout_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("privacy", tap(a, R.id.layout_yinsi).getStringExtra("type"));
        Intent record = tap(a, R.id.layout_record);
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        // The history and favourites rows open the same screen, told apart by the type extra: 0
        // for history, 1 for favourites.
        assertEquals(0, record.getIntExtra("type", -1));
        assertEquals(1, tap(a, R.id.layout_shoucang).getIntExtra("type", -1));
        assertEquals(TemplateFileActivity.class.getName(), tap(a, R.id.layout_muban).getComponent().getClassName());
    }

    /** Signed out: login, and its result shows the name; signed in: the nickname, and the account page. */
    @Test
    public void nameFollowsSignIn() throws Exception {
        FragmentActivity a = show();
        Intent login = tap(a, R.id.head_image);
        // Signing in between the login start and its delivered result means the result handler
        // finds a signed-in user and shows its user name.
        TestSupport.signInNewUser();
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, new Intent());
        assertEquals(UserInfo.getInstance().getUser_name(), text(a, R.id.user_nice_name));

        UserInfo.getInstance().setNick_name("小明");
        // A new host reads the name again; with a nickname set it replaces the user name, and the
        // avatar now opens the account page.
        FragmentActivity b = show();
        assertEquals("小明", text(b, R.id.user_nice_name));
        assertEquals(UserInfoActivity.class.getName(), tap(b, R.id.head_image).getComponent().getClassName());
    }

    /** Counts follow the records on resume and the count the favourites list hands back. */
    @Test
    public void countsFollowRecords() throws Exception {
        FragmentActivity a = show();
        waitForCounts(a);
        DatabaseManager db = DatabaseManager.getInstance(App.getContext());
        for (int i = 0; i < 3; i++) {
            VideoModel v = new VideoModel();
            v.vid = "v" + i;
            v.isLishi = 1;
            v.lishiTime = i;
            // i % 2 makes only v1 a favourite, so the expected counts are 3 history and 1
            // favourite course.
            v.isShou = i % 2;
            v.shouTime = i;
            db.getVideoModelDao().insert(v);
        }
        TemplateFileModel t = new TemplateFileModel();
        t.fileName = "t";
        t.type = "work";
        // One favourite template, giving the template count of 1.
        t.shoucang = 1;
        db.getTemplateFileModelDao().insert(t);
        // Pausing and resuming makes the fragment query the counts again.
        host.pause().resume();
        TestSupport.waitUntil(() -> "3".equals(text(a, R.id.liulan_record))
                && "1".equals(text(a, R.id.shoucang_kecheng)) && "1".equals(text(a, R.id.shouchang_muban)));

        a.findViewById(R.id.layout_shoucang).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The favourites screen is built from the intent the fragment started for a result, so its
        // result can be handed back.
        VideoRecordActivity list = Robolectric.buildActivity(VideoRecordActivity.class, started.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_record);
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Back sets the screen's result, which is then delivered to the fragment; the count stays
        // at 1.
        list.findViewById(R.id.iv_back).performClick();
        shadowOf(a).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("1", text(a, R.id.shoucang_kecheng));
    }

    /** The cache size counts a cached file, and clearing empties the folder. */
    @Test
    public void clearsTheCacheFolder() throws Exception {
        // The test writes into the media cache root that the fragment sizes and clears.
        File root = MediaCacheManager.getInstance(App.getContext()).getServer().getCacheRoot();
        try (FileOutputStream out = new FileOutputStream(new File(root, "clip"))) {
            // 2048 bytes / 1024 = 2, shown with two decimals as "2.00KB".
            out.write(new byte[2048]);
        }
        FragmentActivity a = show();
        assertEquals("2.00KB", text(a, R.id.tv_cache_size));
        a.findViewById(R.id.layout_huancun).performClick();
        // After clearing, the size reads "0 KB", a different text from the "0K" shown before any
        // caching.
        assertEquals("0 KB", text(a, R.id.tv_cache_size));
        assertFalse(new File(root, "clip").exists());
    }
}

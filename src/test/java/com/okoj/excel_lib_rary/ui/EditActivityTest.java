/*
 * Runs EditActivity for a signed-in user and checks the WpsFileModel it returns. The editor is
 * reached two ways: from MainActivity's middle tab in mode 35, or with a local file in mode 36.
 * edit() is the path both share. It waits for the WebView's URL, presses tv_done and reads the
 * result, checking that the page and the result name the same file id. The first test passes the
 * result back to MainActivity and follows it into the database and the Home list. The second
 * downloads the file again to compare its bytes.
 */
package com.okoj.excel_lib_rary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.view.login.LoginActivity;
import com.brarefen.wpsexcel.view.main.MainActivity;
import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.R;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** EditActivity makes the file on the WPS server and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /**
     * The token of the user signed in for each test; edit() requires the WebView to have sent it
     * as the "token" header.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        token = TestSupport.signInNewUser();
    }

    /** Starts the editor, waits for the edit page, leaves with the done control. */
    private WpsFileModel edit(Intent intent) throws Exception {
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) editor.findViewById(R.id.web_view));
        // tv_done is pressed only after the WebView has been given a URL, so the file id in that
        // URL can be compared with the result.
        TestSupport.waitUntil(() -> web.getLastLoadedUrl() != null);
        editor.findViewById(R.id.tv_done).performClick();
        assertTrue(editor.isFinishing());
        // The done control has to both finish the editor and set RESULT_OK, or MainActivity's
        // receiveResult below would not match what the editor sends.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        WpsFileModel model = (WpsFileModel) shadowOf(editor).getResultIntent().getSerializableExtra("wpsFileModel");
        // Ties the page shown to the model returned: the URL holds /files/<id>/edit with the same
        // id.
        assertTrue(web.getLastLoadedUrl().contains("/files/" + model.id + "/edit"));
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("token"));
        return model;
    }

    /**
     * The middle tab opens the login page when signed out; signed in, it starts the editor in
     * mode 35, whose new file MainActivity stores and Home then shows.
     */
    @Test
    public void newFileFromTheMiddleTabIsStoredAndShownOnHome() throws Exception {
        // Signed out, the tab has to open LoginActivity and not the editor.
        UserInfo.getInstance().setLogin(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.brarefen.wpsexcel.R.id.rb_xinjian).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Login is switched on the same MainActivity, so the second click goes by the UserInfo
        // state at click time, not at creation.
        UserInfo.getInstance().setLogin(true);
        main.findViewById(com.brarefen.wpsexcel.R.id.rb_xinjian).performClick();
        // Started for a result, so MainActivity takes the file back through the receiveResult call
        // below.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(35, started.intent.getIntExtra("mode", 0));
        // The editor runs on the very Intent MainActivity built, and its model is wrapped under
        // the same "wpsFileModel" key EditActivity uses.
        Intent result = new Intent().putExtra("wpsFileModel", edit(started.intent));
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);

        WpsFileModelDao dao = WpsFileModelDatabase.getInstance(App.getContext()).wpsFileModelDao();
        // Exactly one row is required, so the returned file is stored once and nothing else was
        // added.
        TestSupport.waitUntil(() -> dao.queryAll().size() == 1);
        WpsFileModel stored = dao.queryAll().get(0);
        // A mode-35 name is not known in advance; only the .xlsx ending is checked, and a failure
        // prints the actual name.
        assertTrue(stored.name, stored.name.endsWith(".xlsx"));
        int pager = com.brarefen.wpsexcel.R.id.page_view;
        // Home's list is loaded once per view: it shows the file when its page is built again, as
        // after a visit to the courses tab.
        ((ViewPager) main.findViewById(pager)).setCurrentItem(3, false);
        ((ViewPager) main.findViewById(pager)).setCurrentItem(0, false);
        TestSupport.waitUntil(() -> {
            // android:switcher:<pager id>:<index> is the tag a FragmentPagerAdapter gives its
            // fragments, so this finds page 0.
            View home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":0").getView();
            return ((RecyclerView) home.findViewById(com.brarefen.wpsexcel.R.id.rv)).getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void localFileIsUploadedUnderTheGivenName() throws Exception {
        File template = new File(App.getContext().getFilesDir(), "t.xlsx");
        // "template" is 8 bytes in UTF-8, which is the size checked for below.
        Files.write(template.toPath(), "template".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(App.getContext(), EditActivity.class).putExtra("fileType", "s").putExtra("mode", 36)
                .putExtra("filePath", template.getPath()).putExtra("fileName", "月报");
        WpsFileModel model = edit(intent);
        // The name comes back exactly as given, with no .xlsx added.
        assertEquals("月报", model.name);
        assertEquals(8, model.size);
        // A plain client with no token header downloads the file, and the bytes must match what
        // was written to t.xlsx.
        assertEquals("template", new OkHttpClient().newCall(new Request.Builder().url(model.download_url).build()).execute().body().string());
    }
}

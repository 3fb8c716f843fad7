/*
 * Drives HomeFragment inside a bare FragmentActivity under Robolectric, against the app's local
 * file table (dao) and the remote file service (wps). A test resets the app, may sign in to get a
 * token, and seeds server files with onServer and local rows with row plus dao.insert. It then
 * calls show to attach the fragment and polls with TestSupport.waitUntil, because the list fills
 * asynchronously. list lays out the RecyclerView at a fixed size so view holders exist before
 * rowName or menu read them, and menu drives a row's popup through its shadow.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.UserInfo;
import com.brarefen.wpsexcel.util.FileManager;
import com.brarefen.wpsexcel.view.login.LoginActivity;
import com.brarefen.wpsexcel.view.login.LoginActivityTest;
import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.data.WpsService;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.okoj.excel_lib_rary.ui.EditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The home list, open, delete and share, through HomeFragment as the app hosts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Session token from TestSupport.signInNewUser; onServer sends it, so a test must sign in
     * before it seeds server files.
     */
    private String token;
    /**
     * Kept so a test can pause and resume the host, which makes the fragment load its list again.
     */
    private ActivityController<FragmentActivity> controller;
    private WpsFileModelDao dao;
    private WpsService wps;
    private FragmentActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        // The app is reset before the dao and service are taken, so every test starts from the
        // same stored state.
        TestSupport.freshAgreedApp();
        dao = WpsFileModelDatabase.getInstance(App.getContext()).wpsFileModelDao();
        wps = WpsClient.getInstance().wpsService();
    }

    private void show() {
        // setup() brings the host to resumed first; commitNow then attaches the fragment
        // synchronously, so getView is non-null on the next line.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        host.setTheme(R.style.AppTheme);
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    private RecyclerView list() {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Without a measure and layout pass the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; 480x800 gives room for the two rows the
        // tests use.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    private String rowName(int position) {
        // Goes through list() each time, so it reads the row as bound from the adapter's current
        // data.
        return ((TextView) list().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.id_file_name)).getText().toString();
    }

    private void menu(int position, int item) {
        // The row's more button opens a PopupMenu; its click listener is then called directly with
        // the chosen item, because Robolectric does not dispatch taps on menu items.
        list().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private WpsFileModel onServer(String name, String text) {
        // Uploads the text as a file body with the current token and app id, blocks for the first
        // response and returns the model the server created.
        return wps.uploadFile(token, WpsClient.getAppConfig().getAppid(), "s", name,
                RequestBody.create(null, text.getBytes(StandardCharsets.UTF_8))).blockingFirst().getData();
    }

    /**
     * Builds a row with an id the server has never seen; size 2048 bytes is what the list later
     * shows as "2.0KB".
     */
    private static WpsFileModel row(String id, String name) {
        WpsFileModel m = new WpsFileModel();
        m.id = id;
        m.name = name;
        m.create_time = "2024-01-01 10:00";
        m.size = 2048;
        return m;
    }

    @Test
    public void signedOutShowsPlaceholderSignedInTheDbFilesInItsPlace() throws Exception {
        show();
        // Signed out, both placeholder views show and the list is empty.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ig_placeholder).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_placeholder).getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());

        token = TestSupport.signInNewUser();
        // One file goes to the server and one row to the db; after the pause and resume only the
        // db row is listed, so a non-empty db is used in place of the server list.
        onServer("服务器.xlsx", "s");
        dao.insert(row("local-1", "本地.xlsx"));
        controller.pause().resume();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        assertEquals("本地.xlsx", rowName(0));
        TextView size = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_file_size);
        // 2048 bytes / 1024 = 2.0, shown with one decimal and the unit as "2.0KB".
        assertEquals("2.0KB", size.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ig_placeholder).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_placeholder).getVisibility());
    }

    @Test
    public void emptyDbFallsBackToTheServerListOfAReturningUserThenCachesIt() throws Exception {
        token = TestSupport.signInNewUser();
        WpsFileModel a = onServer("一月.xlsx", "aa");
        onServer("二月.xlsx", "bbb");
        // Logged out, then signed in again on the login page with a new token.
        UserInfo.getInstance().setLogin(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.input_user_name)).setText(UserInfo.getInstance().getPhone());
        ((TextView) login.findViewById(R.id.input_pwd)).setText("pw");
        LoginActivityTest.tap(login.findViewById(R.id.btn_login));
        TestSupport.waitUntil(login::isFinishing);
        // The new session differs from the upload token, so the list below must have been fetched
        // with the fresh token.
        assertFalse(token.equals(UserInfo.getInstance().getToken()));
        show();
        // The db is empty, so the fragment falls back to the server list, shown in upload order.
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("一月.xlsx", rowName(0));
        assertEquals("二月.xlsx", rowName(1));
        // The fetched list is then written into the db, copying fields such as download_url.
        TestSupport.waitUntil(() -> dao.queryAll().size() == 2);
        assertEquals(a.download_url, dao.queryAll().get(0).download_url);
        String session = UserInfo.getInstance().getToken();
        // No log line may contain the session token.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(session)));
    }

    @Test
    public void rowTapOpensTheServersEditPage() throws Exception {
        token = TestSupport.signInNewUser();
        WpsFileModel file = onServer("周报.xlsx", "x");
        show();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_item_btn).performClick();

        // Tapping the row button starts the editor from the host activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // The editor loads an edit URL built from the server file id.
        String url = shadowOf((WebView) editor.findViewById(com.okoj.excel_lib_rary.R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/files/" + file.id + "/edit"));
        // The page is fetched with the token to confirm it belongs to the uploaded file.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).header("token", token).build()).execute().body().string();
        assertTrue(page, page.contains("周报.xlsx"));
    }

    @Test
    public void deleteGoesOnlyWhenTheServerAgrees() throws Exception {
        token = TestSupport.signInNewUser();
        WpsFileModel known = onServer("删除我.xlsx", "x");
        dao.insert(known);
        dao.insert(row("unknown-id", "服务器没有.xlsx"));
        show();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 2);
        // The two rows' order is not fixed, so the index of the row unknown to the server is found
        // by name.
        int ghost = rowName(0).equals("服务器没有.xlsx") ? 0 : 1;

        // The server refuses to delete an id it does not know, so an error toast shows and both
        // the list and the db keep two rows.
        menu(ghost, R.id.menu_delete_excel_file);
        TestSupport.waitUntil(() -> "删除文件出错，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(2, dao.queryAll().size());

        // 1 - ghost picks the other row, which the server does delete; it then leaves the list and
        // the db too.
        menu(1 - ghost, R.id.menu_delete_excel_file);
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 1);
        assertEquals("服务器没有.xlsx", rowName(0));
        assertEquals(1, dao.queryAll().size());
        // The user's first page of server files, two per page, is now empty.
        assertTrue(wps.getUserFileList(token, "", 1, 2).blockingFirst().getData().isEmpty());
    }

    @Test
    public void shareUsesTheLocalCopyElseDownloadsFirst() throws Exception {
        token = TestSupport.signInNewUser();
        File local = new File(App.getContext().getFilesDir(), "本机.xlsx");
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write(1);
        }
        WpsFileModel mine = row("local-2", "本机.xlsx");
        // With local_file_path set, sharing sends this file directly and nothing is downloaded.
        mine.local_file_path = local.getPath();
        dao.insert(mine);
        // The server file is named without an extension; the downloaded copy below is expected as
        // "远程.xlsx".
        dao.insert(onServer("远程", "remote bytes"));
        show();
        TestSupport.waitUntil(() -> list().getAdapter().getItemCount() == 2);
        int localRow = rowName(0).equals("本机.xlsx") ? 0 : 1;
        String folder = FileManager.getInstance(App.getContext()).getWps_down_load_path();

        menu(localRow, R.id.menu_shared_wechat);
        Intent wechat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND, wechat.getAction());
        // The stream Uri's path is compared by suffix against the file's canonical path.
        assertTrue(((Uri) wechat.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(local.getCanonicalPath()));
        assertFalse(new File(folder, "本机.xlsx").exists());

        menu(1 - localRow, R.id.menu_shared_qq);
        // An array holds the intent because the lambda can only capture effectively final locals;
        // the assignment inside the condition keeps whatever the poll saw.
        Intent[] qq = new Intent[1];
        // Sharing the server file first downloads it, so the intent starts only after the download
        // ends and must be polled for.
        TestSupport.waitUntil(() -> (qq[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mobileqq", qq[0].getComponent().getPackageName());
        File downloaded = new File(folder, "远程.xlsx");
        assertTrue(((Uri) qq[0].getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(downloaded.getCanonicalPath()));
        // The downloaded copy holds exactly the bytes uploaded by onServer.
        assertEquals("remote bytes", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }
}

/*
 * Drives SecondFragment, the template tab, in a bare FragmentActivity, over files laid out as
 * excel_template/<category>/<name>.png and .xlsx, one pair per category. Tapping a tab shows that
 * category's files and stores them in the template table under a category name, which the tests
 * query with dao.queryWith. The grid is read by laying out its RecyclerView and collecting the
 * name texts, polled with TestSupport.waitUntil because loading is asynchronous. One test swaps
 * the presenter's service for a recording proxy by reflection. tearDown drains queued work and
 * releases Glide between tests.
 */
package com.brarefen.wpsexcel.view.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.R;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.model.dao.TemplateFileModelDao;
import com.brarefen.wpsexcel.model.database.DatabaseManager;
import com.brarefen.wpsexcel.model.entity.TemplateFileModel;
import com.brarefen.wpsexcel.util.FileManager;
import com.brarefen.wpsexcel.view.WpsFilePresenter;
import com.brarefen.wpsexcel.view.fragment.template.TemplateFileFragment;
import com.brarefen.wpsexcel.view.login.LoginActivity;
import com.brarefen.wpsexcel.view.login.LoginActivityTest;
import com.brarefen.wpsexcel.view.main.MainActivity;
import com.brarefen.wpsexcel.view.yulan.YulanActivity;
import com.bumptech.glide.Glide;
import com.okoj.excel_lib_rary.data.WpsService;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The template tab hosted as the app hosts it, over files laid out as the splash copy makes them. */
@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {

    /**
     * Parallel to TABS: TABS[i] is the radio button that shows folder CATS[i].
     */
    private static final String[] CATS = {"work", "caiwu", "gante", "jiaoxue", "product", "xiangmu", "xiaoshou"};
    private static final int[] TABS = {R.id.rb_work, R.id.rb_caiwu, R.id.rb_gante, R.id.rb_jiaoxue, R.id.rb_product, R.id.rb_xiangmu, R.id.rb_xiaoshou};

    private FragmentActivity activity;
    private SecondFragment fragment;
    private TemplateFileModelDao dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        dao = DatabaseManager.getInstance(App.getContext()).getTemplateFileModelDao();
        // One template named <category>_a in every category folder before each test.
        for (String cat : CATS) template(cat, cat + "_a");
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.waitUntil(() -> true); // runs what the last click left queued
        // Releases the Glide singleton so image loads from one test do not reach the next.
        Glide.tearDown();
    }

    /**
     * Writes a one-byte preview image beside a small sheet file and returns the sheet, so a test
     * can add templates to a folder after the first load.
     */
    private static File template(String cat, String name) throws Exception {
        File dir = new File(App.getContext().getFilesDir(), "excel_template/" + cat);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            out.write(new byte[]{1});
        }
        File xlsx = new File(dir, name + ".xlsx");
        try (FileOutputStream out = new FileOutputStream(xlsx)) {
            out.write(("sheet " + name).getBytes());
        }
        return xlsx;
    }

    private void host() {
        // setup() brings the host to resumed before the fragment is committed synchronously.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        fragment = new SecondFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private RecyclerView grid() {
        return fragment.getView().findViewById(R.id.rv);
    }

    /** Lays the grid out and gives the shown names. */
    private List<String> shownNames() {
        return shownNames(grid());
    }

    private static List<String> shownNames(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // A missing grid gives an empty list, so a poll on it keeps waiting instead of throwing.
        if (rv == null) return names;
        // Laying out at 1080x1920 makes the grid create its child views; only laid-out children
        // are read, not the whole adapter.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_template_name)).getText().toString());
        }
        return names;
    }

    private View firstCell(int control) throws Exception {
        // Waits until at least one cell is laid out before picking a control in the first one.
        TestSupport.waitUntil(() -> !shownNames().isEmpty());
        return grid().getChildAt(0).findViewById(control);
    }

    @Test
    public void eachTabShowsItsCategoryAndStoresIt() throws Exception {
        host();
        for (int i = 0; i < CATS.length; i++) {
            fragment.getView().findViewById(TABS[i]).performClick();
            String expected = CATS[i] + "_a.xlsx";
            TestSupport.waitUntil(() -> shownNames().equals(Arrays.asList(expected)));
        }
        // After every tab has been visited, the db holds each category's row under its stored
        // category name, with the path of the preview image.
        List<TemplateFileModel> caiwu = dao.queryWith("财务");
        assertEquals(1, caiwu.size());
        assertTrue(caiwu.get(0).imagePath.endsWith("caiwu_a.png"));
        assertEquals(1, dao.queryWith("甘特图").size());
    }

    @Test
    public void secondLoadReadsTheDbNotTheFolder() throws Exception {
        host();
        TestSupport.waitUntil(() -> shownNames().equals(Arrays.asList("work_a.xlsx")));
        // The folder changes after the first load: work_a is deleted and work_b added.
        new File(App.getContext().getFilesDir(), "excel_template/work/work_a.xlsx").delete();
        template("work", "work_b");
        fragment.getView().findViewById(R.id.rb_caiwu).performClick();
        TestSupport.waitUntil(() -> shownNames().equals(Arrays.asList("caiwu_a.xlsx")));
        fragment.getView().findViewById(R.id.rb_work).performClick();
        // Returning to the tab still shows only work_a, and the db keeps one row, so the second
        // load reads the db and not the folder.
        TestSupport.waitUntil(() -> shownNames().equals(Arrays.asList("work_a.xlsx")));
        assertEquals(1, dao.queryWith("办公").size());
    }

    @Test
    public void previewOpensTheReaderAndTheStarStoresTheFavourite() throws Exception {
        host();
        firstCell(R.id.tv_template_preview).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YulanActivity.class.getName(), intent.getComponent().getClassName());

        YulanActivity yulan = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        // The reader view is the first child of the preview's content layout and carries the
        // template's path.
        TbsReaderView reader = (TbsReaderView) ((android.view.ViewGroup) yulan.findViewById(R.id.layout_content)).getChildAt(0);
        assertTrue(reader.getFilePath().endsWith("excel_template/work/work_a.xlsx"));
        ImageView star = yulan.findViewById(R.id.iv_shoucang);
        // The star's icon is set asynchronously; the click waits until it is there.
        TestSupport.waitUntil(() -> star.getDrawable() != null);
        star.performClick();
        // The row is written on the io thread before the toast is posted to the main thread.
        TestSupport.waitUntil(() -> dao.query("work_a.xlsx", "办公").shoucang == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editNeedsSignInThenANameThenStoresTheEditorsResult() throws Exception {
        host();
        firstCell(R.id.tv_template_edit).performClick();
        // Signed out, editing starts the login screen instead of the editor.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        String token = TestSupport.signInNewUser();
        // Drains work queued by the sign-in before the cell is clicked again.
        TestSupport.waitUntil(() -> true);
        grid().getChildAt(0).findViewById(R.id.tv_template_edit).performClick();
        // Signed in, editing first asks for a file name in a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_filename)).setText("月报");
        dialog.findViewById(R.id.tv_yes).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor intent carries the mode, the typed name, the type "s" and the template's
        // path.
        assertEquals(36, edit.getIntExtra("mode", 0));
        assertEquals("月报", edit.getStringExtra("fileName"));
        assertEquals("s", edit.getStringExtra("fileType"));
        assertTrue(edit.getStringExtra("filePath").endsWith("excel_template/work/work_a.xlsx"));

        // Record what the template presenter asks the WPS server (the stand-in answers the rest).
        List<Object[]> asked = new ArrayList<>();
        // The presenter lives in the child page fragment inside layout_content, and both fields
        // are private, so reflection reaches them.
        Fragment page = fragment.getChildFragmentManager().findFragmentById(R.id.layout_content);
        Field p = page.getClass().getDeclaredField("presenter");
        p.setAccessible(true);
        Field s = WpsFilePresenter.class.getDeclaredField("wpsService");
        s.setAccessible(true);
        WpsService real = (WpsService) s.get(p.get(page));
        // The dynamic proxy records the arguments of every getNewFile call and forwards every
        // call, recorded or not, to the real service.
        s.set(p.get(page), Proxy.newProxyInstance(WpsService.class.getClassLoader(), new Class<?>[]{WpsService.class}, (proxy, m, args) -> {
            if (m.getName().equals("getNewFile")) asked.add(args);
            return m.invoke(real, args);
        }));
        WpsFileModel made = new WpsFileModel();
        made.id = "file-36";
        made.name = "月报.xlsx";
        // Delivering the editor's result with the made file must cause exactly one getNewFile
        // call, with the token and the made file's id.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("wpsFileModel", made));
        assertEquals(1, asked.size());
        assertEquals(token, asked.get(0)[0]);
        assertEquals("file-36", asked.get(0)[1]);
    }

    /** An empty name is refused and the dialog stays for the name, which then opens the editor. */
    @Test
    public void emptyFileNameIsRefused() throws Exception {
        TestSupport.signInNewUser();
        host();
        firstCell(R.id.tv_template_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the name field left empty, confirming shows a toast, starts nothing and keeps the
        // dialog open.
        LoginActivityTest.tap(dialog.findViewById(R.id.tv_yes));
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_filename)).setText("月报");
        // The same dialog, now with a name, starts the editor.
        LoginActivityTest.tap(dialog.findViewById(R.id.tv_yes));
        assertEquals(EditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A category page the system recreates with the no-arg constructor keeps its category and still edits. */
    @Test
    public void recreatedCategoryPageKeepsItsCategoryAndEdits() throws Exception {
        TestSupport.signInNewUser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().getSupportFragmentManager().beginTransaction()
                .add(new TemplateFileFragment(main.get(), TemplateFileFragment.TemplateFileType.Caiwu), "page").commitNow();
        // Recreating the activity makes the system rebuild the page with its no-arg constructor,
        // which must still show the caiwu folder.
        main.recreate();
        Fragment page = main.get().getSupportFragmentManager().findFragmentByTag("page");
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        TestSupport.waitUntil(() -> shownNames(rv).equals(Arrays.asList("caiwu_a.xlsx")));
        rv.getChildAt(0).findViewById(R.id.tv_template_edit).performClick();
        // Editing from the rebuilt page still opens the name dialog for a signed-in user.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareCopiesIntoTheDownloadFolderThenSendsToQq() throws Exception {
        host();
        View share = firstCell(R.id.tv_template_share);
        share.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_shared_qq));
        // The download path is joined with the name without a separator, so it has to end with one
        // already.
        File copy = new File(FileManager.getInstance(App.getContext()).getWps_down_load_path() + "work_a.xlsx");
        // The template is copied into the download folder before anything is sent.
        assertTrue(copy.exists());
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getComponent().getPackageName());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The send intent targets the package behind the menu_shared_qq item and streams the
        // copied file.
        assertTrue(uri.toString().endsWith("work_a.xlsx"));
    }
}

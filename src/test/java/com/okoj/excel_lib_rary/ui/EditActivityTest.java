package com.okoj.excel_lib_rary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.brarefen.wpsexcel.App;
import com.brarefen.wpsexcel.TestSupport;
import com.brarefen.wpsexcel.view.main.MainActivityPresenter;
import com.okoj.excel_lib_rary.R;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J7 (and J10's editor part): EditActivity makes the file on the WPS server and hands it back. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    private final String token = "edit-" + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshAgreedApp();
        TestSupport.signIn(token, 11);
    }

    /** Starts the editor, waits for the edit page, leaves with the done control. */
    private WpsFileModel edit(Intent intent) throws Exception {
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) editor.findViewById(R.id.web_view));
        TestSupport.waitUntil(() -> web.getLastLoadedUrl() != null);
        editor.findViewById(R.id.tv_done).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        WpsFileModel model = (WpsFileModel) shadowOf(editor).getResultIntent().getSerializableExtra("wpsFileModel");
        assertTrue(web.getLastLoadedUrl().contains("/files/" + model.id + "/edit"));
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("token"));
        return model;
    }

    @Test
    public void newBlankFileIsReturnedAndStoredThroughUpdateModelInfo() throws Exception {
        Intent intent = new Intent(App.getContext(), EditActivity.class).putExtra("fileType", "s").putExtra("mode", 35);
        WpsFileModel model = edit(intent);
        assertTrue(model.name, model.name.endsWith(".xlsx"));

        new MainActivityPresenter(App.getContext()).updateModelInfo(model);
        TestSupport.waitUntil(() -> WpsFileModelDatabase.getInstance(App.getContext()).wpsFileModelDao().queryAll().size() == 1);
        WpsFileModel stored = WpsFileModelDatabase.getInstance(App.getContext()).wpsFileModelDao().queryAll().get(0);
        assertEquals(model.id, stored.id);
        assertEquals(model.size, stored.size);
    }

    @Test
    public void localFileIsUploadedUnderTheGivenName() throws Exception {
        File template = new File(App.getContext().getFilesDir(), "t.xlsx");
        Files.write(template.toPath(), "template".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(App.getContext(), EditActivity.class).putExtra("fileType", "s").putExtra("mode", 36)
                .putExtra("filePath", template.getPath()).putExtra("fileName", "月报");
        WpsFileModel model = edit(intent);
        assertEquals("月报", model.name);
        assertEquals(8, model.size);
        assertEquals("template", new OkHttpClient().newCall(new Request.Builder().url(model.download_url).build()).execute().body().string());
    }
}

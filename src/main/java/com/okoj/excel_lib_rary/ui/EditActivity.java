/*
 * Shows the server's edit page for one file in a WebView, first creating that file on the server
 * when asked to. onCreate picks the request from the mode extra, runs it on an io thread and, on
 * result code 0, keeps the returned WpsFileModel and loads its page; without a mode it loads the
 * page for fileId at once. The kept model is what onBackPressed hands back, and the subscription
 * is disposed in onDestroy.
 */
package com.okoj.excel_lib_rary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.okoj.excel_lib_rary.R;
import com.okoj.excel_lib_rary.data.WpsService;
import com.okoj.excel_lib_rary.data.entity.Result;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;

import java.io.File;
import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The online editor: the WPS server's edit page in a WebView.
 * Extras: fileType; mode 35 makes a new blank file on the server, mode 36 uploads the file at
 * filePath as a new file named fileName; without a mode, fileId names a file already there.
 * For 35 and 36, leaving the editor returns RESULT_OK with the file's WpsFileModel ("wpsFileModel").
 */
public class EditActivity extends AppCompatActivity {

    private static final int MODE_NEW = 35;
    private static final int MODE_UPLOAD = 36;

    private WebView webView;
    private TextView titleView;
    /**
     * Set only after a create or upload succeeds; it stays null when an existing file is edited,
     * so no result is set in that case.
     */
    private WpsFileModel wpsFileModel;
    /**
     * Stays null when no request is made, which is the existing-file case.
     */
    private Disposable disposable;

    /** Opens a file that is already on the server. */
    public static void editRemoteFile(Activity activity, String fileId, String fileType) {
        // No mode extra is added, so onCreate takes the existing-file branch.
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("fileId", fileId);
        intent.putExtra("fileType", fileType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wps_edit);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Once the page reports its title, that title replaces the creating text or the
                // file name set in onCreate.
                titleView.setText(title);
            }
        });
        // Back and done both go through onBackPressed, so the result is set the same way for
        // either.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_done).setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        String fileType = intent.getStringExtra("fileType");
        // Token and appid come from the shared config that WpsHelper.login fills, and are read
        // only once here.
        String token = WpsClient.getAppConfig().getToken();
        String appid = WpsClient.getAppConfig().getAppid();
        WpsService service = WpsClient.getInstance().wpsService();
        Observable<Result<WpsFileModel>> request;
        // A missing mode reads as 0, which is neither constant, so the existing-file branch runs.
        int mode = intent.getIntExtra("mode", 0);
        if (mode == MODE_NEW) {
            request = service.newFile(token, appid, fileType);
        } else if (mode == MODE_UPLOAD) {
            // The whole file is sent as an octet-stream body, and the server receives fileName as
            // the name, not the local file's own name.
            request = service.uploadFile(token, appid, fileType, intent.getStringExtra("fileName"),
                    RequestBody.create(MediaType.parse("application/octet-stream"), new File(intent.getStringExtra("filePath"))));
        } else {
            openEditPage(intent.getStringExtra("fileId"));
            // Returning here leaves disposable null, which onDestroy checks for.
            return;
        }
        titleView.setText(R.string.wps_edit_creating);
        disposable = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only code 0 counts as success. Any other code shows the server's message and
                    // closes, and a transport error shows the generic failure text and closes.
                    if (result.getCode() == 0) {
                        wpsFileModel = result.getData();
                        titleView.setText(wpsFileModel.getName());
                        openEditPage(wpsFileModel.getId());
                    } else {
                        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, e -> {
                    Toast.makeText(this, R.string.wps_edit_failed, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    private void openEditPage(String fileId) {
        // The URL is baseUrl followed by files/, the id, /edit?appid= and the appid, so base "B/"
        // and id "abc" give "B/files/abc/edit?appid=" plus the appid; baseUrl must end with a
        // slash, and the token goes as a request header, not in the URL.
        webView.loadUrl(WpsClient.getAppConfig().getBaseUrl() + "files/" + fileId + "/edit?appid=" + WpsClient.getAppConfig().getAppid(),
                Collections.singletonMap("token", WpsClient.getAppConfig().getToken()));
    }

    @Override
    public void onBackPressed() {
        if (wpsFileModel != null) {
            // The result has to be set before super.onBackPressed finishes the activity, or the
            // caller would not receive it.
            setResult(RESULT_OK, new Intent().putExtra("wpsFileModel", wpsFileModel));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing keeps a request still in flight from calling back into a destroyed
            // activity.
            disposable.dispose();
        }
        webView.destroy();
        super.onDestroy();
    }
}

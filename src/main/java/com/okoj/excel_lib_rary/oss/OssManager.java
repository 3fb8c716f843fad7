/*
 * Fetches a URL with the shared WpsClient HTTP client and streams the body into a local file, then
 * reports the outcome through OssDownloadListener. One single-thread executor serves the whole
 * process, so downloads run one after another in the order they were requested.
 */
package com.okoj.excel_lib_rary.oss;

import android.os.Handler;
import android.os.Looper;

import com.okoj.excel_lib_rary.data.net.WpsClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the WPS server's files (their download_url) to a local path.
 */
public class OssManager {

    private static final OssManager instance = new OssManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static OssManager getInstance() {
        return instance;
    }

    /** Downloads off the main thread; the listener hears on the main thread. */
    public void downloadWps(String localPath, String url, OssDownloadListener listener) {
        // Bound to the main looper, so callbacks land on the main thread whichever thread calls
        // this method.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try (Response response = WpsClient.getInstance().client().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx status becomes an exception so that it reaches failure; a 404, for
                    // example, gives the message "HTTP 404".
                    throw new IOException("HTTP " + response.code());
                }
                // FileOutputStream creates or truncates the file at localPath, and nothing here
                // deletes it if the copy stops midway.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(localPath)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
                mainHandler.post(() -> listener.success(localPath));
            } catch (Exception e) {
                // Failures from the network, the status check or file I/O all reach failure with
                // the original exception, and success is not called for that download.
                mainHandler.post(() -> listener.failure(e));
            }
        });
    }
}

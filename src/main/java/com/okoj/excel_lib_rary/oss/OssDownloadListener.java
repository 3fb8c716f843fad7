/*
 * Receives the outcome that OssManager.downloadWps posts: exactly one call per download.
 */
package com.okoj.excel_lib_rary.oss;

/**
 * Told on the main thread how a download ended.
 */
public interface OssDownloadListener {

    void success(String path);

    void failure(Exception e);
}

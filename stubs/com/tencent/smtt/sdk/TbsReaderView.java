/*
 * Plain stand-in for a document reader view (a renderer; the served SDK refuses to run here): it
 * accepts office documents and shows the opened file's name instead of rendering it.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> TYPES = Arrays.asList("xls", "xlsx", "doc", "docx", "ppt", "pptx", "pdf", "txt");

    private final ReaderCallback callback;
    private String filePath;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String fileType, boolean download) {
        // This stub ignores the download flag and checks a fixed list; the SDK's preOpen asks its
        // reader plugin and may download that plugin.
        return TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        filePath = bundle.getString("filePath");
        TextView name = new TextView(getContext());
        name.setText(new File(filePath).getName());
        addView(name);
    }

    public String getFilePath() {
        return filePath;
    }

    public void onStop() {
        removeAllViews();
    }
}

/*
 * Each share turns the file into a content URI through the app's FileProvider and starts an
 * ACTION_SEND aimed at one named activity of the target app; if that app or activity is missing, a
 * short toast is shown instead of a crash.
 */
package com.brarefen.wpsexcel.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a file to WeChat or QQ with a send intent.
 */
public class ShareFileUtil {

    private final Activity activity;

    private ShareFileUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new helper on every call, tied to the given activity.
     */
    public static ShareFileUtil getInstance(Activity activity) {
        return new ShareFileUtil(activity);
    }

    /** To a WeChat friend, or to the WeChat moments when timeline is true. */
    public void shareWechatFriend(File file, boolean timeline) {
        share(file, new ComponentName("com.tencent.mm",
                timeline ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI"), "微信");
    }

    public void shareImageToQQ(File file) {
        share(file, new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), "QQ");
    }

    private void share(File file, ComponentName target, String appName) {
        // The authority must match the provider declared in the manifest; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(target);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI; without it the target could not
        // open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}

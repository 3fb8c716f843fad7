package com.okoj.excel_lib_rary.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The online editor: the WPS server's edit page in a WebView.
 */
public class EditActivity extends AppCompatActivity {

    /** Opens a file that is already on the server. */
    public static void editRemoteFile(Activity activity, String fileId, String fileType) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("fileId", fileId);
        intent.putExtra("fileType", fileType);
        activity.startActivity(intent);
    }
}

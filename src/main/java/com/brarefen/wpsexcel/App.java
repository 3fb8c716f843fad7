/*
 * Process start-up: onCreate stores the Application in a static field, initialises the utility
 * library with it, and then reads the saved consent flag; only when that flag is true does it
 * point the WPS client at its server and app id and make the download folder. getApplication and
 * getContext serve the static field to code that has no Context of its own, so they need onCreate
 * to have run first.
 */
package com.brarefen.wpsexcel;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.brarefen.wpsexcel.util.FileManager;
import com.brarefen.wpsexcel.util.SystemConfig;
import com.lorvadex.module_common.utils.SharedPreferencesUtil;
import com.okoj.excel_lib_rary.data.net.WpsClient;

/**
 * The application. What needs the user's consent starts in initThirdSdk: at once on later
 * launches, from the consent dialog on the first.
 */
public class App extends Application {

    /**
     * Copied once, when the class loads, from SystemConfig.FLAVOR.
     */
    public static String viterbi_app_channel = SystemConfig.FLAVOR;

    private static App application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public static App getApplication() {
        return application;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    /** Hands the WPS library its server and app id, and makes the download folder. */
    public void initThirdSdk() {
        WpsClient.getAppConfig().setBaseUrl(SystemConfig.wpsBaseUrl);
        WpsClient.getAppConfig().setAppid(SystemConfig.APP_ID);
        FileManager.getInstance(this).createExternalWpsDownloadPath();
    }
}

/*
 * Plain stand-in for the ad and statistics SDK (no registry serves it): it shows no ad and
 * reports init finished at once, so the app's start goes on.
 */
package com.brarefen.basecore;

import android.content.Context;

public class VTBCore {

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }
}

/*
 * Copies the app's sign-in into WpsClient's shared config, which EditActivity reads for every
 * request.
 */
package com.okoj.excel_lib_rary.util;

import com.okoj.excel_lib_rary.data.net.WpsClient;

/**
 * Entry of the app into the WPS library.
 */
public class WpsHelper {

    /** Gives the WPS client the signed-in user. */
    public static void login(String token, String userId) {
        WpsClient.getAppConfig().setToken(token);
        WpsClient.getAppConfig().setUserId(userId);
    }
}

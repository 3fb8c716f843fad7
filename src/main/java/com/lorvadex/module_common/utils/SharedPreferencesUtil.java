package com.lorvadex.module_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores whether the user agreed to the privacy policy and the user agreement.
 */
public class SharedPreferencesUtil {

    private static final String NAME = "module_common";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return preferences(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        preferences(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}

/*
 * Converts dp to screen pixels.
 */
package com.brarefen.wpsexcel.util;

import android.content.Context;

public class SizeUtil {

    /** dp to pixels on this screen, rounded. */
    public static int dp2pxEx(Context context, int dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

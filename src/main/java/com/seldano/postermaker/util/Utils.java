package com.seldano.postermaker.util;

import android.content.Context;

public class Utils {

    /**
     * Converts dp to px by the display density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}

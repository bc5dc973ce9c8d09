/*
 * Converts dp to pixels and reads the screen width from the system display metrics.
 */
package com.lorvono.cleanmaster.libclean.utils;

import android.content.res.Resources;

/** Sizes from the device's display metrics. */
public class DisplayUtils {

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

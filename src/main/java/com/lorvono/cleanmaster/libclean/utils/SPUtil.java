/*
 * Thin wrapper over one private shared-preferences file: each call opens the file by name and
 * reads or writes a single string or long.
 */
package com.lorvono.cleanmaster.libclean.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Plain values kept in the app's shared preferences. */
public class SPUtil {
    /**
     * Every value lives in this one file, so keys must be unique across all callers.
     */
    private static final String NAME = "libclean_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}

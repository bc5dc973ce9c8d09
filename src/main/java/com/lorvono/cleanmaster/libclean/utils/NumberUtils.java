package com.lorvono.cleanmaster.libclean.utils;

import java.util.Locale;

public class NumberUtils {

    /** The value with one decimal, e.g. "12.5". */
    public static String getFloatStr1(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}

/*
 * Permission and package queries against the platform package manager.
 */
package com.lorvono.cleanmaster.libclean.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class AppUtils {

    /** True when the app may read and write external storage. */
    public static boolean checkStoragePermission(Context context) {
        // Both read and write must be granted; if either is denied, the result is false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Every installed package, system ones included. */
    public static List<PackageInfo> getAllInstalledApps(Context context) {
        // Flags 0 requests no extra details, such as activities or permissions, in each
        // PackageInfo.
        return context.getPackageManager().getInstalledPackages(0);
    }
}

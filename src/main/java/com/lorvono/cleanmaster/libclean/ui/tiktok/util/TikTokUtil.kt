/*
 * Checks whether a package is installed by asking the package manager for its info; a
 * NameNotFoundException means it is not.
 */
package com.lorvono.cleanmaster.libclean.ui.tiktok.util

import android.content.Context
import android.content.pm.PackageManager

object TikTokUtil {

    /** True when the package is installed. */
    fun checkAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

package com.lorvono.cleanmaster.utils

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.lorvono.cleanmaster.CyApp

/** The icon of [packageName], or the system's default app icon when it is not installed. */
fun getAppIcon(packageName: String): Drawable {
    val pm = CyApp.app.packageManager
    return try {
        pm.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        pm.defaultActivityIcon
    }
}

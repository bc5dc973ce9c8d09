package com.lorvono.cleanmaster.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

object AndroidUtil {
    /** Whether the user granted this app usage access (needed for the recent apps). */
    fun checkUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}

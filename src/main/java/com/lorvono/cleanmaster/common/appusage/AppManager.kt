package com.lorvono.cleanmaster.common.appusage

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context

object AppManager {
    /** Usage stats of the apps used between [begin] and [end], one per package, most recent first. */
    fun getLastUsageList(context: Context, begin: Long, end: Long): List<UsageStats> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        return manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, begin, end)
            .filter { it.lastTimeUsed in begin..end }
            .sortedByDescending { it.lastTimeUsed }
            .distinctBy { it.packageName }
    }
}

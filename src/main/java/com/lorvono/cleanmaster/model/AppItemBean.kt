package com.lorvono.cleanmaster.model

import android.graphics.drawable.Drawable

/**
 * One cell of the app grid. [type] tells most-used apps, recent apps, section titles and the add
 * cell apart; [dbIndex] is the serial number stored for a most-used app (-1 for the others).
 * Titles carry their text in [appName], the add cell its image in [iconRes].
 */
class AppItemBean(
    val type: Int,
    var dbIndex: Int,
    val packageName: String,
    val icon: Drawable?,
    val appName: String,
    val iconRes: Int
) {
    companion object {
        const val TYPE_MOST_USE = 0
        const val TYPE_RECENT = 1
        const val TYPE_TITLE = 2
        const val TYPE_ADD = 3
    }
}

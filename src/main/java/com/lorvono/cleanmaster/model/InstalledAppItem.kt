package com.lorvono.cleanmaster.model

import android.graphics.drawable.Drawable

/** An installed app offered by the add dialog; [isChecked] is the dialog's tick. */
class InstalledAppItem(val packageName: String, val icon: Drawable?, val appName: String) {
    var isChecked = false
}

/*
 * Plain dialog showing the add-success layout; its confirm view dismisses it and nothing is
 * reported back.
 */
package com.lorvono.cleanmaster.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.lorvono.cleanmaster.R

/** Tells the user the chosen apps were added. */
class InstalledAppAddSuccessDialog(activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_installed_app_add_success)
        findViewById<View>(R.id.text_confirm).setOnClickListener { dismiss() }
    }
}

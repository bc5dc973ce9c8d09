/*
 * Activity whose only content is the clean grid fragment, placed in the window's content frame.
 */
package com.lorvono.cleanmaster.ui.test

import android.os.Bundle
import com.lorvono.cleanmaster.common.base.BaseActivity
import com.lorvono.cleanmaster.ui.home.fragment.CleanHomeFragment

/** Hosts the clean grid (CleanHomeFragment), the activity each CleanFunctionItem names. */
class TestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, and adding it again would stack a second grid.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, CleanHomeFragment()).commit()
        }
    }
}

package com.lorvono.cleanmaster.ui.test

import android.os.Bundle
import android.widget.FrameLayout
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.base.BaseActivity
import com.lorvono.cleanmaster.ui.home.fragment.CleanHomeFragment

/** Hosts the clean grid (CleanHomeFragment), the activity each CleanFunctionItem names. */
class TestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.fl_test_container }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, CleanHomeFragment()).commit()
        }
    }
}

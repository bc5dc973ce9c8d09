/*
 * Binds the fragment_clendar_home layout through BaseFragment and does no further setup.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.view.View
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.base.BaseFragment
import com.lorvono.cleanmaster.databinding.FragmentClendarHomeBinding

class CalendarHomeFragment: BaseFragment<FragmentClendarHomeBinding>(R.layout.fragment_clendar_home) {

    override fun initBinding(view: View): FragmentClendarHomeBinding {
        return FragmentClendarHomeBinding.bind(view)
    }

    /**
     * Empty: no views are wired and no data is loaded after binding.
     */
    override fun onViewCreated() {
    }
}

/*
 * A fragment base that inflates its layout through the constructor. It binds the view once it
 * exists, then calls the no-argument hook, so subclasses can use binding only from that hook
 * onward.
 */
package com.lorvono.cleanmaster.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseFragment<VB : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: VB
        private set

    /**
     * Created on first use and tied to this fragment.
     */
    val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    abstract fun initBinding(view: View): VB

    /** Called once the view exists and [binding] is bound. */
    abstract fun onViewCreated()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = initBinding(view)
        onViewCreated()
    }
}

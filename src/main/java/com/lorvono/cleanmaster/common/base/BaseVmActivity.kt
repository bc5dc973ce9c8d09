package com.lorvono.cleanmaster.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model is scoped to this activity, so the fragments it hosts get the same instance
 * through ViewModelProvider(requireActivity()).
 */
open class BaseVmActivity<VM : ViewModel>(private val viewModelClass: Class<VM>) : BaseActivity() {

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }
}

/*
 * A plain FragmentActivity base that BaseVmActivity builds on; it adds nothing itself.
 */
package com.lorvono.cleanmaster.common.base

import androidx.fragment.app.FragmentActivity

open class BaseActivity : FragmentActivity()

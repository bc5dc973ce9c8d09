package com.lorvono.cleanmaster.common.config

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.DeviceUtils
import com.lorvono.cleanmaster.CyApp

/** The code the config server sends with a successful answer. */
const val REQUEST_SUCCESS_CODE = "200"

fun checkRequestSuccess(code: String?): Boolean = code == REQUEST_SUCCESS_CODE

/** Commits this device's Android ID as its push alias. */
fun commitJPushAlias() {
    JPushInterface.setAlias(CyApp.app, 1, DeviceUtils.getAndroidID())
}

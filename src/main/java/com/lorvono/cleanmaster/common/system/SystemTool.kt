/*
 * Toggles the camera flashlight from `TreasureChestFragment` after asking for the camera
 * permission at runtime. It reports the outcome as an `Observable` code and shows a matching
 * toast.
 */
package com.lorvono.cleanmaster.common.system

import android.Manifest
import com.blankj.utilcode.util.FlashlightUtils
import com.lorvono.cleanmaster.ui.home.fragment.TreasureChestFragment
import com.hjq.toast.ToastUtils
import io.reactivex.Observable

/**
 * 控制手电筒开启关闭
 * 返回：0 已开启，1 已关闭，2 不可用，3 未授予相机权限
 */
fun TreasureChestFragment.controlFlashlight(): Observable<Int>{
    // Emits true only if the camera permission is granted; the mapping below turns that into one
    // of the four result codes.
    return rxPermissions.request(Manifest.permission.CAMERA)
            .map {
                if (it) {
                    // 成功获取相机权限
                    if (FlashlightUtils.isFlashlightEnable()) {
                        // The new state is read back after being set, so the toast and the code
                        // reflect what the device actually reports. For example, off → set to on →
                        // `isFlashlightOn` true → toast "opened" and return 0.
                        FlashlightUtils.setFlashlightStatus(!FlashlightUtils.isFlashlightOn())
                        if (FlashlightUtils.isFlashlightOn()) {
                            ToastUtils.show("您已开启手电筒")
                        } else {
                            ToastUtils.show("您已关闭手电筒")
                        }
                        return@map if (FlashlightUtils.isFlashlightOn()) 0 else 1
                    } else {
                        ToastUtils.show("当前手电筒不可用！")
                        return@map 2
                    }
                } else {
                    ToastUtils.show("拒接相机权限将无法使用手电筒！")
                    return@map 3
                }
            }
}

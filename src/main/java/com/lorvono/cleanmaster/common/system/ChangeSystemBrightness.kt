/*
 * Obtains the system "write settings" permission needed to change screen brightness, and applies a
 * brightness value once that permission is held. Without the permission, both entry points open
 * the system screen through a result launcher registered in `onCreate`. The launcher's result
 * reports whether the permission was granted to any callback stored by `requestPermission`.
 */
package com.lorvono.cleanmaster.common.system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvono.cleanmaster.CyApp
import com.hjq.toast.ToastUtils

class ChangeSystemBrightness(private val fragment: Fragment) : DefaultLifecycleObserver {

    private lateinit var writeSettingLauncher: ActivityResultLauncher<Intent>
    /**
     * Only `requestPermission` sets this, so a result reached through `changeValue` reports to
     * whatever callback an earlier request left behind.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private var context: Context? = null
    private var changeValue = -1

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        writeSettingLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The launcher is only launched on M and later, so older versions never reach this
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val context = this.context ?: CyApp.app
                    if (Settings.System.canWrite(context)) {
                        ToastUtils.show("已获取权限")
                        callback?.invoke(true)
                    } else {
                        callback?.invoke(false)
                        ToastUtils.show("你拒绝了权限")
                    }
                }
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        writeSettingLauncher.unregister()
    }

    /**
     * When the permission is already held, or the device is below M, `callback` receives true
     * synchronously without leaving the app.
     */
    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        this.context = context
        this.callback = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:${context.packageName}")
                writeSettingLauncher.launch(intent)
                return
            }
        }
        callback.invoke(true)
    }

    /**
     * Without the permission this opens the settings screen and returns without writing anything,
     * so the brightness must be requested again after permission is granted.
     */
    fun changeValue(context: Context, value: Int) {
        this.changeValue = value
        this.context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                // 没有权限
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:${context.packageName}")
                writeSettingLauncher.launch(intent)
                return
            }
        }
        setSystemBrightness(value)
    }

}

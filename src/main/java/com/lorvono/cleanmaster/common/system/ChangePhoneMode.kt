/*
 * Switches the phone's ringer to silent or vibrate. On Android M and later this needs
 * notification-policy access. When that access is missing, `changeMode` opens the system access
 * screen through a result launcher. When the user returns, the launcher's callback re-applies the
 * mode stored in `changeMode`. The launcher exists only once the observer's `onCreate` has run, so
 * the owning lifecycle must be observed before `changeMode` is called.
 */
package com.lorvono.cleanmaster.common.system

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvono.cleanmaster.CyApp
import com.hjq.toast.ToastUtils

class ChangePhoneMode(private val fragment: Fragment, private val callback: () -> Unit) :
    DefaultLifecycleObserver {

    /**
     * Set in `onCreate`; using it earlier throws because it is `lateinit`.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var context: Context? = null
    /**
     * Holds the last requested mode so the activity-result callback can apply it later; while
     * null, the callback's `when` matches nothing.
     */
    private var changeMode: Int? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Result launchers must be registered before the fragment is started, which is why this
        // happens in `onCreate`.
        launcher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Falls back to the application context when no context is held.
            val context = this.context ?: CyApp.app
            //通过NotificationManager来获取是否具备动态权限
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // If access is still denied when the user returns, nothing is changed and `callback`
            // is not invoked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    when (changeMode) {
                        AudioManager.RINGER_MODE_SILENT -> phoneModeSilent(context)
                        AudioManager.RINGER_MODE_VIBRATE -> phoneModeVibrate(context)
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        launcher.unregister()
    }

    /**
     * Only `RINGER_MODE_SILENT` and `RINGER_MODE_VIBRATE` are acted on; for example,
     * `RINGER_MODE_NORMAL` (2) matches no branch and `callback` never runs.
     */
    fun changeMode(context: Context, mode: Int) {
        changeMode = mode
        try {
            // Below M, setting the ringer mode needs no notification-policy access, so it is
            // applied straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                when (mode) {
                    AudioManager.RINGER_MODE_SILENT -> phoneModeSilent(context)
                    AudioManager.RINGER_MODE_VIBRATE -> phoneModeVibrate(context)
                }
            } else {
                //通过NotificationManager来获取是否具备动态权限
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    // 具备权限
                    when (mode) {
                        AudioManager.RINGER_MODE_SILENT -> phoneModeSilent(CyApp.app)
                        AudioManager.RINGER_MODE_VIBRATE -> phoneModeVibrate(context)
                    }
                } else {
                    //不具备动态权限
                    val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                    // Checks that some activity can handle the access settings screen before
                    // launching it; zero matches means the device offers no such screen.
                    val size = context.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ).size
                    if (size > 0) {
                        launcher.launch(intent)
                    } else {
                        ToastUtils.show("手机暂不支持该功能")
                    }
                }
            }
        } catch (e: Exception) {
            ToastUtils.show("手机暂不支持该功能")
            e.printStackTrace()
        }
    }

    /**
     * 获取当前手机模式
     * -1：不支持该功能
     * 0：静音模式
     * 1：震动模式
     * 2：铃声模式
     */
    fun getRingMode(context: Context): Int {
        // On M and later, -1 is returned when the access settings screen cannot be resolved,
        // because the mode could not be changed there. Otherwise the audio manager's ringer mode
        // is returned unchanged.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                return if (Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).resolveActivity(context.packageManager) == null) {
                    -1
                } else {
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.ringerMode
                }
            }
            else -> {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                return audioManager.ringerMode
            }
        }
    }

    private fun phoneModeVibrate(context: Context) {
        //获得AudioManager对象
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //设置手机震动
        audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        //设置电话震动
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON)
        //设置通知震动
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,
            AudioManager.VIBRATE_SETTING_ON)
        // Runs synchronously after the vibrate settings are applied, on the caller's thread.
        callback.invoke()
    }

    private fun phoneModeSilent(context: Context) {
        //获得AudioManager对象
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        //设置电话震动
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF)
        //设置通知震动
        audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION,
            AudioManager.VIBRATE_SETTING_OFF)
        // Runs only after the ringer mode and vibrate settings have been set, as in the vibrate
        // path.
        callback.invoke()
    }
}

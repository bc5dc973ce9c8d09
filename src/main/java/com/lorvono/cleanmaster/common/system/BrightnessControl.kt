/*
 * Reads and writes the system screen-brightness settings through the app-wide content resolver.
 * Writing a brightness level first turns off automatic mode and then notifies observers of the
 * brightness URI.
 */
package com.lorvono.cleanmaster.common.system

import android.provider.Settings
import com.lorvono.cleanmaster.CyApp

/**
 * 判断是否为自动调节亮度
 */
fun isAutoBrightness(): Boolean {
  var automaticBrightness = false
  try {
    val mode = Settings.System.getInt(CyApp.app.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS_MODE)
    // A missing setting leaves this false, so it reads as manual.
    automaticBrightness = mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
  } catch (e: Settings.SettingNotFoundException) {
    e.printStackTrace()
  }

  return automaticBrightness
}

/**
 * 打开或者关闭亮度调节
 */
fun setAutoBrightness(enable: Boolean): Boolean {
  return Settings.System.putInt(CyApp.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
      if (enable) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
}

/**
 * 获取系统的亮度
 */
fun getSystemBrightness(): Int {
  // Stays -1 when the setting cannot be found, so callers can tell a missing value from a real
  // level.
  var systemBrightness = -1
  try {
    systemBrightness = Settings.System.getInt(CyApp.app.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS)
  } catch (e: Settings.SettingNotFoundException) {
    e.printStackTrace()
  }

  return systemBrightness
}

/**
 * 设置停止系统调节并更新系统的亮度
 */
fun setSystemBrightness(brightness: Int) {
  // In automatic mode the system drives brightness itself, so switching to manual first lets the
  // written level take effect.
  if (isAutoBrightness()) {
    setAutoBrightness(false)
  }
  val uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
  Settings.System.putInt(CyApp.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
  // Content observers registered on the brightness URI are told about the new value after it is
  // stored.
  CyApp.app.contentResolver.notifyChange(uri, null)
}

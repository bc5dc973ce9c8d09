/*
 * Tests TreasureChestFragment, a grid of tool cells looked up by their id in
 * TreasureChestListAdapter. The cells cover a flashlight, ringer modes, brightness and settings
 * shortcuts. A click goes through the laid-out cell for an id. Each test then checks what the
 * shadows record (flashlight state, ringer mode, system brightness or the started intent) together
 * with the selection shown by the adapter item and the cell. The flashlight and ringer tests also
 * cover their access paths: camera permission, and notification policy access granted through the
 * settings screen.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.provider.Settings
import android.provider.Settings.System.SCREEN_BRIGHTNESS
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE
import android.view.KeyEvent
import android.view.View.MeasureSpec
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FlashlightUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.adapter.TreasureChestListAdapter
import com.lorvono.cleanmaster.app
import com.lorvono.cleanmaster.common.system.controlFlashlight
import com.lorvono.cleanmaster.idle
import com.lorvono.cleanmaster.launch
import com.lorvono.cleanmaster.nextStarted
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TreasureChestFragmentTest {
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: TreasureChestFragment
    private lateinit var rv: RecyclerView
    private val adapter get() = rv.adapter as TreasureChestListAdapter
    private val audio get() = app.getSystemService(AudioManager::class.java)

    private fun start() {
        activity = launch<FragmentActivity>().get()
        fragment = TreasureChestFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        rv = activity.findViewById(R.id.rvList)
        // A first layout pass binds the cells before any test looks them up.
        names()
    }

    @After
    fun tearDown() = FlashlightUtils.destroy() // the camera is static in utilcode

    private fun names(): List<String> {
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    private fun click(id: Int) {
        cell(id).performClick()
        idle()
    }

    /**
     * Maps an adapter id to its item's name, then to the laid-out cell showing that name.
     */
    private fun cell(id: Int) = rv.getChildAt(names().indexOf(adapter.getItem(id)!!.name))

    @Test
    fun gridHoldsTwoTitleRowsAndTheTools() {
        start()
        assertEquals(listOf("实用小工具", "手电筒", "手机快捷设置", "护眼模式", "静音", "震动", "勿扰模式", "亮度调节", "WiFi", "蓝牙"), names())
        val spans = (rv.layoutManager as GridLayoutManager).spanSizeLookup
        // Positions 0 and 2 are the two title rows spanning all 3 columns. The tools at 1 and 3
        // take one column each.
        assertEquals(listOf(3, 1, 3, 1), (0..3).map { spans.getSpanSize(it) })
    }

    @Test
    fun flashlightTogglesAndReportsFailures() {
        // Both the flash feature and the camera permission are set up front, so the click reaches
        // the flashlight instead of one of the failure codes below.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start()
        click(101)
        assertTrue(FlashlightUtils.isFlashlightOn())
        // The adapter item and its cell must both be selected, and the item's icon switches to the
        // on drawable.
        assertTrue(adapter.getItem(101)!!.isSelected && cell(101).isSelected)
        assertEquals(R.drawable.shape_flashlight_on, adapter.getItem(101)!!.imagePath)
        click(101)
        assertFalse(FlashlightUtils.isFlashlightOn())
        assertFalse(adapter.getItem(101)!!.isSelected || cell(101).isSelected)
        // Turning the flashlight off clears both selections and restores the off drawable.
        assertEquals(R.drawable.shape_flashlight_off, adapter.getItem(101)!!.imagePath)

        // 2: no flash; 3: camera permission refused
        val codes = mutableListOf<Int>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        fragment.controlFlashlight().subscribe { codes += it }
        // With the permission denied, controlFlashlight asks the system, so the request below is
        // answered with a refusal.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        fragment.controlFlashlight().subscribe { codes += it }
        val request = shadowOf(activity).lastRequestedPermission // the system request, refused
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Each call emits one code, in call order.
        assertEquals(listOf(2, 3), codes)
    }

    @Test
    fun muteAndVibrateSetTheRingerModeAskingForAccess() {
        val access = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        // An activity is registered for the access-settings action so the started intent resolves
        // under Robolectric.
        shadowOf(app.packageManager).addResolveInfoForIntent(access, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "s"; name = "s.A" } })
        start()
        click(203)
        // Without notification policy access, the mute click opens the access settings and leaves
        // the ringer at normal.
        val asked = nextStarted()!!
        assertEquals(access.action, asked.action)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        // Granting access and returning from settings carries out the pending mute.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null)
        idle()
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
        // Mute and vibrate are selected one at a time, never both.
        assertTrue(cell(203).isSelected && !cell(204).isSelected)
        click(204)
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertTrue(!cell(203).isSelected && cell(204).isSelected)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        // onResume reads the ringer mode again, so a change made outside the fragment clears both
        // cells.
        fragment.onResume()
        idle()
        assertFalse(cell(203).isSelected || cell(204).isSelected)
    }

    @Test
    fun brightnessSliderWritesTheSystemBrightness() {
        val cr = app.contentResolver
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        Settings.System.putInt(cr, SCREEN_BRIGHTNESS, 100)
        // Mode 1 is automatic brightness, set so the test can see the slider switch it to manual,
        // 0.
        Settings.System.putInt(cr, SCREEN_BRIGHTNESS_MODE, 1)
        start()
        click(207)
        val seek = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.seekBrightness)
        // The slider opens at the stored brightness of 100.
        assertEquals(100, seek.progress)
        // A DPAD-right press moves the slider as a user change, and the new value must be written
        // to the system setting at once.
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(seek.progress > 100)
        assertEquals(seek.progress, Settings.System.getInt(cr, SCREEN_BRIGHTNESS))
        assertEquals(0, Settings.System.getInt(cr, SCREEN_BRIGHTNESS_MODE))
    }

    @Test
    fun settingsShortcutsStartTheirScreens() {
        start()
        // Each shortcut id paired with the settings action its click must start. For 205 the
        // action is given as a literal string.
        mapOf(202 to Settings.ACTION_DISPLAY_SETTINGS, 205 to "android.settings.ZEN_MODE_PRIORITY_SETTINGS",
            208 to Settings.ACTION_WIFI_SETTINGS, 209 to Settings.ACTION_BLUETOOTH_SETTINGS).forEach { (id, action) ->
            click(id)
            assertEquals(action, nextStarted()?.action)
        }
    }
}

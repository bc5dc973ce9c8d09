/*
 * Lists tools and phone shortcuts in a grid and performs each entry's action when it is tapped.
 * initData joins two title rows with treasureToolsItemList and treasureShortcutItemList into one
 * adapter list. The grid gives title rows all three columns. Entries that have a router path open
 * through ARouter; the rest are handled by id, which toggles the flashlight, sets the ringer mode,
 * opens system settings pages or shows a brightness dialog. Ringer-mode and brightness lifecycle
 * observers are added after the view is created and removed in onDestroy. The mute and vibrate
 * entries are re-marked from the current ringer mode on resume and through the ChangePhoneMode
 * callback.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FlashlightUtils
import com.clean.common.analytics.StatisticsUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.adapter.TreasureChestListAdapter
import com.lorvono.cleanmaster.common.base.BaseFragment
import com.lorvono.cleanmaster.common.system.ChangePhoneMode
import com.lorvono.cleanmaster.common.system.ChangeSystemBrightness
import com.lorvono.cleanmaster.common.system.controlFlashlight
import com.lorvono.cleanmaster.common.system.setSystemBrightness
import com.lorvono.cleanmaster.common.system.getSystemBrightness
import com.lorvono.cleanmaster.config.treasureShortcutItemList
import com.lorvono.cleanmaster.config.treasureToolsItemList
import com.lorvono.cleanmaster.databinding.FragmentTreasureChestBinding
import com.lorvono.cleanmaster.model.TreasureChestItem
import com.lorvono.cleanmaster.utils.MmkvUtil
import com.lorvono.cleanmaster.widget.dialog.BrightnessControlDialog
import com.hjq.toast.ToastUtils
import org.json.JSONObject

class TreasureChestFragment : BaseFragment<FragmentTreasureChestBinding>(R.layout.fragment_treasure_chest) {

    /**
     * Given a callback that reruns checkPhoneMode; the same object also reads and sets the ringer
     * mode for the mute and vibrate entries.
     */
    private val changePhoneModeObserver = ChangePhoneMode(this) { checkPhoneMode() }

    private val changeSystemBrightnessObserver = ChangeSystemBrightness(this)

    /**
     * Every tap on a list entry is forwarded to handleClick.
     */
    private val adapter = TreasureChestListAdapter { item -> handleClick(item) }

    override fun initBinding(view: View): FragmentTreasureChestBinding {
        return FragmentTreasureChestBinding.bind(view)

    }

    override fun onViewCreated() {
        initView()
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        checkPhoneMode()
    }

    private fun initData() {
        val data = mutableListOf<TreasureChestItem>()
        // Title rows use id 0 and TYPE_TITLE. adapter.isTitle recognises them so the span lookup
        // can widen them.
        data.add(TreasureChestItem(0, 0, "实用小工具", null, TreasureChestItem.TYPE_TITLE, false, null, 0))
        data.addAll(treasureToolsItemList.toMutableList())
        data.add(TreasureChestItem(0, 0, "手机快捷设置", null, TreasureChestItem.TYPE_TITLE, false, null, 0))
        data.addAll(treasureShortcutItemList.toMutableList())
        adapter.setAdapterData(data)
    }

    private fun initView() {
        with(requireView()) {
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            // Example: with 3 columns, a title row gets span 3 and fills a row alone, while each
            // tool gets span 1, so three tools share a row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.isTitle(position)) {
                        true -> 3
                        else -> 1
                    }
                }
            }
            val rvList = findViewById<RecyclerView>(R.id.rvList)
            rvList.layoutManager = gridLayoutManager
            rvList.setHasFixedSize(true)
            rvList.adapter = adapter
        }
    }


    private fun initListener() {
        // The observers attach to the fragment's own lifecycle rather than the view's, and
        // onDestroy removes them again.
        lifecycle.addObserver(changePhoneModeObserver)
        lifecycle.addObserver(changeSystemBrightnessObserver)
    }

    private fun checkPhoneMode() {
        // Both entries must be present, or nothing is updated. The ids 204 and 203 are the ones
        // handleClick maps to vibrate and silent.
        val shakeButton = adapter.getItem(204) ?: return
        val muteButton = adapter.getItem(203) ?: return
        val mode = changePhoneModeObserver.getRingMode(requireContext())
        // In silent or vibrate mode exactly one of the two entries is selected; any other ringer
        // mode clears both.
        when (mode) {
            AudioManager.RINGER_MODE_SILENT -> {
                shakeButton.isSelected = false
                muteButton.isSelected = true
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                shakeButton.isSelected = true
                muteButton.isSelected = false
            }

            else -> {
                shakeButton.isSelected = false
                muteButton.isSelected = false
            }
        }
        // Pushes the changed selection back into the adapter so both rows redraw.
        adapter.updateItem(shakeButton)
        adapter.updateItem(muteButton)
    }

    override fun onDestroy() {
        //退出关闭闪光
        FlashlightUtils.destroy()
        // Mirrors initListener, after the flashlight has been released; super.onDestroy runs last.
        lifecycle.removeObserver(changePhoneModeObserver)
        lifecycle.removeObserver(changeSystemBrightnessObserver)
        super.onDestroy()
    }

    private fun openFlashLight(item: TreasureChestItem) {
        // An emitted 0 is treated as switched on and 1 as switched off; any other value changes
        // nothing.
        controlFlashlight()
                .subscribe({ integer ->
                    if (integer == 0) {
                        item.isSelected = true
                        item.imagePath = R.drawable.shape_flashlight_on
                        adapter.updateItem(item)
                        // Stores the switch-on time for the off branch. Example: stored at 1000 ms
                        // and switched off at 61000 ms gives a use_time of 60000.
                        MmkvUtil.saveLong("flash_light_open", System.currentTimeMillis())
                    } else if (integer == 1) {
                        item.isSelected = false
                        item.imagePath = R.drawable.shape_flashlight_off
                        adapter.updateItem(item)
                        // If no start time was saved, the default is the current time, so use_time
                        // comes out close to zero.
                        val start = MmkvUtil.getLong("flash_light_open", System.currentTimeMillis())
                        val useTimes = System.currentTimeMillis() - start
                        StatisticsUtils.customTrackEvent("tool_flashlight_custom", "使用手电筒的时间", "", "tool_page", mapOf("use_time" to useTimes))
                    }
                }, { throwable ->
                    item.isSelected = false
                    // On an error the entry is reset to its off look and the stack trace is
                    // printed.
                    item.imagePath = R.drawable.shape_flashlight_off
                    adapter.updateItem(item)
                    throwable.printStackTrace()
                })
    }

    private fun handleClick(item: TreasureChestItem) {
        val routerPath = item.routerPath
        val itemId = item.id
        // A non-empty routerPath takes precedence; the id switch in the else branch only handles
        // entries without one.
        if (!TextUtils.isEmpty(routerPath)) {
            when (itemId) {
                // Ids 103 and 106 open the same kind of route but pass mCameraId as "0" and "1".
                // Any other routed id navigates without extras.
                103 -> {
                    ARouter.getInstance().build(routerPath).withString("mCameraId", "0").navigation(requireContext())
                }
                106 -> {
                    ARouter.getInstance().build(routerPath).withString("mCameraId", "1").navigation(requireContext())
                }
                104 -> {
                }
                else -> {
                    ARouter.getInstance().build(routerPath).navigation()
                }
            }
        } else {
            when (itemId) {
                101 -> {
                    openFlashLight(item)
                }
                203 -> {
                    // This branch only sets the ringer mode; the entries' selected state is
                    // updated by checkPhoneMode.
                    changePhoneModeObserver.changeMode(requireContext(), AudioManager.RINGER_MODE_SILENT)
                    StatisticsUtils.trackClick("tool_mute_click", "打开静音模式", "", "tool_page")

                }
                204 -> {
                    changePhoneModeObserver.changeMode(requireContext(), AudioManager.RINGER_MODE_VIBRATE)
                    StatisticsUtils.trackClick("tool_shake_click", "打开震动模式", "", "tool_page")

                }
                205 -> {
                    // startActivity throws ActivityNotFoundException when no activity handles the
                    // action; the toast then reports the feature as unsupported.
                    try {
                        startActivity(Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"))
                    } catch (e: Exception) {
                        ToastUtils.show("手机暂不支持该功能")
                    }
                    StatisticsUtils.trackClick("tool_disturbing_click", "打开勿扰模式", "", "tool_page")

                }
                202 -> {
                    startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))
                    StatisticsUtils.trackClick("tool_protect_click", "打开护眼模式", "", "tool_page")

                }
                207 -> {
                    // The dialog opens only if requestPermission reports true. It starts from
                    // getSystemBrightness and writes each seek value with setSystemBrightness. The
                    // click is tracked whether or not permission is granted.
                    changeSystemBrightnessObserver.requestPermission(requireContext()) {
                        if (it) {
                            BrightnessControlDialog(requireContext(), getSystemBrightness()).apply {
                                setSeekListener {
                                    setSystemBrightness(it)
                                }
                            }.show()
                        }
                    }
                    StatisticsUtils.trackClick("tool_luminance_click", "调节亮度", "", "tool_page")

                }
                208 -> {
                    try {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    } catch (e: Exception) {
                        ToastUtils.show("手机暂不支持该功能")
                    }
                }
                209 -> {
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }

        }
        // Every tap, routed or not, also sends a generic event: analyticsType 1 logs
        // tool_use_click and any other value logs tool_set_click, with analyticsName as
        // button_type.
        val type = item.analyticsType
        StatisticsUtils.trackClick(if (type == 1) "tool_use_click" else "tool_set_click", if (type == 1) "点击打开每个小工具" else "点击每个快捷设置", "", "tool_page",
            JSONObject(mapOf("button_type" to item.analyticsName)))
    }
}

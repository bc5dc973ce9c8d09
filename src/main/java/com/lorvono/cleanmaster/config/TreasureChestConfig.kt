package com.lorvono.cleanmaster.config

import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.model.TreasureChestItem
import com.lorvono.cleanmaster.model.TreasureChestItem.Companion.TYPE_TOOL

/** 实用小工具：每次读取都是新的列表项，选中状态不会在页面之间残留。 */
val treasureToolsItemList: List<TreasureChestItem>
    get() = listOf(
        TreasureChestItem(101, R.drawable.shape_flashlight_off, "手电筒", null, TYPE_TOOL, false, "手电筒", 1)
    )

/** 手机快捷设置 */
val treasureShortcutItemList: List<TreasureChestItem>
    get() = listOf(
        TreasureChestItem(202, R.drawable.ic_tool_eye_care, "护眼模式", null, TYPE_TOOL, false, "护眼模式", 2),
        TreasureChestItem(203, R.drawable.ic_tool_mute, "静音", null, TYPE_TOOL, false, "静音", 2),
        TreasureChestItem(204, R.drawable.ic_tool_vibrate, "震动", null, TYPE_TOOL, false, "震动", 2),
        TreasureChestItem(205, R.drawable.ic_tool_disturb, "勿扰模式", null, TYPE_TOOL, false, "勿扰模式", 2),
        TreasureChestItem(207, R.drawable.ic_tool_brightness, "亮度调节", null, TYPE_TOOL, false, "亮度调节", 2),
        TreasureChestItem(208, R.drawable.ic_tool_wifi, "WiFi", null, TYPE_TOOL, false, "WiFi", 2),
        TreasureChestItem(209, R.drawable.ic_tool_bluetooth, "蓝牙", null, TYPE_TOOL, false, "蓝牙", 2)
    )

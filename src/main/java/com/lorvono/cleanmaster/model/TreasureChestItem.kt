/*
 * Plain data row of the toolbox list; callers tell heading rows from tool cells by comparing
 * itemType with the constants below.
 */
package com.lorvono.cleanmaster.model

/**
 * 百宝箱列表项：itemType 为 [TYPE_TITLE] 时是分组标题行，否则是工具格子。
 * analyticsType 1 为小工具，2 为快捷设置。
 */
data class TreasureChestItem(
    val id: Int,
    var imagePath: Int,
    val name: String,
    val routerPath: String?,
    val itemType: Int,
    var isSelected: Boolean,
    val analyticsName: String?,
    val analyticsType: Int
) {
    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_TOOL = 2
    }
}

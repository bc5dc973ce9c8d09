package com.lorvono.cleanmaster.adapter

import com.lorvono.cleanmaster.model.AppItemBean

interface AppManagerAdapterListener {
    /** The add cell was tapped. */
    fun clickAddMostUseApp()

    /** A most-used app was long-pressed. */
    fun showDeleteMode(holder: ItemAppViewHolder?)

    /** The delete mark of a most-used app was tapped. */
    fun deleteInstalledApp(itemData: AppItemBean?)

    /** Two most-used apps were swapped; their dbIndex values are already exchanged. */
    fun adapterItemMove(fromItem: AppItemBean, toItem: AppItemBean)
}

package com.lorvono.cleanmaster.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.model.AppItemBean

/**
 * The app grid: a "常用应用" title, the most-used apps and the add cell, then (when there are any)
 * a "最近使用" title and the recent apps.
 */
class AppManagerAdapter(private val listener: AppManagerAdapterListener) :
    RecyclerView.Adapter<ItemAppViewHolder>() {
    private var mostUseList: List<AppItemBean> = emptyList()
    private var recentList: List<AppItemBean> = emptyList()
    private val items = mutableListOf<AppItemBean>()
    private var deleteMode = false

    fun setAddAppList(list: List<AppItemBean>) {
        mostUseList = list
        rebuild()
    }

    fun setRecentUseAppList(list: List<AppItemBean>) {
        recentList = list
        rebuild()
    }

    private fun rebuild() {
        items.clear()
        items.add(AppItemBean(AppItemBean.TYPE_TITLE, -1, "", null, "常用应用", 0))
        items.addAll(mostUseList)
        items.add(AppItemBean(AppItemBean.TYPE_ADD, -1, "", null, "添加", R.drawable.ic_app_add))
        if (recentList.isNotEmpty()) {
            items.add(AppItemBean(AppItemBean.TYPE_TITLE, -1, "", null, "最近使用", 0))
            items.addAll(recentList)
        }
        notifyDataSetChanged()
    }

    fun isTitle(position: Int) = items.getOrNull(position)?.type == AppItemBean.TYPE_TITLE

    fun isMostUseApp(position: Int) = items.getOrNull(position)?.type == AppItemBean.TYPE_MOST_USE

    fun isDeleteMode() = deleteMode

    fun switchDeleteMode(deleteMode: Boolean) {
        this.deleteMode = deleteMode
        // Rebinds the cells in place (a payload keeps their holders), so a drag under way goes on
        notifyItemRangeChanged(0, items.size, deleteMode)
    }

    /** Swaps the two most-used apps and their dbIndex, then reports the move. */
    fun onItemMove(from: Int, to: Int) {
        val fromItem = items[from]
        val toItem = items[to]
        fromItem.dbIndex = toItem.dbIndex.also { toItem.dbIndex = fromItem.dbIndex }
        items[from] = toItem
        items[to] = fromItem
        mostUseList = items.filter { it.type == AppItemBean.TYPE_MOST_USE }
        // A move shifts the items between; moving the other item back makes it a swap
        notifyItemMoved(from, to)
        if (to - from > 1) notifyItemMoved(to - 1, from) else if (from - to > 1) notifyItemMoved(to + 1, from)
        listener.adapterItemMove(fromItem, toItem)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (isTitle(position)) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAppViewHolder {
        val layout = if (viewType == 0) R.layout.item_app_title else R.layout.item_app_manager
        return ItemAppViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemAppViewHolder, position: Int) {
        val item = items[position]
        holder.textName.text = item.appName
        if (item.type == AppItemBean.TYPE_TITLE) return
        if (item.type == AppItemBean.TYPE_ADD) holder.imageIcon?.setImageResource(item.iconRes)
        else holder.imageIcon?.setImageDrawable(item.icon)
        val mostUse = item.type == AppItemBean.TYPE_MOST_USE
        holder.textDelete?.visibility = if (deleteMode && mostUse) View.VISIBLE else View.GONE
        holder.textDelete?.setOnClickListener { listener.deleteInstalledApp(item) }
        holder.itemView.setOnClickListener {
            if (item.type == AppItemBean.TYPE_ADD) listener.clickAddMostUseApp() else launchApp(holder, item)
        }
        holder.itemView.setOnLongClickListener {
            if (mostUse) listener.showDeleteMode(holder)
            false // lets the touch helper start the drag as well
        }
    }

    private fun launchApp(holder: ItemAppViewHolder, item: AppItemBean) {
        val context = holder.itemView.context
        val intent = context.packageManager.getLaunchIntentForPackage(item.packageName)
        if (intent == null) ToastUtils.show("应用未安装") else context.startActivity(intent)
    }
}

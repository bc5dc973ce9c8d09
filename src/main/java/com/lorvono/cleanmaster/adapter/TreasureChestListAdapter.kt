/*
 * Shows treasure-chest tools and section titles in one list, told apart by itemType.
 * setAdapterData swaps the whole list, and getItem finds a tool by id. updateItem replaces one row
 * and redraws only that row, so a caller can change one tool's selected state without rebinding
 * the rest.
 */
package com.lorvono.cleanmaster.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.model.TreasureChestItem

class TreasureChestListAdapter(private val onItemClick: (TreasureChestItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<TreasureChestItem>()

    fun setAdapterData(list: List<TreasureChestItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun isTitle(position: Int): Boolean = data.getOrNull(position)?.itemType == TreasureChestItem.TYPE_TITLE

    /** 按 id 查找工具项，没有时返回 null */
    fun getItem(id: Int): TreasureChestItem? = data.firstOrNull { it.id == id && it.itemType != TreasureChestItem.TYPE_TITLE }

    fun updateItem(item: TreasureChestItem) {
        // Matching itemType as well keeps a title that shares a tool's id from being replaced.
        // When nothing matches, the list is left unchanged.
        val index = data.indexOfFirst { it.id == item.id && it.itemType == item.itemType }
        if (index < 0) return
        data[index] = item
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The item type is used directly as the view type, so titles and tools come from separate
     * holder pools and a title never reuses a tool cell.
     */
    override fun getItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TreasureChestItem.TYPE_TITLE) R.layout.item_treasure_chest_title else R.layout.item_treasure_chest
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    /**
     * The holder keeps no view references, so the views are looked up on every bind. A title row
     * sets only its name.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val view: View = holder.itemView
        view.findViewById<TextView>(R.id.tvName).text = item.name
        if (item.itemType == TreasureChestItem.TYPE_TITLE) return
        view.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.imagePath)
        // Selected state is set on every bind, so a recycled cell never keeps the previous item's
        // state.
        view.isSelected = item.isSelected
        view.setOnClickListener { onItemClick(item) }
    }
}

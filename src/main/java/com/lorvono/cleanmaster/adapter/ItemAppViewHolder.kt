package com.lorvono.cleanmaster.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.R

/** A cell of the app grid (layout item_app_manager), or a section title (item_app_title: only [textName]). */
class ItemAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textName: TextView = itemView.findViewById(R.id.text_app_name)
    val imageIcon: ImageView? = itemView.findViewById(R.id.image_app_icon)
    val textDelete: TextView? = itemView.findViewById(R.id.text_app_delete)
}

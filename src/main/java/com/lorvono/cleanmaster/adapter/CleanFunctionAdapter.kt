/*
 * Feeds CleanFunctionItem rows into a RecyclerView whose cells are plain TextViews built in code,
 * not inflated. setData swaps the whole list and redraws it. A tap hands the view's Activity and
 * the item's type to a CleanManager entry.
 */
package com.lorvono.cleanmaster.adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.libclean.CleanManager
import com.lorvono.cleanmaster.model.CleanFunctionItem
import com.lorvono.cleanmaster.ui.home.HomeViewModel

/** The clean grid: each cell shows its icon above its name and starts its clean function on a tap. */
class CleanFunctionAdapter : RecyclerView.Adapter<CleanFunctionAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val data = mutableListOf<CleanFunctionItem>()

    fun setData(list: List<CleanFunctionItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Twelve density-independent pixels converted to pixels: at density 3.0 this is 36, so
        // each cell gets 36 px top and bottom padding and 18 px between icon and text.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        return Holder(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setPadding(0, pad, 0, pad)
            compoundDrawablePadding = pad / 2
            // A cell that RecyclerView did not inflate needs RecyclerView layout params set by
            // hand; this one fills the width it is given.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.textView.text = item.name
        // The icon goes in the top drawable slot so it sits above the text; the zeros leave the
        // other sides empty.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
        // The cast needs the cell's context to be an Activity.
        holder.textView.setOnClickListener { onItemClick(it.context as Activity, item.type) }
    }

    private fun onItemClick(activity: Activity, type: Int) {
        // A type with no branch here makes the tap do nothing.
        when (type) {
            HomeViewModel.TYPE_PHONE_OPTIMIZATION -> CleanManager.onOneKeySpeedClick(activity)
            HomeViewModel.TYPE_ONE_KEY_SPEED -> CleanManager.oneKeyClick(activity)
            HomeViewModel.TYPE_WECHAT_CLEAN -> CleanManager.onCleanWxClick(activity)
            HomeViewModel.TYPE_TIKTOK_CLEAN -> CleanManager.clickDY(activity)
            HomeViewModel.TYPE_KUAISHOU_CLEAN -> CleanManager.clickKS(activity)
            6 -> CleanManager.onUninstallClick(activity)
        }
    }
}

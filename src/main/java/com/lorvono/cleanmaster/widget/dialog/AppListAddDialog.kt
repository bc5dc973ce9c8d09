/*
 * Dialog listing installed apps with a tick on each; confirm hands the ticked items to the
 * listener and closes. The ticks live in each InstalledAppItem's isChecked, which rows toggle and
 * confirm reads, so the data list is the only selection state.
 */
package com.lorvono.cleanmaster.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.model.InstalledAppItem

/** Lists the installed apps that can be added; the user ticks some and confirms. */
class AppListAddDialog(context: Context) : Dialog(context) {
    private var data: List<InstalledAppItem> = emptyList()
    private var listener: ((List<InstalledAppItem>) -> Unit)? = null
    /**
     * Created with the dialog, so setData can notify it before onCreate attaches it to the
     * RecyclerView.
     */
    private val listAdapter = ListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_app_list_add)
        findViewById<RecyclerView>(R.id.recycler_app_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        findViewById<View>(R.id.text_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.text_confirm).setOnClickListener {
            // Reads the flags on the items rather than on the rows, so ticked apps scrolled off
            // screen still count.
            val selected = data.filter { it.isChecked }
            // With nothing ticked a toast is shown and the dialog stays open.
            if (selected.isEmpty()) {
                ToastUtils.show("请选择要添加的应用")
                return@setOnClickListener
            }
            // Dismisses first, then passes the selection to the listener in list order.
            dismiss()
            listener?.invoke(selected)
        }
    }

    fun setData(list: List<InstalledAppItem>) {
        // Items keep whatever isChecked they carry; nothing is reset here.
        data = list
        listAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: (List<InstalledAppItem>) -> Unit) {
        this.listener = listener
    }

    private inner class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_app_list_add, parent, false)) {}

        /**
         * Rows are recycled, so every bind sets the tick from the item and rebinds the click to
         * the current item; otherwise a reused row would show or toggle another app.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val view = holder.itemView
            view.findViewById<ImageView>(R.id.image_app_icon).setImageDrawable(item.icon)
            view.findViewById<TextView>(R.id.text_app_name).text = item.appName
            val check = view.findViewById<CheckBox>(R.id.check_app)
            check.isChecked = item.isChecked
            view.setOnClickListener {
                item.isChecked = !item.isChecked
                check.isChecked = item.isChecked
            }
        }
    }
}

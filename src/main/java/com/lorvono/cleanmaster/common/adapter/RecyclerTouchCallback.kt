/*
 * Connects ItemTouchHelper to AppManagerAdapter. Only most-used cells get drag flags, and a move
 * is applied only when both ends are most-used apps. As a result, a drag can never carry an app
 * past a title or the add cell.
 */
package com.lorvono.cleanmaster.common.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.cleanmaster.adapter.AppManagerAdapter

/** Lets most-used apps be dragged (after a long press) onto other most-used apps; no swipe. */
class RecyclerTouchCallback(private val adapter: AppManagerAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // NO_POSITION makes isMostUseApp false through getOrNull, so a cell that is being removed
        // cannot be dragged.
        if (!adapter.isMostUseApp(viewHolder.bindingAdapterPosition)) return 0
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (!adapter.isMostUseApp(from) || !adapter.isMostUseApp(to)) return false
        adapter.onItemMove(from, to)
        // Returning true tells the helper the swap happened, so it keeps tracking the dragged view
        // at its new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}

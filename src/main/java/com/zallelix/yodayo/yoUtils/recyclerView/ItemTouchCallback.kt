/*
 * Connects ItemTouchHelper's drag gestures to an ItemTouchAdapter. getMovementFlags asks the
 * adapter whether the touched row may be picked up, and onMove asks again for the row under the
 * drag before telling the adapter to move. In a GridLayoutManager a row can be dragged in four
 * directions; in any other layout it moves only up and down. Swipe flags are always zero.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in every direction for the rows the adapter marks movable; a row is dropped
 * only onto another movable row. Swiping is off.
 */
class ItemTouchCallback(private val adapter: ItemTouchAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        // A holder with no adapter position, or one the adapter reports as not movable, gets zero
        // flags, so ItemTouchHelper never starts a drag on it.
        if (position == RecyclerView.NO_POSITION || !adapter.isItemMovable(position)) {
            return makeMovementFlags(0, 0)
        }
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        // Returning false leaves the dragged row in place. Only a true return, after onItemMove,
        // tells ItemTouchHelper the move happened.
        if (!adapter.isItemMovable(to)) return false
        adapter.onItemMove(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false
}

/*
 * Bridges ItemTouchHelper to an ItemMoveListener. getMovementFlags and onMove decide which rows
 * take part, and each step of a drag is forwarded to the listener as a pair of adapter positions.
 * clearView reports the drop after the row has been told it was released.
 */
package app.itemtouch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag for the rows that are ItemTouchHolders (other rows stay put). Drags start from the
 * row's handle through DragStartListener, not by long press; there is no swipe.
 */
class ItemMoveCallback(private val listener: ItemMoveListener) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder !is ItemTouchHolder) return 0
        // UP or DOWN are the drag flags and 0 is the swipe flag; the 0 returned above for other
        // holders means those rows cannot be picked up.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (target !is ItemTouchHolder) return false
        // The listener's return value tells ItemTouchHelper whether the move happened; false
        // leaves the dragged row where it was.
        return listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ItemTouchHolder) {
            viewHolder.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ItemTouchHolder) viewHolder.onItemClear()
        listener.onDropped()
    }
}

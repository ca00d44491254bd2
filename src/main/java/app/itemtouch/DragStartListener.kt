package app.itemtouch

import androidx.recyclerview.widget.RecyclerView

/**
 * Told by an adapter row that the user pressed its drag handle, so the host can start the drag.
 */
interface DragStartListener {
    fun startDragging(viewHolder: RecyclerView.ViewHolder)
}

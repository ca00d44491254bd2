package app.itemtouch

/**
 * A row that can be dragged: told when the drag picks it up and when it is let go.
 */
interface ItemTouchHolder {
    fun onItemSelected()
    fun onItemClear()
}

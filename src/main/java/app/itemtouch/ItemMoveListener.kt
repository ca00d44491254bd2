package app.itemtouch

/**
 * The adapter side of a drag: each step of a move, then the drop.
 */
interface ItemMoveListener {
    fun onItemMove(i: Int, i1: Int): Boolean
    fun onDropped()
}

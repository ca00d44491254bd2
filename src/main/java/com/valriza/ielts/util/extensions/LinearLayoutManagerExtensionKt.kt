/*
 * Scrolls a LinearLayoutManager so a given adapter position sits at the top, but only when that
 * position lies outside the visible range. The check and the scroll both run in coroutines on the
 * main dispatcher, so the call returns before either happens.
 */
package com.valriza.ielts.util.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LinearLayoutManager.scrollToPositionIfNotCompletelyVisible(posInAdapter: Int) {
    // Reads the visible range on the main thread. If the layout throws NullPointerException, it
    // does nothing.
    CoroutineScope(Dispatchers.Main).launch {
        val firstVisible: Int
        val lastVisible: Int
        try {
            firstVisible = findFirstVisibleItemPosition()
            lastVisible = findLastVisibleItemPosition()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            return@launch
        }

        // Either finder returns -1 when no item is visible, for example in an empty list, and then
        // no scroll happens. A partly shown item counts as visible: with first=3 and last=8,
        // position 8 stays where it is.
        if (firstVisible != -1 && lastVisible != -1) {
            if (posInAdapter in firstVisible..lastVisible) {
                Timber.i("posInAdapter is visible -> do nothing")
                return@launch
            }

            // first check visibility, then launch
            CoroutineScope(Dispatchers.Main).launch {
                scrollToPositionWithOffset(posInAdapter, 0)
            }
        }

    }
    return
}

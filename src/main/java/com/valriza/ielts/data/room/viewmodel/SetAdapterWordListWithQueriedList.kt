/*
 * Chooses how the queried words are ordered, then records them as the displayed items and
 * publishes them to the adapter.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.data.room.entity.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger.debug

suspend fun WordListViewModel.setAdapterWordListWithQueriedList(list: List<Word>) {
    debug("setAdapterWordListWithQueriedList, list.size: ${list.size}, isNewlyStarted: $newlyStarted")
    var newList = list
    // Only the first call after a start applies the saved sort and clears the flag; later calls
    // merge with what is already displayed.
    if (newlyStarted) {
        newlyStarted = false
        newList = sortWordListWithSavedType(newList)
    } else {
        newList = wordListSaveLoader.mergeDisplayedWordList(newList)
    }
    debug("newList.size: ${newList.size}")

    wordListSaveLoader.setDisplayedWordListItems(newList)
    CoroutineScope(Dispatchers.Main).launch {
        ldSetWordsInAdapter.value = newList
    }
}

/*
 * Stores the bookmarked summaries, orders the queried words by them, and publishes the result to
 * the adapter and the displayed-items list on the main thread.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordSummary
import com.valriza.ielts.util.extensions.sortWordsByOrderOfSummaries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger.debug
import logging.Logger.info

suspend fun WordListViewModel.setAdapterWordListWithCombinedList(
    list: List<Word>, bookmarkedWordSummaryList: List<WordSummary>
) {
    debug("setAdapterWordListWithCombinedList, list.size: ${list.size}, bookmarkedWordSummaryList: ${bookmarkedWordSummaryList.size}")
    bookmarkManager.setBookmarkedWordSummary(bookmarkedWordSummaryList)
    val combinedList = bookmarkedWordSummaryList.sortWordsByOrderOfSummaries(list)
    // A null or empty ordering leaves the adapter, the displayed list and the scroll position as
    // they were.
    if (combinedList!=null && combinedList.isNotEmpty()) {
        // The updates run in a new main-dispatcher scope, so this function can return and log
        // before the adapter receives the list.
        CoroutineScope(Dispatchers.Main).launch {
            ldSetWordsInAdapter.value = combinedList
            wordListSaveLoader.setDisplayedWordListItems(combinedList)
            wordListAdapterInteractor.scrollIfStartedByBookmark()
        }
    }

    info("combinedList.size: ${combinedList.size}")
}

/*
 * Deletes many words in batches of 500. A background coroutine sorts ids into three buffers:
 * type-0 word ids, type-1 word ids and bookmark ids. Each buffer is flushed when it fills and
 * again after the walk. Word batches go through the selection handler with the current folder
 * number, and the transaction tracker counts each one. Bookmark batches are deleted directly and
 * announced with a toast. Afterwards the main thread marks the query ended and polls the tracker
 * every 500 ms until it reports completion, then resets it.
 */
package galvobex

import android.os.Handler
import android.os.Looper
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.SelectionHandler
import com.valriza.ielts.util.enums.ToastMessage
import com.valriza.ielts.util.level.FolderManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BulkWordRemover(
    private val myWordLiveDataManager: SelectionHandler,
    private val myLiveDataCollection: LiveDataCollection,
    private val folderManager: FolderManager
) {
    /**
     * These buffers are fields, so they are shared across calls and emptied after each flush.
     */
    private val userCreatedWordIds = mutableListOf<Int>()
    private val wordIds = mutableListOf<Int>()
    private val bookmarkIds = mutableListOf<Int>()
    private var pendingWords: MutableList<Word>? = null
    private val batchSize = 500
    private val transactionTracker = TransactionTracker()

    private fun runDbTransactionCheck() {
        Logger.log("entered checkIfDbTransactionComplete()")
        if (transactionTracker.isTransactionComplete()) {
            Logger.log("isTransactionComplete() -> return")
            transactionTracker.reset()
            return
        }
        // While the tracker reports the transaction as incomplete, this recheck repeats every 500
        // ms on the main looper with no limit.
        Handler(Looper.getMainLooper()).postDelayed({
            retryTransactionCheck()
        }, 500)
    }

    private fun retryTransactionCheck() {
        Logger.log("!isTransactionComplete() -> checkIfDbTransactionComplete()")
        runDbTransactionCheck()
    }

    private fun removeBookmarkIds() {
        Logger.log("entered removeBmIds")
        myLiveDataCollection.deleteBookmarkIds(bookmarkIds.toIntArray())
        // The toast is posted to Main because this method runs on the Default coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            WordApp.bookmarkManager.toastManager.showToast(ToastMessage.BookmarkRemoved.mainText)
        }
        bookmarkIds.clear()
    }

    private fun removeIdsInDb(type: Int, list: MutableList<Int>) {
        // The buffer is copied before it is sent, since the caller clears the buffer right after
        // this returns.
        val mutableList = mutableListOf<Int>()
        mutableList.addAll(list)
        Logger.log("[removeIntArrayInDb] mutableList.size: ${list.size}")
        // The query is counted before it is sent, so the tracker expects one callback per batch.
        transactionTracker.onDbQuerySent()
        myWordLiveDataManager.handleSelection(
            folderManager.folderNo,
            type,
            mutableList.toIntArray()
        )
    }

    private fun removeWordIdsAndReset() {
        Logger.log("entered removeMyMutableListAndInit")
        // The 0 here matches the word type whose ids were collected into wordIds.
        removeIdsInDb(0, wordIds)
        wordIds.clear()
    }

    private fun removeUserCreatedIdsAndReset() {
        Logger.log("entered removeUserCreatedMutableListAndInit")
        removeIdsInDb(1, userCreatedWordIds)
        userCreatedWordIds.clear()
    }


    fun cancelPendingTransaction() {
        transactionTracker.onDbCallbackReceived()
    }

    fun removeWordsInBulk(wordList: MutableList<Word>) {
        pendingWords = wordList
        Logger.log("started remove bulk")
        transactionTracker.onQueryStarted()
        CoroutineScope(Dispatchers.Default).launch {
            // For example, 1,200 type-0 words flush 500 and 500 inside the loop and the remaining
            // 200 after it. Words of other types are skipped here, but their bookmarks are still
            // removed.
            wordList.forEach { word ->
                when (word.type) {
                    0 -> {
                        wordIds.add(word.id)
                        if (wordIds.size == batchSize) {
                            Logger.log("myWordRML.size: ${wordIds.size}")
                            removeWordIdsAndReset()
                            Logger.log("myWordRML.size: ${wordIds.size}")
                        }
                    }
                    1 -> {
                        userCreatedWordIds.add(word.id)
                        if (userCreatedWordIds.size == batchSize) {
                            Logger.log("myUCWRML.size: ${userCreatedWordIds.size}")
                            removeUserCreatedIdsAndReset()
                            Logger.log("myUCWRML.size: ${userCreatedWordIds.size}")
                        }
                    }
                }
                // Any bmId other than -1 is queued for deletion, whatever the word's type.
                if (word.bmId != -1) {
                    bookmarkIds.add(word.bmId)
                    if (bookmarkIds.size == batchSize) {
                        removeBookmarkIds()
                    }
                }
            }
            // When data within word list are less than 500, it will call remove functions only once
            Logger.log("remaining myWordRML.size: ${wordIds.size}")
            if (wordIds.isNotEmpty()) removeWordIdsAndReset()
            Logger.log("remaining myUCWRML.size: ${userCreatedWordIds.size}")
            if (userCreatedWordIds.isNotEmpty()) removeUserCreatedIdsAndReset()
            Logger.log("remaining myBookmarkIdList.size: ${bookmarkIds.size}")
            if (bookmarkIds.isNotEmpty()) removeBookmarkIds()

            // Ending the query and starting the poll wait until every batch has been sent, then
            // run on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                transactionTracker.onQueryEnded()
                runDbTransactionCheck()
            }
        }
    }
}

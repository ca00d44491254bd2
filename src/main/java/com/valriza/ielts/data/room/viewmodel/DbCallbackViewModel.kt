/*
 * Turns database completion events into UI effects: toasts, LiveData flags and follow-up inserts.
 * processCallback is the single entry point, and it picks a private handler by WordEventType. The
 * two bulk-save entry points set one slot of a two-slot flag array before inserting. The matching
 * success or failure callbacks clear that slot, and ldFlagProgressBar turns off only when both
 * slots are clear. A finished UserCreatedWord batch starts the MyUserCreatedWord batch for the
 * returned row ids, so one import runs both slots in turn.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.AnalyticsEvent
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.ToastMessage
import com.valriza.ielts.util.enums.WordEventType
import com.valriza.ielts.util.extensions.successMessage
import galvobex.BulkWordRemover
import timber.log.Timber

class DbCallbackViewModel(
    private val addWordViewModel: AddWordViewModel,
    private val myLiveDataCollection: LiveDataCollection, private val folderViewModel: FolderViewModel,
    private val bookmarkManager: BookmarkManager,
    private val myBulkWordRemover: BulkWordRemover
) {

    /* 0 index is MyUserCreatedWord / 1 index is UserCreatedWord
    *  when user first starts firing off of multiple requests to add in DB, initializes the flag to true
    *  when all of the job for each necessary dbs for the request is complete, initializes the flag to false */
    private var isImportedCsvSaveCompleteFlagArray = booleanArrayOf(false, false)

    /**
     * result is cast with `as`, so each event must come with the type its branch expects: Int for
     * the word and bookmark events, and LongArray for the list-insert success. A mismatch throws
     * ClassCastException, and unlisted event types are ignored.
     */
    fun processCallback(
        dbRepoCallbackEnums: WordEventType,
        result: Any?,
    ) {
        Timber.i("processCallback, dbRepoCallbackEnums: ${dbRepoCallbackEnums.name}, result: $result")
        when (dbRepoCallbackEnums) {
            WordEventType.ADDED_USER_CREATED_WORD -> userCreatedWordAddedToDbCallback((result as Int))
            WordEventType.UPDATED_USER_CREATED_WORD -> userUpdatedWordToDbCallBack()
            WordEventType.REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD -> callbackRemovedSingleMyMyOrUserCreatedWord((result as Int))
            WordEventType.ADDED_BOOKMARK -> callbackAddedBookmark((result as Int))
            WordEventType.REMOVED_BOOKMARK -> callbackRemovedBookmark((result as Int))
            WordEventType.RECEIVED_STORED_ANALYTICS_EVENT -> {
                // Keeps only the elements that are AnalyticsEvent. For [event, "x", null] one
                // event is passed on, while a non-list result or a list with no events does
                // nothing.
                if (result is List<*>) {
                    val events = mutableListOf<AnalyticsEvent>()
                    result.forEach {
                        if (it is AnalyticsEvent) {
                            events.add(it)
                        }
                    }
                    if (events.isNotEmpty()) {
                        callbackReceivedLocallyStoredAnalyticsEvents(events)
                    }
                }
            }
            WordEventType.SUCCESSFULLY_INSERTED_MY_USER_CREATED_WORD -> insertMyUserCreatedWordListCompleted()
            WordEventType.FAILED_TO_INSERT_MY_USER_CREATED_WORD -> insertMyUserCreatedWordListFailed()
            WordEventType.SUCCESSFULLY_INSERTED_USER_CREATED_WORD_LIST -> insertUserCreatedWordListCompleted((result as LongArray))
            WordEventType.FAILED_TO_INSERT_USER_CREATED_WORD_LIST -> insertUserCreatedWordListFailed()
            WordEventType.WORD_REMOVED -> callbackWordRemoved(result as Int)
            WordEventType.WORD_SAVED -> callbackWordSaved(result as Int)
            else -> {}
        }
    }

    private fun callbackRemovedSingleMyMyOrUserCreatedWord(result: Int) {
        Timber.i("callbackRemovedSingleMyMyOrUserCreatedWord, result: $result")
        // The removed id is only logged, and the toast is the same whatever it is.
        WordApp.getInstance().toastManager.show(ToastMessage.WordDeleted.getMainText())
    }


    fun saveMyUserCreatedWordListToMyWordDao(list: List<MyUserCreatedWordV2>) {
        Timber.d("saveMyUserCreatedWordListToMyWordDao, list.size: ${list.size}")
        // The slot is set before the insert starts, so the SUCCESSFULLY_ or
        // FAILED_TO_INSERT_MY_USER_CREATED_WORD callback has a slot 0 to clear.
        startSavingInDb(0)
        myLiveDataCollection.insertAllMyUserCreatedWordWithCallback(list)
    }

    fun saveUserCreatedWordListToUserCreatedWordDao(
        list: List<UserCreatedWord>,
        minoToWordList: List<SynonymAntonymUserCreatedV2>
    ) {
        Timber.d("saveUserCreatedWordListToUserCreatedWordDao, list.size: ${list.size}")
        // Slot 1 is cleared by insertUserCreatedWordListCompleted or
        // insertUserCreatedWordListFailed. minoToWordList goes into the same insert call.
        startSavingInDb(1)
        myLiveDataCollection.insertAllUserCreatedWordWithCallback(list, minoToWordList)
    }

    private fun callbackAddedBookmark(result: Int) {
        Timber.i("callbackAddedBookmark, result: $result")
        // Reads the folder info from folderViewModel when the callback arrives, not when the
        // bookmark was requested.
        bookmarkManager.addBookmarkInfo(folderViewModel.getFolderInfo())
        WordApp.getInstance().toastManager.show(ToastMessage.BookmarkAdded.getMainText())
    }

    private fun callbackRemovedBookmark(result: Int) {
        Timber.i("callbackRemovedBookmark, result: $result")
        // A result of -1 skips the toast, and nothing else is done here in any case.
        if (result == -1) return
        WordApp.getInstance().toastManager.show(ToastMessage.BookmarkRemoved.getMainText())
    }

    private fun callbackReceivedLocallyStoredAnalyticsEvents(listOfEvents: List<AnalyticsEvent>) {
        Timber.i("callbackReceivedLocallyStoredAnalyticsEvents, listOfEvents.size: ${listOfEvents.size}")
        if (listOfEvents.isEmpty()) {
            return
        }

        // The events are handed to serverAnalytics before the stored rows are deleted, so the
        // deletion follows the hand-off.
        WordApp.getInstance().serverAnalytics.logBackedUpEvents(listOfEvents)
        myLiveDataCollection.removeAllLogEventsInDb()
    }

    private fun callbackWordRemoved(result: Int) {
        Timber.d("callbackWordRemoved, result:$result")
        // Any removal reported by WORD_REMOVED cancels the bulk remover's pending transaction.
        // result is only logged.
        myBulkWordRemover.cancelPendingTransaction()
    }

    private fun callbackWordSaved(result: Int) {
        Timber.i("callbackWordSaved, result: $result")
        WordApp.getInstance().toastManager.show(ToastMessage.WordSaved.getMainText())
    }

    /**
     * Slot 0 tracks the MyUserCreatedWord batch and slot 1 the UserCreatedWord batch.
     * ldFlagProgressBar stays true while either slot is set.
     */
    private fun startSavingInDb(position: Int) {
        Timber.i("startSavingInDb, pos: $position")
        isImportedCsvSaveCompleteFlagArray[position] = true
        myLiveDataCollection.ldFlagProgressBar.value = true
    }

    /**
     * Clears only its own slot. ldFlagProgressBar turns false only when both slots are false.
     */
    private fun doneSavingInDb(position: Int) {
        isImportedCsvSaveCompleteFlagArray[position] = false
        Timber.d("doneSavingInDb: [${isImportedCsvSaveCompleteFlagArray[0]}, ${isImportedCsvSaveCompleteFlagArray[1]}]")
        // With slots [true, true], finishing slot 1 gives [true, false] and the bar stays on.
        // Finishing slot 0 afterwards gives [false, false] and it turns off.
        if (isImportedCsvSaveCompleteFlagArray[0] == false && isImportedCsvSaveCompleteFlagArray[1] == false) {
            myLiveDataCollection.ldFlagProgressBar.value = false
        }
    }

    private fun userCreatedWordAddedToDbCallback(newWordId: Int) {
        Timber.i("userCreatedWordAddedToDbCallback, wordId: $newWordId")
        WordApp.getInstance().toastManager.show(successMessage())
        // The id of the newly inserted word is passed on so AddWordViewModel can create the rows
        // linked to it. The toast is shown first.
        addWordViewModel.addMyUserCreatedWordAndMinoToUserCreatedWordWithWordId(newWordId)
    }

    private fun userUpdatedWordToDbCallBack() {
        Timber.i("userUpdatedWordToDbCallBack")
        WordApp.getInstance().toastManager.show(successMessage())
        myLiveDataCollection.ldUserCreatedWordSaved.value = true
    }

    private fun insertMyUserCreatedWordListFailed() {
        Timber.d("insertMyUserCreatedWordListFailed()")
        // Failure clears the slot exactly as success does, so the progress bar is not left on by a
        // failed batch.
        doneSavingInDb(0)
        WordApp.getInstance().toastManager.show(R.string.save_to_db_fail)
    }

    private fun insertUserCreatedWordListFailed() {
        Timber.d("insertUserCreatedWordListFailed()")
        doneSavingInDb(1)
        WordApp.getInstance().toastManager.show(R.string.save_to_db_fail)
    }

    private fun insertMyUserCreatedWordListCompleted() {
        Timber.d("insertMyUserCreatedWordListCompleted()")
        doneSavingInDb(0)
    }

    /**
     * Builds one MyUserCreatedWordV2 per returned row id. For ids [12, 13] it makes two entries
     * with wordid 12 and 13, both saved, both in the current folder and both with the same
     * timestamp. toInt keeps only the low 32 bits of each Long id.
     */
    private fun insertUserCreatedWordListCompleted(list: LongArray) {
        Timber.d("insertUserCreatedWordListCompleted()")
        val myUserCreatedWordV2List = mutableListOf<MyUserCreatedWordV2>()
        // Taken once, so every entry in the batch gets the same createdDate.
        val dateCreated = DateHelper().currentTimeSeconds()
        list.forEach {
            myUserCreatedWordV2List.add(
                MyUserCreatedWordV2().apply {
                    wordid = it.toInt()
                    saved = true
                    createdDate = dateCreated
                    folderNo = folderViewModel.getFolderNo()
                }
            )
        }

        // This must run before doneSavingInDb(1). Starting it sets slot 0 first, so clearing slot
        // 1 never leaves both slots false, and ldFlagProgressBar does not flip false and back to
        // true.
        saveMyUserCreatedWordListToMyWordDao(myUserCreatedWordV2List)
        doneSavingInDb(1)
    }

}

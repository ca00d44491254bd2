/*
 * Turns folder taps into flash card or question sessions and passes folder state on to
 * FolderManager and MyFolderListManager. Both start handlers follow the same path: the app-wide
 * click protector may cancel the tap, the folder's words are fetched on the Default dispatcher, an
 * empty list ends the work with a toast, the folder info is stored in FolderManager, and the list
 * is handed to the matching starter on Main. The isNewFolderAdded flag is a one-shot signal that
 * the caller sets before the next folder-list emission arrives from the database. Most remaining
 * methods delegate directly to one of the two managers.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Folder
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.extensions.showToastIfWordListEmpty
import com.valriza.ielts.util.level.FolderManager
import folder.MyFolderListManager
import app.dialog.retry.BaseDialogData
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderViewModel(
    private val myFolderListManager: MyFolderListManager,
    private val myLiveDataCollection: LiveDataCollection,
    val folderManager: FolderManager,
    val questionStarterViewModel: QuestionStarterViewModel,
    val flashCardStarterViewModel: FlashCardStarterViewModel
) {

    /**
     * Set through setNewFolderAdded and cleared by observedMyFolderListFromDb after it opens the
     * folder selector once.
     */
    private var isNewFolderAdded = false

    fun clickedStartFlashCard(folderInfo: FolderDao.FolderInfo) {
        // A refused tap returns before any coroutine starts, so repeated taps do not launch
        // parallel fetches.
        if (!WordApp.instance.clickProtector.isClickAllowed()) return

        // Load the folder's words in the background, then start the flash cards on the main thread
        CoroutineScope(Dispatchers.Default).launch {
            Logger.debug("received folderInfo, type: ${folderInfo.type}, folderNo: ${folderInfo.folderNo}, folderName: ${folderInfo.folderName}, wordCount: ${folderInfo.wordCount}, folderNo: ${folderInfo.folderNo}")
            val wordList = myLiveDataCollection.fetchUserFolderWordList(folderNo = folderInfo.folderNo)

            if (wordList.showToastIfWordListEmpty()) return@launch

            // Stored only after the list proved non-empty, so an empty folder leaves the previous
            // FolderManager info unchanged.
            setFolderInfo(folderInfo)
            // The outer coroutine runs on Default, so starting the UI flow is posted to Main.
            CoroutineScope(Dispatchers.Main).launch {
                flashCardStarterViewModel.startFlashCard(wordList = wordList)
            }
        }
    }

    /**
     * The overload at the end of the class builds the info from a folder number instead of taking
     * a ready-made one.
     */
    fun setFolderInfo(folderInfo: FolderDao.FolderInfo) {
        this.folderManager.folderInfo = folderInfo
    }

    /**
     * Passes start straight to FolderManager.setWordCount with no checks here.
     */
    fun setFolderWordCount(start: Int) {
        this.folderManager.setWordCount(start)
    }

    fun clickedStartQuestion(folderInfo: FolderDao.FolderInfo) {
        if (!WordApp.instance.clickProtector.isClickAllowed()) return

        CoroutineScope(Dispatchers.Default).launch {
            Logger.debug("received folderInfo, type: ${folderInfo.type}, folderNo: ${folderInfo.folderNo}, folderName: ${folderInfo.folderName}, wordCount: ${folderInfo.wordCount}, folderNo: ${folderInfo.folderNo}")
            val wordList =
                myLiveDataCollection.fetchUserFolderWordList(folderNo = folderInfo.folderNo)

            // Same empty check and folder info as for flash cards.
            if (wordList.showToastIfWordListEmpty()) return@launch

            setFolderInfo(folderInfo)
            CoroutineScope(Dispatchers.Main).launch {
                // Unlike the flash card path, this only opens the question selection dialog with
                // the fetched words.
                questionStarterViewModel.showQuestionSelectionDialogManager(wordList)
            }
        }
    }

    fun isNewFolderAdded(): Boolean {
        return isNewFolderAdded
    }

    fun setNewFolderAdded(isNewFolderAdded: Boolean) {
        this.isNewFolderAdded = isNewFolderAdded
    }

    /**
     * Every emission updates the folder list, but only the first one after the flag is set opens
     * the selector dialog.
     */
    fun observedMyFolderListFromDb(folderList: List<Folder>) {
        Logger.info("[save] observedMyFolderListFromDb, folderList.size: ${folderList.size}")
        // After a folder was added, let the user pick it in the folder selector
        if (isNewFolderAdded()) {
            // Set synchronously before the dialog is requested, so the selector is opened after
            // the new list is stored.
            setMyFolderList(list = (folderList))
            myLiveDataCollection.ldBaseDialogData.setValue(
                BaseDialogData(DialogType.FOLDER_SELECTOR)
            )
            // Cleared so that later emissions of the same list do not reopen the selector.
            setNewFolderAdded(isNewFolderAdded = false)
        }

        // Also runs when the flag was set, so in that case the same list is passed to
        // setMyFolderList twice.
        CoroutineScope(Dispatchers.Default).launch {
            setMyFolderList(list = (folderList))
        }
    }

    fun removeWordInFolderInfo(word: Word, folderInfo: FolderDao.FolderInfo) {
        myLiveDataCollection.removeWordInMyFolder(word = word, folderInfo = folderInfo)
    }

    fun getFolderNo(): Int {
        return folderManager.folderNo
    }

    fun isCurrentFolderNoMax(): Boolean {
        return folderManager.isCurrentFolderNoMax()
    }

    fun getNextFolderNo(): Int {
        return folderManager.nextFolderNo
    }

    fun getFolderInfo(): FolderDao.FolderInfo {
        return folderManager.folderInfo
    }

    fun getFolderName(): String {
        return folderManager.folderName
    }

    fun getFolderType(): Int {
        return folderManager.folderType
    }

    fun setMyFolderList(list: List<Folder>) {
        myFolderListManager.setMyFolderList(list)
    }

    fun setTargetFolder(folderInfo: FolderDao.FolderInfo) {
        myFolderListManager.setTargetFolder(folderInfo)
    }

    /**
     * Delegates with no arguments; nothing is cleared here.
     */
    fun setTargetFolderRecommendationDontShowAgain() {
        myFolderListManager.dontShowTargetFolderAgain()
    }

    /**
     * Asks FolderManager to create fresh folder info from the number and the sub-level origin,
     * instead of assigning an existing FolderInfo.
     */
    fun setFolderInfo(folderNo: Int, fromGeneralSubLevel: Boolean) {
        folderManager.createNewFolderInfo(
            folderNo,
            fromGeneralSubLevel
        )
    }
}

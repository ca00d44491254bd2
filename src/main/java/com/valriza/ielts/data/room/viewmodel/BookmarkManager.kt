/*
 * Manages bookmarks for the current word and folder. It builds a BookmarkInfo from the temp word,
 * the chosen folder and nextBookmarkId, and saves it through the database repository in the
 * background. It also keeps the bookmarked word summaries and the selected bookmark. goToBookmark
 * makes a bookmark's folder current, clears the word list adapter and navigates to the quiz word
 * list. nextBookmarkId must be set through setNextBookmarkId before adding, or 0 is used.
 */
package com.valriza.ielts.data.room.viewmodel

import android.annotation.SuppressLint
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.BookmarkInfo
import com.valriza.ielts.data.room.entity.BookmarkSnapshot
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordSummary
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.extensions.fillBookmarkInfo
import com.valriza.ielts.util.extensions.logListItems
import com.valriza.ielts.util.extensions.toFolderInfo
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.level.TempWordHolder
import app.wordlist2.WordListAdapterDataManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkManager(
    private val tempWordManager: TempWordHolder,
    private val myLiveDataCollection: LiveDataCollection,
    private val folderManager: FolderManager,
    private val myNavController: MyNavController,
    private val wordListAdapterDataManager: WordListAdapterDataManager,
) {

    /**
     * Set either directly or by goToBookmark; null means no bookmark is selected.
     */
    private var selectedBmInfo: BookmarkInfo? = null

    /**
     * Does nothing without a temp word; the word is captured before launching, and the holder is
     * cleared only after the repository call returns on Dispatchers.Default.
     */
    fun addBookmarkInfo(folderInfo: FolderDao.FolderInfo) {
        val tempWord = tempWordManager.getTempWord()
        if(tempWord == null) {
            Logger.debug("addBookmarkInfo(), tempWord == null -> return")
            return
        }

        CoroutineScope(Dispatchers.Default).launch {
            // nextBookmarkId is read when the coroutine runs, not at the call, so a
            // setNextBookmarkId call made in between is picked up.
            val bookmarkInfo = BookmarkInfo().fillBookmarkInfo(nextBookmarkId, folderInfo, tempWord)
            Logger.debug(
                "clickedOnBookmark, bookmarkInfo, folderInfo.type: ${bookmarkInfo.folderType}" +
                "folderInfo.folderNo: ${bookmarkInfo.folderNo}, folderInfo.folderName: ${bookmarkInfo.folderName}" +
                ", folderInfo.wordCount: ${bookmarkInfo.wordCount}, wordId: ${bookmarkInfo.savedWordId}"
            )
            myLiveDataCollection.databaseRepository.addBookmarkInfo(bookmarkInfo)
            tempWordManager.clearTempWord()
        }
    }

    private var bookmarkedWordSummary: List<WordSummary>? = null
    /**
     * Both null and an empty list give an empty list, so callers never receive null.
     */
    fun getBookmarkedWordSummary(): List<WordSummary> {
        return if(bookmarkedWordSummary.isNullOrEmpty()) emptyList()
        else bookmarkedWordSummary!!
    }

    /**
     * Stays 0 until setNextBookmarkId is called.
     */
    private var nextBookmarkId: Int = 0
    fun setBookmarkInfoList(bookmarks: List<BookmarkInfo>) {
        Logger.debug("setBookmarkInfoList, list: $bookmarks")
        // Forwards the list to the application-wide WordApp.instance.bookmarkManager; no field of
        // this object changes.
        WordApp.instance.bookmarkManager.setBookmarks(bookmarks)
    }

    fun setBookmarkedWordSummary(bookmarkedWordSummary: List<WordSummary>?) {
        Logger.info("entered setBookmarkedWordSummary, bookmarkedWordSummary: ${bookmarkedWordSummary ?.let{ it.logListItems() }}")
        this.bookmarkedWordSummary = bookmarkedWordSummary
    }

    fun setNextBookmarkId(nextId: Int) {
        nextBookmarkId = nextId
    }

    fun getSelectedBookmarkInfo(): BookmarkInfo? {
        return selectedBmInfo
    }

    fun setSelectedBookmarkInfo(info: BookmarkInfo?) {
        selectedBmInfo = info
    }

    fun setTempWord(tempWord: Word) {
        tempWordManager.setTempWord(tempWord)
    }

    /**
     * Launched on Dispatchers.Default without waiting, so the caller returns before the update is
     * written.
     */
    fun updateBookmarkSnapshot(bookmarkSnapshot: BookmarkSnapshot) {
        CoroutineScope(Dispatchers.Default).launch {
            myLiveDataCollection.databaseRepository.updateBookmarkSnapshot(
                bookmarkSnapshot.folderType, bookmarkSnapshot.folderNo, bookmarkSnapshot.wordSummaryList)
        }
    }

    @SuppressLint("BinaryOperationInTimber")
    fun goToBookmark(bmInfo: BookmarkInfo) {
        Logger.debug("goToBookmark()-> folderNo: ${bmInfo.folderNo}, name: ${bmInfo.folderName}, type: ${bmInfo.folderType}")

        // The folder is set first because navigation below reads it back from
        // folderManager.getFolderInfo().
        folderManager.setFolderInfo(bmInfo.toFolderInfo())

        selectedBmInfo = bmInfo

        // clear out the existing list in the adapter
        wordListAdapterDataManager.clearWordList()

        myNavController.navigateToQuizWordList(folderManager.getFolderInfo())
    }

}

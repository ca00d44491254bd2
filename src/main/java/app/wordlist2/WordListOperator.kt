package app.wordlist2

import androidx.lifecycle.MutableLiveData
import app.dialog.retry.BaseDialogData
import app.wordlist.WordListAdapterClickedInfo
import app.wordlist.WordListClickedInfoCallback
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.BookmarkSnapshot
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.WordDeleteRequest
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.WordItemOperation
import com.valriza.ielts.util.extensions.showToastIfNoWordsSelected
import com.valriza.ielts.util.extensions.showToastIfWordListEmpty
import com.valriza.ielts.util.extensions.toWordSummaries
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.level.TempWordHolder
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns a click on a word-list item into an action: each click goes through handleClickedInfo,
 * which picks a private handler that works with the helpers passed to the constructor.
 */
class WordListOperator(
    private val analyticsViewModel: AnalyticsViewModel,
    private val tempWordManager: TempWordHolder,
    private val myLiveDataCollection: LiveDataCollection,
    private val wordListSaveLoader: WordListSaveLoader,
    private val wordListAdapterDataManager: WordListAdapterDataManager,
    private val folderManager: FolderManager,
    private val wordListReader: WordListReader,
    private val myNavController: MyNavController
) {
    /**
     * Set only by handleClickedInfo, and every click handler reads it, so those handlers must not
     * run before a click has been handled; removeAllBookmarks does not touch it.
     */
    private lateinit var clickedInfoCallback: WordListClickedInfoCallback

    /**
     * Written only by showCircleTagSelector, so observers receive the clicked item's info only for
     * the circle tag selector operation.
     */
    private val optionsLiveData = MutableLiveData<WordListAdapterClickedInfo>()
    fun getOptionsLiveData(): MutableLiveData<WordListAdapterClickedInfo> = optionsLiveData

    /**
     * Stores the callback before dispatching, because the handlers read it from the field;
     * operations not listed here fall to the else branch and do nothing.
     */
    fun handleClickedInfo(clickedInfoCallback: WordListClickedInfoCallback) {
        this.clickedInfoCallback = clickedInfoCallback
        when (clickedInfoCallback.getOperation()) {
            WordItemOperation.OP_EDIT_WORD -> editWord()
            WordItemOperation.OP_SAVE_WORD -> saveWord()
            WordItemOperation.OP_DELETE_WORD -> deleteWord()
            WordItemOperation.OP_SPEAK -> speakWord()
            WordItemOperation.OP_DELETE_BOOKMARK -> removeClickedBookmark()
            WordItemOperation.OP_ADD_BOOKMARK -> addBookmark2()
            WordItemOperation.OP_SHOW_CIRCLE_TAG_SELECTOR -> showCircleTagSelector()
            else -> {}
        }
    }

    /**
     * Clears the bookmark flags in the adapter data, then passes every id from getWordIds to
     * removeBookmark2, where -1 is skipped and every other id is posted and followed by a snapshot
     * delete for the current folder.
     */
    fun removeAllBookmarks() {
        // Uses the Main dispatcher because removeBookmark2 assigns LiveData values, and LiveData
        // only accepts setValue on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            wordListAdapterDataManager.setAllBookmarksFalse()
            wordListAdapterDataManager.getWordIds().forEach { bookmarkId ->
                removeBookmark2(bookmarkId)
            }
        }
    }

    /**
     * When the bookmark limit allows it, publishes a snapshot of the whole displayed list, tagged
     * with the current folder type and number; otherwise it only posts the max-bookmark dialog.
     */
    private fun addBookmark2() {
        val list = wordListSaveLoader.getDisplayedWordList()
        if (AppManager.getBookmarkLimit().canCreateBookmark()) {
            Logger.debug("addBookmark() canCreateBookmark")
            val bookmarkSnapshotState = myLiveDataCollection.bookmarkSnapshot
            val snapshot = BookmarkSnapshot().apply {
                folderType = folderManager.getFolderType()
                folderNo = folderManager.getFolderNo()
                wordSummaryList = list.toWordSummaries()
            }
            bookmarkSnapshotState.value = snapshot

            // getOrNull means a position outside the list, such as -1 or the list size, leaves the
            // temp word unchanged instead of throwing.
            list.getOrNull(clickedInfoCallback.getPosition())?.let { tempWordManager.setTempWord(it) }
        } else {
            Logger.debug("addBookmark() max bookmark reached -> SHOW DIALOG")
            myLiveDataCollection.ldShowDialog.value =
                DialogType.MAX_NO_BOOKMARK_REACHED
        }
    }

    private fun removeClickedBookmark() = removeBookmark2(clickedInfoCallback.getBookmarkId())

    // -1 means the word has no bookmark
    private fun removeBookmark2(bookmarkId: Int) {
        if (bookmarkId == -1) {
            Logger.info("removeBookmark(), bmId: -1 ->return")
            return
        }
        // The id is posted before the delete call, because deleteBookmark2 receives only folder
        // values and the id reaches observers only through this LiveData.
        myLiveDataCollection.ldDeleteBookmarkId.value = bookmarkId
        deleteBookmark2()
    }

    private fun deleteBookmark2() {
        Logger.info("deleteBookmark()")
        myLiveDataCollection.deleteBookmarkSnapshot(
            folderManager.getFolderType(),
            folderManager.getFolderNo()
        )
    }

    /**
     * Does not delete anything itself: after the checks pass, it stores the selection and asks for
     * a confirmation dialog.
     */
    private fun deleteWord() {
        Logger.debug("[why wordListObserver] deleteWord")
        if (!AppManager.getWordEditLimit().isAllowed()) return
        val list = clickedInfoCallback.toWordList()
        CoroutineScope(Dispatchers.IO).launch {
            // If no folder type is available, the coroutine ends with no toast or dialog.
            val folderType = myNavController.getCurrentFolderType() ?: return@launch
            val request = WordDeleteRequest(true, folderType, list)
            // An empty displayed list stops the flow first; then an empty selection stops it. Each
            // check shows its own toast.
            if (wordListSaveLoader.getDisplayedWordList().showToastIfWordListEmpty()) return@launch
            if (request.getWordList().showToastIfNoWordsSelected()) return@launch
            wordListSaveLoader.setSelectedWordListItems(request.getWordList())
            // Switches back to Main because this code runs on the IO dispatcher and the dialog
            // LiveData has to be set on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                myLiveDataCollection.ldBaseDialogData.value =
                    BaseDialogData(DialogType.CONFIRM_REMOVE_WORDS)
            }
        }
    }

    private fun showCircleTagSelector() { optionsLiveData.value = clickedInfoCallback.getClickedInfo() }

    private fun editWord() {
        Logger.info("entered editWord, word.id: ${clickedInfoCallback.getWordId()}")
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike deleteWord and saveWord, the edit limit is checked inside the IO coroutine,
            // so a refused edit returns from the background without logging anything.
            if (!AppManager.getWordEditLimit().isAllowed()) return@launch
            analyticsViewModel.logOnClick("clickedOnEditButton")
            tempWordManager.setTempWord(clickedInfoCallback.getWord())
            CoroutineScope(Dispatchers.Main).launch {
                // Edit mode is enabled only after the temp word is set, so the edit screen can
                // read the clicked word.
                myLiveDataCollection.editEnabled.value = true
            }
        }
    }

    private fun speakWord() { wordListReader.onWordClicked(clickedInfoCallback.getClickedInfo()) }

    private fun saveWord() {
        Logger.debug("[save]saveWord")
        val list = clickedInfoCallback.toWordList()
        // Both checks run on the calling thread before any coroutine starts, so a refused or empty
        // save launches no work.
        if (!AppManager.getWordEditLimit().isAllowed()) return
        if (list.showToastIfWordListEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            wordListSaveLoader.setSelectedWordListItems(list)
            // Saves in single-word mode on Main, after the selection has been stored on IO.
            CoroutineScope(Dispatchers.Main).launch { folderManager.saveWordToFolder(SelectionMode.SINGLE_WORD) }
        }
    }
}

/*
 * Turns adapter clicks and long clicks into selection changes on the data manager and into
 * operations posted on uiEvents for the UI to carry out. A long click starts a range at the
 * pressed row and selects it. The next card tap either cancels the range when isInRange is true
 * for that row, or marks the range end and selects the span in a coroutine. While the action-mode
 * controller is enabled, taps on edit, speak, bookmark, save, delete and tag are ignored.
 * actionModeState passes the data manager's action-mode events through and clears the source after
 * each one.
 */
package app.wordlist2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.BookmarkManager
import com.valriza.ielts.util.enums.ToastMessage
import com.valriza.ielts.util.enums.WordCardAction
import com.valriza.ielts.util.enums.WordItemOperation
import app.wordlist.WordListAdapterClickedInfo
import app.wordlist.WordListClickedInfoCallback
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordListAdapterInteractor(
    private val dataManager: WordListAdapterDataManager,
    private val bookmarkManager: BookmarkManager
) {

    /**
     * Set at the start of every click and long click. The range coroutine reads it when it
     * finishes, so it sees the most recent click.
     */
    private lateinit var clickedInfo: WordListAdapterClickedInfo
    val uiEvents = MutableLiveData<WordListClickedInfoCallback>()
    val scrollPosition = MutableLiveData<Int>()
    /**
     * Clearing the source stops a stored event from being delivered again. The reset also passes
     * through this map, so observers then receive null.
     */
    val actionModeState = Transformations.map(dataManager.actionModeEvents) { byEvent ->
        byEvent?.also { dataManager.actionModeEvents.setValue(null) }
    }

    /**
     * The coroutine starts on Main, moves to Default inside toggleSelectionInRange, and resumes on
     * Main for the LiveData writes. It asks for a full data-set refresh because many rows may have
     * changed.
     */
    private fun toggleSelectionInRangeAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            dataManager.toggleSelectionInRange()
            dataManager.updateActionMode()

            uiEvents.setValue(
                WordListClickedInfoCallback(
                    WordItemOperation.OP_NOTIFY_DATA_SET_CHANGED,
                    clickedInfo
                )
            )
        }
    }

    fun onClick(wordListAdapterClickedInfo: WordListAdapterClickedInfo) {

        clickedInfo = wordListAdapterClickedInfo

        when (wordListAdapterClickedInfo.tag) {

            WordCardAction.WORD_CARD.tag -> {

                if (dataManager.isContinuousSelecting()) {
                    Logger.verbose("onClick continuousSelector started")

                    // A tap while isInRange is true for that row cancels the range and toggles
                    // only that row.
                    if (dataManager.isInRange(clickedInfo.position)) {
                        dataManager.clearRange()
                        dataManager.toggleSelection(clickedInfo.position)
                        dataManager.updateActionMode()
                        uiEvents.setValue(
                            WordListClickedInfoCallback(
                                WordItemOperation.OP_NOTIFY_ITEM_CHANGED_IN_POSITION,
                                clickedInfo
                            )
                        )
                        return
                    }

                    // The range is selected in a coroutine, so the updateActionMode calls that
                    // follow run before the range is added. The coroutine posts the updated state
                    // itself when it finishes.
                    dataManager.markRangeEnd(clickedInfo.position)

                    CoroutineScope(Dispatchers.Main).launch {
                    }
                    toggleSelectionInRangeAsync()
                    dataManager.updateActionMode()
                } else {
                    Logger.verbose("onClick continuousSelector !started")
                    // Outside range mode, a tap toggles one row, and only that row is refreshed.
                    dataManager.toggleSelection(clickedInfo.position)
                    uiEvents.setValue(
                        WordListClickedInfoCallback(
                            WordItemOperation.OP_NOTIFY_ITEM_CHANGED_IN_POSITION,
                            clickedInfo
                        )
                    )
                }
                dataManager.updateActionMode()
            }
            WordCardAction.EDIT_WORD.tag -> {
                Logger.debug("clicked mEditWord")
                if (dataManager.isBookmarking()) return
                uiEvents.setValue(
                    WordListClickedInfoCallback(
                        WordItemOperation.OP_EDIT_WORD, clickedInfo
                    )
                )
            }

            WordCardAction.SPEAKER.tag -> {
                Logger.debug("clicked mSpeaker")
                if (dataManager.isBookmarking()) return
                uiEvents.setValue(
                    WordListClickedInfoCallback(
                        WordItemOperation.OP_SPEAK, clickedInfo
                    )
                )
            }
            WordCardAction.BOOKMARK.tag -> {
                Logger.debug("clicked mBookmark")
                // The click protector is checked first, so a rejected tap returns before any other
                // check.
                if (!WordApp.instance.clickProtector.isClickAllowed()) return
                if (dataManager.isBookmarking()) return
                // The bookmark view's current selected state decides whether this tap removes the
                // bookmark or adds one.
                if (clickedInfo.isViewSelected) {
                    Logger.debug("deleteBookmark bmId: ${clickedInfo.word.bmId}")
                    uiEvents.setValue(
                        WordListClickedInfoCallback(
                            WordItemOperation.OP_DELETE_BOOKMARK, clickedInfo
                        )
                    )
                } else {
                    Logger.debug("addBookmark")
                    uiEvents.setValue(
                        WordListClickedInfoCallback(
                            WordItemOperation.OP_ADD_BOOKMARK, clickedInfo
                        )
                    )
                }
            }
            WordCardAction.SAVE_WORD.tag -> {
                Logger.verbose("clicked mSaveWord")
                if (dataManager.isBookmarking()) return
                uiEvents.setValue(
                    WordListClickedInfoCallback(
                        WordItemOperation.OP_SAVE_WORD, clickedInfo
                    )
                )
            }
            WordCardAction.DELETE_WORD.tag -> {
                Logger.verbose("clicked mDeleteWord")
                if (dataManager.isBookmarking()) return
                uiEvents.setValue(
                    WordListClickedInfoCallback(
                        WordItemOperation.OP_DELETE_WORD, clickedInfo
                    )
                )
            }
            WordCardAction.CIRCLE_TAG.tag -> {
                Logger.verbose("clicked mTags")
                if (dataManager.isBookmarking()) return
                uiEvents.setValue(
                    WordListClickedInfoCallback(
                        WordItemOperation.OP_SHOW_CIRCLE_TAG_SELECTOR, clickedInfo
                    )
                )
            }
        }
    }

    /**
     * Starts a range at the pressed row. It selects the row but never deselects it, so a long
     * click on a selected row keeps it selected.
     */
    fun onLongClick(wordListAdapterClickedInfo: WordListAdapterClickedInfo) {
        clickedInfo = wordListAdapterClickedInfo
        WordApp.instance.toastManager.show(ToastMessage.ContinuousSelectTriggered.mainText)
        dataManager.startRangeSelection(clickedInfo.position)
        dataManager.selectIfUnselected(clickedInfo.position)

        uiEvents.setValue(
            WordListClickedInfoCallback(
                WordItemOperation.OP_NOTIFY_ITEM_CHANGED_IN_POSITION,
                clickedInfo
            )
        )
        dataManager.updateActionMode()
    }

    /**
     * Does nothing when no bookmark is pending. Otherwise it posts the position, which is 0 when
     * no word matches, and clears the pending bookmark so the scroll happens once.
     */
    fun scrollIfStartedByBookmark() {
        Logger.verbose("entered scrollIfStartedByBookmark")
        val selectedBmId = bookmarkManager.getSelectedBookmarkInfo()?.also {
            Logger.debug("entered scrollIfStartedByBookmark, selectedBmId: ${it.bookmarkId}")
        }?.bookmarkId ?: return
        val positionOfBmInWordList = dataManager.findPositionByBmId(selectedBmId)
        Logger.verbose("positionOfBmInAdapter: $positionOfBmInWordList")
        scrollPosition.setValue(positionOfBmInWordList)
        bookmarkManager.setSelectedBookmarkInfo(null)
    }

}

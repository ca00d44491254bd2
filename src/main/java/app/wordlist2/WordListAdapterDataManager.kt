/*
 * Holds the word list behind an adapter and a set of selected adapter positions, and reports
 * selection changes as action-mode events on a LiveData. Callers change the selection by toggling
 * single positions, by selecting everything, or by marking a range start and end and then calling
 * toggleSelectionInRange. They then call updateActionMode to post on, off and count events.
 * Selection is keyed by position, not by word, so it applies to whatever list setWordList last
 * stored. Read methods map the selected positions back to words and leave out positions that fall
 * outside the list.
 */
package app.wordlist2

import android.util.SparseBooleanArray
import androidx.lifecycle.MutableLiveData
import app.quickaction.ActionModeController
import app.quickaction.ContinuousSelector
import app.quickaction.SelectionRange
import app.notification.NotificationWord
import app.actionmode.ActionModeAction
import app.actionmode.ActionModeEvent
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.extensions.bookmarkIds
import com.valriza.ielts.util.extensions.WordRecordMapperKt
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordListAdapterDataManager {

    private var wordList: MutableList<Word> = mutableListOf()
    /**
     * Keyed by adapter position. Deselecting deletes the key instead of storing false, so size()
     * is the number of selected items.
     */
    private val selectedItems = SparseBooleanArray()
    /**
     * The interactor's actionModeState reads these events and resets this value to null after each
     * one.
     */
    val actionModeEvents = MutableLiveData<ActionModeEvent>()
    private val actionModeController = ActionModeController()
    private val continuousSelector = ContinuousSelector()


    /**
     * setValue must be called on the main thread, so every notify helper, and anything that calls
     * one, must run there.
     */
    private fun notifyActionModeOn() =
        actionModeEvents.setValue(ActionModeEvent(ActionModeAction.TURN_ON_ACTION_MODE))

    private fun notifySelectionUpdated() = actionModeEvents.setValue(
        ActionModeEvent(
            ActionModeAction.UPDATE_ACTION_MODE_SELECTION,
            getSelectedCount()
        )
    )

    private fun notifyActionModeOff() =
        actionModeEvents.setValue(ActionModeEvent(ActionModeAction.TURN_OFF_ACTION_MODE))


    /**
     * Adds every index from 0 to size - 1 on top of any existing selection. It posts no event, so
     * the caller must follow it with updateActionMode.
     */
    private fun selectAll() {
        Logger.verbose("addAllWordsToSelectedItems")
        val sizeOfWordList = wordList.size
        if (sizeOfWordList > 0) {
            for (i in 0 until sizeOfWordList) {
                Logger.verbose("i: $i")
                selectItem(i)
            }
        }
    }

    private fun selectItem(position: Int) {
        selectedItems.put(position, true)
    }


    private fun deselectItem(position: Int) {
        selectedItems.delete(position)
    }

    private fun isSelectedAt(position: Int): Boolean =
        selectedItems.get(position, false)

    private fun isSelectionEmpty(): Boolean =
        selectedItems.size() == 0


    /**
     * Stores a copy of the list, so clearWordList does not empty the caller's list. The selection
     * is kept, so old positions now point into the new list.
     */
    fun setWordList(wordList: List<Word>) {
        this.wordList = wordList.toMutableList()
    }

    /**
     * The copy is shallow, so clearing isBookmarked changes the same Word objects the caller
     * holds.
     */
    suspend fun setAllBookmarksFalse() = withContext(Dispatchers.Default) {
        if (wordList.isNullOrEmpty()) return@withContext

        wordList.filter { it.isBookmarked }.forEach {
            it.isBookmarked = false
        }
    }


    /**
     * Runs on Dispatchers.Default. The caller does the main-thread work, such as updateActionMode,
     * after it resumes.
     */
    suspend fun toggleSelectionInRange() = withContext(Dispatchers.Default) {

        val range = getSelectionRange()

        Logger.debug("range.startPos: ${range.startPos}, rangeEnd: ${range.endPos}")

        // Clears the selector before the -1 check, so an unfinished range is still discarded.
        clearRange()

        if (range.startPos == -1 || range.endPos == -1) return@withContext

        val startPos: Int
        val endPos: Int

        // Orders the endpoints so that taps in either direction work. For example, start 7 and end
        // 3 select positions 3 to 7, which is five items.
        if (range.startPos < range.endPos) {
            startPos = range.startPos
            endPos = range.endPos
        } else {
            startPos = range.endPos
            endPos = range.startPos
        }

        // Only adds positions. Positions that are already selected stay selected.
        for (position in startPos..endPos) {
            selectItem(position)
        }
    }

    /**
     * When the selection is not empty, ON is posted before the count, so an observer turns the
     * mode on before it shows the count.
     */
    fun updateActionMode() {
        if (isSelectionEmpty()) {
            Logger.verbose("selectedItems are empty -> turn Off")
            notifyActionModeOff()
            actionModeController.disable()
        } else {
            notifyActionModeOn()
            actionModeController.enable()
            notifySelectionUpdated()
        }
    }

    fun toggleSelection(position: Int) {
        if (isSelectedAt(position)) {
            deselectItem(position)
        } else {
            selectItem(position)
        }
    }

    fun selectIfUnselected(position: Int) {
        if (!isSelectedAt(position)) {
            selectItem(position)
        }
    }

    /**
     * Posts TURN_OFF even when nothing was selected.
     */
    fun resetSelection() {
        if (selectedItems.size() != 0) selectedItems.clear()

        if (actionModeController.isEnabled()) {
            actionModeController.reset()
        }

        if (continuousSelector.isStarted()) {
            continuousSelector.clear()
        }
        notifyActionModeOff()
    }


    fun clearWordList() = wordList.clear()

    /**
     * Returns the index of the first word with a matching bmId. For bmIds [4, 9, 9], a search for
     * 9 returns 1. An empty list and no match both return 0, which is the same as a match at the
     * first row.
     */
    fun findPositionByBmId(bmId: Int): Int {
        Logger.verbose("sizeOfWordList: ${wordList.size}")
        if (wordList.isNullOrEmpty()) {
            Logger.verbose("wordList is nullOrEmpty -> return 0")
            return 0
        }

        val bookmarkedWords = wordList.filter { it.bmId == bmId }
        if (bookmarkedWords.isNullOrEmpty()) {
            Logger.verbose("bookmarkedWords is Empty -> return 0")
            return 0
        }

        return wordList.indexOf(bookmarkedWords[0])
    }

    fun markRangeEnd(position: Int) = continuousSelector.setEndPos(position)

    fun startRangeSelection(position: Int) = continuousSelector.setStartPos(position)

    fun getSelectedCount(): Int = selectedItems.size()

    fun getSelectionRange(): SelectionRange = continuousSelector.getRange()

    fun clearRange() = continuousSelector.clear()

    fun getSelectedKeyAt(index: Int): Int = selectedItems.keyAt(index)

    /**
     * Returns the internal array itself, so changes a caller makes to it change the selection.
     */
    fun getSelectedItems(): SparseBooleanArray {
        Logger.verbose("getSelectedItems")
        return selectedItems
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so the words come back in ascending position
     * order.
     */
    fun getSelectedWords(): List<Word> {
        val selectedWords = mutableListOf<Word>()
        wordList.let { words ->
            if (words.isNullOrEmpty()) return emptyList()

            val selectedItems = getSelectedItems()
            repeat(selectedItems.size()) { i ->
                val position = selectedItems.keyAt(i)
                selectedItems.valueAt(i)

                words.getOrNull(position)?.let { selectedWords.add(it) }
            }
        }
        Logger.verbose("selectedItems size: ${selectedWords.size}")
        return selectedWords
    }

    /**
     * With no selection, the action applies to the whole stored list, and the list itself is
     * returned.
     */
    fun getWordsForAction(): List<Word> {

        if (wordList.isNullOrEmpty()) return emptyList()

        return if (getSelectedCount() == 0) wordList else getSelectedWords()
    }

    fun getSelectedWordsOrEmpty(): List<Word> =
        if(wordList.isNullOrEmpty()) emptyList() else getSelectedWords()

    /**
     * Visits the selected positions in ascending order and stops at the first one with no word at
     * that index.
     */
    fun toDisplayItems(): List<NotificationWord> {
        val selectedCount = getSelectedCount()
        val displayItems = mutableListOf<NotificationWord>()
        wordList.let { words ->
            for (i in 0 until selectedCount) {
                val word = words.getOrNull(getSelectedKeyAt(i)) ?: break
                displayItems.add(WordRecordMapperKt.toWordRecord(word))
            }
        }
        return displayItems
    }

    fun isContinuousSelecting(): Boolean =
        continuousSelector.isStarted()

    fun isBookmarking(): Boolean =
        actionModeController.isEnabled()

    fun getWordIds(): IntArray {
        return if (wordList.isNullOrEmpty()) intArrayOf() else wordList.bookmarkIds()
    }

    fun isSelected(position: Int): Boolean =
        selectedItems.get(position, false)

    /**
     * The interactor cancels a pending range when this returns true for the tapped position.
     */
    fun isInRange(position: Int): Boolean =
        continuousSelector.isStartPos(position)

    fun selectAllItems() = selectAll()
}

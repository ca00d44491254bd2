/*
 * Holds a word list screen's state: the words on display, the words the user selected, a position
 * counter, and the selection split into folder-specific entity lists. Displayed words are pushed
 * to WordListAdapterDataManager whenever they are set or re-sorted, so the two copies stay in
 * step. The selection is persisted and restored through AppPreferences, and it feeds quiz results
 * and the folder word lists. Sorting and tag updates run in coroutines on Dispatchers.Default,
 * while the adapter refresh after a sort is posted to Dispatchers.Main.
 */
package app.wordlist2

import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.MyWordV2
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordTag
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.enums.FolderKind
import com.valriza.ielts.util.enums.QuizMode
import com.valriza.ielts.util.extensions.logListItemsWithTag
import com.valriza.ielts.util.extensions.sortWordListWithType
import com.valriza.ielts.util.extensions.sortWordsByOrderOf
import com.valriza.ielts.util.extensions.toMyWords
import com.valriza.ielts.util.extensions.toUserCreatedWords
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.LiveDataCollection
import app.notification.NotificationWord
import logging.Logger
import app.tts.TtsCard
import quiz.QuizManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordListSaveLoader(
    private val quizManager: QuizManager,
    private val sharedPreference: AppPreferences,
    private val folderManager: FolderManager,
    private val myLiveDataCollection: LiveDataCollection,
    private val wordListAdapterDataManager: WordListAdapterDataManager
) {
    /**
     * Replaced as a whole by setDisplayedWordListItems, and handed to the adapter data manager in
     * the same call.
     */
    private var displayedWordList = listOf<Word>()
    fun getDisplayedWordList() = displayedWordList

    /**
     * Set by initNextWordListSize to a list size or 0, and otherwise changed only through the
     * setters below.
     */
    private var currentPosition = 0

    /**
     * All selected items are in this word list
     */
    private var selectedWordList = listOf<Word>()


    /**
     * Derived from selectedWordList by updateFolderWordLists, so it is stale until that runs after
     * the selection changes.
     */
    private var selectedMyWords: List<MyWordV2> = listOf()
    fun getSelectedMyWords() = selectedMyWords

    fun getAdapterItems(): List<NotificationWord> {
        return wordListAdapterDataManager.toDisplayItems()
    }

    private var selectedUserCreatedWords: List<MyUserCreatedWordV2> = listOf()
    fun getSelectedUserCreatedWords() = selectedUserCreatedWords

    fun getSelectedWordList() = selectedWordList

    /**
     * Clears only the in-memory lists; the copy already saved to preferences is left as it was.
     */
    fun clearSelectedWordLists() {
        selectedWordList = listOf()
        selectedMyWords = listOf()
        selectedUserCreatedWords = listOf()
    }

    fun getAdapterPrimaryWords(): List<Word> = wordListAdapterDataManager.getWordsForAction()

    fun isAdapterItemSelected(position: Int): Boolean = wordListAdapterDataManager.isSelected(position)
    fun getAdapterSecondaryWords(): List<Word> = wordListAdapterDataManager.getSelectedWordsOrEmpty()

    /**
     * Matches by Word equality, so an empty or unset display list answers false without searching.
     */
    fun containsDisplayedWord(word: Word): Boolean {
        if (displayedWordList.isNullOrEmpty()) {
            return false
        }

        return displayedWordList.contains(word)
    }

    /**
     * Returns the reordered list but does not assign it, so displayedWordList itself is unchanged.
     */
    fun mergeDisplayedWordList(newList: List<Word>): List<Word> {
        return displayedWordList.sortWordsByOrderOf(newList)
    }

    fun hasBookmarkedWord(): Boolean {
        if (displayedWordList.isNullOrEmpty()) {
            return false
        }

        return displayedWordList.any { it.isBookmarked }
    }

    fun getSelectedCount(): Int = selectedWordList.size

    /**
     * The lookup runs on a background coroutine, so the caller returns before the tag is applied.
     * Only the first selected word whose type and id both match is changed; an empty selection or
     * no match does nothing.
     */
    fun wordTagChanged(wordTag: WordTag) {
        CoroutineScope(Dispatchers.Default).launch {
            Logger.d("wordTagChanged, wordTag: $wordTag")
            if (selectedWordList.isEmpty()) {
                Logger.d("isNullOrEmpty")
                return@launch
            }

            selectedWordList.filter {
                it.type == wordTag.wordType &&
                        it.id == wordTag.wordId
            }.firstOrNull()?.let {
                it.tag = wordTag.tag
            }
        }
    }

    /**
     * Sets both the local list and the adapter data so that selection positions refer to the same
     * words.
     */
    fun setDisplayedWordListItems(list: List<Word>) {
        Logger.d("setDisplayedWordListItems, list.size: ${list.size}")
        displayedWordList = list
        wordListAdapterDataManager.setWordList(list)
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun resetCurrentPosition() {
        currentPosition = 0
    }
    fun setSelectedWordListItems(list: List<Word>) {
        Logger.d("[save] setSelectedWordListItems, list.size: ${list.size}")
        selectedWordList = list
    }
    /**
     * The selection is assigned first because saveSelectedItemsToWordList persists whatever
     * selectedWordList holds when it runs.
     */
    fun saveSelectedWordList(list: List<Word>) {
        setSelectedWordListItems(list)
        saveSelectedItemsToWordList()
    }
    private fun saveSelectedItemsToWordList() {
        Logger.d("[dbg] saveSelectedItemsToWordList")
        sharedPreference.saveWordList(selectedWordList)
    }


    fun refreshWordLists() {
        wordListAdapterDataManager.selectAllItems()
        wordListAdapterDataManager.updateActionMode()
    }

    /**
     * Each branch returns a new list from toList, so later changes to the selection or quiz
     * results do not alter the list handed out. ALL uses the user's selection, while both retry
     * modes read from quizManager.
     */
    fun getResultWordList(type: QuizMode): List<Word> {
        Logger.d("[quiz] getResultWordList, type: ${type.name}")
        return when (type) {
            QuizMode.ALL -> selectedWordList.toList()
            QuizMode.RETRY_ALL -> quizManager.getFilteredWords().toList()
            QuizMode.RETRY_ONLY_WRONG -> quizManager.getWrongResults().toList()
        }
    }

    /**
     * The sort runs off the main thread. The adapter is reset and the change flag set on Main only
     * when the extension reports success; otherwise nothing is notified.
     */
    fun sortDisplayedWordListWithType(type: Int) {

        Logger.d("entered sortDisplayedWordListWithType, type: $type")

        CoroutineScope(Dispatchers.Default).launch {
            val sortSuccess = displayedWordList.sortWordListWithType(type)

            if (sortSuccess) {
                CoroutineScope(Dispatchers.Main).launch {
                    // The adapter data keeps its own copy, so it takes the new order too and the
                    // selected positions stay on the words shown.
                    wordListAdapterDataManager.setWordList(displayedWordList)
                    myLiveDataCollection.ldWordListDataSetChangedOnAdapter.value = true
                }
            }
        }
    }

    fun refreshAdapter() {
        wordListAdapterDataManager.resetSelection()
    }
    fun notifyAdapterUpdated() {
        wordListAdapterDataManager.clearWordList()
    }

    /**
     * Sets the current position to the size of the next folder's word list
     * for new-word folders, otherwise resets it.
     */
    suspend fun initNextWordListSize() {
        // folderType is compared against the folderType values of FolderKind constants, not
        // against the enum constants themselves.
        val folderType = folderManager.folderType
        val isCurrentFolderNoMax = folderManager.isCurrentFolderNoMax()
        val nextFolderNo = folderManager.nextFolderNo

        Logger.d("folderType: $folderType")
        Logger.d("isCurrentFolderNoMax: $isCurrentFolderNoMax")
        Logger.d("nextFolderNo: $nextFolderNo")

        // For new-word folders the position becomes the size of the next folder's list, so a next
        // folder of 30 words gives position 30. When isCurrentFolderNoMax() is true, or for any other
        // folder kind, it resets to 0.
        when (folderType) {
            FolderKind.ALPHA_NEW.folderType -> {
                if (isCurrentFolderNoMax) {
                    resetCurrentPosition()
                } else {
                    val nextWordList = myLiveDataCollection.fetchNewAlphaWordList(nextFolderNo)
                    setCurrentPosition(nextWordList.size)
                }
            }
            FolderKind.FREQ_NEW.folderType -> {
                if (isCurrentFolderNoMax) {
                    resetCurrentPosition()
                } else {
                    val nextWordList = myLiveDataCollection.fetchNewFreqWordList(nextFolderNo)
                    setCurrentPosition(nextWordList.size)
                }
            }
            else -> {
                resetCurrentPosition()
            }
        }
    }

    /**
     * Empty means all item unselected
     */
    fun isSelectedListEmpty(): Boolean {
        Logger.d("selectedWordListItems: ${selectedWordList.size}")
        return selectedWordList.isNullOrEmpty()
    }

    /**
     * A card is current only when its stored word equals the word shown at its stored adapter
     * position. For example, a card at position 3 with a display list of 3 words gets null from
     * getOrNull and answers false.
     */
    fun isTtsCardCurrent(ttsCard: TtsCard): Boolean {

        // A missing location or position means the card cannot be matched, so the later non-null
        // assertions depend on this check.
        if (ttsCard.cardLocationInfo?.posInAdapter == null) {
            Logger.w("ttsCard.cardLocationInfo?.posInAdapter == null -> return false")
            return false
        }

        if (displayedWordList.isNullOrEmpty()) {
            return false
        }

        val item = displayedWordList.getOrNull(ttsCard.cardLocationInfo!!.posInAdapter!!)
        if (item == null) {
            return false
        }

        return if (ttsCard.cardLocationInfo!!.word == item) {
            Logger.w("Same -> return true")
            true
        }
        else {
            Logger.w("Not same -> return false")
            false
        }
    }

    /**
     * If preferences hold no saved list, the current selection is kept rather than cleared.
     */
    fun loadAndSetSelectedWordListItems() {
        Logger.d("loadAndSetSelectedWordListItems")

        val savedWordList = sharedPreference.getWordList()

        if (savedWordList != null) {
            savedWordList.logListItemsWithTag("savedWordList")
            selectedWordList = savedWordList
        }
    }

    /**
     * Both derived lists are tagged with the folder number currently selected in folderManager, so
     * this should run after that folder and the selection are both set.
     */
    fun updateFolderWordLists() {
        val folderNo = folderManager.getSelectedFolderInfo().folderNo
        selectedMyWords = selectedWordList.toMyWords(folderNo)
        selectedUserCreatedWords = selectedWordList.toUserCreatedWords(folderNo)
    }
}

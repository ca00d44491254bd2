/*
 * Prepares and starts a flash card session, either from a given word list or from one fetched for
 * a category. The category path creates folder info, fetches the list in alphabetical or frequency
 * order, and passes it to the list path. The list path stops if either toast check fires.
 * Otherwise it shuffles the list if that is enabled, saves it, and then either requests the
 * front/back selection dialog or raises the flag to navigate to the flash card screen. The list
 * moves between these steps through a shared mutable field, so the check must run before the save.
 */
package com.valriza.ielts.data.room.viewmodel

import app.flashcard2.FlashCardDataManager
import app.wordlist2.WordListSaveLoader
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.ConfigurationLoader
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.extensions.WordListUtilsKt
import com.valriza.ielts.util.extensions.showToastIfNoWordsSelected
import com.valriza.ielts.util.extensions.showToastIfWordListEmpty
import com.valriza.ielts.util.level.FolderManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashCardStarterViewModel(
    private val sharedPreference: AppPreferences,
    val myLiveDataCollection: LiveDataCollection,
    private val folderManager: FolderManager,
    private val flashCardDataManager: FlashCardDataManager,
    val configurationLoader: ConfigurationLoader,
    private val wordListSaveLoader: WordListSaveLoader
) {

    /**
     * Filled by isWordListEmpty and read by saveSortedWordList. It is overwritten on every start,
     * so overlapping starts share one list.
     */
    private var tmpWordList: MutableList<Word> = mutableListOf()

    /**
     * Returns true when either extension check reports true, which ends the start. It also copies
     * the list into tmpWordList as a side effect.
     */
    private suspend fun isWordListEmpty(wordList: List<Word>): Boolean = withContext(Dispatchers.Default) {
        tmpWordList = wordList.toMutableList()
        if (wordList.showToastIfWordListEmpty()) return@withContext true
        if (tmpWordList.showToastIfNoWordsSelected()) return@withContext true
        return@withContext false
    }

    private suspend fun needToShowFrontBackSelectionDialog(): Boolean {
        Logger.d("entered showingFrontBackSelectionDialog")
        return withContext(Dispatchers.Default) {

            // The dialog is skipped only when the opt-out preference is set and both front and
            // back display areas exist. In every other case the dialog is requested.
            if (sharedPreference.getBoolean("dontShowFlashCardWordContentDisplay") &&
                flashCardDataManager.hasFrontAndBackDisplayArea()
            ) {
                Logger.d("withContext dontShowFlashCardWordContentDisplay is true -> dont show dialog")
                return@withContext false
            }

            Logger.d("withContext dontShowFlashCardWordContentDisplay is false -> showDialog")
            // The dialog request runs in a separate coroutine on the main dispatcher, so true is
            // returned without waiting for it.
            CoroutineScope(Dispatchers.Main).launch {
                myLiveDataCollection.ldShowDialog.value =
                    DialogType.FLASH_CARD_FRONT_BACK_SELECTION
            }
            return@withContext true
        }
    }

    private suspend fun saveSortedWordList() {
        Logger.d("entered saveSortedWordList")
        return withContext(Dispatchers.Default) {
            // Shuffle the word list when random flash cards are enabled, before it is saved.
            if (configurationLoader.enableRandomFlashCard.value != null &&
                configurationLoader.enableRandomFlashCard.value == true
            ) {
                WordListUtilsKt.shuffleWords(tmpWordList)
            }
            // Saving happens before the dialog decision, so the list is stored whether or not the
            // dialog is then shown.
            wordListSaveLoader.saveSelectedWordList(tmpWordList)
        }
    }

    /**
     * The flag chooses between the alphabetical and frequency fetches, and categoryNo is passed
     * through unchanged.
     */
    suspend fun getNewWordListFromDb(isSortedAlphabet: Boolean, categoryNo: Int): List<Word> {
        return if (isSortedAlphabet) {
            myLiveDataCollection.fetchNewAlphaWordList(categoryNo)
        } else {
            myLiveDataCollection.fetchNewFreqWordList(categoryNo)
        }
    }

    fun startFlashCard(wordList: List<Word>) {
        val size = wordList.size
        val level = wordList.getOrNull(0)?.level
        Logger.d("startFlashCard, wordList.size: $size, level: $level")
        // Runs on Main so the final flag assignment happens there, while the suspend helpers
        // switch to Default on their own.
        CoroutineScope(Dispatchers.Main).launch {
            if (isWordListEmpty(wordList)) return@launch

            saveSortedWordList()

            if (needToShowFrontBackSelectionDialog()) {
                Logger.d("showingFrontBackSelectionDialog == true")
                return@launch
            }

            Logger.d("showingFrontBackSelectionDialog == false")
            // Reached only when the list passed both checks and no dialog was requested.
            myLiveDataCollection.ldFlagForceNavigateFlashCardFrag.value = true
        }
    }

    fun startFlashCard(categoryNo: Int, isSortedAlphabet: Boolean) {
        Logger.d("[dbg] startFlashCard, categoryNo: $categoryNo, isSortedAlphabet: $isSortedAlphabet")
        // Folder info is created before the fetch. The list overload is then called from this
        // Default coroutine and launches its own Main coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            folderManager.createNewFolderInfo(categoryNo, isSortedAlphabet)
            val wordList = getNewWordListFromDb(isSortedAlphabet, categoryNo)
            startFlashCard(wordList)
        }
    }
}

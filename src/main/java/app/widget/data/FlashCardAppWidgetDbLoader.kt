/*
 * Turns a folder description into one DAO query and hands the resulting words to a listener.
 * loadMutableWordListFromDb runs queryWords in a Default-dispatcher coroutine and then posts a
 * mutable copy of the result to the main thread. The listener gets onLoadStarted twice per load,
 * once from the coroutine and once from queryWords, and both calls come on a background thread.
 */
package app.widget.data

import android.content.Context
import logging.Logger
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.enums.FolderKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashCardAppWidgetDbLoader(private val listener: FlashCardAppWidgetDbLoaderListener,
                                 context: Context) {
    interface FlashCardAppWidgetDbLoaderListener {
        fun onWordsLoaded(words: List<Word>)
        fun onLoadStarted()
    }

    /**
     * The database comes from the context at construction, and the three DAOs are fetched once and
     * reused by every query.
     */
    private val appDatabase: AppDatabase = AppDatabase.getAppDatabase(context)
    private val baseWordDao = appDatabase.baseWordDao()
    private val folderDao = appDatabase.folderDao()
    private val wrongWordDao = appDatabase.wrongWordDao()

    /**
     *
     * Queries database based on passed in parameter, then returns a list of Word objects
     */
    private fun queryWords(folderInfo: FolderDao.FolderInfo): List<Word> {
        listener.onLoadStarted()

        // Unknown folder types, and unknown folder numbers under TOP10, TOP100 and ETC, log an
        // error and return a list holding one default Word rather than an empty list.
        return when (folderInfo.type) {
            FolderKind.ALL.folderType -> baseWordDao.allWordList
            FolderKind.ALPHA_NEW.folderType -> baseWordDao.getNewAlphaWordList(folderInfo.folderNo)
            FolderKind.FREQ_NEW.folderType -> baseWordDao.getNewFreqWordList(folderInfo.folderNo)

            // Both kinds are looked up by folder name and type, not by folder number; the name
            // "allstudiedwords" is the All words folder's key, not a date.
            FolderKind.DATE.folderType,
            FolderKind.MAGICAL.folderType ->
                if (folderInfo.folderName == "allstudiedwords") folderDao.getAllStudiedWordList(folderInfo.type)
                else folderDao.getWordListDaily(folderInfo.folderName, folderInfo.type)

            // The level and frequency bands are named by their first level: "5" holds 5 to 9.
            FolderKind.ALPHA_WRONG.folderType ->
                folderDao.getWordListWrongPerAlphabet(folderInfo.folderName.toInt(), folderInfo.folderName.toInt() + 4)
            // Same banding as the alphabet kinds; a folder name that is not an integer makes toInt
            // throw inside the loading coroutine, and no words are delivered.
            FolderKind.FREQ_WRONG.folderType ->
                folderDao.getWordListWrongPerFrequency(folderInfo.folderName.toInt(), folderInfo.folderName.toInt() + 4)

            FolderKind.ALPHA_CORRECT.folderType ->
                folderDao.getWordListOnlyCorrectPerAlphabet(folderInfo.folderName.toInt(), folderInfo.folderName.toInt() + 4)
            FolderKind.FREQ_CORRECT.folderType ->
                folderDao.getWordListOnlyCorrectPerFrequency(folderInfo.folderName.toInt(), folderInfo.folderName.toInt() + 4)

            // The folder number picks the ranking; TOP10 and TOP100 run the same five queries with
            // limits of 10 and 100.
            FolderKind.TOP10.folderType -> {
                when (folderInfo.folderNo) {
                    1 -> folderDao.getTopNMostStudiedWords(10)
                    2 -> folderDao.getTopNMostIncorrectWords(10)
                    3 -> folderDao.getTopNMostSavedWords(10)
                    4 -> folderDao.getTopNMostWrongAmongMostStudied(10)
                    5 -> folderDao.getTopNMostWrongAmongMostSaved(10)
                    else -> { Logger.logError("Something went wrong in SmartWordList top10"); listOf(Word()) }
                }
            }
            FolderKind.TOP100.folderType -> {
                when (folderInfo.folderNo) {
                    1 -> folderDao.getTopNMostStudiedWords(100)
                    2 -> folderDao.getTopNMostIncorrectWords(100)
                    3 -> folderDao.getTopNMostSavedWords(100)
                    4 -> folderDao.getTopNMostWrongAmongMostStudied(100)
                    5 -> folderDao.getTopNMostWrongAmongMostSaved(100)
                    else -> { Logger.logError("Something went wrong in SmartWordList top100"); listOf(Word()) }
                }
            }

            FolderKind.ETC.folderType -> {
                when (folderInfo.folderNo) {
                    // Folder number 1 is the bookmark list; this kind has no other number.
                    1 -> folderDao.getBookmarkWordList()
                    else -> { Logger.logError("Something went wrong in SmartWordList ETC"); listOf(Word()) }
                }
            }
            // User folders are the one folder kind here looked up by folder number in folderDao.
            FolderKind.MY.folderType -> folderDao.getWordListUserFolder(folderInfo.folderNo)

            // Ignores folderInfo and returns the whole wrong-word list.
            FolderKind.WRONG_FRAG.folderType -> wrongWordDao.wrongWordWithPronunciation

            else -> { Logger.logError("Something went wrong setupAllChildren"); listOf(Word()) }
        }
    }

    /**
     * Loads the word list of the folder off the main thread and hands a copy of it
     * to the listener on the main thread.
     */
    fun loadMutableWordListFromDb(folderInfo: FolderDao.FolderInfo) {
        // Each call starts its own coroutine, so overlapping calls each deliver their own result,
        // in whatever order they finish.
        CoroutineScope(Dispatchers.Default).launch {
            listener.onLoadStarted()

            val wordsResult = queryWords(folderInfo)

            CoroutineScope(Dispatchers.Main).launch {
                // A copy is delivered, so the listener can change the list without touching the
                // one the query returned.
                listener.onWordsLoaded(wordsResult.toMutableList())
            }
        }
    }
}

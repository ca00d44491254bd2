/*
 * Turns the quiz category screen's inputs into UI state and actions: LiveData maps react to folder
 * selection, the sort switch, folder score lists and the chapter filter, and the click handlers
 * start flash cards, word lists or questions for a category. The maps are lazy LiveData
 * transformations, so their bodies run only while something observes saveWordsResult,
 * alphabetSortedFolders, frequencyFolders, alphabetFolders or chapterScore. Score lists are
 * written into levelScoreManager on folderScoreDispatcher, then published on the main thread;
 * switchAdapterScoreList reads them back when the sort changes. Background work runs in new
 * CoroutineScope instances, not a lifecycle scope.
 */
package app.quizcategory

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import logging.Logger
import app.wordlist2.WordListSaveLoader
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel
import com.valriza.ielts.data.room.viewmodel.WordListViewModel
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.FlagState
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.WordListViewType
import com.valriza.ielts.util.level.FolderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chapter scores and folder lists in levelScoreManager are updated, and read by the chapter
 * rows, on this dispatcher: one at a time, in the order they were launched.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal val folderScoreDispatcher = Dispatchers.Default.limitedParallelism(1)

/**
 * Collaborators come in through the constructor. wordListViewModel is a plain parameter, not a
 * property.
 */
class QuizCategoryViewModel(
    private val folderManager: FolderManager,
    private val myLiveDataCollection: LiveDataCollection,
    private val wordListSaveLoader: WordListSaveLoader,
    private val configurationManager: ConfigurationManager,
    private val sharedPreference: AppPreferences,
    private val analyticsViewModel: AnalyticsViewModel,
    private val questionStarterViewModel: QuestionStarterViewModel,
    private val flashCardStarterViewModel: FlashCardStarterViewModel,
    wordListViewModel: WordListViewModel,
) {
    /** save folder changes */
    val saveCompleted = MutableLiveData<Boolean>()
    // Emits Unit for each folderTypeSelected value, so it must be observed for the save to happen.
    val saveWordsResult: LiveData<Unit> =
        myLiveDataCollection.folderTypeSelected.map {
            Logger.debug("map ldFolderSelectedSaveWords, type: ${it.name}")
            when(it){
                SelectionMode.NO_OP -> {
                    Logger.debug("[save] NO_OP")
                }
                // The steps run in this order: write the folder word lists, raise the flag that
                // saves default and user words, clear the selection, then report completion.
                SelectionMode.SINGLE_WORD, SelectionMode.MULTIPLE_WORD -> {
                    Logger.debug("[save] SINGLE, MULTIPLE WORD")
                    wordListSaveLoader.updateFolderWordLists()
                    myLiveDataCollection.ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable.value = true
                    wordListSaveLoader.clearSelectedWordLists()
                    saveCompleted.value = true  // notify save is complete
                    // Resetting to NO_OP makes this map run again. That second run takes the NO_OP
                    // branch, which only logs, so a save happens once per word selection.
                    myLiveDataCollection.folderTypeSelected.value = SelectionMode.NO_OP
                }
                else -> {
                    Logger.error("something went wrong in ldSaveWords")
                }
            }
        }

    /** alphabet or frequency sort state of the quiz list */
    val sortedAlphabet = MutableLiveData<Boolean>()
    // Holds the per-folder score array for the current sort order, as chosen in
    // switchAdapterScoreList.
    val folderInfoScores = MutableLiveData<SparseArray<FolderDao.NewFolderInfo>>()

    // filterChapterScore and chapterScoreText are both filled from filterState in chapterScore.
    // chapterScoreText is also refreshed after each folder list update.
    val filterChapterScore = MutableLiveData<Int?>()
    val chapterScoreText = MutableLiveData<String>()

    // The Job returned by launch becomes the emitted value. The map is used for its side effects:
    // the sort flag, the score array swap and saving the preference.
    val alphabetSortedFolders: LiveData<Job> =
        configurationManager.ldIsFragmentQuizSortedAlphabet.map { isAlphabetOrdered ->
            Logger.debug("observed getLdIsFragmentQuizSortedAlphabet, isSortedAlphabet: $isAlphabetOrdered")
            // Set before the score swap, so observers of sortedAlphabet see the new order first.
            sortedAlphabet.value = isAlphabetOrdered
            switchAdapterScoreList(isAlphabetOrdered)
            val viewModelScope3 = CoroutineScope(Dispatchers.Default)
            viewModelScope3.launch {
                sharedPreference.setFragmentQuizCategorySortType(isAlphabetOrdered)
            }
        }

    /** observe frequency */
    val frequencyFolders: LiveData<Job> = myLiveDataCollection.frequencyFolderInfoList.map { allFreqScore ->
        Logger.info("mapLdObserveAllFrequencyFolderInfo, allFreqScore.size: ${allFreqScore.size}")
        // On the single-threaded folderScoreDispatcher, the clear and put on the frequency scores
        // run as one unit, in launch order. They cannot interleave with the alphabet update below.
        val mainScope = CoroutineScope(folderScoreDispatcher)
        mainScope.launch {
            // clear the existing scores
            WordApp.getInstance().levelScoreManager.clearFreqScores()
            // if the list is not empty, put the scores in
            if (allFreqScore.isNotEmpty()) { WordApp.getInstance().levelScoreManager.putFreqScores(allFreqScore) }
            // LiveData values are set on the main thread, so publishing moves to Dispatchers.Main
            // once the scores are stored.
            val uiScope = CoroutineScope(Dispatchers.Main)
            uiScope.launch {
                // Passes false because this is the frequency list. applyFolderInfoList drops it
                // unless the quiz screen is currently set to frequency order.
                applyFolderInfoList(false, allFreqScore)
                // Re-sends the current filter score as text, so the chapter score label is
                // refreshed together with the new folder list.
                val newScore = myLiveDataCollection.filterState.value
                if (newScore != null) { chapterScoreText.value = newScore.toString() }
            }
        }
    }

    /** observe alphabet folders */
    val alphabetFolders: LiveData<Job> = myLiveDataCollection.alphabetFolderInfoList.map { allAlphabetScore: List<FolderDao.NewFolderInfo> ->
        Logger.info("mapLdObserveAllAlphabetFolderInfo, allAlphabetScore.size: ${allAlphabetScore.size}")
        // Same order as the frequency map, but for level scores: clear, then put, on the
        // single-threaded folderScoreDispatcher.
        val mainScope = CoroutineScope(folderScoreDispatcher)
        mainScope.launch {
            // clear the existing scores
            WordApp.getInstance().levelScoreManager.clearLevelScores()
            // if the list is not empty, put the scores in
            if (allAlphabetScore.isNotEmpty()) { WordApp.getInstance().levelScoreManager.putLevelScores(allAlphabetScore) }
            val uiScope = CoroutineScope(Dispatchers.Main)
            uiScope.launch {
                // Passes true, so this list is published only while the quiz screen is set to
                // alphabet order.
                applyFolderInfoList(true, allAlphabetScore)
                val newScore = myLiveDataCollection.filterState.value
                if (newScore != null) { chapterScoreText.value = newScore.toString() }
            }
        }
    }

    /** when today's completion score changes, log it */
    val chapterScore: LiveData<Unit> = myLiveDataCollection.filterState.map {
        // For each new filter value, log it to analytics, then mirror it into both the text and
        // the numeric LiveData.
        Logger.debug("observed mapLdFilterChapterScore, it: ${it}")
        analyticsViewModel.logOnClick("filterChapterScore", it)
        chapterScoreText.value = it.toString()
        filterChapterScore.value = it
    }

    val folderInfoList = MutableLiveData<List<FolderDao.FolderInfo>>()


    // Only VIEW_TYPE_NEW_WORD starts anything. Other view types fall through the when and do
    // nothing.
    fun selectNewWordFlashCard(viewType: Int, currentClickCategoryNo: Int, clickedListIsSortedAlphabet: Boolean) {
        Logger.debug("[dbg] selectedNewWordFlashCard, viewType: ${viewType}, categoryNo: ${currentClickCategoryNo}, isSortedAlphabet: ${clickedListIsSortedAlphabet}")
        // Returns before any work when clickProtector refuses the click.
        if(!WordApp.getInstance().clickProtector.isClickAllowed()) return
        when(viewType){
            WordListViewType.VIEW_TYPE_NEW_WORD.type -> {
                flashCardStarterViewModel.startFlashCard(currentClickCategoryNo, clickedListIsSortedAlphabet)
            }
        }
    }

    // Logs the category, builds the folder info in the background, then asks for navigation to the
    // word list.
    fun startNewWordList(viewType: Int, currentClickCategoryNo: Int, clickedListIsSortedAlphabet: Boolean) {
        if(!WordApp.getInstance().clickProtector.isClickAllowed()) return
        when(viewType){
            WordListViewType.VIEW_TYPE_NEW_WORD.type -> {
                logSelectedCategory(WordListViewType.VIEW_TYPE_NEW_WORD.type, currentClickCategoryNo.toString(), clickedListIsSortedAlphabet)
                val viewModelScope3 = CoroutineScope(Dispatchers.Default)
                viewModelScope3.launch {
                    folderManager.createNewFolderInfo(currentClickCategoryNo, clickedListIsSortedAlphabet)
                    val uiScope = CoroutineScope(Dispatchers.Main)
                    uiScope.launch {
                        // Nested inside the first coroutine, so the navigation flag is set only
                        // after createNewFolderInfo has returned.
                        myLiveDataCollection.ldGoToWordListFragment.value = FlagState(true, false)
                    }
                }
            }
        }
    }

    // Runs folder creation and word loading one after the other in one background coroutine, then
    // shows the question selection dialog on the main thread with the loaded words.
    fun startNewWordQuestion(viewType: Int, currentClickCategoryNo: Int, clickedListIsSortedAlphabet: Boolean) {
        if(!WordApp.getInstance().clickProtector.isClickAllowed()) return
        when(viewType){
            WordListViewType.VIEW_TYPE_NEW_WORD.type -> {
                val viewModelScope3 = CoroutineScope(Dispatchers.Default)
                viewModelScope3.launch {
                    // logSelectedCategory starts its own coroutine, so logging runs alongside
                    // folder creation and does not delay it.
                    logSelectedCategory(WordListViewType.VIEW_TYPE_NEW_WORD.type,currentClickCategoryNo.toString(), clickedListIsSortedAlphabet)
                    folderManager.createNewFolderInfo(currentClickCategoryNo, clickedListIsSortedAlphabet)
                    val newWordList = loadWordsForCategory(clickedListIsSortedAlphabet, currentClickCategoryNo)
                    val uiScope = CoroutineScope(Dispatchers.Main)
                    uiScope.launch {
                        // Receives the list from loadWordsForCategory, with null entries already
                        // removed.
                        questionStarterViewModel.showQuestionSelectionDialogManager(newWordList)
                    }
                }
            }
        }
    }

    /** log the selected category together with its sort type */
    private fun logSelectedCategory(viewType: Int, categoryNo: String?, clickedListIsSortedAlphabet: Boolean) {
        // Logging runs in its own Default-dispatcher coroutine and does not block the caller.
        val viewModelScope3 = CoroutineScope(Dispatchers.Default)
        viewModelScope3.launch {
            // log it
            val categoryWithSortType: String =
                if(viewType == WordListViewType.VIEW_TYPE_CATEGORY_TYPE.type || viewType == WordListViewType.VIEW_TYPE_NEW_WORD.type)
                {
                    // For category and new word types, the suffix gives the sort order. For
                    // example, VIEW_TYPE_NEW_WORD with alphabet sort logs
                    // "VIEW_TYPE_NEW_WORD_ALPHABET", and with the other sort it logs
                    // "VIEW_TYPE_NEW_WORD_IMPORTANCE".
                    val commonTypeName = WordListViewType.values().firstOrNull { it.type == viewType }?.name
                    commonTypeName + if(clickedListIsSortedAlphabet) "_ALPHABET" else "_IMPORTANCE"
                }
                else{
                    WordListViewType.values().firstOrNull{ it.type == viewType }!!.name
                }
            // A null category number logs only the event name. Otherwise the number goes with it
            // as a parameter.
            if(categoryNo == null) analyticsViewModel.logOnClick(categoryWithSortType)
            else analyticsViewModel.logOnClick(categoryWithSortType, categoryNo)
        }
    }

    /** load a requested list, alphabet or frequency */
    private suspend fun loadWordsForCategory(clickedListIsSortedAlphabet: Boolean, currentClickCategoryNo: Int): List<Word> {
        // The sort flag chooses between the alphabet and the frequency fetch for the same category
        // number. filterNotNull removes null entries so the result is a non-null List<Word>.
        if(clickedListIsSortedAlphabet){
            return myLiveDataCollection.fetchNewAlphaWordList(currentClickCategoryNo).filterNotNull()
        }
        else{
            return myLiveDataCollection.fetchNewFreqWordList(currentClickCategoryNo).filterNotNull()
        }
    }

    /** apply the procrssed list to live data depending on the type, alphabet or freq */
    private fun applyFolderInfoList(isAlphabetOrdered: Boolean, listToApply: List<FolderDao.FolderInfo>) {
        // Publishes only when the list's order equals the current sort setting. For example, with
        // the setting true, a frequency list (false) is ignored. While the setting is still null,
        // neither list matches and nothing is published.
        if(isAlphabetOrdered == configurationManager.ldIsFragmentQuizSortedAlphabet.value)
        {
            folderInfoList.value = listToApply
        }
    }

    /** used when the alphabet/frequency switch hits */
    private fun switchAdapterScoreList(isAlphabetOrdered: Boolean) {
        // Reads the stored scores for the chosen order off the main thread, then publishes the
        // SparseArray on the main thread.
        val viewModelScope3 = CoroutineScope(Dispatchers.Default)
        viewModelScope3.launch {
            val newList: SparseArray<FolderDao.NewFolderInfo> =
                if(isAlphabetOrdered) WordApp.getInstance().levelScoreManager.getLevelScores()
                else WordApp.getInstance().levelScoreManager.getFreqScores()
            // Logs the sizes of both score maps, alphabet and frequency, whichever order was
            // chosen.
            Logger.debug("switchAdapterScoreListToAlphabetOrFrequency// mapScoreAlphabet.size: ${WordApp.getInstance().levelScoreManager.getLevelScores().size()}, mapScoreFreq.size: ${WordApp.getInstance().levelScoreManager.getFreqScores().size()}")
            val uiScope = CoroutineScope(Dispatchers.Main)
            uiScope.launch {
                folderInfoScores.value = newList
            }
        }
    }

    // Delegates to folderManager.setAllFolderInfo; this class holds no state of its own for it.
    fun releaseFolderManager() {
        folderManager.setAllFolderInfo()
    }
}

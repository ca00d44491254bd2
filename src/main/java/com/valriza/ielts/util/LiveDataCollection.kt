/*
 * Holds the app's shared MutableLiveData fields, which screens set and observe to pass requests
 * and state to each other, and wraps a DatabaseRepositoryKT built on the app-wide Room database.
 * Most write methods build an entity from ids and flags, launch the repository call in a fresh
 * CoroutineScope on Dispatchers.Default and return at once, so callers get no Job to await, and
 * writes started one after another have no order between them. Reads come in three forms: LiveData
 * returned straight from the repository, suspend functions the caller awaits, and a few plain
 * calls that run on the caller's thread. Quiz results come from QuizManager and are split by word
 * type into matching tables: 0 for base words and 1 for user created words, with any other type
 * skipped.
 */
package com.valriza.ielts.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsEvent2
import app.billing.PaymentMessage
import app.cache.SeenWordCache
import app.dialog.retry.BaseDialogData
import app.event.EventModel
import app.event.EventModelNames
import logging.Logger
import app.progress.DailyProgressData
import login.MyFirebaseUserData
import app.tts.TtsCard
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.DatabaseRepoCallback
import com.valriza.ielts.data.room.DatabaseRepositoryKT
import com.valriza.ielts.data.room.DbCoroutine
import com.valriza.ielts.data.room.MigrationDbRepoCallback
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.dao.SeenWordDao
import com.valriza.ielts.data.room.dao.WrongWordDao
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.BookmarkInfo
import com.valriza.ielts.data.room.entity.BookmarkSnapshot
import com.valriza.ielts.data.room.entity.CorrectUserCreatedWord
import com.valriza.ielts.data.room.entity.CorrectWord
import com.valriza.ielts.data.room.entity.Folder
import com.valriza.ielts.data.room.entity.FolderPosition
import com.valriza.ielts.data.room.entity.FrequencyWord
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.MyWordV2
import com.valriza.ielts.data.room.entity.SearchedWord
import com.valriza.ielts.data.room.entity.SeenUserCreatedWordV2
import com.valriza.ielts.data.room.entity.SeenWordV2
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.SynonymAntonymV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordTag
import com.valriza.ielts.data.room.entity.WrongUserCreatedWord
import com.valriza.ielts.data.room.entity.WrongWord
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.ui.alarm.AlarmDialogItem
import com.valriza.ielts.util.enums.DictionaryTableFile
import com.valriza.ielts.util.enums.FolderKind
import com.valriza.ielts.util.enums.QuestionType
import com.valriza.ielts.util.enums.ScreenName
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.extensions.UserWordJsonKt
import com.valriza.ielts.util.removeSingleFolderScore as removeSingleFolderScoreCoroutine
import com.valriza.ielts.util.removeWordInMyFolder as removeWordInMyFolderCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.QuizManager

/**
 * The DbCoroutine is a plain constructor parameter used only to build the repository below and is
 * not kept as a field, while the preferences and quiz manager are kept for later calls.
 */
class LiveDataCollection(
    private val sharedPreference: AppPreferences,
    private val quizManager: QuizManager,
    dbCoroutine: DbCoroutine
) {
    /**
     * Built during construction from WordApp.instance, so the application instance must already
     * exist when this class is created. It is public, so callers can reach repository calls that
     * this class does not wrap.
     */
    val databaseRepository = DatabaseRepositoryKT(
        AppDatabase.getAppDatabase(WordApp.instance),
        dbCoroutine
    )

    /**
     * Both are null until setDbRepoCallbacks runs, and nothing in this class reads them back after
     * they are stored.
     */
    private var databaseRepoCallback: DatabaseRepoCallback? = null
    private var migrationDbRepoCallback: MigrationDbRepoCallback? = null

    /**
     * Every MutableLiveData here starts with no value, so an observer receives nothing until a
     * screen sets or posts one. A new observer is handed the last value set, so a request posted
     * once can reach a screen that starts observing later unless something overwrites it.
     */
    val syncStatus: MutableLiveData<PaymentMessage> = MutableLiveData()
    val ldShowQuestionSelectionDialog = MutableLiveData<Boolean>()
    val ldUserCreatedWordSaved = MutableLiveData<Boolean>()
    val ldIsTtsReadAllRunning = MutableLiveData<Boolean>()
    val ldFlagProgressBar = MutableLiveData<Boolean>()
    val ldFlagRemoveBookmarksFromAdapter = MutableLiveData<Boolean>()
    val isAlarmSet = MutableLiveData<Boolean>()
    val dailyGoalCount = MutableLiveData<Int>()
    val editEnabled = MutableLiveData<Boolean>()
    val isFolderRefreshing = MutableLiveData<Boolean>()
    val bookmarkInfo = MutableLiveData<BookmarkInfo?>()
    val ldInflateQuickActionNavigationView = MutableLiveData<ScreenName>()
    val isAutoPlay = MutableLiveData<Boolean>()
    val ldFlagFolderSelected = MutableLiveData<Boolean>()
    val isSoundEnabled = MutableLiveData<Boolean>()
    val folderTypeSelected = MutableLiveData<SelectionMode>()
    val ldWordListDataSetChangedOnAdapter = MutableLiveData<Boolean>()
    val ldStartTtsReadCardItem = MutableLiveData<Boolean>()
    val ldStartTtsServiceFlashCard = MutableLiveData<Boolean>()
    val ldFlagLoginStatus = MutableLiveData<Boolean>()
    /**
     * Fields typed with a nullable value accept null as an ordinary value, which observers receive
     * like any other and must handle.
     */
    val ldUpdateLoginFragUi = MutableLiveData<MyFirebaseUserData?>()
    val isQuizCorrectShown = MutableLiveData<Boolean>()
    val isDailyCompletionShown = MutableLiveData<Boolean>()
    val isWrongWordsLoaded = MutableLiveData<Boolean>()
    val currentDateString = MutableLiveData<String?>()
    val selectedFolderNo = MutableLiveData<Int>()
    val ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable = MutableLiveData<Boolean>()
    val ldGoToWordListFragment = MutableLiveData<FlagState?>()
    val folderNameInput = MutableLiveData<String?>()
    val ldFlagToggleQuickActionNavigationView = MutableLiveData<Boolean>()
    val isMyWordListEmpty = MutableLiveData<Boolean>()
    val ldFlagRestartApp = MutableLiveData<Boolean>()
    val isPremium = MutableLiveData<Boolean>()
    val ldDeleteBookmarkId = MutableLiveData<Int>()
    val scrollToTopRequest = MutableLiveData<Boolean?>()


    val bookmarkSnapshot = MutableLiveData<BookmarkSnapshot>()
    val userCreatedWord = MutableLiveData<UserCreatedWord?>()
    val myUserCreatedWord = MutableLiveData<MyUserCreatedWordV2>()
    val synonymAntonymUserCreated = MutableLiveData<SynonymAntonymUserCreatedV2?>()

    val ldUpdateUserCreatedWord = MutableLiveData<UserCreatedWord?>()
    val ldUpdateSynonymAntonymUserCreatedV2 = MutableLiveData<SynonymAntonymUserCreatedV2?>()
    val ldShowAlarmSelectorDialog = MutableLiveData<AlarmDialogItem?>()
    val selectedWord = MutableLiveData<Word?>()
    val wordStats = MutableLiveData<DailyProgressData?>()
    val wrongRate = MutableLiveData<FloatArray?>()
    val ldTtsSpeechRate = MutableLiveData<Float?>()

    val ldTtsDoneReadingEngText = MutableLiveData<Boolean>()
    val ldTtsDoneReadingKorText = MutableLiveData<Boolean>()
    val ldTtsReadFlashCardTextComplete = MutableLiveData<Boolean>()
    val ldReadAllContentCriteria = MutableLiveData<List<Boolean>?>()
    val wordCountLimit = MutableLiveData<Int>()
    val ldStartQuizAutoRead = MutableLiveData<Boolean>()
    val ldFlagForceNavigateFlashCardFrag = MutableLiveData<Boolean>()

    val ldQuestionTypeSelected = MutableLiveData<QuestionType?>()
    val ldShowBookmarkDialog = MutableLiveData<Boolean?>()
    val isLevelFilterOn = MutableLiveData<Boolean?>()
    val isRecentSearchOn = MutableLiveData<Boolean?>()
    val ldClickedDeleteWord = MutableLiveData<Boolean?>()
    val ldGoToIntroWebsite = MutableLiveData<String?>()
    val addAlarmRequested = MutableLiveData<Boolean?>()

    val isDailyGoalReached = MutableLiveData<Boolean>()

    val isSmartFolderSavedState = MutableLiveData<Boolean?>()
    val createFolderRequest = MutableLiveData<Boolean>()
    val ldUpdateFolderTitle = MutableLiveData<Boolean>()
    val ldTtsReadAllService = MutableLiveData<Int>()

    val ldStartAutoRead = MutableLiveData<Boolean>()
    val filterState = MutableLiveData<Int>()
    val ldTtsAutoScrollInAdapter = MutableLiveData<TtsCard?>()
    val ldTtsHighlightText = MutableLiveData<TtsCard?>()
    val ldTtsClearHighlightedText = MutableLiveData<TtsCard?>()
    val ldBaseDialogData = MutableLiveData<BaseDialogData?>()
    val ldSimpleBaseDialogData = MutableLiveData<BaseDialogData?>()
    val ldShowDialog = MutableLiveData<DialogType>()

    // One-shot requests that had no field: each is posted by one screen and observed by another
    // under this one name.
    val ldClickedStartQuestion = MutableLiveData<Boolean?>()
    val saveWordTrigger = MutableLiveData<Boolean?>()
    val ldClickedSetNotification = MutableLiveData<Boolean?>()
    val ldClickedSort = MutableLiveData<Boolean?>()
    val ldFlagStartLoginFragButtonClicked = MutableLiveData<Boolean>()
    val ldFlagLoginButtonClicked = MutableLiveData<Boolean>()
    val ldLoginCompleted = MutableLiveData<Boolean>()
    val ldGoToAddWordFragment = MutableLiveData<Boolean>()
    val ldFlagShareApp = MutableLiveData<Boolean>()
    val ldGoToSettingsFragment = MutableLiveData<Boolean>()
    val ldGoToProfileFragment = MutableLiveData<Boolean>()
    val ldFlagSingleWordFolder = MutableLiveData<Boolean?>()
    val ldFlagRestorePurchase = MutableLiveData<Boolean>()
    val ldGoToFolderListByViewType = MutableLiveData<Int?>()
    val ldAppSeriesIndex = MutableLiveData<Int?>()
    val navigationRequest = MutableLiveData<Boolean>()
    val otherAppRequest = MutableLiveData<Boolean>()
    val tempWordInitialized = MutableLiveData<Boolean>()
    val ldWordSaved = MutableLiveData<Boolean>()




    /**
     * Each read of this and the following getter properties calls the repository again instead of
     * caching the result. An observer should keep the LiveData it got and not assume that two
     * reads of the property return one object.
     */
    val allLiveWordList: LiveData<List<Word>>
        get() = databaseRepository.getAllLiveDataWordList()

    val alphabetFolderInfoList: LiveData<List<FolderDao.NewFolderInfo>>
        get() = databaseRepository.getAlphabetFolderInfoList()

    val bookmarkWordListLive: LiveData<List<Word>>
        get() = databaseRepository.getBookmarkWordListLiveDataForWordList()

    val myFolderLiveList: LiveData<List<Folder>>
        get() = databaseRepository.getMyFolderLiveDataList()

    val smartFolderInfoList: LiveData<List<FolderDao.FolderInfo>>
        get() = databaseRepository.getSmartFolderInfoList()

    val frequencyFolderInfoList: LiveData<List<FolderDao.NewFolderInfo>>
        get() = databaseRepository.getFrequencyFolderInfoList()

    /**
     * Also a fresh read of a repository property on every access, like the getters above.
     */
    val todayCompletion: LiveData<Int>
        get() = databaseRepository.todayCompletion

    val myFolderInfoList: LiveData<List<FolderDao.MyFolderInfo>>
        get() = databaseRepository.getMyFolderInfoList()

    val allBookmarkInfoList: LiveData<List<BookmarkInfo>>
        get() = databaseRepository.getAllBookmarkInfoList()

    val allDailyCompletionList: LiveData<List<SeenWordDao.DailyCompletion>>
        get() = databaseRepository.allDailyCompletionList

    val wrongRateAnalysis: LiveData<WrongWordDao.WrongRateAnalysis>
        get() = databaseRepository.wrongRateAnalysis

    val nextBookmarkId: LiveData<Int>
        get() = databaseRepository.nextBookmarkId

    val allWrongWordWithPronunciation: LiveData<List<Word>>
        get() = databaseRepository.allWrongWordWithPronunciation

    /**
     * Each private insert and remove helper below starts its own coroutine and returns at once.
     * Called in a loop, they run concurrently with no order between their writes.
     */
    private fun insertCorrectUserCreatedWord(word: CorrectUserCreatedWord) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addCorrectUserCreatedWord(word)
        }
    }

    /**
     * The log line is written on the caller's thread before the insert is queued, so it shows what
     * was requested, not that the insert succeeded.
     */
    private fun insertCorrectWord(word: CorrectWord) {
        Logger.debug("insertCorrectWord, id: " + word.wordid + ", score: " + word.score)
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addCorrectWord(word)
        }
    }

    /**
     * Maps each quiz word to a correct record keyed by its id, with word.correct as the score. For
     * example, a type 0 word with id 12 and correct 3 becomes a CorrectWord with wordid 12 and
     * score 3 in the base table. Type 1 goes to the user created table, and any other type is
     * dropped without a log.
     */
    private fun insertCorrectWordList(words: List<Word>) {
        for (word in words) {
            when (word.type) {
                // base word
                0 -> {
                    val correctWord = CorrectWord()
                    correctWord.wordid = word.id
                    correctWord.score = word.correct
                    insertCorrectWord(correctWord)
                }

                // user created word
                1 -> {
                    val correctUserCreatedWord = CorrectUserCreatedWord()
                    correctUserCreatedWord.wordid = word.id
                    correctUserCreatedWord.score = word.correct
                    insertCorrectUserCreatedWord(correctUserCreatedWord)
                }
            }
        }
    }

    private fun insertSeenUserCreatedWord(word: SeenUserCreatedWordV2) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addSeenUserCreatedWord(word)
        }
    }

    private fun insertSeenWord(seenWord: SeenWordV2) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addSeenWord(seenWord)
        }
    }

    /**
     * Goes through insertWordToSeenWordDb rather than the seen helpers directly, so its id 0 check
     * and type split apply to every word in the list.
     */
    private fun insertSeenWordList(words: List<Word>) {
        for (word in words) {
            insertWordToSeenWordDb(word)
        }
    }

    private fun insertUniqueMyUserCreatedWord(word: MyUserCreatedWordV2) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.insertUniqueMyUserCreatedWord(word)
        }
    }

    private fun insertUniqueMyWord(word: MyWordV2) {
        Logger.debug("[saveWord] myWordV2: " + word.wordid)
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.insertUniqueMyWord(word)
        }
    }

    private fun insertWrongUserCreatedWord(word: WrongUserCreatedWord) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addWrongUserCreatedWord(word)
        }
    }

    private fun insertWrongWord(word: WrongWord) {
        Logger.debug("insertWrongWord, id: " + word.wordid + ", score: " + word.score)
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addWrongWord(word)
        }
    }

    /**
     * Mirrors insertCorrectWordList but takes word.wrong as the score: a type 0 word with id 5 and
     * wrong 2 becomes a WrongWord with wordid 5 and score 2. Types other than 0 and 1 are dropped.
     */
    private fun insertWrongWordList(words: List<Word>) {
        for (word in words) {
            when (word.type) {
                // base word
                0 -> {
                    val wrongWord = WrongWord()
                    wrongWord.wordid = word.id
                    wrongWord.score = word.wrong
                    insertWrongWord((wrongWord))
                }

                // user created word
                1 -> {
                    val wrongUserCreatedWord = WrongUserCreatedWord()
                    wrongUserCreatedWord.wordid = word.id
                    wrongUserCreatedWord.score = word.wrong
                    insertWrongUserCreatedWord(wrongUserCreatedWord)
                }
            }
        }
    }

    private fun removeCorrectUserCreatedWord(id: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeCorrectUserCreatedWord(id)
        }
    }

    private fun removeCorrectWord(id: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeCorrectWord(id)
        }
    }

    /**
     * This and the three remove helpers below run only as a group from removeFolderContents, each
     * in its own coroutine.
     */
    private fun removeFolder(folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeFolder(folderNo)
        }
    }

    private fun removeFolderInFolderPosition(folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeFolderInFolderPosition(folderNo)
        }
    }

    private fun removeMyUserCreatedWordWithFolderNo(folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeMyUserCreatedWordWithFolderNo(folderNo)
        }
    }

    private fun removeMyWordWithFolderNo(folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeMyWordWithFolderNo(folderNo)
        }
    }

    private fun removeWrongUserCreatedWord(id: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeWrongUserCreatedWord(id)
        }
    }

    private fun removeWrongWord(id: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeWrongWord(id)
        }
    }

    fun updateWordLevel(wordId: Int, level: Int) {
        // The coroutine body is an extension function of this collection. The write happens
        // there, after this call has returned.
        CoroutineScope(Dispatchers.Default).launch { increaseQuestionOpenCount(wordId, level) }
    }

    /**
     * quizManager.getWordFolder runs here on the caller's thread, so the progress saved is the
     * quiz state at the moment of the call, not at the moment the coroutine runs.
     */
    fun updateFolder(folderInfo: FolderDao.FolderInfo) {
        val progress = quizManager.getWordFolder(folderInfo.type)

        CoroutineScope(Dispatchers.Default).launch { saveCategoryScoreToDb(folderInfo, progress) }
    }

    /**
     * Like updateWordLevel, this returns before the score is written, so a read straight after the
     * call may still see the old value.
     */
    fun updateWordScore(wordId: Int, score: Int) {
        CoroutineScope(Dispatchers.Default).launch { increaseWordListOpenCount(wordId, score) }
    }

    /**
     * The cache is refreshed only when SeenWordCache is already loaded. If it has not been loaded
     * yet, the coroutine ends without touching it or the database.
     */
    fun setupAllWordListIncludingWordsWithNoLevel() {
        Logger.debug("setupAllWordListIncludingWordsWithNoLevel")
        CoroutineScope(Dispatchers.Default).launch {
            if (!SeenWordCache.isLoaded) {
                return@launch
            }
            // The repository result is passed through toList, so the cache is given a List
            // whatever collection type the repository returns.
            SeenWordCache.setCache(
                databaseRepository.getAllWordListgetAllLiveDataWordListIncludingWordsWithNoLevel().toList()
            )
        }
    }

    /**
     * Unlike most writes here, this runs on the caller's thread with no coroutine, so any
     * threading is left to the repository call. The same holds for addSynonymAntonymList.
     */
    fun addBaseWordList(list: List<BaseWord>, dbUpdateInfo: DictionaryTableFile) {
        databaseRepository.addBaseWordList(list, dbUpdateInfo)
    }

    /**
     * Overwrites the stored pair on each call and passes the new pair to the repository, so a
     * later call replaces the pair given earlier.
     */
    fun setDbRepoCallbacks(
        databaseRepoCallback: DatabaseRepoCallback,
        migrationDbRepoCallback: MigrationDbRepoCallback
    ) {
        this.databaseRepoCallback = databaseRepoCallback
        this.migrationDbRepoCallback = migrationDbRepoCallback
        databaseRepository.setDbRepoCallback(databaseRepoCallback, migrationDbRepoCallback)
    }

    fun insertAllFrequencyWord(list: List<FrequencyWord>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addFrequencyWordList(list)
        }
    }

    fun updateSynonymAntonymUserCreated(synonymAntonymUserCreatedV2: SynonymAntonymUserCreatedV2) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.updateMinoToUserCreatedV2(synonymAntonymUserCreatedV2)
        }
    }

    fun insertAllMyUserCreatedWord(list: List<MyUserCreatedWordV2>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addMyUserCreatedWordList(list)
        }
    }

    fun updateUserCreatedWord(userCreatedWord: UserCreatedWord) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.updateUserCreatedWord(userCreatedWord)
        }
    }

    /**
     * Returns the repository's LiveData directly; nothing is launched here, and the log line
     * records the folder type and number asked for.
     */
    fun getBookmarkSnapshotLiveByFolder(folderType: Int, folderNo: Int): LiveData<BookmarkSnapshot> {
        Logger.debug("entered getLdBookmarkSnapshot, folderType: $folderType, folderNo: $folderNo")
        return databaseRepository.getLdBookmarkSnapshot(folderType, folderNo)
    }

    fun insertAllMyUserCreatedWordWithCallback(list: List<MyUserCreatedWordV2>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addMyUserCreatedWordListWithCallback(list)
        }
    }

    fun insertAllMyWord(list: List<MyWordV2>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addMyWordList(list)
        }
    }

    /**
     * Suspends the caller until the repository returns its Int result. Unlike the launching
     * writes, the caller can act on the outcome here.
     */
    suspend fun insertWordTag(wordTag: WordTag): Int {
        return databaseRepository.insertWordTagToDb(wordTag)
    }

    fun addSynonymAntonymList(list: List<SynonymAntonymV2>, dbUpdateInfo: DictionaryTableFile) {
        databaseRepository.addSynonymAntonymList(list, dbUpdateInfo)
    }

    /**
     * Both lists go to one repository call inside one coroutine, so the words and their minoTo
     * records are not written by separate launches.
     */
    fun insertAllUserCreatedWordWithCallback(list: List<UserCreatedWord>, minoToList: List<SynonymAntonymUserCreatedV2>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addUserCreatedWordListFromMyWord(list, minoToList)
        }
    }

    /**
     * Both lists are written through a single repository call in one coroutine rather than two
     * separate launches.
     */
    fun insertDefaultAndUserCreatedWordsToMyWordTable(myWordList: List<MyWordV2>, userCreatedWordList: List<MyUserCreatedWordV2>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addBothDefaultAndUserCreatedWordsToMyWordTable(myWordList, userCreatedWordList)
        }
    }

    /**
     * The model name is looked up inside the coroutine, so the lookup and the insert both run off
     * the calling thread and always in that order.
     */
    fun insertLogEventToDb(model: EventModel) {
        CoroutineScope(Dispatchers.Default).launch {
            val modelName = EventModelNames.nameOfModel(model)
            databaseRepository.insertLogEventToDb(modelName, model)
        }
    }

    fun insertMyUserCreatedWord(myUserCreatedWordV2: MyUserCreatedWordV2) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addMyUserCreatedWord(myUserCreatedWordV2)
        }
    }

    /**
     * Type 0 builds a MyWordV2 and type 1 a MyUserCreatedWordV2. Both are stamped with the current
     * time in seconds and the given folder, and have saved set to true. Any other type is logged
     * on entry and then ignored. For example, word 7 with type 1 and folder 3 leads to a user
     * created row for word 7 in folder 3.
     */
    fun insertMyWordToDbAccordingToWordType(word_no: Int, type: Int, folderNo: Int) {
        Logger.debug("insertMyWordToDbAccordingToWordType, wordId: $word_no, wordType: $type, folderNo: $folderNo")
        when (type) {
            // base word
            0 -> {
                Logger.info("[save] insertUniqueMyWord -> BASE_WORD")
                val myWordV2 = MyWordV2().apply {
                    this.wordid = word_no
                    // A new DateHelper is made for each record, and the time is read while the
                    // record is built, before the insert coroutine starts.
                    this.createdDate = DateHelper().currentTimeSeconds()
                    this.folderNo = folderNo
                    saved = true
                }
                insertUniqueMyWord(myWordV2)
            }

            // user created word
            1 -> {
                Logger.info("[save] insertUniqueMyUserCreatedWord -> USER_CREATED_WORD")
                val userCreatedWord = MyUserCreatedWordV2().apply {
                    this.wordid = word_no
                    this.createdDate = DateHelper().currentTimeSeconds()
                    this.folderNo = folderNo
                    saved = true
                }
                insertUniqueMyUserCreatedWord(userCreatedWord)
            }
        }
    }

    fun insertOrReplaceFolderPosition(list: List<FolderPosition>) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.insertOrReplaceFolderPosition(list)
        }
    }

    fun insertSynonymAntonymUserCreated(synonymAntonymUserCreatedV2: SynonymAntonymUserCreatedV2) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addSynonymAntonymUserCreatedV2(synonymAntonymUserCreatedV2)
        }
    }

    /**
     * The analytics event is logged only after addUserCreatedWord returns in the same coroutine.
     * If the insert throws, the coroutine ends before the event is sent.
     */
    fun insertUserCreatedWord(word: UserCreatedWord) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.addUserCreatedWord(word)
            WordApp.logEvent(
                AnalyticsEvent2.CLICKED_SAVE_WORD,
                "user_created_word",
                UserWordJsonKt.userWordToJson(word)
            )
        }
    }

    /**
     * Wrong records come from the quiz's wrong results, correct records from its correct results,
     * and seen records from all its filtered words. Each of the three lists is written by its own set of independent
     * launches, so no order holds between them.
     */
    fun insertAllWordLists() {
        // The three quiz lists are read here on the calling thread, in this order; only the writes
        // move to background coroutines.
        insertWrongWordList(quizManager.getWrongResults())
        insertCorrectWordList(quizManager.getCorrectResults())
        insertSeenWordList(quizManager.getFilteredWords())
    }

    /**
     * A word with id 0 is skipped before any record is built. Other words split by type like the
     * quiz writers: 0 goes to SeenWordV2 and 1 to SeenUserCreatedWordV2, and any other type is
     * ignored. Only the id and the current time in seconds are stored.
     */
    fun insertWordToSeenWordDb(word: Word) {
        Logger.debug("insertWordToSeenWordDb word: $word")
        if (word.id == 0) {
            return
        }
        when (word.type) {
            // base word
            0 -> {
                val seenWord = SeenWordV2().apply {
                    this.wordid = word.id
                    this.createdDate = DateHelper().currentTimeSeconds()
                }
                insertSeenWord(seenWord)
            }

            // user created word
            1 -> {
                val seenUserWord = SeenUserCreatedWordV2().apply {
                    this.wordid = word.id
                    this.createdDate = DateHelper().currentTimeSeconds()
                }
                insertSeenUserCreatedWord(seenUserWord)
            }
        }
    }

    fun refreshSelectedFolderNo() {
        // This sets value rather than posting, and LiveData allows direct sets only on the main
        // thread, so this must be called there.
        selectedFolderNo.value = sharedPreference.targetNo
    }

    fun <T> insertItem(item: T) {
        // The item is passed on untyped, so addFolder decides what kind of item it handles.
        CoroutineScope(Dispatchers.Default).launch { addFolder(item) }
    }

    fun getNewAlphaLiveDataWordList(alphaNo: Int): LiveData<List<Word>> {
        return databaseRepository.getNewAlphaLiveDataWordList(alphaNo)
    }

    fun removeAllFrequencyScore() {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeAllFrequencyScore()
        }
    }

    suspend fun fetchNewAlphaWordList(alphaNo: Int): List<Word> {
        return databaseRepository.getNewAlphaWordList(alphaNo)
    }

    fun removeAllLevelScore() {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeAllLevelScore()
        }
    }

    /**
     * Nothing is returned to the caller. The repository call runs in a background coroutine, so
     * any loaded events must reach the app through the repository rather than this method.
     */
    fun loadAllAnalyticsFromLocalDb() {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.callbackGetAllAnalyticsEvent()
        }
    }

    suspend fun fetchNewAlphaWordLists(ids: IntArray): List<Word> {
        return databaseRepository.getNewAlphaWordLists(ids)
    }

    fun removeAllLogEventsInDb() {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeAllLogEvents()
        }
    }

    fun changeFolderName(folderName: String, folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.changeFolderName(folderName, folderNo)
        }
    }

    fun getNewFreqLiveDataWordList(freqNo: Int): LiveData<List<Word>> {
        return databaseRepository.getNewFreqLiveDataWordList(freqNo)
    }

    fun completelyRemoveMyUserCreatedWord(id: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.completelyRemoveMyUserCreatedWord(id)
        }
    }

    /**
     * Passes the whole id array to one repository call in one coroutine, unlike deleteBookmarkIds,
     * which launches once per id.
     */
    fun deleteBaseWrongCorrectWords(idArray: IntArray) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.deleteBaseWrongCorrectWords(idArray)
        }
    }

    /**
     * The startEnd array is handed over as given, and this class does not check its length or
     * order. The same holds for the other InRange removals below.
     */
    fun removeCorrectWordsInRange(startEnd: IntArray) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeCorrectWordsInRange(startEnd)
        }
    }

    suspend fun fetchNewFreqWordList(freqNo: Int): List<Word> {
        return databaseRepository.getNewFreqWordList(freqNo)
    }

    fun deleteBookmarkInfo(bookmarkId: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.deleteBookmarkInfo(bookmarkId)
        }
    }

    /**
     * An empty array only logs and returns. Otherwise every id gets its own deleteBookmarkInfo
     * launch, so three ids start three coroutines whose deletes may finish in any order.
     */
    fun deleteBookmarkIds(bmIds: IntArray) {
        if (bmIds.size == 0) {
            Logger.info("deleteBookmarkIds(), bmIds are empty -> return")
            return
        }

        for (bookmarkId in bmIds) {
            deleteBookmarkInfo(bookmarkId)
        }
    }

    /**
     * The element type allows null, so callers must handle null words in the list; the same holds
     * for the other TopN methods that return List of Word?.
     */
    fun getTopNMostIncorrectWords(limit: Int): LiveData<List<Word?>> {
        return databaseRepository.getTopNMostIncorrectWords(limit)
    }

    fun deleteBookmarkSnapshot(folderType: Int, folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.deleteBookmarkSnapshot(folderType, folderNo)
        }
    }

    fun getTopNMostSavedWords(limit: Int): LiveData<List<Word?>> {
        return databaseRepository.getTopNMostSavedWords(limit)
    }

    /**
     * The ids and the folder number go together to one repository call, so the ids are removed
     * within that one folder.
     */
    fun removeMyUserCreatedWordList(intList: IntArray, folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeMyUserCreatedWords(intList, folderNo)
        }
    }

    fun deleteUserCreatedWrongCorrectWords(idArray: IntArray) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.deleteUserCreatedWrongCorrectWords(idArray)
        }
    }

    fun getTopNMostStudiedWords(limit: Int): LiveData<List<Word?>> {
        return databaseRepository.getTopNMostStudiedWords(limit)
    }

    suspend fun removeWordTag(wordTag: WordTag): Int {
        return databaseRepository.removeWordTag(wordTag)
    }

    fun getTopNMostWrongAmongMostSaved(limit: Int): LiveData<List<Word>> {
        return databaseRepository.getTopNMostWrongAmongMostSaved(limit)
    }

    /**
     * Like removeMyUserCreatedWordList, but for base words: one repository call with the ids and
     * the folder number.
     */
    fun removeMyWordList(intList: IntArray, folderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeMyWords(intList, folderNo)
        }
    }

    /**
     * The preference flag is written only after the bracket update returns in the same coroutine.
     * If the update throws, the flag stays unset, so the work is not marked as done.
     */
    fun encloseAllPronunciationInBrackets() {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.enclosePronunciationWithSquareBraketsInBaseTable()
            sharedPreference.putBoolean(
                DictionaryTableFile.baseWordV2PronunciationSquareBraketify.key,
                true
            )
        }
    }

    fun getTopNMostWrongAmongMostStudied(limit: Int): LiveData<List<Word>> {
        return databaseRepository.getTopNMostWrongAmongMostStudied(limit)
    }

    suspend fun fetchAlarmWordList(wordNo: Int): List<Word> {
        return databaseRepository.getAlarmWordList(wordNo)
    }

    suspend fun fetchUserFolderWordList(folderNo: Int): List<Word> {
        return databaseRepository.getUserFolderWordList(folderNo)
    }

    /**
     * Starts four separate coroutines, one each for saved words, user created words, the folder
     * row and its position entry. They run with no order between them, so for a short time the
     * folder may be gone while its words remain, or the reverse.
     */
    fun removeFolderContents(folderInfo: FolderDao.FolderInfo) {
        removeMyWordWithFolderNo(folderInfo.folderNo)
        removeMyUserCreatedWordWithFolderNo(folderInfo.folderNo)
        removeFolder(folderInfo.folderNo)
        removeFolderInFolderPosition(folderInfo.folderNo)
    }

    fun getWordListDaily(date: String, limit: Int): LiveData<List<Word>> {
        // The literal allstudiedwords is a marker, not a date: it switches to the all studied
        // list, where only the limit applies. Any other string is passed on as the date.
        return if (date == "allstudiedwords") {
            databaseRepository.getAllStudiedWordList(limit)
        } else {
            databaseRepository.getWordListDaily(date, limit)
        }
    }

    fun removeMyWordsInRange(startEnd: IntArray) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeMyWordsInRange(startEnd)
        }
    }

    fun getWordListOnlyCorrectPerAlphabet(alphaNo: Int, limit: Int): LiveData<List<Word>> {
        return databaseRepository.getWordListOnlyCorrectPerAlphabet(alphaNo, limit)
    }

    fun removeSeenWordsInRange(startEnd: IntArray) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeSeenWordsInRange(startEnd)
        }
    }

    fun getSearchedWords(searchedString: String, orderCaseOne: String, orderCaseTwo: String): LiveData<List<SearchedWord>> {
        return databaseRepository.getLdAllSearchedWords(searchedString, orderCaseOne, orderCaseTwo)
    }

    fun getWordListOnlyCorrectPerFrequency(freqNo: Int, limit: Int): LiveData<List<Word>> {
        return databaseRepository.getWordListOnlyCorrectPerFrequency(freqNo, limit)
    }

    fun removeSingleFolderScore(folderInfo: FolderDao.FolderInfo) {
        Logger.debug("[removeSingleFolderScore] folderInfo.type: ${folderInfo.type}, folderNo: ${folderInfo.folderNo}")
        // The alias keeps this call apart from the member of the same name in this class, which is
        // the method running it.
        CoroutineScope(Dispatchers.Default).launch { removeSingleFolderScoreCoroutine(folderInfo) }
    }

    fun getAllSearchedEngWords(searchedString: String): LiveData<List<BaseWord>> {
        return databaseRepository.getAllSearchedEngWords(searchedString)
    }

    fun getWordListUserFolder(folderNumber: Int): LiveData<List<Word>> {
        return databaseRepository.getWordListUserFolder(folderNumber)
    }

    /**
     * Only folders whose type equals FolderKind.MY.folderType are handled. For any other folder
     * kind, the call returns without launching anything.
     */
    fun removeWordInMyFolder(word: Word, folderInfo: FolderDao.FolderInfo) {
        if (folderInfo.type != FolderKind.MY.folderType) {
            return
        }

        // Uses the aliased top-level function, for the same reason as in removeSingleFolderScore
        // above.
        CoroutineScope(Dispatchers.Default).launch { removeWordInMyFolderCoroutine(word, folderInfo) }
    }

    fun getAlphabetNewFolderInfo(alphaNo: Int): LiveData<FolderDao.NewFolderInfo> {
        return databaseRepository.getAlphabetNewFolderInfoLiveData(alphaNo)
    }

    fun getWordListWrongPerAlphabet(alphaNo: Int, limit: Int): LiveData<List<Word>> {
        return databaseRepository.getWordListWrongPerAlphabet(alphaNo, limit)
    }

    /**
     * Hands the whole list to removeWordsFromWrongAndCorrectWordAccordingToWordType in one
     * background coroutine and returns at once.
     */
    fun processWordList(wordList: List<Word>) {
        CoroutineScope(Dispatchers.Default).launch { removeWordsFromWrongAndCorrectWordAccordingToWordType(wordList) }
    }

    /**
     * Runs the repository lookup on the calling thread and returns its result directly, which may
     * be null.
     */
    fun getBookmarkSnapshot(folderInfo: FolderDao.FolderInfo): BookmarkSnapshot? {
        Logger.debug("entered getBookmarkSnapshot, folderType: ${folderInfo.type}, folderNo: ${folderInfo.folderNo}")
        return databaseRepository.getBookmarkSnapshot(folderInfo.type, folderInfo.folderNo)
    }

    fun getFrequencyNewFolderInfo(freqNo: Int): LiveData<FolderDao.NewFolderInfo> {
        return databaseRepository.getFrequencyNewFolderInfoLiveData(freqNo)
    }

    fun getWordListWrongPerFrequency(freqNo: Int, limit: Int): LiveData<List<Word>> {
        return databaseRepository.getWordListWrongPerFrequency(freqNo, limit)
    }

    fun increaseOpenCount(id: Int, count: Int) {
        // The id and count are handed to increaseFlashCardOpenCount as given. This class does not
        // check their range.
        CoroutineScope(Dispatchers.Default).launch { increaseFlashCardOpenCount(id, count) }
    }

    /**
     * Like the other InRange removals, this starts one coroutine and passes startEnd unchecked.
     */
    fun removeWrongWordsInRange(startEnd: IntArray) {
        CoroutineScope(Dispatchers.Default).launch {
            databaseRepository.removeWrongWordsInRange(startEnd)
        }
    }

    fun getMyFolderInfo(folderNumber: Int): LiveData<FolderDao.MyFolderInfo> {
        return databaseRepository.getMyFolderInfoLiveData(folderNumber)
    }

    /**
     * Suspends until the repository returns the words for all the given frequency ids in one call.
     */
    suspend fun fetchNewFreqWordLists(freqIds: IntArray): List<Word> {
        return databaseRepository.getNewFreqWordLists(freqIds)
    }
}

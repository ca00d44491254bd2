/*
 * Gives the app one place to reach its Room DAOs for words, folders, bookmarks, scores, tags and
 * analytics events. Most reads pass a DAO's LiveData straight through, and the suspend reads wrap
 * a DAO call in async and await it. Many writes start their own coroutine on Dispatchers.IO and
 * return at once. When such a write finishes, it switches to Dispatchers.Main and reports either
 * through a named callback function or through the shared dbRepoCallback, which setDbRepoCallback
 * installs and removeCallbacks clears. Other writes run the DAO call in the caller's coroutine and
 * report nothing, and the top-level functions at the end reach the internal DAOs from outside the
 * class.
 */
package com.valriza.ielts.data.room

import androidx.lifecycle.LiveData
import app.event.EventModel
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.AnalyticsDao
import com.valriza.ielts.data.room.dao.BaseWordDao
import com.valriza.ielts.data.room.dao.BookmarkDao
import com.valriza.ielts.data.room.dao.CorrectWordDao
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.dao.FrequencyScoreDao
import com.valriza.ielts.data.room.dao.FrequencyWordDao
import com.valriza.ielts.data.room.dao.LevelScoreDao
import com.valriza.ielts.data.room.dao.MyWordDao
import com.valriza.ielts.data.room.dao.SeenWordDao
import com.valriza.ielts.data.room.dao.SynonymAntonymDao
import com.valriza.ielts.data.room.dao.UserCreatedWordDao
import com.valriza.ielts.data.room.dao.WordTagDao
import com.valriza.ielts.data.room.dao.WrongWordDao
import com.valriza.ielts.data.room.entity.AnalyticsEvent
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.BookmarkInfo
import com.valriza.ielts.data.room.entity.BookmarkSnapshot
import com.valriza.ielts.data.room.entity.CorrectUserCreatedWord
import com.valriza.ielts.data.room.entity.CorrectWord
import com.valriza.ielts.data.room.entity.Folder
import com.valriza.ielts.data.room.entity.FolderPosition
import com.valriza.ielts.data.room.entity.FrequencyScore
import com.valriza.ielts.data.room.entity.FrequencyWord
import com.valriza.ielts.data.room.entity.LevelScore
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.MyWordV2
import com.valriza.ielts.data.room.entity.SeenUserCreatedWordV2
import com.valriza.ielts.data.room.entity.SearchedWord
import com.valriza.ielts.data.room.entity.SeenWordV2
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.SynonymAntonymV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordSummary
import com.valriza.ielts.data.room.entity.WordTag
import com.valriza.ielts.data.room.entity.WrongUserCreatedWord
import com.valriza.ielts.data.room.entity.WrongWord
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.JsonConverter
import com.valriza.ielts.util.enums.DictionaryTableFile
import com.valriza.ielts.util.enums.WordEventType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every DAO is fetched from db once, at construction. dbCoroutine takes the bulk dictionary
 * inserts and receives the migration callback passed to setDbRepoCallback.
 */
class DatabaseRepositoryKT(
  db: AppDatabase,
  val dbCoroutine: DbCoroutine,
) {
    /**
     * Internal rather than private so that the top-level functions at the end of the file can
     * query it directly.
     */
    internal val mBaseWordDao = db.baseWordDao()
    private val mCorrectWordDao = db.correctWordDao()
    private val mLevelScoreDao = db.levelScoreDao()
    private val mMyWordDao = db.myWordDao()
    private val mSeenWordDao = db.seenWordDao()
    private val mWrongWordDao = db.wrongWordDao()
    internal val mFolderDao = db.folderDao()
    private val mSynonymAntonymDao = db.synonymAntonymDao()
    private val mUserCreatedWordDao = db.userCreatedWordDao()
    private val mBookmarkDao = db.bookmarkDao()
    private val mFrequencyWordDao = db.frequencyWordDao()
    private val mFrequencyScoreDao = db.frequencyScoreDao()
    private val mAnalyticsDao = db.analyticsDao()
    internal val mWordTagDao = db.wordTagDao()
    /**
     * Read from WordApp.instance2 while the repository is being constructed, so that object must
     * already hold its preferences.
     */
    private val sharedPref: AppPreferences = WordApp.instance2.sharedPreference

    /**
     * Built once per repository instance, so every observer of this property shares the same
     * LiveData rather than starting a new query.
     */
    val allWrongWordWithPronunciation: LiveData<List<Word>> = mWrongWordDao.getWrongWordLiveDataWithPronunciation()

    fun getAllBookmarkInfoList(): LiveData<List<BookmarkInfo>> = mBookmarkDao.getAllBookmarkInfoList()

    fun getAllLiveDataWordList(): LiveData<List<Word>> = mBaseWordDao.getAllLiveDataWordList()

    /**
     * Returns a plain List, not LiveData, so the DAO query runs synchronously on whatever thread
     * calls this.
     */
    fun getAllWordListgetAllLiveDataWordListIncludingWordsWithNoLevel(): List<Word> = mBaseWordDao.allWordListIncludingWordsWithNoLevel

    val allDailyCompletionList: LiveData<List<SeenWordDao.DailyCompletion>> = mSeenWordDao.getDailyCompletion()

    val todayCompletion: LiveData<Int> = mSeenWordDao.getTodayCompletion()

    val nextBookmarkId: LiveData<Int> = mBookmarkDao.getNextBookmarkId()

    fun getAllSearchedEngWords(searchedString: String): LiveData<List<BaseWord>> = mBaseWordDao.getAllSearchEngWords(searchedString)

    /**
     * The async child inherits the caller's dispatcher, and awaiting it at once gives no
     * parallelism: the result matches calling the DAO directly. coroutineScope waits for the child
     * and rethrows any failure it hits.
     */
    suspend fun getAllSearchedWords(
        searchedString: String,
        orderCaseOne: String,
        orderCaseTwo: String
    ): List<com.valriza.ielts.data.room.entity.SearchedWord?> = coroutineScope {
        val searchedWordList = async {
            mBaseWordDao.getAllSearchedWords(searchedString, orderCaseOne, orderCaseTwo)
        }
        searchedWordList.await()
    }

    fun getLdAllSearchedWords(
        searchedString: String,
        orderCaseOne: String,
        orderCaseTwo: String
    ): LiveData<List<com.valriza.ielts.data.room.entity.SearchedWord>> = mBaseWordDao.getAllLdSearchedWords(
        searchedString,
        orderCaseOne, orderCaseTwo
    )

    fun getAllStudiedWordList(folderType: Int): LiveData<List<Word>> = mFolderDao.getAllStudiedWordListLiveData(folderType)

    fun getAlphabetNewFolderInfoLiveData(chapter: Int): LiveData<FolderDao.NewFolderInfo> = mFolderDao.getAlphabetNewFolderInfoLiveData(
      chapter)

    /**
     * Not a suspend function, so the lookup blocks the calling thread. It returns null when no
     * snapshot matches the folderType and folderNo pair, and the log line shows the key either
     * way.
     */
    fun getBookmarkSnapshot(folderType: Int, folderNo: Int): BookmarkSnapshot? {
        val bookmarkSnapshot = mBookmarkDao.getBookmarkSnapshot(folderType, folderNo)
        Timber.i("bookmarkSnapshot: $bookmarkSnapshot, folderType: $folderType, folderNo: $folderNo")

        return bookmarkSnapshot
    }

    fun getBookmarkWordList(): List<Word> = mFolderDao.bookmarkWordList

    /**
     * Passes no straight to getRandomBaseWords and returns whatever list that query builds, using
     * the same async-then-await shape as getAllSearchedWords.
     */
    suspend fun getAlarmWordList(no: Int): List<Word> = coroutineScope {
        Timber.d("getWordList, no: $no")

        val wordList = async {
            mBaseWordDao.getRandomBaseWords(no)
        }

        wordList.await()
    }

    fun getBookmarkWordListLiveDataForWordList(): LiveData<List<Word>> = mFolderDao.bookmarkWordListLiveDataForWordList

    fun getFolderName(folderNo: Int): LiveData<String> = mFolderDao.getFolderName(folderNo)

    fun getFrequencyNewFolderInfoLiveData(chapter: Int): LiveData<FolderDao.NewFolderInfo> = mFolderDao.getFrequencyNewFolderInfoLiveData(chapter)

    fun getLdBookmarkSnapshot(folderType: Int, folderNo: Int): LiveData<BookmarkSnapshot> = mBookmarkDao.getLdBookmarkSnapshot(folderType, folderNo)

    fun getMyFolderInfoLiveData(folderNumber: Int): LiveData<FolderDao.MyFolderInfo> = mFolderDao.getMyFolderInfoLiveData(folderNumber)

    fun getMyFolderInfoList(): LiveData<List<FolderDao.MyFolderInfo>> = mFolderDao.getMyFolderInfoList()

    fun getMyFolderLiveDataList(): LiveData<List<Folder>> = mFolderDao.getMyFolderLiveDataList()

    fun getNewAlphaLiveDataWordList(wordCategory: Int): LiveData<List<Word>> = mBaseWordDao.getNewAlphaLiveDataWordList(wordCategory)

    suspend fun getNewAlphaWordList(selectedCategory: Int): List<Word> = coroutineScope {
        Timber.d("getNewAlphaWordList, selectedCategory: $selectedCategory")

        val wL = async {
            mBaseWordDao.getNewAlphaWordList(selectedCategory)
        }

        wL.await()
    }

    /**
     * Takes several levels at once as an IntArray. The log prints them with contentToString so the
     * values appear, not the array reference.
     */
    suspend fun getNewAlphaWordLists(levels: IntArray): List<Word> = coroutineScope {
        Timber.d("getNewAlphaWordLists, selectedLevels: " + levels.contentToString())

        val wL = async {
            mBaseWordDao.getNewAlphaWordLists(levels)
        }

        wL.await()
    }

    fun getNewFreqLiveDataWordList(wordCategory: Int): LiveData<List<Word>> = mBaseWordDao.getNewFreqLiveDataWordList(wordCategory)

    suspend fun getNewFreqWordList(selectedCategory: Int): List<Word> = coroutineScope {
        Timber.d("getNewFreqWordList, selectedCategory: $selectedCategory")

        val wordList = async {
            mBaseWordDao.getNewFreqWordList(selectedCategory)
        }

        wordList.await()
    }

    suspend fun getNewFreqWordLists(levels: IntArray): List<Word> = coroutineScope {
        Timber.d("getNewFreqWordLists, selectedLevels: " + levels.contentToString())

        val wordList = async {
            mBaseWordDao.getNewFreqWordLists(levels)
        }

        wordList.await()
    }

    fun getReturnOneIfWordIdExistsInMinoToUserCreated(wordId: Int): LiveData<Int> = mSynonymAntonymDao.returnOneIfWordIdExistsInMinoToUserCreated(wordId)

    fun getSmartFolderInfoList(): LiveData<List<FolderDao.FolderInfo>> = mFolderDao.smartFolderInfoList

    val wrongRateAnalysis: LiveData<WrongWordDao.WrongRateAnalysis> = mWrongWordDao.getWrongRateAnalysis()

    fun getTopNMostIncorrectWords(no: Int): LiveData<List<Word?>> = mFolderDao.getTopNMostIncorrectWordsLiveData(no)

    fun getTopNMostSavedWords(no: Int): LiveData<List<Word?>> = mFolderDao.getTopNMostSavedWordsLiveData(no)

    fun getTopNMostStudiedWords(no: Int): LiveData<List<Word?>> = mFolderDao.getTopNMostStudiedWordsLiveData(no)

    fun getTopNMostWrongAmongMostSaved(no: Int): LiveData<List<Word>> = mFolderDao.getTopNMostWrongAmongMostSavedLiveData(no)

    fun getTopNMostWrongAmongMostStudied(no: Int): LiveData<List<Word>> = mFolderDao.getTopNMostWrongAmongMostStudiedLiveData(no)

    fun getAlphabetFolderInfoList(): LiveData<List<FolderDao.NewFolderInfo>> = mFolderDao.alphabetFolderInfoListLiveData

    fun getFrequencyFolderInfoList(): LiveData<List<FolderDao.NewFolderInfo>> = mFolderDao.frequencyFolderInfoListLiveData

    suspend fun getUserFolderWordList(folderNo: Int): List<Word> = coroutineScope {
        Timber.d("getUserFolderWordList, folderNo: $folderNo")

        val wordList = async {
            mFolderDao.getUserFolderWordList(folderNo)
        }

        wordList.await()
    }

    fun getWordListDaily(date: String, folderType: Int): LiveData<List<Word>> = mFolderDao.getWordListDailyLiveData(date, folderType)

    fun getWordListOnlyCorrectPerAlphabet(start: Int, end: Int): LiveData<List<Word>> = mFolderDao.getWordListOnlyCorrectPerAlphabetLiveData(start, end)

    fun getWordListOnlyCorrectPerFrequency(start: Int, end: Int): LiveData<List<Word>> = mFolderDao
      .getWordListOnlyCorrectPerFrequencyLiveData(
      start,
      end
      )

    fun getWordListUserFolder(no: Int): LiveData<List<Word>> = mFolderDao.getWordListUserFolderLiveData(no)

    fun getWordListWrongPerAlphabet(start: Int, end: Int): LiveData<List<Word>> = mFolderDao.getWordListWrongPerAlphabetLiveData(start, end)

    fun getWordListWrongPerFrequency(start: Int, end: Int): LiveData<List<Word>> = mFolderDao.getWordListWrongPerFrequencyLiveData(
      start,
      end
    )

    /**
     * Inserts a zero-score row for the level before the increment, so a level with no row yet
     * still gets counted. The insert-or-ignore leaves an existing row's score as it was, and the
     * two calls must stay in this order.
     */
    suspend fun increaseAlphabetFlashCardOpenCount(level: Int) {
        mLevelScoreDao.insertOrIgnoreAlphabetScore(createAlphabetScore(level, 0))
        mLevelScoreDao.increaseAlphabetFlashCardOpenCount(level)
    }

    /**
     * Same insert-or-ignore-then-increment order as increaseAlphabetFlashCardOpenCount, applied to
     * the question counter.
     */
    suspend fun increaseAlphabetQuestionOpenCount(level: Int) {
        mLevelScoreDao.insertOrIgnoreAlphabetScore(createAlphabetScore(level, 0))
        mLevelScoreDao.increaseAlphabetQuestionOpenCount(level)
    }

    suspend fun increaseAlphabetWordListOpenCount(level: Int) {
        mLevelScoreDao.insertOrIgnoreAlphabetScore(createAlphabetScore(level, 0))
        mLevelScoreDao.increaseAlphabetWordListOpenCount(level)
    }

    /**
     * Mirrors the alphabet counters on the frequency-score table: the row for frequencyLevel is
     * ensured first, then its flash-card count is raised.
     */
    suspend fun increaseFrequencyFlashCardOpenCount(frequencyLevel: Int) {
        mFrequencyScoreDao.insertOrIgnoreFrequencyScore(createFrequencyScore(frequencyLevel, 0))
        mFrequencyScoreDao.increaseFrequencyFlashCardOpenCount(frequencyLevel)
    }

    suspend fun increaseFrequencyQuestionOpenCount(frequencyLevel: Int) {
        mFrequencyScoreDao.insertOrIgnoreFrequencyScore(createFrequencyScore(frequencyLevel, 0))
        mFrequencyScoreDao.increaseFrequencyQuestionOpenCount(frequencyLevel)
    }

    suspend fun increaseFrequencyWordListOpenCount(frequencyLevel: Int) {
        mFrequencyScoreDao.insertOrIgnoreFrequencyScore(createFrequencyScore(frequencyLevel, 0))
        mFrequencyScoreDao.increaseFrequencyWordListOpenCount(frequencyLevel)
    }

    /**
     * Unlike the level and frequency counters, the folder counters have no insert-or-ignore step
     * before the increment; they act on the folder's own row.
     */
    suspend fun increaseMyFlashCardOpenCount(folderNo: Int) {
        mFolderDao.increaseFlashCardOpenCount(folderNo)
    }

    suspend fun increaseMyQuestionOpenCount(folderNo: Int) {
        mFolderDao.increaseQuestionOpenCount(folderNo)
    }

    suspend fun increaseMyWordListOpenCount(folderNo: Int) {
        mFolderDao.increaseWordListOpenCount(folderNo)
    }

    suspend fun initMyFolderScore(folderNo: Int) {
        mFolderDao.initMyFolderScore(folderNo)
    }

    suspend fun removeSingleLevelScore(level: Int) {
        mLevelScoreDao.removeSingleLevelScore(level)
    }

    /**
     * The insert writes the score only when the level has no row, and the update then applies the
     * score to whichever row now exists. For example, level 3 with no row and score 80 is inserted
     * as (3, 80) before the update runs. Level 3 that already has a row keeps it, and only the
     * update changes it.
     */
    suspend fun safeAddAlphabetScore(level: Int, score: Int) {
        mLevelScoreDao.insertOrIgnoreAlphabetScore(createAlphabetScore(level, score))
        mLevelScoreDao.updateAlphabetScore(level, score)
    }

    suspend fun safeAddFrequencyScore(frequencyLevel: Int, score: Int) {
        mFrequencyScoreDao.insertOrIgnoreFrequencyScore(createFrequencyScore(frequencyLevel, score))
        mFrequencyScoreDao.updateFrequencyScore(frequencyLevel, score)
    }

    /**
     * Not a suspend function: the list, the DAO and the table-file info are handed to dbCoroutine,
     * which decides how and when the rows are inserted.
     */
    fun addBaseWordList(dataList: List<BaseWord>, dbUpdateInfo: DictionaryTableFile) {
        dbCoroutine.insertBaseWordList(mBaseWordDao, dataList, dbUpdateInfo)
    }

    suspend fun addBookmarkInfo(info: BookmarkInfo) {
        mBookmarkDao.insertBookmarkInfo(info)
    }

    /**
     * Both lists are inserted on IO, default words first. The number sent to the callback is the
     * sum of the sizes of the two returned id lists. For example, 10 default and 3 user-created
     * words give 13.
     */
    suspend fun addBothDefaultAndUserCreatedWordsToMyWordTable(
        defaultWords: List<MyWordV2>,
        userCreatedWords: List<MyUserCreatedWordV2>
    ) {
        Timber.i("addBothDefaultAndUserCreatedWordsToMyWordTable, defaultWords.size: ${defaultWords.size}, userCreatedWords.size: ${userCreatedWords.size}")
        // launch returns at once, so this suspend function finishes before any row is written.
        // Completion is visible only through the callback posted to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val defaultResult = mMyWordDao.insertMyWordList(defaultWords)
            val userCreatedResult = mMyWordDao.insertMyUserCreatedWordList(userCreatedWords)
            val combinedResult = defaultResult.size + userCreatedResult.size
            Timber.i("addBothDefaultAndUserCreatedWordsToMyWordTable, combinedResult: $combinedResult")
            if (combinedResult != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    addBothDefaultAndUserCreatedWordsToMyWordTableCallback(combinedResult)
                }
            }
        }
    }

    /**
     * Only inserts the folder row. Any folder-position entry is written separately through
     * insertOrReplaceFolderPosition.
     */
    suspend fun addFolder(folder: Folder) {
        mFolderDao.insertFolder(folder)
    }

    suspend fun changeFolderName(name: String, folderNo: Int) {
        mFolderDao.changeFolderName(name, folderNo)
    }

    suspend fun removeFolderInFolderPosition(folderNo: Int) {
        mFolderDao.removeFolderInFolderPosition(folderNo)
    }

    /**
     * Clears one user-created word from six tables by id alone. The my-word removal takes no
     * folder number, so it is not limited to one folder. Nothing is reported back, and the
     * caller's coroutine runs all six deletions in this order.
     */
    suspend fun completelyRemoveMyUserCreatedWord(wordId: Int) {
        mMyWordDao.removeMyUserCreatedWord(wordId)
        mUserCreatedWordDao.removeUserCreatedWord(wordId)
        mCorrectWordDao.removeCorrectUserCreatedWord(wordId)
        mWrongWordDao.removeWrongUserCreatedWord(wordId)
        mSeenWordDao.removeSeenUserCreatedWord(wordId)
        mSynonymAntonymDao.removeMinoToUserCreatedWord(wordId)
    }

    /**
     * The same ids are removed from both the wrong and the correct tables, and the callback gets
     * the two removal counts added together. For example, 3 wrong rows and 2 correct rows give 5.
     */
    suspend fun deleteBaseWrongCorrectWords(intList: IntArray) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mWrongWordDao.removeWrongWordsWithIntArray(intList) + mCorrectWordDao.removeCorrectWordsWithIntArray(intList)
            if (result != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    deleteBaseWrongCorrectWordsCallback(result)
                }
            }
        }
    }

    /**
     * Same shape as deleteBaseWrongCorrectWords, but against the user-created wrong and correct
     * tables.
     */
    suspend fun deleteUserCreatedWrongCorrectWords(intList: IntArray) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mWrongWordDao.removeWrongUserCreatedWordsWithIntArray(intList) + mCorrectWordDao.removeCorrectUserCreatedWordsWithIntArray(intList)
            if (result != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    deleteUserCreatedWrongCorrectWordsCallback(result)
                }
            }
        }
    }

    /**
     * The callback fires after the delete whatever it removed, and carries no value.
     */
    suspend fun deleteBookmarkInfo(bmId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            mBookmarkDao.deleteBookmarkInfo(bmId)
            CoroutineScope(Dispatchers.Main).launch {
                deleteBookmarkInfoCallback()
            }
        }
    }

    suspend fun deleteBookmarkSnapshot(folderType: Int, folderNo: Int) {
        mBookmarkDao.deleteBookmarkSnapshot(folderType, folderNo)
    }

    suspend fun addCorrectUserCreatedWord(word: CorrectUserCreatedWord) {
        mCorrectWordDao.insertCorrectUserCreatedWord(word)
    }

    suspend fun addCorrectWord(word: CorrectWord) {
        mCorrectWordDao.insertCorrectWord(word)
    }

    /**
     * The FREQUENCY_WORD_ADDED preference is written only after the insert call returns, so an
     * insert that throws leaves the flag unset.
     */
    suspend fun addFrequencyWordList(list: List<FrequencyWord>) {
        val result = mFrequencyWordDao.insertFrequencyWordList(list)
        if (result.size != -1) {
            sharedPref.putBoolean("FREQUENCY_WORD_ADDED", true)
        }
    }

    /**
     * The DAO's Long row id is narrowed to Int before the check, and the callback runs only when
     * that id is not -1.
     */
    suspend fun addMyUserCreatedWord(word: MyUserCreatedWordV2) {
        CoroutineScope(Dispatchers.IO).launch {
            val insertResult = mMyWordDao.insertMyUserCreatedWord(word).toInt()
            Timber.i("[db insert] insertResult: %s", insertResult)
            if (insertResult != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    addMyUserCreatedWordCallback(insertResult)
                }
            }
        }
    }

    /**
     * Same insert as addMyUserCreatedWordListWithCallback, but in the caller's coroutine and with
     * no notification; the list type allows null entries.
     */
    suspend fun addMyUserCreatedWordList(list: List<MyUserCreatedWordV2?>) {
        mMyWordDao.insertMyUserCreatedWordList(list)
    }

    /**
     * The callback always fires once the insert returns, and it gets the number of ids in the
     * returned list rather than the ids themselves.
     */
    suspend fun addMyUserCreatedWordListWithCallback(list: List<MyUserCreatedWordV2>) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mMyWordDao.insertMyUserCreatedWordList(list)
            CoroutineScope(Dispatchers.Main).launch {
                addMyUserCreatedWordListWithCallbackCallback(result.size)
            }
        }
    }

    /**
     * Sets the MY_WORD_ADDED preference after the insert, in the same way addFrequencyWordList
     * sets FREQUENCY_WORD_ADDED.
     */
    suspend fun addMyWordList(list: List<MyWordV2>) {
        val result = mMyWordDao.insertMyWordList(list)
        if (result.size != -1) {
            sharedPref.putBoolean("MY_WORD_ADDED", true)
        }
    }

    suspend fun addSeenUserCreatedWord(v: SeenUserCreatedWordV2) {
        mSeenWordDao.insertSeenUserCreatedWord(v)
    }

    suspend fun addSeenWord(v: SeenWordV2) {
        mSeenWordDao.insertSeenWord(v)
    }

    /**
     * Like addBaseWordList, this passes the synonym and antonym rows to dbCoroutine along with the
     * DAO and the table-file info.
     */
    fun addSynonymAntonymList(dataList: List<SynonymAntonymV2>, dbUpdateInfo: DictionaryTableFile) {
        dbCoroutine.insertMinoToWordList(mSynonymAntonymDao, dataList, dbUpdateInfo)
    }

    suspend fun addSynonymAntonymUserCreatedV2(v: SynonymAntonymUserCreatedV2) {
        mSynonymAntonymDao.insertSynonymAntonymUserCreatedV2(v)
    }

    /**
     * The insert runs in the caller's coroutine, not on a new IO coroutine. Only the callback is
     * posted to Main, and only when the narrowed row id is not -1.
     */
    suspend fun addUserCreatedWord(word: UserCreatedWord) {
        val insertResult = mUserCreatedWordDao.insertUserCreatedWord(word).toInt()
        if (insertResult != -1) {
            CoroutineScope(Dispatchers.Main).launch {
                addUserCreatedWordCallback(insertResult)
            }
        }
    }

    /**
     * Words are inserted first because the synonym and antonym rows need their new ids. minoToList
     * must not be longer than dataList, or result[i] throws. For example, words inserted as ids 41
     * and 42 give minoToList[0] the wordid 41 and minoToList[1] the wordid 42.
     */
    suspend fun addUserCreatedWordListFromMyWord(dataList: List<UserCreatedWord>, minoToList: List<SynonymAntonymUserCreatedV2>) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mUserCreatedWordDao.insertUserCreatedWordList(dataList)
            // link each synonym/antonym entry to the id of the word inserted at the same position
            for (i in minoToList.indices) {
                minoToList[i].wordid = result[i].toInt()
            }
            // Runs only after every wordid has been filled in. The callback then gets the full
            // list of inserted ids.
            mSynonymAntonymDao.insertUserCreatedSynonymAntonymList(minoToList)
            CoroutineScope(Dispatchers.Main).launch {
                addUserCreatedWordListFromMyWordCallback(result)
            }
        }
    }

    suspend fun addWrongUserCreatedWord(word: WrongUserCreatedWord) {
        mWrongWordDao.insertWrongUserCreatedWord(word)
    }

    suspend fun addWrongWord(word: WrongWord) {
        mWrongWordDao.insertWrongWord(word)
    }

    /**
     * Reads every stored event on IO. The callback runs only when the list is non-null and
     * non-empty, so an empty table produces no call at all.
     */
    suspend fun callbackGetAllAnalyticsEvent() {
        CoroutineScope(Dispatchers.IO).launch {
            val list = mAnalyticsDao.allAnalyticsEventList
            if (list != null && list.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callbackGetAllAnalyticsEventCallback(list)
                }
            }
        }
    }

    suspend fun enclosePronunciationWithSquareBraketsInBaseTable() {
        mBaseWordDao.enclosePronunciationWithSquareBraketsInBaseTable()
    }

    /**
     * Looks for a row with the same wordid and folderNo. If there is none, it inserts and reports
     * the new row id; otherwise it reports the update's result. So the number passed with
     * WORD_SAVED is a row id in one case and an update result in the other. For example, a new row
     * 17 reports 17.
     */
    suspend fun insertUniqueMyUserCreatedWord(word: MyUserCreatedWordV2) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mMyWordDao.getMyUserCreatedWordWithIdAndFolderNo(word.wordid, word.folderNo)
            val insertResult =
              if (result.isEmpty()) {
                mMyWordDao.insertMyUserCreatedWord(word)
                  .toInt()
              } else {
                mMyWordDao.updateMyUserCreatedWordIfAlreadyExist(word.wordid, word.folderNo)
              }
            if (insertResult != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Uses the same WORD_SAVED event as default-word saves; listeners can't tell them apart.
                    dbRepoCallback?.callbackFromDb(WordEventType.WORD_SAVED, insertResult)
                }
            }
        }
    }

    /**
     * Same look-up-then-insert-or-update logic as insertUniqueMyUserCreatedWord, on the default
     * my-word table. The value sent with WORD_SAVED is a row id only when a new row was inserted.
     */
    suspend fun insertUniqueMyWord(word: MyWordV2) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mMyWordDao.getMyWordWithIdAndFolderNo(word.wordid, word.folderNo)
            Timber.i("[saveword] wordInDb: %s", result)
            val insertResult =
              if (result.isEmpty()) {
                mMyWordDao.insertMyWord(word)
                  .toInt()
              } else {
                mMyWordDao.updateMyWordIfAlreadyExist(word.wordid, word.folderNo)
              }
            if (insertResult != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    dbRepoCallback?.callbackFromDb(WordEventType.WORD_SAVED, insertResult)
                }
            }
        }
    }

    /**
     * The event model is serialized to a JSON string with JsonConverter and stored with its type.
     * Readers must parse that string back to recover the fields.
     */
    suspend fun insertLogEventToDb(type: String, analyticsEvent: EventModel) {
        val eventJson = JsonConverter.toJson(analyticsEvent)
        val event = AnalyticsEvent()
        event.type = type
        event.event = eventJson
        mAnalyticsDao.insertAnalyticsEvent(event)
    }

    suspend fun insertOrReplaceFolderPosition(list: List<FolderPosition>) {
      mFolderDao.insertOrReplaceIntoFolderPosition(list)
    }

    /**
     * withContext suspends until the insert finishes, so unlike the launch-based writes the caller
     * gets the result back directly.
     */
    suspend fun insertWordTagToDb(tag: WordTag): Int {
        val result = Ref.IntRef()
        withContext(Dispatchers.IO) {
            // Stores the DAO's Long result, narrowed to Int, in the shared IntRef.
            result.element = mWordTagDao.insertWordTag(tag).toInt()
            Timber.i("result: " + result.element)
        }
        return result.element
    }

    suspend fun removeAllFrequencyScore() {
        mFrequencyScoreDao.removeAllFrequencyScore()
    }

    suspend fun removeAllLevelScore() {
        mLevelScoreDao.removeAllLevelScore()
    }

    suspend fun removeAllLogEvents() {
        mAnalyticsDao.deleteAllAnalyticsEvents()
    }

    /**
     * dbRepoCallback lives in the companion object, so clearing it stops WordEventType
     * notifications from every repository instance. The migration callback handed to dbCoroutine
     * is not touched here.
     */
    fun removeCallbacks() {
        dbRepoCallback = null
    }

    suspend fun removeCorrectUserCreatedWord(wordId: Int) {
        mCorrectWordDao.removeCorrectUserCreatedWord(wordId)
    }

    suspend fun removeCorrectWord(wordId: Int) {
        mCorrectWordDao.removeCorrectWord(wordId)
    }

    /**
     * Uses only range[0] and range[1] as the bounds. A shorter array throws, and any further
     * elements are ignored. The same holds for removeMyWordsInRange, removeSeenWordsInRange and
     * removeWrongWordsInRange.
     */
    suspend fun removeCorrectWordsInRange(range: IntArray) {
        mCorrectWordDao.removeCorrectWordsInRange(range[0], range[1])
    }

    /**
     * Removes only the folder row. Its words and its folder-position entry go through
     * removeMyWordWithFolderNo, removeMyUserCreatedWordWithFolderNo and
     * removeFolderInFolderPosition, which the caller must run separately.
     */
    suspend fun removeFolder(folderNo: Int) {
        mFolderDao.removeFolder(folderNo)
    }

    suspend fun removeMyUserCreatedWordWithFolderNo(folderNo: Int) {
      mMyWordDao.removeMyUserCreatedWordWithFolderNo(folderNo)
    }

    /**
     * Correct, wrong, seen and synonym rows are cleared by id alone, whatever folder they belong
     * to. Only the my-word removal is limited to folderNo. For example, ids [7, 9] in folder 2
     * lose all their history rows but only their folder-2 entries.
     */
    suspend fun removeMyUserCreatedWords(intList: IntArray, folderNo: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            mCorrectWordDao.removeCorrectUserCreatedWordsWithIntArray(intList)
            mWrongWordDao.removeWrongUserCreatedWordsWithIntArray(intList)
            mSeenWordDao.removeSeenUserCreatedWordsWithIntArray(intList)
            mSynonymAntonymDao.removeMinoToUserCreatedWordsWithIntArray(intList)
            // Only this last count reaches WORD_REMOVED; the four earlier removals report nothing.
            val result = mMyWordDao.removeMyUserCreatedWordsWithIntArray(intList, folderNo)

            if (result != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    dbRepoCallback?.callbackFromDb(WordEventType.WORD_REMOVED, result)
                }
            }
        }
    }

    suspend fun removeMyWordWithFolderNo(folderNo: Int) {
        mMyWordDao.removeMyWordWithFolderNo(folderNo)
    }

    /**
     * Unlike removeMyUserCreatedWords, this touches only the my-word table, and only rows in
     * folderNo.
     */
    suspend fun removeMyWords(intList: IntArray, folderNo: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mMyWordDao.removeMyWordsWithIntArray(intList, folderNo)
            if (result != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    dbRepoCallback?.callbackFromDb(WordEventType.WORD_REMOVED, result)
                }
            }
        }
    }

    suspend fun removeMyWordsInRange(range: IntArray) {
        mMyWordDao.removeMyWordsInRange(range[0], range[1])
    }

    suspend fun removeSeenWordsInRange(range: IntArray) {
        mSeenWordDao.removeSeenWordsInRange(range[0], range[1])
    }

    suspend fun removeSingleFrequencyScore(frequencyLevel: Int) {
        mFrequencyScoreDao.removeSingleFrequencyScore(frequencyLevel)
    }

    /**
     * Sends REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD, the same event removeSingleMyWordWithCallback
     * uses, so listeners get only the removal result and cannot tell which table was changed.
     */
    suspend fun removeSingleMyUserCreatedWordWithCallback(wordId: Int, folderNo: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mMyWordDao.removeMyUserCreatedWordWithResult(wordId, folderNo)
            if (result != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    dbRepoCallback?.callbackFromDb(WordEventType.REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD, result)
                }
            }
        }
    }

    suspend fun removeSingleMyWordWithCallback(wordId: Int, folderNo: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = mMyWordDao.removeMyWordWithResult(wordId, folderNo)
            if (result != -1) {
                CoroutineScope(Dispatchers.Main).launch {
                    dbRepoCallback?.callbackFromDb(WordEventType.REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD, result)
                }
            }
        }
    }

    /**
     * Only the tag's wordType and wordId are used as the key, so other fields of tag play no part
     * in which row is deleted.
     */
    suspend fun removeWordTag(tag: WordTag): Int {
        val result = Ref.IntRef()
        withContext(Dispatchers.IO) {
            result.element = mWordTagDao.deleteWordTag(tag.wordType, tag.wordId)
            Timber.i("result: " + result.element)
        }
        return result.element
    }

    suspend fun removeWrongUserCreatedWord(wordId: Int) {
      mWrongWordDao.removeWrongUserCreatedWord(wordId)
    }

    suspend fun removeWrongWord(wordId: Int) {
        mWrongWordDao.removeWrongWord(wordId)
    }

    suspend fun removeWrongWordsInRange(range: IntArray) {
        mWrongWordDao.removeWrongWordsInRange(range[0], range[1])
    }

    suspend fun updateBaseWord(word: BaseWord) {
        mBaseWordDao.updateBaseWord(word)
    }

    /**
     * Tries an update first and falls back to insert-or-ignore only when no row was updated. The
     * callback fires in both cases. For example, a missing snapshot updates 0 rows, the insert
     * then returns a row id such as 12, and that id is sent; an existing snapshot sends the update
     * count, such as 1.
     */
    suspend fun updateBookmarkSnapshot(folderType: Int, folderNo: Int, wordSummaryList: List<WordSummary?>) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = Ref.IntRef()
            result.element = mBookmarkDao.updateBookmarkSnapshot(folderType, folderNo, wordSummaryList)
            if (result.element == 0) {
                result.element = mBookmarkDao.insertOrIgnoreBookmarkSnapShot(folderType, folderNo, wordSummaryList).toInt()
                Timber.d("insertOrIgnoreBookmarkSnapShot result: %s", result.element)
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Reads the IntRef here, so its element already holds the update result.
                dbRepoCallback?.callbackFromDb(WordEventType.ADDED_BOOKMARK, result.element)
            }
        }
    }

    /**
     * The synonym and antonym lists are sent as the text their toString produces, so that is the
     * form stored in the table.
     */
    suspend fun updateMinoToUserCreatedV2(v: SynonymAntonymUserCreatedV2) {
        mSynonymAntonymDao.updateSynonymAntonymUserCreatedV2(
            v.wordid, v.word, v.antonym_list.toString(),
            v.synonym_list.toString()
        )
    }

    /**
     * UPDATED_USER_CREATED_WORD is sent with no value after the update returns, whatever number of
     * rows it changed.
     */
    suspend fun updateUserCreatedWord(word: UserCreatedWord) {
        CoroutineScope(Dispatchers.IO).launch {
            mUserCreatedWordDao.updateUserCreatedWord(word)
            CoroutineScope(Dispatchers.Main).launch {
                dbRepoCallback?.callbackFromDb(WordEventType.UPDATED_USER_CREATED_WORD)
            }
        }
    }

    /**
     * Installs the shared word-event callback and passes the migration callback on to dbCoroutine.
     * A second call replaces both for every instance.
     */
    fun setDbRepoCallback(
        databaseRepoCallback: DatabaseRepoCallback,
        migrationDbRepoCallback: MigrationDbRepoCallback
    ) {
        dbRepoCallback = databaseRepoCallback
        dbCoroutine.setDbRepoCallback(migrationDbRepoCallback)
    }

    companion object {
        /**
         * Static and shared by every DatabaseRepositoryKT. Each notification call uses ?., so
         * events are silently dropped while it is null.
         */
        var dbRepoCallback: DatabaseRepoCallback? = null

        /**
         * Builds the placeholder row used by the insert-or-ignore calls. The counters use score 0,
         * and safeAddAlphabetScore uses the real score.
         */
        private fun createAlphabetScore(level: Int, score: Int): LevelScore {
            val levelScore = LevelScore()
            levelScore.level = level
            levelScore.score = score
            return levelScore
        }

        private fun createFrequencyScore(frequencyLevel: Int, score: Int): FrequencyScore {
            val frequencyScore = FrequencyScore()
            frequencyScore.frequencyLevel = frequencyLevel
            frequencyScore.score = score
            return frequencyScore
        }
    }
}

/**
 * Calls the DAO directly in the caller's coroutine, with no async wrapper, and returns the same
 * list as getAllSearchedWords.
 */
suspend fun DatabaseRepositoryKT.searchedWordList(searchedString: String, orderCaseOne: String, orderCaseTwo: String): List<SearchedWord>
        = mBaseWordDao.getAllSearchedWords(searchedString, orderCaseOne, orderCaseTwo)

/**
 * async starts the query as a child of the receiver scope rather than the caller's own coroutine.
 * A failure there is rethrown by await and also affects that receiver scope's other children.
 */
suspend fun CoroutineScope.getNewAlphaWordList(repository: DatabaseRepositoryKT, selectedCategory: Int): List<Word> {
    Timber.d("getNewAlphaWordList, selectedCategory: " + selectedCategory)
    val wordList = async { repository.mBaseWordDao.getNewAlphaWordList(selectedCategory) }
    return wordList.await()
}

/**
 * Same receiver-scope async pattern as the single-category version, but for several levels passed
 * as an IntArray.
 */
suspend fun CoroutineScope.getNewAlphaWordLists(repository: DatabaseRepositoryKT, levels: IntArray): List<Word> {
    Timber.d("getNewAlphaWordLists, selectedLevels: " + levels.contentToString())
    val wordList = async { repository.mBaseWordDao.getNewAlphaWordLists(levels) }
    return wordList.await()
}

suspend fun CoroutineScope.getNewFreqWordList(repository: DatabaseRepositoryKT, selectedCategory: Int): List<Word> {
    Timber.d("getNewFreqWordList, selectedCategory: " + selectedCategory)
    val wordList = async { repository.mBaseWordDao.getNewFreqWordList(selectedCategory) }
    return wordList.await()
}

suspend fun CoroutineScope.getNewFreqWordLists(repository: DatabaseRepositoryKT, levels: IntArray): List<Word> {
    Timber.d("getNewFreqWordLists, selectedLevels: " + levels.contentToString())
    val wordList = async { repository.mBaseWordDao.getNewFreqWordLists(levels) }
    return wordList.await()
}

/**
 * Calls the DAO directly with no logging or async step, and its return type is whatever
 * getUserFolderWordList returns.
 */
suspend fun DatabaseRepositoryKT.userFolderWordList(folderNo: Int) = mFolderDao.getUserFolderWordList(folderNo)

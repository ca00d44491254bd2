/*
 * Gives UI code one class for reading and writing the app's Room database without touching DAOs or
 * threads directly. The constructor takes every DAO from AppDatabase and builds five LiveData
 * queries once. Read methods either return those shared LiveData or forward a fresh DAO LiveData
 * on each call. Most writes and one-shot reads start a private static AsyncTask that does the DAO
 * work in doInBackground. Tasks that report back do so from onPostExecute on the main thread
 * through the single static DatabaseRepoCallback, which setDbRepoCallback installs and
 * removeCallbacks clears. Two bulk inserts go through DbCoroutine with a caller-supplied
 * InsertContinuation instead.
 */
package com.valriza.ielts.data.room;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.common.analytics.AnalyticsParams;
import com.valriza.ielts.data.room.dao.AnalyticsDao;
import com.valriza.ielts.data.room.dao.BaseWordDao;
import com.valriza.ielts.data.room.dao.BookmarkDao;
import com.valriza.ielts.data.room.dao.CorrectWordDao;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.dao.FrequencyScoreDao;
import com.valriza.ielts.data.room.dao.FrequencyWordDao;
import com.valriza.ielts.data.room.dao.LevelScoreDao;
import com.valriza.ielts.data.room.dao.MyWordDao;
import com.valriza.ielts.data.room.dao.SeenWordDao;
import com.valriza.ielts.data.room.dao.SynonymAntonymDao;
import com.valriza.ielts.data.room.dao.UserCreatedWordDao;
import com.valriza.ielts.data.room.dao.WrongWordDao;
import com.valriza.ielts.data.room.entity.AnalyticsEvent;
import com.valriza.ielts.data.room.entity.BaseWord;
import com.valriza.ielts.data.room.entity.BookmarkInfo;
import com.valriza.ielts.data.room.entity.BookmarkSnapshot;
import com.valriza.ielts.data.room.entity.CorrectUserCreatedWord;
import com.valriza.ielts.data.room.entity.CorrectWord;
import com.valriza.ielts.data.room.entity.Folder;
import com.valriza.ielts.data.room.entity.FolderPosition;
import com.valriza.ielts.data.room.entity.FrequencyScore;
import com.valriza.ielts.data.room.entity.FrequencyWord;
import com.valriza.ielts.data.room.entity.LevelScore;
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.MyWordV2;
import com.valriza.ielts.data.room.entity.SearchedWord;
import com.valriza.ielts.data.room.entity.SeenUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.SeenWordV2;
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.SynonymAntonymV2;
import com.valriza.ielts.data.room.entity.UserCreatedWord;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.room.entity.WordSummary;
import com.valriza.ielts.data.room.entity.WrongUserCreatedWord;
import com.valriza.ielts.data.room.entity.WrongWord;
import com.valriza.ielts.util.AnalyticsUtil;
import com.valriza.ielts.util.callback.InsertContinuation;

import java.util.ArrayList;
import java.util.List;

import k.a.a;

/**
 * Every public write creates a new task object because an AsyncTask instance can be executed only
 * once. By AsyncTask's default, execute() queues work on a serial executor, so tasks started here
 * run one at a time in the order the methods were called. That ordering is what lets, for example,
 * removeFolder followed by removeFolderInFolderPosition apply one after the other. The nested task
 * classes are static, so they keep only the DAOs they were given and hold no reference to the
 * repository.
 */
public class DatabaseRepository {

    /**
     * Being static, this field is shared by every repository instance and read by all nested
     * tasks, and the last setDbRepoCallback call wins. Each onPostExecute reads it when the task
     * finishes, not when it starts. A callback that is cleared while a task is still running
     * therefore means that task's result is dropped.
     */
    private static DatabaseRepoCallback dbRepoCallback;

    /**
     * Handles the two list inserts that take an InsertContinuation, and it also receives the
     * migration callback from setDbRepoCallback.
     */
    private final DbCoroutine dbCoroutine;
    private final BaseWordDao mBaseWordDao;
    private final CorrectWordDao mCorrectWordDao;
    private final LevelScoreDao mLevelScoreDao;
    private final MyWordDao mMyWordDao;
    private final SeenWordDao mSeenWordDao;
    private final WrongWordDao mWrongWordDao;
    private final FolderDao mFolderDao;
    private final SynonymAntonymDao mSynonymAntonymDao;
    private final UserCreatedWordDao mUserCreatedWordDao;
    private final BookmarkDao mBookmarkDao;
    private final FrequencyWordDao mFrequencyWordDao;
    private final FrequencyScoreDao mFrequencyScoreDao;
    private final AnalyticsDao mAnalyticsDao;

    /**
     * These five queries are created once in the constructor and returned unchanged by their
     * getters, so all observers of, say, getTodayCompletion share one LiveData. The other LiveData
     * getters call the DAO on every call and hand out a separate query object each time.
     */
    private final LiveData<List<Word>> mAllWrongWordWithPronunciation;
    private final LiveData<List<SeenWordDao.DailyCompletion>> mAllDailyCompletionList;
    private final LiveData<Integer> mTodayCompletion;
    private final LiveData<Integer> mNextBookmarkId;
    private final LiveData<WrongWordDao.WrongRateAnalysis> mWrongRateAnalysis;

    public DatabaseRepository(Application application, DbCoroutine dbCoroutine) {
        // All DAOs below are taken from this one database object, so every task in the class works
        // against the same database.
        AppDatabase db = AppDatabase.getAppDatabase(application);
        this.dbCoroutine = dbCoroutine;
        mBaseWordDao = db.baseWordDao();
        mCorrectWordDao = db.correctWordDao();
        mLevelScoreDao = db.levelScoreDao();
        mMyWordDao = db.myWordDao();
        mSeenWordDao = db.seenWordDao();
        mWrongWordDao = db.wrongWordDao();
        mFolderDao = db.folderDao();
        mSynonymAntonymDao = db.synonymAntonymDao();
        mUserCreatedWordDao = db.userCreatedWordDao();
        mBookmarkDao = db.bookmarkDao();
        mFrequencyWordDao = db.frequencyWordDao();
        mFrequencyScoreDao = db.frequencyScoreDao();
        mAnalyticsDao = db.analyticsDao();
        // Room LiveData queries run only while observed, so building them here, before any
        // observer exists, does not query the database up front.
        mAllWrongWordWithPronunciation = mWrongWordDao.getWrongWordLiveDataWithPronunciation();
        mAllDailyCompletionList = mSeenWordDao.getDailyCompletion();
        mTodayCompletion = mSeenWordDao.getTodayCompletion();
        mNextBookmarkId = mBookmarkDao.getNextBookmarkId();
        mWrongRateAnalysis = mWrongWordDao.getWrongRateAnalysis();
    }

    /**
     * Builds the row used by the insert-or-ignore step of the alphabet tasks. It is static so the
     * static nested tasks can call it without a repository instance. The open-count methods pass
     * score 0, so a row they create starts at score 0.
     */
    private static LevelScore createAlphabetScore(int level, int score) {
        LevelScore levelScoreInstance = new LevelScore();
        levelScoreInstance.setLevel(level);
        levelScoreInstance.setScore(score);
        return levelScoreInstance;
    }

    /**
     * Frequency counterpart of createAlphabetScore: pairs a frequency level with a score for
     * insertOrIgnoreFrequencyScore.
     */
    private static FrequencyScore createFrequencyScore(int frequencyLevel, int score) {
        FrequencyScore frequencyScore = new FrequencyScore();
        frequencyScore.setFrequencyLevel(frequencyLevel);
        frequencyScore.setScore(score);
        return frequencyScore;
    }

    public void addBaseWordList(List<BaseWord> baseWordList, final InsertContinuation insertContinuation) {
        // A null list returns at once without invoking insertContinuation, so a caller waiting on
        // the continuation gets no signal in that case.
        if (baseWordList == null) return;

        dbCoroutine.insertBaseWordList(mBaseWordDao, baseWordList, insertContinuation);
    }

    /**
     * The bookmark row is inserted in the background and no callback reports the result. Null is
     * dropped before any task is created.
     */
    public void addBookmarkInfo(BookmarkInfo bookmarkInfo) {
        if (bookmarkInfo == null) return;
        new AddBookmarkInfo(mBookmarkDao).execute(bookmarkInfo);
    }

    public void addBothDefaultAndUserCreatedWordsToMyWordTable(List<MyWordV2> myWordList, List<MyUserCreatedWordV2> myUserCreatedWordList) {
        // Both lists must be non-null; if either is null, neither list is inserted. The combined
        // count of returned ids arrives through
        // callbackDefaultAndUserCreatedWordListSavedToMyWordTable.
        if (myWordList == null || myUserCreatedWordList == null) return;
        new AddBothDefaultAndUserCreatedWordsToMyWordTable(mMyWordDao).execute(myWordList, myUserCreatedWordList);
    }

    /**
     * Queues one correct-answer row for a user-created word. Null is ignored, and no result is
     * reported back.
     */
    public void addCorrectUserCreatedWord(CorrectUserCreatedWord correctUserCreatedWord) {
        if (correctUserCreatedWord == null) return;
        new AddCorrectUserCreatedWord(mCorrectWordDao).execute(correctUserCreatedWord);
    }

    /**
     * Queues one correct-answer row for a base word, with the same null rule and no reported
     * result.
     */
    public void addCorrectWord(CorrectWord correctWord) {
        if (correctWord == null) return;
        new AddCorrectWord(mCorrectWordDao).execute(correctWord);
    }

    /**
     * The folder row is written in the background. No callback reports the new folder, so screens
     * need one of the folder queries to see it.
     */
    public void addFolder(Folder folder) {
        if (folder == null) return;
        new AddFolder(mFolderDao).execute(folder);
    }

    /**
     * After the insert, AddFrequencyWordList passes 7 to its base class's
     * saveDataToSharedPreference, whatever number of ids came back.
     */
    public void addFrequencyWordList(List<FrequencyWord> frequencyWordList) {
        if (frequencyWordList == null) return;
        new AddFrequencyWordList(mFrequencyWordDao).execute(frequencyWordList);
    }

    /**
     * The task inserts the row and sends the returned row id, narrowed to int, to
     * callbackAddedWordShowSnackbarWithoutAction.
     */
    public void addMyUserCreatedWord(MyUserCreatedWordV2 myUserCreatedWord) {
        new AddMyUserCreatedWord(mMyWordDao).execute(myUserCreatedWord);
    }

    /**
     * Performs the same insert as addMyUserCreatedWordListWithCallback but reports nothing back.
     */
    public void addMyUserCreatedWordList(List<MyUserCreatedWordV2> myUserCreatedWordList) {
        if (myUserCreatedWordList == null) return;
        new AddMyUserCreatedWordList(mMyWordDao).execute(myUserCreatedWordList);
    }

    /**
     * Success goes to insertMyUserCreatedWordListCompleted once the insert returns. An empty list
     * still counts as completed, because only a missing argument yields -1.
     */
    public void addMyUserCreatedWordListWithCallback(List<MyUserCreatedWordV2> myUserCreatedWordList) {
        if (myUserCreatedWordList == null) return;
        new AddMyUserCreatedWordListWithCallback(mMyWordDao).execute(myUserCreatedWordList);
    }

    /**
     * Inserts the list, then calls the base task's saveDataToSharedPreference with 3. No
     * repository callback is raised.
     */
    public void addMyWordList(List<MyWordV2> myWordList) {
        if (myWordList == null) return;
        new AddMyWordList(mMyWordDao).execute(myWordList);
    }

    /**
     * Queues one seen row for a user-created word. Null is ignored, and nothing is reported back.
     */
    public void addSeenUserCreatedWord(SeenUserCreatedWordV2 seenUserCreatedWord) {
        if (seenUserCreatedWord == null) return;
        new AddSeenUserCreatedWord(mSeenWordDao).execute(seenUserCreatedWord);
    }

    /**
     * Queues one seen row for a base word, with the same null rule.
     */
    public void addSeenWord(SeenWordV2 seenWord) {
        if (seenWord == null) return;
        new AddSeenWord(mSeenWordDao).execute(seenWord);
    }

    /**
     * Same null rule as addBaseWordList: a null list skips both the insert and the continuation.
     * Otherwise DbCoroutine does the insert and reports to insertContinuation.
     */
    public void addSynonymAntonymList(List<SynonymAntonymV2> synonymAntonymList, final InsertContinuation insertContinuation) {
        if (synonymAntonymList == null) return;
        dbCoroutine.insertMinoToWordList(mSynonymAntonymDao, synonymAntonymList, insertContinuation);
    }

    /**
     * Inserts a single user-created synonym/antonym entry. Changing an existing entry goes through
     * updateMinoToUserCreatedV2, which writes by word id.
     */
    public void addSynonymAntonymUserCreatedV2(SynonymAntonymUserCreatedV2 synonymAntonymUserCreated) {
        if (synonymAntonymUserCreated == null) return;
        new AddMinoToUserCreatedV2(mSynonymAntonymDao).execute(synonymAntonymUserCreated);
    }

    /**
     * The result is the new row id narrowed to int, delivered to userCreatedWordAddedToDbCallback.
     */
    public void addUserCreatedWord(UserCreatedWord word) {
        if (word == null) return;
        new AddUserCreatedWord(mUserCreatedWordDao).execute(word);
    }

    public void addUserCreatedWordListFromMyWord(List<UserCreatedWord> userCreatedWordList,
                                                 List<SynonymAntonymUserCreatedV2> minoToUserCreatedList) {
        // The words are inserted first and their synonym/antonym rows second, with each of the
        // latter stamped with a generated word id. The two lists must therefore line up index by
        // index. If either list is null, nothing is inserted and no callback fires.
        if (userCreatedWordList == null || minoToUserCreatedList == null) return;
        new AddUserCreatedWordListFromMyWord(mUserCreatedWordDao, mSynonymAntonymDao).execute(userCreatedWordList, minoToUserCreatedList);
    }

    /**
     * Queues one wrong-answer row for a user-created word. Null is ignored, and nothing is
     * reported back.
     */
    public void addWrongUserCreatedWord(WrongUserCreatedWord wrongUserCreatedWord) {
        if (wrongUserCreatedWord == null) return;
        new AddWrongUserCreatedWord(mWrongWordDao).execute(wrongUserCreatedWord);
    }

    /**
     * Queues one wrong-answer row for a base word, with the same null rule.
     */
    public void addWrongWord(WrongWord wrongWord) {
        if (wrongWord == null) return;
        new AddWrongWord(mWrongWordDao).execute(wrongWord);
    }

    /**
     * Reads every stored analytics event in the background and passes the list to
     * callbackReceivedLocallyStoredAnalyticsEvents. Nothing is deleted here; removeAllLogEvents is
     * the separate call that clears the table.
     */
    public void callbackGetAllAnalyticsEvent() {
        new AsyncCallbackGetAllAnalyticsEvent(mAnalyticsDao).execute();
    }

    /**
     * The name and the folder number travel as a boxed Object pair, name first. A null name would
     * throw inside the task when toString is called on it.
     */
    public void changeFolderName(String newFolderName, int folderNo) {
        new AsyncChangeFolderName(mFolderDao).execute(newFolderName, folderNo);
    }

    /**
     * Deletes one user-created word by id in six DAO calls, and the user-created word row itself
     * is removed last. Only the id is passed, so no folder number narrows the my-word delete. No
     * callback reports completion.
     */
    public void completelyRemoveMyUserCreatedWord(int wordId) {
        new AsyncCompletelyRemoveMyUserCreatedWord(mMyWordDao, mUserCreatedWordDao,
                mCorrectWordDao, mWrongWordDao, mSeenWordDao, mSynonymAntonymDao).execute(wordId);
    }

    public void deleteBaseWrongCorrectWords(int[] wordIdsIntArray) {
        if (wordIdsIntArray == null) return;
        // The (Object) cast makes the int[] a single vararg element, so the task reads the whole
        // array as objects[0]. The wrong and correct delete results are added together and sent to
        // callbackRemoveMultipleBaseWrongCorrectWord.
        new AsyncDeleteBaseWrongCorrectWords(mWrongWordDao, mCorrectWordDao).execute((Object) wordIdsIntArray);
    }

    /**
     * The callback receives 0 once the delete call returns, not a row count, so it cannot show
     * whether a bookmark with that id existed.
     */
    public void deleteBookmarkInfo(int bookmarkId) {
        new AsyncDeleteBookmarkInfo(mBookmarkDao).execute(bookmarkId);
    }

    /**
     * Both ids are required, in the order bookmark id then snapshot id. No result is reported
     * back.
     */
    public void deleteBookmarkSnapshot(int bookmarkId, int snapShotId) {
        new AsyncDeleteBookmarkSnapshot(mBookmarkDao).execute(bookmarkId, snapShotId);
    }

    public void deleteUserCreatedWrongCorrectWords(int[] wordIdsIntArray) {
        if (wordIdsIntArray == null) return;
        // User-created counterpart of deleteBaseWrongCorrectWords. The array is passed the same
        // single-element way, and the two counts are added the same way.
        new AsyncDeleteUserCreatedWrongCorrectWords(mWrongWordDao, mCorrectWordDao).execute((Object) wordIdsIntArray);
    }

    public void enclosePronunciationWithSquareBraketsInBaseTable() {
        // Calls the DAO directly on the caller's thread instead of in a task. It blocks until the
        // update finishes and must run on a thread where Room allows database work.
        mBaseWordDao.enclosePronunciationWithSquareBraketsInBaseTable();
    }

    public void getAlarmWordList(int no) {
        a.a("getWordList, no: $no");
        // Fetches no random base words in the background and delivers them as an ArrayList through
        // callbackWordListReceived. saveAlarmWordsToDb runs the same DAO query but writes the
        // result to shared preferences instead.
        new AsyncGetAlarmWordsForQuestion(mBaseWordDao).execute(no);
    }

    public LiveData<List<BookmarkInfo>> getAllBookmarkInfoList() {
        // Each call returns a new LiveData from the DAO, so observers of separate calls do not
        // share one query.
        return mBookmarkDao.getAllBookmarkInfoList();
    }

    public LiveData<List<SeenWordDao.DailyCompletion>> getAllDailyCompletionList() {
        return mAllDailyCompletionList;
    }

    public LiveData<List<Word>> getAllLiveDataWordList() {
        return mBaseWordDao.getAllLiveDataWordList();
    }

    public LiveData<List<BaseWord>> getAllSearchedEngWords(String searchKeyword) {
        // The keyword is passed through unchanged; this method adds no wildcards and does no case
        // folding.
        return mBaseWordDao.getAllSearchEngWords(searchKeyword);
    }

    public LiveData<List<SearchedWord>> getAllSearchedWords(String searchKeywordWithIqOnlyLowerCase2
            , String historyString, String historyStringWithTwoWords) {

        // The three strings are passed to the DAO in the same order, and nothing is trimmed or
        // lower-cased here.
        return mBaseWordDao.getAllSearchedWords(searchKeywordWithIqOnlyLowerCase2, historyString, historyStringWithTwoWords);
    }

    public LiveData<List<Word>> getAllStudiedWordList(int folderNo) {
        return mFolderDao.getAllStudiedWordListLiveData(folderNo);
    }

    public List<Word> getAllWordListgetAllLiveDataWordListIncludingWordsWithNoLevel() {
        // Returns a plain List rather than LiveData, so the query runs synchronously on the
        // calling thread.
        return mBaseWordDao.getAllWordListIncludingWordsWithNoLevel();
    }

    public LiveData<List<Word>> getAllWrongWordWithPronunciation() {
        return mAllWrongWordWithPronunciation;
    }

    public LiveData<List<FolderDao.NewFolderInfo>> getAlphabetFolderInfoList() {
        return mFolderDao.getAlphabetFolderInfoListLiveData();
    }

    public LiveData<BookmarkSnapshot> getBookmarkSnapshot(int bookmarkId, int snapshotId) {
        return mBookmarkDao.getBookmarkSnapshot(bookmarkId, snapshotId);
    }

    public List<Word> getBookmarkWordList() {
        // Like the no-level word list, this is a synchronous query that runs on the calling
        // thread. getBookmarkWordListLiveDataForWordList is the observable form.
        return mFolderDao.getBookmarkWordList();
    }

    public LiveData<List<Word>> getBookmarkWordListLiveDataForWordList() {
        return mFolderDao.getBookmarkWordListLiveDataForWordList();
    }

    public LiveData<String> getFolderName(int folderNo) {
        return mFolderDao.getFolderName(folderNo);
    }

    public LiveData<List<FolderDao.NewFolderInfo>> getFrequencyFolderInfoList() {
        return mFolderDao.getFrequencyFolderInfoListLiveData();
    }

    public LiveData<List<FolderDao.MyFolderInfo>> getMyFolderInfoList() {
        return mFolderDao.getMyFolderInfoList();
    }

    public LiveData<List<Folder>> getMyFolderLiveDataList() {
        return mFolderDao.getMyFolderLiveDataList();
    }

    public LiveData<List<Word>> getNewAlphaLiveDataWordList(int selectedCategory) {
        // Observable form of the alphabet new-word query. getNewAlphaWordList runs a one-shot
        // version whose result arrives through callbackGetNewWordList.
        return mBaseWordDao.getNewAlphaLiveDataWordList(selectedCategory);
    }

    public void getNewAlphaWordList(int selectedCategory) {
        a.a("getNewAlphaWordList, selectedCategory: $selectedCategory");
        // The result, which may be null, goes to callbackGetNewWordList on the main thread.
        // getNewFreqWordList delivers through the same callback method.
        new AsyncGetNewAlphaWordList(mBaseWordDao).execute(selectedCategory);
    }

    public LiveData<List<Word>> getNewFreqLiveDataWordList(int selectedCategory) {
        return mBaseWordDao.getNewFreqLiveDataWordList(selectedCategory);
    }

    public void getNewFreqWordList(int selectedCategory) {
        a.a("getNewFreqWordList, selectedCategory: $selectedCategory");
        // Frequency counterpart of getNewAlphaWordList, run once in the background and reported
        // through callbackGetNewWordList.
        new AsyncGetNewFreqWordList(mBaseWordDao).execute(selectedCategory);
    }

    public LiveData<Integer> getNextBookmarkId() {
        return mNextBookmarkId;
    }

    public LiveData<Integer> getReturnOneIfWordIdExistsInMinoToUserCreated(int wordId) {
        return mSynonymAntonymDao.returnOneIfWordIdExistsInMinoToUserCreated(wordId);
    }

    public LiveData<List<FolderDao.FolderInfo>> getSmartFolderInfoList() {
        return mFolderDao.getSmartFolderInfoList();
    }

    public LiveData<Integer> getTodayCompletion() {
        return mTodayCompletion;
    }

    public LiveData<List<Word>> getTopNMostIncorrectWords(int setCount) {
        // Each top-N getter passes setCount to its FolderDao query unchanged and returns a fresh
        // LiveData per call. The repository does no sorting or trimming of the list.
        return mFolderDao.getTopNMostIncorrectWordsLiveData(setCount);
    }

    public LiveData<List<Word>> getTopNMostSavedWords(int setCount) {
        return mFolderDao.getTopNMostSavedWordsLiveData(setCount);
    }

    public LiveData<List<Word>> getTopNMostStudiedWords(int setCount) {
        return mFolderDao.getTopNMostStudiedWordsLiveData(setCount);
    }

    public LiveData<List<Word>> getTopNMostWrongAmongMostSaved(int setCount) {
        return mFolderDao.getTopNMostWrongAmongMostSavedLiveData(setCount);
    }

    public LiveData<List<Word>> getTopNMostWrongAmongMostStudied(int setCount) {
        return mFolderDao.getTopNMostWrongAmongMostStudiedLiveData(setCount);
    }

    public LiveData<List<Word>> getWordListDaily(String today, int setCount) {
        // today is passed on exactly as the caller formatted it; this method does no date parsing.
        return mFolderDao.getWordListDailyLiveData(today, setCount);
    }

    public LiveData<List<Word>> getWordListOnlyCorrectPerAlphabet(int alphabetLevel, int setCount) {
        // The alphabet level and setCount are passed to the DAO in that order, and the repository
        // adds no filtering of its own.
        return mFolderDao.getWordListOnlyCorrectPerAlphabetLiveData(alphabetLevel, setCount);
    }

    public LiveData<List<Word>> getWordListOnlyCorrectPerFrequency(int frequencyLevel, int setCount) {
        return mFolderDao.getWordListOnlyCorrectPerFrequencyLiveData(frequencyLevel, setCount);
    }

    public LiveData<List<Word>> getWordListUserFolder(int folderNo) {
        return mFolderDao.getWordListUserFolderLiveData(folderNo);
    }

    public LiveData<List<Word>> getWordListWrongPerAlphabet(int alphabetLevel, int setCount) {
        return mFolderDao.getWordListWrongPerAlphabetLiveData(alphabetLevel, setCount);
    }

    public LiveData<List<Word>> getWordListWrongPerFrequency(int frequencyLevel, int setCount) {
        return mFolderDao.getWordListWrongPerFrequencyLiveData(frequencyLevel, setCount);
    }

    public LiveData<WrongWordDao.WrongRateAnalysis> getWrongRateAnalysis() {
        return mWrongRateAnalysis;
    }

    public void increaseAlphabetFlashCardOpenCount(int levelScoreInInt) {
        // The trailing 0 becomes the score of the row inserted when the level has no row yet. The
        // level is boxed to Integer for execute and unboxed again inside the task.
        new AsyncIncreaseAlphabetFlashCardOpenCount(mLevelScoreDao).execute(levelScoreInInt, 0);
    }

    public void increaseAlphabetQuestionOpenCount(int levelScoreInInt) {
        // Same insert-or-ignore-then-increase sequence as the flash card counter, applied to the
        // question open count.
        new AsyncIncreaseAlphabetQuestionOpenCount(mLevelScoreDao).execute(levelScoreInInt, 0);
    }

    public void increaseAlphabetWordListOpenCount(int levelScoreInInt) {
        // Same sequence applied to the word-list open count for the level.
        new AsyncIncreaseAlphabetWordListOpenCount(mLevelScoreDao).execute(levelScoreInInt, 0);
    }

    public void increaseFrequencyFlashCardOpenCount(int frequencyScore) {
        // Frequency version: a row with score 0 is created for a new frequency level before its
        // flash card count is increased.
        new AsyncIncreaseFrequencyFlashCardOpenCount(mFrequencyScoreDao).execute(frequencyScore, 0);
    }

    public void increaseFrequencyQuestionOpenCount(int frequencyScore) {
        new AsyncIncreaseFrequencyQuestionOpenCount(mFrequencyScoreDao).execute(frequencyScore, 0);
    }

    public void increaseFrequencyWordListOpenCount(int frequencyScore) {
        new AsyncIncreaseFrequencyWordListOpenCount(mFrequencyScoreDao).execute(frequencyScore, 0);
    }

    public void increaseMyFlashCardOpenCount(int folderNo) {
        // Folder counters go straight to a FolderDao increase, with no insert-or-ignore step
        // before it.
        new AsyncIncreaseMyFlashCardOpenCount(mFolderDao).execute(folderNo);
    }

    public void increaseMyQuestionOpenCount(int folderNo) {
        new AsyncIncreaseMyQuestionOpenCount(mFolderDao).execute(folderNo);
    }

    public void increaseMyWordListOpenCount(int folderNo) {
        new AsyncIncreaseMyWordListOpenCount(mFolderDao).execute(folderNo);
    }

    public void insertLogEventToDb(String eventName, AnalyticsParams analyticsParams) {
        // Serialization runs on the calling thread. The event name is stored as the type and the
        // serialized text as the event, and only the insert runs in the background.
        String analyticsEvent = AnalyticsUtil.serialize(analyticsParams);
        AnalyticsEvent analytics = new AnalyticsEvent();
        analytics.setType(eventName);
        analytics.setEvent(analyticsEvent);
        new AsyncInsertAnalyticsEvent(mAnalyticsDao).execute(analytics);
    }

    public void insertOrReplaceFolderPosition(List<FolderPosition> folderPositionList) {
        if (folderPositionList == null) return;
        // The whole list is handed to the DAO's insertOrReplace method in one call, and nothing is
        // reported back.
        new AsyncInsertOrReplaceFolderPosition(mFolderDao).execute(folderPositionList);
    }

    public void insertUniqueMyUserCreatedWord(MyUserCreatedWordV2 myUserCreatedWord) {
        // Looks up the word id and folder number before writing, so the value sent to the callback
        // is either a row id or an update result.
        new InsertUniqueMyUserCreatedWord(mMyWordDao).execute(myUserCreatedWord);
    }

    public void insertUniqueMyWord(MyWordV2 myWord) {
        // Base-word version of insertUniqueMyUserCreatedWord, which checks first and then inserts
        // or updates, reporting through the same callback.
        new InsertUniqueMyWord(mMyWordDao).execute(myWord);
    }

    public void removeAllFrequencyScore() {
        // Clears every frequency score row in one background call, with no callback.
        new AsyncRemoveAllFrequencyScore(mFrequencyScoreDao).execute();
    }

    public void removeAllLevelScore() {
        // Clears every level score row in one background call, with no callback.
        new AsyncRemoveAllLevelScore(mLevelScoreDao).execute();
    }

    public void removeAllLogEvents() {
        // Deletes all stored analytics events in the background, for example after
        // callbackGetAllAnalyticsEvent has handed them out.
        new AsyncRemoveAllLogEvents(mAnalyticsDao).execute();
    }

    public void removeCallbacks() {
        // Clears only the static repository callback; the migration callback given to dbCoroutine
        // stays as it was. Tasks that finish after this call skip their result delivery.
        dbRepoCallback = null;
    }

    public void removeCorrectUserCreatedWord(int wordId) {
        new AsyncRemoveCorrectUserCreatedWord(mCorrectWordDao).execute(wordId);
    }

    public void removeCorrectWord(int wordId) {
        new AsyncRemoveCorrectWord(mCorrectWordDao).execute(wordId);
    }

    public void removeCorrectWordsInRange(int[] removeCorrectWordFromPos) {
        // Reads exactly the first two elements as the range bounds. A null array, or one with
        // fewer than two elements, throws here on the caller's thread before any task starts.
        new AsyncRemoveCorrectWordsInRange(mCorrectWordDao).execute(removeCorrectWordFromPos[0], removeCorrectWordFromPos[1]);
    }

    public void removeFolder(int folderNo) {
        // Removes the folder row only. The folder's position entry and its words are removed by
        // separate calls, which run in the order they are made.
        new AsyncRemoveFolder(mFolderDao).execute(folderNo);
    }

    public void removeFolderInFolderPosition(int folderNo) {
        // Deletes the folder's entry from the folder-position table; the folder row itself is left
        // to removeFolder.
        new AsyncRemoveFolderInFolderPosition(mFolderDao).execute(folderNo);
    }

    public void removeMyUserCreatedWordWithFolderNo(int folderNo) {
        // Removes the user-created words stored under that folder number from the my-word table
        // only.
        new AsyncRemoveMyUserCreatedWordWithFolderNo(mMyWordDao).execute(folderNo);
    }

    public void removeMyUserCreatedWords(int[] wordIdList, int folderNo) {
        if (wordIdList == null) return;
        // For every id, correct, wrong, seen and synonym/antonym rows are removed regardless of
        // folder. Only then are that folder's my-word rows deleted, and the count reported is the
        // result of that last delete.
        new AsyncRemoveMultipleMyUserCreatedWord(mMyWordDao, mUserCreatedWordDao, mCorrectWordDao, mWrongWordDao, mSeenWordDao, mSynonymAntonymDao).execute(wordIdList, folderNo);
    }

    public void removeMyWordWithFolderNo(int folderNo) {
        // Removes the base words stored under that folder number from the my-word table only.
        new AsyncRemoveMyWordWithFolderNo(mMyWordDao).execute(folderNo);
    }

    public void removeMyWords(int[] wordIdList, int folderNo) {
        if (wordIdList == null) return;
        // Only the my-word rows in the given folder are touched. The correct, wrong and seen
        // tables are left as they are, unlike removeMyUserCreatedWords.
        new AsyncRemoveMultipleMyWord(mMyWordDao).execute(wordIdList, folderNo);
    }

    public void removeMyWordsInRange(int[] myWordRemoveFromPos) {
        // Same two-element contract as removeCorrectWordsInRange: index 0 and index 1 are passed
        // as the bounds.
        new AsyncRemoveMyWordsInRange(mMyWordDao).execute(myWordRemoveFromPos[0], myWordRemoveFromPos[1]);
    }

    public void removeSeenWordsInRange(int[] removeSeenWordFromPos) {
        // Same two-element contract, applied to the seen-word table.
        new AsyncRemoveSeenWordsInRange(mSeenWordDao).execute(removeSeenWordFromPos[0], removeSeenWordFromPos[1]);
    }

    public void removeSingleFrequencyScore(int frequencyLevel) {
        // Deletes the score row for one frequency level, without a callback.
        new AsyncRemoveSingleFrequencyScore(mFrequencyScoreDao).execute(frequencyLevel);
    }

    public void removeSingleLevelScore(int level) {
        // Deletes the score row for one alphabet level, without a callback.
        new AsyncRemoveSingleLevelScore(mLevelScoreDao).execute(level);
    }

    public void removeSingleMyUserCreatedWordWithCallback(int wordId, int folderNo) {
        // Removes one user-created word from one folder and reports the DAO's int result through
        // callbackRemovedSingleMyMyOrUserCreatedWord, which the base-word variant also uses.
        new AsyncRemoveSingleMyUserCreatedWordWithCallback(mMyWordDao).execute(wordId, folderNo);
    }

    public void removeSingleMyWordWithCallback(int wordId, int folderNo) {
        // Removes one base word from one folder and reports through the same callback as the
        // user-created variant.
        new AsyncRemoveSingleMyWordWithCallback(mMyWordDao).execute(wordId, folderNo);
    }

    public void removeWrongUserCreatedWord(int wordId) {
        new AsyncRemoveWrongUserCreatedWord(mWrongWordDao).execute(wordId);
    }

    public void removeWrongWord(int wordId) {
        new AsyncRemoveWrongWord(mWrongWordDao).execute(wordId);
    }

    public void removeWrongWordsInRange(int[] removeWrongWordFromPos) {
        // Same two-element contract, applied to the wrong-word table.
        new AsyncRemoveWrongWordsInRange(mWrongWordDao).execute(removeWrongWordFromPos[0], removeWrongWordFromPos[1]);
    }

    public void safeAddAlphabetScore(int alphabetLevel, int score) {
        // Creates the level's score row if it is missing, then applies score through
        // updateAlphabetScore. Both steps use the same level and score values.
        new SafeIncreaseAlphabetScore(mLevelScoreDao).execute(alphabetLevel, score);
    }

    public void safeAddFrequencyScore(int frequencyScore, int score) {
        // Frequency version of safeAddAlphabetScore, using the same two-step insert-or-ignore and
        // update.
        new SafeIncreaseFrequencyScore(mFrequencyScoreDao).execute(frequencyScore, score);
    }

    public void saveAlarmWordsToDb(int no) {
        // Stores the random words in default shared preferences as JSON under the key ALARM_WORDS,
        // not in a table.
        new AsyncSaveAlarmWordsToSharedPreference(mBaseWordDao).execute(no);
    }

    public void setDbRepoCallback(DatabaseRepoCallback dbRepoCallback, MigrationDbRepoCallback migrationCallback) {
        // The repository callback is stored in the static field that every task reads, while the
        // migration callback is handed to dbCoroutine.
        DatabaseRepository.dbRepoCallback = dbRepoCallback;
        dbCoroutine.setDbRepoCallback(migrationCallback);
    }

    public void updateBaseWord(BaseWord baseWord) {
        // Writes the given entity in the background with no result reported; null is ignored.
        if (baseWord == null) return;
        new UpdateBaseWord(mBaseWordDao).execute(baseWord);
    }

    public void updateBookmarkSnapshot(int bookmarkId, int snapshotId, List<WordSummary> wordList) {
        if (wordList == null) return;
        // Tries an update first and falls back to an insert, so one call both creates and replaces
        // a snapshot. The outcome goes to callbackAddedBookmark.
        new UpdateBookmarkSnapshot(mBookmarkDao).execute(bookmarkId, snapshotId, wordList);
    }

    public void updateMinoToUserCreatedV2(SynonymAntonymUserCreatedV2 synonymAntonymUserCreated) {
        if (synonymAntonymUserCreated == null) return;
        // Writes by word id using the entity's word and list values; the lists are stored in their
        // toString form.
        new UpdateMinoToUserCreatedV2(mSynonymAntonymDao).execute(synonymAntonymUserCreated);
    }

    public void updateUserCreatedWord(UserCreatedWord word) {
        if (word == null) return;
        // Updates the entity in the background. The task reports success through
        // userUpdatedWordToDbCallBack.
        new UpdateUserCreatedWord(mUserCreatedWordDao).execute(word);
    }

    /**
     * objects[0] is the frequency level and objects[1] the score, both boxed Integers. Either cast
     * throws if the value is missing or has another type.
     */
    private static class SafeIncreaseFrequencyScore extends AsyncTask<Object, Void, Void> {
        private final FrequencyScoreDao dao;

        SafeIncreaseFrequencyScore(FrequencyScoreDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            FrequencyScore frequencyScore = createFrequencyScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreFrequencyScore(frequencyScore);
            dao.updateFrequencyScore((int) objects[0], (int) objects[1]);
            return null;
        }
    }

    /**
     * Alphabet twin of SafeIncreaseFrequencyScore. For example, safeAddAlphabetScore(2, 5) first
     * inserts-or-ignores a row with level 2 and score 5, then calls updateAlphabetScore(2, 5).
     */
    private static class SafeIncreaseAlphabetScore extends AsyncTask<Object, Void, Void> {
        private final LevelScoreDao dao;

        SafeIncreaseAlphabetScore(LevelScoreDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            LevelScore levelScoreObject = createAlphabetScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreAlphabetScore(levelScoreObject);
            dao.updateAlphabetScore((int) objects[0], (int) objects[1]);
            return null;
        }
    }

    /**
     * Clears all frequency scores with a single DAO call and returns nothing.
     */
    private static class AsyncRemoveAllFrequencyScore extends AsyncTask<Void, Void, Void> {
        private final FrequencyScoreDao mAsyncFrequencyScoreDao;

        AsyncRemoveAllFrequencyScore(FrequencyScoreDao asyncFrequencyScoreDao) {
            this.mAsyncFrequencyScoreDao = asyncFrequencyScoreDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mAsyncFrequencyScoreDao.removeAllFrequencyScore();
            return null;
        }
    }

    /**
     * Clears all level scores with a single DAO call and returns nothing.
     */
    private static class AsyncRemoveAllLevelScore extends AsyncTask<Void, Void, Void> {
        private final LevelScoreDao mAsyncLevelScoreDao;

        AsyncRemoveAllLevelScore(LevelScoreDao levelScoreDao) {
            this.mAsyncLevelScoreDao = levelScoreDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mAsyncLevelScoreDao.removeAllLevelScore();
            return null;
        }
    }

    /**
     * integers[0] is the frequency level to delete. The repository always passes exactly one
     * value.
     */
    private static class AsyncRemoveSingleFrequencyScore extends AsyncTask<Integer, Void, Void> {
        private final FrequencyScoreDao dao;

        AsyncRemoveSingleFrequencyScore(FrequencyScoreDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            dao.removeSingleFrequencyScore(integers[0]);
            return null;
        }
    }

    /**
     * integers[0] is the alphabet level whose score row is deleted.
     */
    private static class AsyncRemoveSingleLevelScore extends AsyncTask<Integer, Void, Void> {
        private final LevelScoreDao dao;

        AsyncRemoveSingleLevelScore(LevelScoreDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            dao.removeSingleLevelScore(integers[0]);
            return null;
        }
    }

    /**
     * objects[0] is the level and objects[1] the score for a possible new row, and the repository
     * always sends 0. For level 4: if no row exists, one with level 4 and score 0 is inserted, an
     * existing row is left unchanged, and then the flash card open count for level 4 is increased.
     */
    private static class AsyncIncreaseAlphabetFlashCardOpenCount extends AsyncTask<Object, Void, Void> {
        private final LevelScoreDao dao;

        AsyncIncreaseAlphabetFlashCardOpenCount(LevelScoreDao dao) {
            this.dao = dao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            LevelScore levelScoreObject = createAlphabetScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreAlphabetScore(levelScoreObject);
            dao.increaseAlphabetFlashCardOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * Same pattern keyed by frequency level: the row is ensured with score 0, then the flash card
     * count is increased.
     */
    private static class AsyncIncreaseFrequencyFlashCardOpenCount extends AsyncTask<Object, Void, Void> {
        private final FrequencyScoreDao dao;

        AsyncIncreaseFrequencyFlashCardOpenCount(FrequencyScoreDao dao) {
            this.dao = dao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            FrequencyScore frequencyScore = createFrequencyScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreFrequencyScore(frequencyScore);
            dao.increaseFrequencyFlashCardOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * Alphabet question counter: the row is ensured first, so the increase always has a row for
     * the level to act on.
     */
    private static class AsyncIncreaseAlphabetQuestionOpenCount extends AsyncTask<Object, Void, Void> {
        private final LevelScoreDao dao;

        AsyncIncreaseAlphabetQuestionOpenCount(LevelScoreDao dao) {
            this.dao = dao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            LevelScore levelScoreObject = createAlphabetScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreAlphabetScore(levelScoreObject);
            dao.increaseAlphabetQuestionOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * Frequency question counter, using the same ensure-then-increase order.
     */
    private static class AsyncIncreaseFrequencyQuestionOpenCount extends AsyncTask<Object, Void, Void> {
        private final FrequencyScoreDao dao;

        AsyncIncreaseFrequencyQuestionOpenCount(FrequencyScoreDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            FrequencyScore frequencyScore = createFrequencyScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreFrequencyScore(frequencyScore);
            dao.increaseFrequencyQuestionOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * Alphabet word-list counter, using the same ensure-then-increase order.
     */
    private static class AsyncIncreaseAlphabetWordListOpenCount extends AsyncTask<Object, Void, Void> {
        private final LevelScoreDao dao;

        AsyncIncreaseAlphabetWordListOpenCount(LevelScoreDao dao) {
            this.dao = dao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            LevelScore levelScoreObject = createAlphabetScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreAlphabetScore(levelScoreObject);
            dao.increaseAlphabetWordListOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * Frequency word-list counter, using the same ensure-then-increase order.
     */
    private static class AsyncIncreaseFrequencyWordListOpenCount extends AsyncTask<Object, Void, Void> {
        private final FrequencyScoreDao dao;

        AsyncIncreaseFrequencyWordListOpenCount(FrequencyScoreDao dao) {
            this.dao = dao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            FrequencyScore frequencyScore = createFrequencyScore((int) objects[0], (int) objects[1]);
            // make sure the row exists before updating it
            dao.insertOrIgnoreFrequencyScore(frequencyScore);
            dao.increaseFrequencyWordListOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * Takes no input and deletes every analytics row in one call.
     */
    private static class AsyncRemoveAllLogEvents extends AsyncTask<Object, Void, Void> {
        private final AnalyticsDao analyticsDao;

        AsyncRemoveAllLogEvents(AnalyticsDao analyticsDao) {
            this.analyticsDao = analyticsDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            analyticsDao.deleteAllAnalyticsEvents();
            return null;
        }
    }

    /**
     * Inserts one prepared analytics row. The event was serialized before the task started, so the
     * background thread only performs the insert.
     */
    private static class AsyncInsertAnalyticsEvent extends AsyncTask<Object, Void, Void> {
        private final AnalyticsDao analyticsDao;

        AsyncInsertAnalyticsEvent(AnalyticsDao analyticsDao) {
            this.analyticsDao = analyticsDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) objects[0];
            analyticsDao.insertAnalyticsEvent(analyticsEvent);
            return null;
        }
    }

    /**
     * The result type is the full event list, which onPostExecute receives on the main thread.
     */
    private static class AsyncCallbackGetAllAnalyticsEvent extends AsyncTask<Object, Void, List<AnalyticsEvent>> {
        private final AnalyticsDao analyticsDao;

        AsyncCallbackGetAllAnalyticsEvent(AnalyticsDao analyticsDao) {
            this.analyticsDao = analyticsDao;
        }

        @Override
        protected List<AnalyticsEvent> doInBackground(Object... objects) {
            return analyticsDao.getAllAnalyticsEventList();
        }

        @Override
        protected void onPostExecute(List<AnalyticsEvent> eventsList) {
            super.onPostExecute(eventsList);

            // A null list stops here without calling back. An empty list still reaches the
            // callback, with size 0.
            if (eventsList == null) return;
            int sizeOfEvents = eventsList.size();
            a.a("sizeOfEvents = %s", sizeOfEvents);

            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackReceivedLocallyStoredAnalyticsEvents(eventsList);
        }
    }


    /**
     * objects[0] is the folder number, which is unboxed and passed to FolderDao.
     */
    private static class AsyncIncreaseMyFlashCardOpenCount extends AsyncTask<Object, Void, Void> {
        private final FolderDao mAsyncFolderDao;

        AsyncIncreaseMyFlashCardOpenCount(FolderDao folderDao) {
            this.mAsyncFolderDao = folderDao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            mAsyncFolderDao.increaseFlashCardOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * objects[0] is the folder number whose question open count is increased.
     */
    private static class AsyncIncreaseMyQuestionOpenCount extends AsyncTask<Object, Void, Void> {
        private final FolderDao mAsyncFolderDao;

        AsyncIncreaseMyQuestionOpenCount(FolderDao folderDao) {
            this.mAsyncFolderDao = folderDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            mAsyncFolderDao.increaseQuestionOpenCount((int) objects[0]);
            return null;
        }
    }

    /**
     * objects[0] is the folder number whose word-list open count is increased.
     */
    private static class AsyncIncreaseMyWordListOpenCount extends AsyncTask<Object, Void, Void> {
        private final FolderDao mAsyncFolderDao;

        AsyncIncreaseMyWordListOpenCount(FolderDao folderDao) {
            this.mAsyncFolderDao = folderDao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Void doInBackground(Object... objects) {
            mAsyncFolderDao.increaseWordListOpenCount((int) objects[0]);
            return null;
        }
    }

    private static class AsyncChangeFolderName extends AsyncTask<Object, Void, Void> {
        private final FolderDao mAsyncFolderDao;

        AsyncChangeFolderName(FolderDao folderDao) {
            this.mAsyncFolderDao = folderDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            // objects[0] is the new name and objects[1] the folder number, boxed from an int by
            // changeFolderName.
            mAsyncFolderDao.changeFolderName(objects[0].toString(), (int) objects[1]);
            return null;
        }
    }

    /**
     * Receives the two bounds as boxed Integers from removeMyWordsInRange and forwards them in the
     * same order.
     */
    private static class AsyncRemoveMyWordsInRange extends AsyncTask<Integer, Void, Void> {
        private final MyWordDao myWordDao;

        AsyncRemoveMyWordsInRange(MyWordDao myWordDao) {
            this.myWordDao = myWordDao;
        }

        @Override
        protected Void doInBackground(Integer... removeMyWordFromPos) {
            if (removeMyWordFromPos.length == 0) return null;
            myWordDao.removeMyWordsInRange(removeMyWordFromPos[0], removeMyWordFromPos[1]);
            return null;
        }
    }

    /**
     * Forwards the seen-word range bounds in the order received.
     */
    private static class AsyncRemoveSeenWordsInRange extends AsyncTask<Integer, Void, Void> {
        private final SeenWordDao seenWordDao;

        AsyncRemoveSeenWordsInRange(SeenWordDao seenWordDao) {
            this.seenWordDao = seenWordDao;
        }

        @Override
        protected Void doInBackground(Integer... removeSeenWordFromPos) {
            if (removeSeenWordFromPos.length == 0) return null;
            seenWordDao.removeSeenWordsInRange(removeSeenWordFromPos[0], removeSeenWordFromPos[1]);
            return null;
        }
    }

    /**
     * Forwards the wrong-word range bounds in the order received.
     */
    private static class AsyncRemoveWrongWordsInRange extends AsyncTask<Integer, Void, Void> {
        private final WrongWordDao wrongWordDao;

        AsyncRemoveWrongWordsInRange(WrongWordDao wrongWordDao) {
            this.wrongWordDao = wrongWordDao;
        }

        @Override
        protected Void doInBackground(Integer... removeWrongWordFromPos) {
            if (removeWrongWordFromPos.length == 0) return null;

            wrongWordDao.removeWrongWordsInRange(removeWrongWordFromPos[0], removeWrongWordFromPos[1]);
            return null;
        }
    }

    /**
     * Forwards the correct-word range bounds in the order received.
     */
    private static class AsyncRemoveCorrectWordsInRange extends AsyncTask<Integer, Void, Void> {
        private final CorrectWordDao correctWordDao;

        AsyncRemoveCorrectWordsInRange(CorrectWordDao correctWordDao) {
            this.correctWordDao = correctWordDao;
        }

        @Override
        protected Void doInBackground(Integer... removeCorrectWordFromPos) {
            if (removeCorrectWordFromPos.length == 0) return null;
            correctWordDao.removeCorrectWordsInRange(removeCorrectWordFromPos[0], removeCorrectWordFromPos[1]);
            return null;
        }
    }

    /**
     * Inserts the single BookmarkInfo passed as objects[0].
     */
    private static class AddBookmarkInfo extends AsyncTask<Object, Void, Void> {
        private final BookmarkDao bookmarkDao;

        AddBookmarkInfo(BookmarkDao bookmarkDao) {
            this.bookmarkDao = bookmarkDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            a.a("objects.length = ${objects.length}");
            if (objects.length == 0) return null;
            BookmarkInfo bookmarkInfo = (BookmarkInfo) objects[0];
            bookmarkDao.insertBookmarkInfo(bookmarkInfo);
            return null;
        }
    }

    /**
     * The result is a status rather than a count: -1 when no id was given, and 0 once the delete
     * call has returned.
     */
    private static class AsyncDeleteBookmarkInfo extends AsyncTask<Integer, Void, Integer> {
        private final BookmarkDao dao;

        AsyncDeleteBookmarkInfo(BookmarkDao dao) {
            this.dao = dao;
        }

        @Override
        protected Integer doInBackground(Integer... objects) {
            if (objects.length == 0) return -1;
            dao.deleteBookmarkInfo(objects[0]);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackRemovedBookmark(result);
        }
    }

    /**
     * objects[0] is the bookmark id and objects[1] the snapshot id. Both are unboxed before the
     * delete.
     */
    private static class AsyncDeleteBookmarkSnapshot extends AsyncTask<Object, Void, Void> {
        private final BookmarkDao dao;

        AsyncDeleteBookmarkSnapshot(BookmarkDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            dao.deleteBookmarkSnapshot((int) objects[0], (int) objects[1]);
            return null;
        }
    }

    /**
     * folderNo[0] selects the folder whose user-created my-word rows are removed.
     */
    private static class AsyncRemoveMyUserCreatedWordWithFolderNo extends AsyncTask<Integer, Void, Void> {
        private final MyWordDao mAsyncMyWordDao;

        AsyncRemoveMyUserCreatedWordWithFolderNo(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Void doInBackground(Integer... folderNo) {
            mAsyncMyWordDao.removeMyUserCreatedWordWithFolderNo(folderNo[0]);
            return null;
        }
    }

    /**
     * wordId[0] is the user-created word whose correct row is deleted.
     */
    private static class AsyncRemoveCorrectUserCreatedWord extends AsyncTask<Integer, Void, Void> {
        private final CorrectWordDao correctWordDao;

        AsyncRemoveCorrectUserCreatedWord(CorrectWordDao correctWordDao) {
            this.correctWordDao = correctWordDao;
        }

        @Override
        protected Void doInBackground(Integer... wordId) {
            correctWordDao.removeCorrectUserCreatedWord(wordId[0]);
            return null;
        }
    }

    /**
     * wordId[0] is the base word whose correct row is deleted.
     */
    private static class AsyncRemoveCorrectWord extends AsyncTask<Integer, Void, Void> {
        private final CorrectWordDao correctWordDao;

        AsyncRemoveCorrectWord(CorrectWordDao correctWordDao) {
            this.correctWordDao = correctWordDao;
        }

        @Override
        protected Void doInBackground(Integer... wordId) {
            correctWordDao.removeCorrectWord(wordId[0]);
            return null;
        }
    }

    /**
     * wordId[0] is the user-created word whose wrong row is deleted.
     */
    private static class AsyncRemoveWrongUserCreatedWord extends AsyncTask<Integer, Void, Void> {
        private final WrongWordDao wrongWordDao;

        AsyncRemoveWrongUserCreatedWord(WrongWordDao wrongWordDao) {
            this.wrongWordDao = wrongWordDao;
        }

        @Override
        protected Void doInBackground(Integer... wordId) {
            wrongWordDao.removeWrongUserCreatedWord(wordId[0]);
            return null;
        }
    }

    /**
     * wordId[0] is the base word whose wrong row is deleted.
     */
    private static class AsyncRemoveWrongWord extends AsyncTask<Integer, Void, Void> {
        private final WrongWordDao wrongWordDao;

        AsyncRemoveWrongWord(WrongWordDao wrongWordDao) {
            this.wrongWordDao = wrongWordDao;
        }

        @Override
        protected Void doInBackground(Integer... wordId) {
            wrongWordDao.removeWrongWord(wordId[0]);
            return null;
        }
    }

    /**
     * folderNo[0] selects the folder whose base-word my-word rows are removed.
     */
    private static class AsyncRemoveMyWordWithFolderNo extends AsyncTask<Integer, Void, Void> {
        private final MyWordDao mAsyncMyWordDao;

        AsyncRemoveMyWordWithFolderNo(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Void doInBackground(Integer... folderNo) {
            mAsyncMyWordDao.removeMyWordWithFolderNo(folderNo[0]);
            return null;
        }
    }

    /**
     * integer[0] is the word id and integer[1] the folder number. With no arguments the task
     * reports 0 without touching the table.
     */
    private static class AsyncRemoveSingleMyUserCreatedWordWithCallback extends AsyncTask<Integer, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        AsyncRemoveSingleMyUserCreatedWordWithCallback(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected Integer doInBackground(Integer... integer) {
            int affectedRowCount = 0;
            if (integer.length != 0)
                affectedRowCount = mAsyncMyWordDao.removeMyUserCreatedWordWithResult(integer[0], integer[1]);
            return affectedRowCount;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            a.c("AsyncRemoveSingleMyUserCreatedWordWithCallback affected row count: " + integer);
            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackRemovedSingleMyMyOrUserCreatedWord(integer);
        }
    }

    /**
     * Same argument layout as the user-created variant: word id, then folder number. The count is
     * reported through the same callback.
     */
    private static class AsyncRemoveSingleMyWordWithCallback extends AsyncTask<Integer, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        AsyncRemoveSingleMyWordWithCallback(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Integer doInBackground(Integer... integer) {
            int affectedRowCount = 0;
            if (integer.length != 0)
                affectedRowCount = mAsyncMyWordDao.removeMyWordWithResult(integer[0], integer[1]);
            return affectedRowCount;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            a.c("AsyncRemoveSingleMyWordWithCallback affected row count: " + integer);
            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackRemovedSingleMyMyOrUserCreatedWord(integer);
        }
    }

    /**
     * Removes several user-created words from one folder together with their correct, wrong, seen
     * and synonym/antonym rows.
     */
    private static class AsyncRemoveMultipleMyUserCreatedWord extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao myWordDao;
        private final UserCreatedWordDao userCreatedWordDao;
        private final CorrectWordDao correctWordDao;
        private final WrongWordDao wrongWordDao;
        private final SeenWordDao seenWordDao;
        private final SynonymAntonymDao synonymAntonymDao;

        AsyncRemoveMultipleMyUserCreatedWord(MyWordDao mAsyncMyWordDao,
                                             UserCreatedWordDao mAsyncUserCreatedWordDao,
                                             CorrectWordDao mAsyncCorrectWordDao,
                                             WrongWordDao mAsyncWrongWordDao,
                                             SeenWordDao mAsyncSeenWordDao,
                                             SynonymAntonymDao mAsyncSynonymAntonymDao) {
            this.myWordDao = mAsyncMyWordDao;
            this.userCreatedWordDao = mAsyncUserCreatedWordDao;
            this.correctWordDao = mAsyncCorrectWordDao;
            this.wrongWordDao = mAsyncWrongWordDao;
            this.seenWordDao = mAsyncSeenWordDao;
            this.synonymAntonymDao = mAsyncSynonymAntonymDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            // An empty argument list reports -1, which can be told apart from a real count of 0.
            if (objects.length == 0) return -1;
            a.a("AsyncRemoveMultipleMyUserCreatedWord, objects.length = %s", objects.length);
            //objects[0] = wordIdList, int[]
            //objects[1] = folderNo

            correctWordDao.removeCorrectUserCreatedWordsWithIntArray((int[]) objects[0]);
            // With ids {7, 9} and folder 2, rows for 7 and 9 are removed from the correct, wrong,
            // seen and synonym/antonym tables in that order. The my-word delete for folder 2 then
            // runs, and its result is returned.
            wrongWordDao.removeWrongUserCreatedWordsWithIntArray((int[]) objects[0]);
            seenWordDao.removeSeenUserCreatedWordsWithIntArray((int[]) objects[0]);
            synonymAntonymDao.removeMinoToUserCreatedWordsWithIntArray((int[]) objects[0]);
            return myWordDao.removeMyUserCreatedWordsWithIntArray((int[]) objects[0], (int) objects[1]);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            a.a("AsyncRemoveMultipleMyUserCreatedWord, onPostExecute() int: %s", integer);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackRemoveMultipleMyUserCreatedWordComplete(integer);
        }
    }

    /**
     * Unlike AsyncRemoveMultipleMyUserCreatedWord, this removes the user-created word's own row as
     * well, and it raises no callback.
     */
    private static class AsyncCompletelyRemoveMyUserCreatedWord extends AsyncTask<Object, Void, Void> {
        private final MyWordDao myWordDao;
        private final UserCreatedWordDao userCreatedWordDao;
        private final CorrectWordDao correctWordDao;
        private final WrongWordDao wrongWordDao;
        private final SeenWordDao seenWordDao;
        private final SynonymAntonymDao synonymAntonymDao;

        AsyncCompletelyRemoveMyUserCreatedWord(MyWordDao mAsyncMyWordDao,
                                               UserCreatedWordDao mAsyncUserCreatedWordDao,
                                               CorrectWordDao mAsyncCorrectWordDao,
                                               WrongWordDao mAsyncWrongWordDao,
                                               SeenWordDao mAsyncSeenWordDao,
                                               SynonymAntonymDao mAsyncSynonymAntonymDao) {
            this.myWordDao = mAsyncMyWordDao;
            this.userCreatedWordDao = mAsyncUserCreatedWordDao;
            this.correctWordDao = mAsyncCorrectWordDao;
            this.wrongWordDao = mAsyncWrongWordDao;
            this.seenWordDao = mAsyncSeenWordDao;
            this.synonymAntonymDao = mAsyncSynonymAntonymDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("AsyncCompletelyRemoveMultipleMyUserCreatedWord, objects.length = %s", objects.length);
            //objects[0] = wordId, int

            int wordId = (int) objects[0];

            // The dependent rows are deleted first and the user-created word row is removed last,
            // all with the same id.
            myWordDao.removeMyUserCreatedWord(wordId);
            correctWordDao.removeCorrectUserCreatedWord(wordId);
            wrongWordDao.removeWrongUserCreatedWord(wordId);
            seenWordDao.removeSeenUserCreatedWord(wordId);
            synonymAntonymDao.removeMinoToUserCreatedWord(wordId);
            userCreatedWordDao.removeUserCreatedWord(wordId);
            return null;
        }
    }

    /**
     * objects[0] is the id array and objects[1] the folder number. The result is the DAO's return
     * value, sent to callbackRemoveMultipleMyWordComplete.
     */
    private static class AsyncRemoveMultipleMyWord extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        AsyncRemoveMultipleMyWord(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;
            a.a("AsyncRemoveMultipleMyWord, objects.length = %s", objects.length);
            //objects[0] = wordIdList, int[]
            //objects[1] = folderNo

            return mAsyncMyWordDao.removeMyWordsWithIntArray((int[]) objects[0], (int) objects[1]);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            a.a("AsyncRemoveMultipleMyWord, onPostExecute() int: %s", integer);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackRemoveMultipleMyWordComplete(integer);
        }
    }

    /**
     * objects[0] is the default-word list and objects[1] the user-created list. They go through
     * two separate insert calls, so if the second throws, rows from the first remain.
     */
    private static class AddBothDefaultAndUserCreatedWordsToMyWordTable extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao myWordDao;


        AddBothDefaultAndUserCreatedWordsToMyWordTable(MyWordDao myWordDao) {
            this.myWordDao = myWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;

            a.a("AddBothDefaultAndUserCreatedWordsToMyWordTable, objects.length = %s", objects.length);

            long[] insertMyWordResult = myWordDao.insertMyWordList((List<MyWordV2>) objects[0]);
            long[] insertMyUserCreatedResult = myWordDao.insertMyUserCreatedWordList((List<MyUserCreatedWordV2>) objects[1]);
            // Room returns one id per inserted entity, so for example 4 default words and 2
            // user-created words give 6.
            return insertMyWordResult.length + insertMyUserCreatedResult.length;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            a.a("AddBothDefaultAndUserCreatedWordsToMyWordTable, onPostExecute() int: %s", integer);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackDefaultAndUserCreatedWordListSavedToMyWordTable(integer);
        }
    }

    /**
     * Inserts the CorrectWord given as objects[0]; an empty argument list does nothing.
     */
    private static class AddCorrectWord extends AsyncTask<Object, Void, Void> {
        private final CorrectWordDao mAsyncCorrectWordDao;

        AddCorrectWord(CorrectWordDao mAsyncCorrectWordDao) {
            this.mAsyncCorrectWordDao = mAsyncCorrectWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            CorrectWord correctWord = (CorrectWord) objects[0];
            mAsyncCorrectWordDao.insertCorrectWord(correctWord);
            return null;
        }
    }

    /**
     * Inserts the CorrectUserCreatedWord given as objects[0].
     */
    private static class AddCorrectUserCreatedWord extends AsyncTask<Object, Void, Void> {
        private final CorrectWordDao mAsyncCorrectWordDao;

        AddCorrectUserCreatedWord(CorrectWordDao mAsyncCorrectWordDao) {
            this.mAsyncCorrectWordDao = mAsyncCorrectWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            CorrectUserCreatedWord correctWord = (CorrectUserCreatedWord) objects[0];
            mAsyncCorrectWordDao.insertCorrectUserCreatedWord(correctWord);
            return null;
        }
    }

    /**
     * Inserts the WrongWord given as objects[0].
     */
    private static class AddWrongWord extends AsyncTask<Object, Void, Void> {
        private final WrongWordDao mAsyncWrongWordDao;

        AddWrongWord(WrongWordDao mAsyncWrongWordDao) {
            this.mAsyncWrongWordDao = mAsyncWrongWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            WrongWord wrongWord = (WrongWord) objects[0];
            mAsyncWrongWordDao.insertWrongWord(wrongWord);
            return null;
        }
    }

    /**
     * Inserts the WrongUserCreatedWord given as objects[0].
     */
    private static class AddWrongUserCreatedWord extends AsyncTask<Object, Void, Void> {
        private final WrongWordDao mAsyncWrongWordDao;

        AddWrongUserCreatedWord(WrongWordDao mAsyncWrongWordDao) {
            this.mAsyncWrongWordDao = mAsyncWrongWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            WrongUserCreatedWord wrongUserCreatedWord = (WrongUserCreatedWord) objects[0];
            mAsyncWrongWordDao.insertWrongUserCreatedWord(wrongUserCreatedWord);
            return null;
        }
    }

    /**
     * Inserts the SeenWordV2 given as objects[0].
     */
    private static class AddSeenWord extends AsyncTask<Object, Void, Void> {
        private final SeenWordDao mAsyncSeenWordDao;

        AddSeenWord(SeenWordDao mAsyncSeenWordDao) {
            this.mAsyncSeenWordDao = mAsyncSeenWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            SeenWordV2 seenWord = (SeenWordV2) objects[0];
            mAsyncSeenWordDao.insertSeenWord(seenWord);
            return null;
        }
    }

    /**
     * Inserts the SeenUserCreatedWordV2 given as objects[0].
     */
    private static class AddSeenUserCreatedWord extends AsyncTask<Object, Void, Void> {
        private final SeenWordDao mAsyncSeenWordDao;

        AddSeenUserCreatedWord(SeenWordDao mAsyncSeenWordDao) {
            this.mAsyncSeenWordDao = mAsyncSeenWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            SeenUserCreatedWordV2 seenUserCreatedWord = (SeenUserCreatedWordV2) objects[0];
            mAsyncSeenWordDao.insertSeenUserCreatedWord(seenUserCreatedWord);
            return null;
        }
    }

    /**
     * Inserts the Folder given as objects[0]; the new folder's id is not reported.
     */
    private static class AddFolder extends AsyncTask<Object, Void, Void> {
        private final FolderDao mAsyncFolderDao;

        AddFolder(FolderDao mAsyncFolderDao) {
            this.mAsyncFolderDao = mAsyncFolderDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            Folder folder = (Folder) objects[0];
            mAsyncFolderDao.insertFolder(folder);
            return null;
        }
    }

    /**
     * inquiry[0] is the folder number removed from the folder-position table.
     */
    private static class AsyncRemoveFolderInFolderPosition extends AsyncTask<Integer, Void, Void> {
        private final FolderDao folderDao;

        AsyncRemoveFolderInFolderPosition(FolderDao folderDao) {
            this.folderDao = folderDao;
        }

        @Override
        protected Void doInBackground(Integer... inquiry) {
            folderDao.removeFolderInFolderPosition(inquiry[0]);
            return null;
        }
    }

    /**
     * inquiry[0] is the folder number of the folder row to delete.
     */
    private static class AsyncRemoveFolder extends AsyncTask<Integer, Void, Void> {
        private final FolderDao folderDao;

        AsyncRemoveFolder(FolderDao folderDao) {
            this.folderDao = folderDao;
        }

        @Override
        protected Void doInBackground(Integer... inquiry) {
            folderDao.removeFolder(inquiry[0]);
            return null;
        }
    }

    /**
     * Extends SharedPrefAsyncTask, whose result type is Integer here. After the insert it calls
     * the base saveDataToSharedPreference with 3.
     */
    private static class AddMyWordList extends SharedPrefAsyncTask {
        private final MyWordDao mAsyncMyWordDao;

        AddMyWordList(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        /**
         * Only delegates to the base implementation.
         */
        @Override
        protected void saveDataToSharedPreference(int no) {
            super.saveDataToSharedPreference(no);
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;
            a.a("objects.length = ${objects.length}");
            return mAsyncMyWordDao.insertMyWordList((List<MyWordV2>) objects[0]).length;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            super.onPostExecute(aVoid);
            a.a("onPostExecute, aVoid = %s", aVoid);
            // -1 marks a missing argument. Any other value, including 0 for an empty list,
            // triggers the save.
            if (aVoid != -1) saveDataToSharedPreference(3);
        }
    }

    /**
     * Inserts the SynonymAntonymUserCreatedV2 given as objects[0].
     */
    private static class AddMinoToUserCreatedV2 extends AsyncTask<Object, Void, Void> {
        private final SynonymAntonymDao mAsyncSynonymAntonymDao;

        AddMinoToUserCreatedV2(SynonymAntonymDao mAsyncSynonymAntonymDao) {
            this.mAsyncSynonymAntonymDao = mAsyncSynonymAntonymDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");
            mAsyncSynonymAntonymDao.insertSynonymAntonymUserCreatedV2((SynonymAntonymUserCreatedV2) objects[0]);
            return null;
        }
    }

    /**
     * Inserts frequency words and then calls the base class's saveDataToSharedPreference with 7.
     */
    private static class AddFrequencyWordList extends SharedPrefAsyncTask {
        private final FrequencyWordDao mAsyncFrequencyWordDao;

        AddFrequencyWordList(FrequencyWordDao mAsyncFrequencyWordDao) {
            this.mAsyncFrequencyWordDao = mAsyncFrequencyWordDao;
        }

        @Override
        protected void saveDataToSharedPreference(int no) {
            super.saveDataToSharedPreference(no);
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;
            a.a("objects.length = ${objects.length}");

            return mAsyncFrequencyWordDao.insertFrequencyWordList((List<FrequencyWord>) objects[0]).length;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            super.onPostExecute(aVoid);
            a.a("onPostExecute, aVoid = %s", aVoid);
            // Same rule as AddMyWordList: only a -1 result skips the save.
            if (aVoid != -1) saveDataToSharedPreference(7);
        }
    }

    /**
     * objects[0] is the FolderPosition list, cast unchecked from Object.
     */
    private static class AsyncInsertOrReplaceFolderPosition extends AsyncTask<Object, Void, Void> {
        private final FolderDao folderDao;

        AsyncInsertOrReplaceFolderPosition(FolderDao folderDao) {
            this.folderDao = folderDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            folderDao.insertOrReplaceIntoFolderPosition((List<FolderPosition>) objects[0]);
            return null;
        }
    }

    /**
     * The result is the id array from the word insert, or null when no arguments were given.
     * onPostExecute turns null into insertUserCreatedWordListFailed.
     */
    private static class AddUserCreatedWordListFromMyWord extends AsyncTask<Object, Void, long[]> {
        private final UserCreatedWordDao mAsyncUserCreatedWordDao;
        private final SynonymAntonymDao mAsyncMinoToDao;

        AddUserCreatedWordListFromMyWord(UserCreatedWordDao mAsyncUserCreatedWordDao,
                                         SynonymAntonymDao mAsyncMinoToDao) {
            this.mAsyncUserCreatedWordDao = mAsyncUserCreatedWordDao;
            this.mAsyncMinoToDao = mAsyncMinoToDao;
        }

        @Override
        protected long[] doInBackground(Object... objects) {
            a.a("objects.length = ${objects.length}");
            if (objects.length == 0) return null;

            // Each synonym/antonym row is tied to its word by the id returned at the same index.
            // So objects[1] must be in the same order as objects[0] and no longer than it. For
            // example, returned ids {41, 42} give minoToList.get(0) wordid 41 and
            // minoToList.get(1) wordid 42.
            long[] insertedIds = mAsyncUserCreatedWordDao.insertUserCreatedWordList((List<UserCreatedWord>) objects[0]);
            List<SynonymAntonymUserCreatedV2> minoToList = (List<SynonymAntonymUserCreatedV2>) objects[1];
            int listSize = minoToList.size();
            for (int i = 0; i < listSize; i++) {
                minoToList.get(i).setWordid((int) insertedIds[i]);
            }
            // Runs only after every row in minoToList has had setWordid applied, so each row is
            // written with its word's generated id.
            mAsyncMinoToDao.insertUserCreatedSynonymAntonymList(minoToList);
            return insertedIds;
        }

        @Override
        protected void onPostExecute(long[] insertedIds) {
            super.onPostExecute(insertedIds);
            if (dbRepoCallback == null) return;

            // A non-null result carries the generated word ids to
            // insertUserCreatedWordListCompleted in insert order.
            if (insertedIds == null) dbRepoCallback.insertUserCreatedWordListFailed();
            else dbRepoCallback.insertUserCreatedWordListCompleted(insertedIds);
        }
    }

    /**
     * Reports 1 when called with no argument, and otherwise the new row id narrowed to int.
     */
    private static class AddUserCreatedWord extends AsyncTask<Object, Void, Integer> {
        private final UserCreatedWordDao mAsyncUserCreatedWordDao;

        AddUserCreatedWord(UserCreatedWordDao mAsyncUserCreatedWordDao) {
            this.mAsyncUserCreatedWordDao = mAsyncUserCreatedWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            int insertResult = 1;
            if (objects.length != 0) {
                a.a("objects.length = ${objects.length}");
                insertResult = (int) mAsyncUserCreatedWordDao.insertUserCreatedWord((UserCreatedWord) objects[0]);

            }
            return insertResult;
        }

        @Override
        protected void onPostExecute(Integer insertResult) {
            a.a("entered, now calling mDbRepocallback.userCreatedWordAddedToDbCallback()");
            if (dbRepoCallback == null) return;
            dbRepoCallback.userCreatedWordAddedToDbCallback(insertResult);
        }
    }

    /**
     * objects[0] is the int[] of user-created word ids, removed from the wrong table and then from
     * the correct table.
     */
    private static class AsyncDeleteUserCreatedWrongCorrectWords extends AsyncTask<Object, Void, Integer> {
        private final WrongWordDao mAsyncWrongWordDao;
        private final CorrectWordDao mAsyncCorrectWordDao;

        AsyncDeleteUserCreatedWrongCorrectWords(WrongWordDao mAsyncWrongWordDao, CorrectWordDao mAsyncCorrectWordDao) {

            this.mAsyncWrongWordDao = mAsyncWrongWordDao;
            this.mAsyncCorrectWordDao = mAsyncCorrectWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;
            a.a("AsyncDeleteUserCreatedWrongCorrectWords, objects.length = %s", objects.length);
            //objects[0] = wordIds, int[]

            int result1 = mAsyncWrongWordDao.removeWrongUserCreatedWordsWithIntArray((int[]) objects[0]);
            int result2 = mAsyncCorrectWordDao.removeCorrectUserCreatedWordsWithIntArray((int[]) objects[0]);
            // The two DAO results are added together; for example, results 3 and 2 give 5.
            return result1 + result2;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            a.a("AsyncDeleteUserCreatedWrongCorrectWords, onPostExecute() int: %s", integer);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackRemoveMultipleUserCreatedWrongCorrectWord(integer);
        }
    }

    /**
     * Base-word version: the same id array is removed from the wrong and correct tables, and the
     * two results are summed.
     */
    private static class AsyncDeleteBaseWrongCorrectWords extends AsyncTask<Object, Void, Integer> {
        private final WrongWordDao mAsyncWrongWordDao;
        private final CorrectWordDao mAsyncCorrectWordDao;

        AsyncDeleteBaseWrongCorrectWords(WrongWordDao mAsyncWrongWordDao, CorrectWordDao mAsyncCorrectWordDao) {
            this.mAsyncWrongWordDao = mAsyncWrongWordDao;
            this.mAsyncCorrectWordDao = mAsyncCorrectWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;
            a.a("AsyncDeleteBaseWrongCorrectWords, objects.length = %s", objects.length);
            return mAsyncWrongWordDao.removeWrongWordsWithIntArray((int[]) objects[0])
                    + mAsyncCorrectWordDao.removeCorrectWordsWithIntArray((int[]) objects[0]);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            a.a("AsyncDeleteBaseWrongCorrectWords, onPostExecute() int: %s", integer);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackRemoveMultipleBaseWrongCorrectWord(integer);
        }
    }

    private static class UpdateBookmarkSnapshot extends AsyncTask<Object, Void, Integer> {
        private final BookmarkDao bookmarkDao;

        UpdateBookmarkSnapshot(BookmarkDao bookmarkDao) {
            this.bookmarkDao = bookmarkDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            if (objects.length == 0) return -1;
            a.a("objects.length = %s", objects.length);
            // objects are the bookmark id, the snapshot id and the word list, in that order.
            int result = bookmarkDao.updateBookmarkSnapshot((int) objects[0], (int) objects[1], (List<WordSummary>) objects[2]);
            // nothing updated, so the snapshot does not exist yet
            if (result == 0) {
                result = (int) bookmarkDao.insertOrIgnoreBookmarkSnapShot((int) objects[0], (int) objects[1], (List<WordSummary>) objects[2]);
                a.a("insertOrIgnoreBookmarkSnapShot result: %s", result);
            }
            return result;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackAddedBookmark(result);
        }
    }

    /**
     * integers[0] is the number of random words requested from getRandomBaseWords.
     */
    private static class AsyncGetAlarmWordsForQuestion extends AsyncTask<Integer, Void, List<Word>> {
        private final BaseWordDao mAsyncBaseWordDao;

        AsyncGetAlarmWordsForQuestion(BaseWordDao dao) {
            this.mAsyncBaseWordDao = dao;
        }

        @Override
        protected List<Word> doInBackground(Integer... integers) {
            if (integers.length == 0) return null;
            a.a("integers.length = %s", integers.length);

            return mAsyncBaseWordDao.getRandomBaseWords(integers[0]);
        }

        @Override
        protected void onPostExecute(List<Word> wordListWithPronunciation) {
            super.onPostExecute(wordListWithPronunciation);

            if (wordListWithPronunciation == null) return;

            int wordListSize = wordListWithPronunciation.size();
            a.a("wordListSize = %s", wordListSize);
            // Copies the words into a new ArrayList in the DAO's order. With 5 words returned, the
            // callback gets a 5-element list and never the DAO's own list.
            ArrayList<Word> questionDataArray = new ArrayList<>();
            for (int num = 0; num < wordListSize; num++) {
                questionDataArray.add(wordListWithPronunciation.get(num));
            }

            a.a("questionDataArray.size: %s", questionDataArray.size());

            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackWordListReceived(questionDataArray);
        }
    }

    /**
     * Runs the same random-word query as AsyncGetAlarmWordsForQuestion, but stores the result
     * instead of calling back.
     */
    private static class AsyncSaveAlarmWordsToSharedPreference extends AsyncTask<Integer, Void, List<Word>> {
        private final BaseWordDao mAsyncBaseWordDao;

        AsyncSaveAlarmWordsToSharedPreference(BaseWordDao dao) {
            this.mAsyncBaseWordDao = dao;
        }

        @Override
        protected List<Word> doInBackground(Integer... integers) {
            if (integers.length == 0) return null;
            a.a("integers.length = %s", integers.length);

            return mAsyncBaseWordDao.getRandomBaseWords(integers[0]);
        }

        @Override
        protected void onPostExecute(List<Word> wordListWithPronunciation) {
            super.onPostExecute(wordListWithPronunciation);

            if (wordListWithPronunciation == null) return;

            int wordListSize = wordListWithPronunciation.size();
            a.a("wordListSize = %s", wordListSize);
            ArrayList<Word> questionDataArray = new ArrayList<>();
            for (int num = 0; num < wordListSize; num++) {
                questionDataArray.add(wordListWithPronunciation.get(num));
            }
            // This runs in onPostExecute, so the copy and the Gson serialization happen on the
            // main thread. apply() then writes the preferences asynchronously.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(WordApp.Companion.getAppContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Gson writes the whole list as one JSON array string, which replaces any previous
            // ALARM_WORDS value.
            String json = new Gson().toJson(questionDataArray);
            editor.putString("ALARM_WORDS", json);
            editor.apply();
        }
    }

    /**
     * Check-then-write: if a row already exists for the word id and folder number it is updated,
     * and otherwise a row is inserted.
     */
    private static class InsertUniqueMyWord extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        InsertUniqueMyWord(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            int insertResult = -1;

            if (objects.length == 0) return insertResult;
            MyWordV2 myWord = (MyWordV2) objects[0];
            List<MyWordV2> myWordList = mAsyncMyWordDao.getMyWordWithIdAndFolderNo(myWord.getWordid(), myWord.getFolderNo());

            // Example: adding word 12 to folder 3 when no such row exists returns the new row id.
            // Adding it again takes the update branch and returns the update's int result.
            if (myWordList.isEmpty()) {
                insertResult = (int) mAsyncMyWordDao.insertMyWord(myWord);
            } else {
                insertResult = mAsyncMyWordDao.updateMyWordIfAlreadyExist(myWord.getWordid(), myWord.getFolderNo());
            }
            return insertResult;
        }

        @Override
        protected void onPostExecute(Integer insertResult) {
            super.onPostExecute(insertResult);
            a.c("[db InsertUniqueMyWord] onPostExecute integer: %s", insertResult);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackAddedWordShowSnackbarWithoutAction(insertResult);
        }
    }

    /**
     * User-created version of InsertUniqueMyWord, with the same lookup by word id and folder
     * number.
     */
    private static class InsertUniqueMyUserCreatedWord extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        InsertUniqueMyUserCreatedWord(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            int insertResult = -1;
            if (objects.length == 0) return insertResult;

            MyUserCreatedWordV2 myWord = (MyUserCreatedWordV2) objects[0];
            List<MyUserCreatedWordV2> myWordList = mAsyncMyWordDao.getMyUserCreatedWordWithIdAndFolderNo(myWord.getWordid(), myWord.getFolderNo());

            if (myWordList.isEmpty()) {
                // Long.valueOf(...).intValue() narrows the row id the same way an (int) cast
                // would.
                insertResult = Long.valueOf(mAsyncMyWordDao.insertMyUserCreatedWord(myWord)).intValue();
            } else {
                insertResult = mAsyncMyWordDao.updateMyUserCreatedWordIfAlreadyExist(myWord.getWordid(), myWord.getFolderNo());
            }
            return insertResult;
        }

        @Override
        protected void onPostExecute(Integer insertResult) {
            super.onPostExecute(insertResult);
            a.c("[db InsertUniqueMyUserCreatedWord] onPostExecute integer: %s", insertResult);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackAddedWordShowSnackbarWithoutAction(insertResult);
        }
    }

    /**
     * Inserts without a prior lookup, and reports the row id through the same callback as the
     * unique variants.
     */
    private static class AddMyUserCreatedWord extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        AddMyUserCreatedWord(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            int insertResult = -1;
            if (objects.length == 0) return insertResult;

            long result = mAsyncMyWordDao.insertMyUserCreatedWord((MyUserCreatedWordV2) objects[0]);
            a.c("[db insert] insertResult: %s", result);
            insertResult = Long.valueOf(result).intValue();
            return insertResult;
        }

        @Override
        protected void onPostExecute(Integer insertResult) {
            super.onPostExecute(insertResult);
            if (dbRepoCallback != null)
                dbRepoCallback.callbackAddedWordShowSnackbarWithoutAction(insertResult);
        }
    }

    /**
     * Inserts the list and discards the returned ids.
     */
    private static class AddMyUserCreatedWordList extends AsyncTask<Object, Void, Void> {
        private final MyWordDao mAsyncMyWordDao;

        AddMyUserCreatedWordList(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {

            if (objects.length == 0) return null;
            a.a("objects.length = ${objects.length}");

            List<MyUserCreatedWordV2> arrayDataSet = (List<MyUserCreatedWordV2>) objects[0];
            mAsyncMyWordDao.insertMyUserCreatedWordList(arrayDataSet);

            return null;
        }
    }

    private static class AddMyUserCreatedWordListWithCallback extends AsyncTask<Object, Void, Integer> {
        private final MyWordDao mAsyncMyWordDao;

        AddMyUserCreatedWordListWithCallback(MyWordDao mAsyncMyWordDao) {
            this.mAsyncMyWordDao = mAsyncMyWordDao;
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            a.a("objects.length = ${objects.length}");
            if (objects.length == 0) return -1;
            List<MyUserCreatedWordV2> arrayDataSet = (List<MyUserCreatedWordV2>) objects[0];
            long[] myUserCreatedIds = mAsyncMyWordDao.insertMyUserCreatedWordList(arrayDataSet);
            // The count of returned ids, one per list element, becomes the result. Only the -1
            // path signals failure.
            return Long.valueOf(myUserCreatedIds.length).intValue();
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            super.onPostExecute(aVoid);
            a.a("onPostExecute, aVoid = %s", aVoid);
            if (dbRepoCallback == null) return;

            if (aVoid != -1) dbRepoCallback.insertMyUserCreatedWordListCompleted();
            else dbRepoCallback.insertMyUserCreatedWordListFailed();
        }
    }

    /**
     * integers[0] is the category passed to getNewFreqWordList.
     */
    private static class AsyncGetNewFreqWordList extends AsyncTask<Integer, Void, List<Word>> {
        private final BaseWordDao mAsyncBaseWordDao;

        AsyncGetNewFreqWordList(BaseWordDao dao) {
            this.mAsyncBaseWordDao = dao;
        }

        @Override
        protected List<Word> doInBackground(Integer... integers) {
            if (integers.length == 0) return null;
            a.a("integers.length = %s", integers.length);
            return mAsyncBaseWordDao.getNewFreqWordList(integers[0]);
        }

        @Override
        protected void onPostExecute(List<Word> wordListWithPronunciation) {
            super.onPostExecute(wordListWithPronunciation);
            a.a("wordListWithPronunciation = %s", wordListWithPronunciation);
            // There is no null check on the list: a null result reaches callbackGetNewWordList as
            // it is.
            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackGetNewWordList(wordListWithPronunciation);
        }
    }

    /**
     * integers[0] is the category passed to getNewAlphaWordList. The result goes to the same
     * callback as the frequency task.
     */
    private static class AsyncGetNewAlphaWordList extends AsyncTask<Integer, Void, List<Word>> {
        private final BaseWordDao mAsyncBaseWordDao;

        AsyncGetNewAlphaWordList(BaseWordDao dao) {
            this.mAsyncBaseWordDao = dao;
        }

        @Override
        protected List<Word> doInBackground(Integer... integers) {
            if (integers.length == 0) return null;
            a.a("integers.length = %s", integers.length);
            return mAsyncBaseWordDao.getNewAlphaWordList(integers[0]);
        }

        @Override
        protected void onPostExecute(List<Word> wordListWithPronunciation) {
            super.onPostExecute(wordListWithPronunciation);
            a.a("wordListWithPronunciation = %s", wordListWithPronunciation);
            if (dbRepoCallback == null) return;
            dbRepoCallback.callbackGetNewWordList(wordListWithPronunciation);
        }
    }

    /**
     * Updates the BaseWord given as objects[0] and reports nothing.
     */
    private static class UpdateBaseWord extends AsyncTask<Object, Void, Void> {
        private final BaseWordDao mAsyncBaseWordDao;

        UpdateBaseWord(BaseWordDao mAsyncBaseWordDao) {
            this.mAsyncBaseWordDao = mAsyncBaseWordDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            mAsyncBaseWordDao.updateBaseWord((BaseWord) objects[0]);
            return null;
        }
    }

    private static class UpdateMinoToUserCreatedV2 extends AsyncTask<Object, Void, Void> {
        private final SynonymAntonymDao synonymAntonymDao;

        UpdateMinoToUserCreatedV2(SynonymAntonymDao synonymAntonymDao) {
            this.synonymAntonymDao = synonymAntonymDao;
        }

        @Override
        protected Void doInBackground(Object... objects) {
            if (objects.length == 0) return null;
            SynonymAntonymUserCreatedV2 minoToUserCreated = (SynonymAntonymUserCreatedV2) objects[0];
            // The arguments go in the order word id, word, antonyms, synonyms, with each list
            // stored as its toString() text. A null list throws a NullPointerException inside the
            // task.
            synonymAntonymDao.updateSynonymAntonymUserCreatedV2(minoToUserCreated.getWordid(), minoToUserCreated.getWord(),
                    minoToUserCreated.getAntonym_list().toString(), minoToUserCreated.getSynonym_list().toString());
            return null;
        }
    }

    private static class UpdateUserCreatedWord extends AsyncTask<Object, Void, Boolean> {
        private final UserCreatedWordDao mAsyncUserCreatedWordDao;

        UpdateUserCreatedWord(UserCreatedWordDao mAsyncUserCreatedWordDao) {
            this.mAsyncUserCreatedWordDao = mAsyncUserCreatedWordDao;
        }

        @Override
        protected Boolean doInBackground(Object... objects) {
            // Returns true in every case, including with no arguments, so onPostExecute calls
            // userUpdatedWordToDbCallBack whenever a callback is set.
            if (objects.length == 0) return true;
            a.a("objects[0].eng = %s", ((UserCreatedWord) objects[0]).getEng());
            mAsyncUserCreatedWordDao.updateUserCreatedWord((UserCreatedWord) objects[0]);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aVoid) {
            if (dbRepoCallback == null) return;
            if (aVoid) dbRepoCallback.userUpdatedWordToDbCallBack();
        }
    }


}

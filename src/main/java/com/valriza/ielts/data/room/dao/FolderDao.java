/*
 * Declares data access for folders, their positions and the word lists drawn from them. Most reads
 * are declared twice: once returning a plain List for one-off calls, and once wrapped in LiveData
 * for observers. Many reads take a numberToLimit, or a level and score pair. Writes cover
 * inserting, renaming and removing folders, upserting positions and bumping per-folder open
 * counters. The nested holders FolderInfo, MyFolderInfo and NewFolderInfo share base fields and
 * differ in the counter or score they add.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.Folder;
import com.valriza.ielts.data.room.entity.FolderPosition;
import com.valriza.ielts.data.room.entity.Word;

import java.util.List;

public interface FolderDao {
    /**
     * As an interface field this is implicitly public static final, so callers can use it as a
     * compile-time constant string.
     */
    String COLUMN_NO = "no";

    void insertFolder(Folder folder);

    long[] insertOrReplaceIntoFolderPosition(List<FolderPosition> wordPositionList);

    LiveData<String> getFolderName(int folderNo);

    void removeFolder(int folderNo);

    void removeFolderInFolderPosition(int folderNo);

    void changeFolderName(String folderName, int folderNo);

    LiveData<List<MyFolderInfo>> getMyFolderInfoList();

    LiveData<MyFolderInfo> getMyFolderInfoLiveData(int folderNo);

    LiveData<List<FolderInfo>> getSmartFolderInfoList();

    LiveData<NewFolderInfo> getAlphabetNewFolderInfoLiveData(int folderNo);

    LiveData<List<NewFolderInfo>> getAlphabetFolderInfoListLiveData();

    LiveData<NewFolderInfo> getFrequencyNewFolderInfoLiveData(int folderNo);

    LiveData<List<NewFolderInfo>> getFrequencyFolderInfoListLiveData();

    LiveData<List<Folder>> getMyFolderLiveDataList();

    List<Folder> getMyFolderList();

    List<Word> getBookmarkWordList();

    LiveData<List<Word>> getBookmarkWordListLiveDataForWordList();

    List<Word> getAllStudiedWordList(int folderNo);

    LiveData<List<Word>> getAllStudiedWordListLiveData(int folderNo);

    List<Word> getTopNMostStudiedWords(int numberToLimit);

    LiveData<List<Word>> getTopNMostStudiedWordsLiveData(int numberToLimit);

    List<Word> getTopNMostSavedWords(int numberToLimit);

    LiveData<List<Word>> getTopNMostSavedWordsLiveData(int numberToLimit);

    List<Word> getTopNMostIncorrectWords(int numberToLimit);

    LiveData<List<Word>> getTopNMostIncorrectWordsLiveData(int numberToLimit);

    List<Word> getTopNMostWrongAmongMostSaved(int numberToLimit);

    LiveData<List<Word>> getTopNMostWrongAmongMostSavedLiveData(int numberToLimit);

    List<Word> getTopNMostWrongAmongMostStudied(int numberToLimit);

    LiveData<List<Word>> getTopNMostWrongAmongMostStudiedLiveData(int numberToLimit);

    LiveData<List<Word>> getTop10MostStudiedWordsLiveData();

    List<Word> getWordListOnlyCorrectPerAlphabet(int level, int score);

    LiveData<List<Word>> getWordListOnlyCorrectPerAlphabetLiveData(int level, int score);

    List<Word> getWordListOnlyCorrectPerFrequency(int level, int score);

    LiveData<List<Word>> getWordListOnlyCorrectPerFrequencyLiveData(int level, int score);

    List<Word> getWordListWrongPerAlphabet(int level, int score);

    LiveData<List<Word>> getWordListWrongPerAlphabetLiveData(int level, int score);

    List<Word> getWordListWrongPerFrequency(int level, int score);

    LiveData<List<Word>> getWordListWrongPerFrequencyLiveData(int level, int score);

    List<Word> getWordListUserFolder(int folderNo);

    LiveData<List<Word>> getWordListUserFolderLiveData(int folderNo);

    List<Word> getUserFolderWordList(int folderNo);

    LiveData<List<Word>> getWordListDailyLiveData(String date, int count);

    List<Word> getWordListDaily(String date, int count);

    void initMyFolderScore(int folderNo);

    void increaseWordListOpenCount(int folderNo);

    void increaseFlashCardOpenCount(int folderNo);

    void increaseQuestionOpenCount(int folderNo);

    /**
     * A plain holder with public mutable fields and no logic. A subclass instance can be passed
     * anywhere a FolderInfo is expected, which lets smart, user and level folders share one list
     * type.
     */
    class FolderInfo {
        public int folderNo;
        public int type;
        public String folderName;
        public int wordCount;
    }

    /**
     * Groups the three counters that the increase...OpenCount methods name, and is held as a
     * nested object rather than flattened into FolderInfo.
     */
    class FolderCounter {
        public int wordListOpenCount;
        public int flashCardOpenCount;
        public int questionOpenCount;
    }

    /**
     * Carries its counters under the field name counter, while NewFolderInfo uses folderCounter
     * for the same type, so code reading both must use the matching name.
     */
    class MyFolderInfo extends FolderInfo {
        public FolderCounter counter;
    }

    /**
     * Adds a score on top of the counters, and is returned by the alphabet and frequency folder
     * reads rather than the user-folder ones.
     */
    class NewFolderInfo extends FolderInfo {
        public int score;
        public FolderCounter folderCounter;
    }

    /**
     * Five distinct codes, 1 through 5, whose names pair with the getTopN query families above.
     * Because they are plain ints and not an enum, nothing stops a caller from passing a value
     * outside that range.
     */
    int TOP10_SEEN = 1;
    int TOP10_WRONG = 2;
    int TOP10_SAVED = 3;
    int TOP10_WRONG_AMONG_SEEN = 4;
    int TOP10_WRONG_AMONG_SAVED = 5;
}

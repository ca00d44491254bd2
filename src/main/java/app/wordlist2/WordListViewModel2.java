/*
 * ViewModel that returns the LiveData word list for a fragment type, reading which folder to query
 * from FolderManager at call time. getLdWordList dispatches on WordFragmentType; the new-word and
 * smart-word paths branch further on the current folder's numeric type, and the smart path also
 * parses the folder name or uses the folder number. Every unsupported combination ends in an
 * exception rather than an empty list.
 */
package app.wordlist2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.enums.WordFragmentType;
import com.valriza.ielts.util.level.FolderManager;

import java.util.List;

import logging.Logger;

import kotlin.NoWhenBranchMatchedException;

public final class WordListViewModel2 extends ViewModel {
    /**
     * Read on every query rather than cached, so the list returned follows whatever folder
     * FolderManager holds when a getter is called.
     */
    private final FolderManager folderManager;
    private final LiveDataCollection liveDataCollection;

    public WordListViewModel2(LiveDataCollection myLiveDataCollection, FolderManager folderManager) {
        super();
        this.liveDataCollection = myLiveDataCollection;
        this.folderManager = folderManager;
    }

    /**
     * Not filtered by folder; FolderManager is not consulted on this path.
     */
    private final LiveData<List<Word>> getAllWords() {
        return this.liveDataCollection.getAllLiveWordList();
    }

    private final LiveData<List<Word>> getMyWords() {
        Logger.debug("getLdMyWordList");
        // Uses the folder number alone; the folder type is not checked here.
        return this.liveDataCollection.getWordListUserFolder(this.folderManager.getFolderNo());
    }

    private final LiveData<List<Word>> getNewWords() {
        Logger.debug("getLdNewWordList");
        // Same alphabet-or-frequency choice as FolderInfoProvider's new-folder path; any other
        // type throws IllegalArgumentException.
        int type = this.folderManager.getFolderInfo().type;
        if (type == FolderKind.ALPHA_NEW.getFolderType()) {
            return this.getNewAlphaWords();
        }
        if (type == FolderKind.FREQ_NEW.getFolderType()) {
            return this.getNewFreqWords();
        }
        throw new IllegalArgumentException("Something went wrong in getLdNewWordList");
    }

    private final LiveData<List<Word>> getWrongWords() {
        Logger.debug("getLdWrongWordList");
        // Not scoped to a folder; the current folder plays no part.
        return this.liveDataCollection.getAllWrongWordWithPronunciation();
    }

    private final LiveData<List<Word>> getNewAlphaWords() {
        Logger.debug(("getNewAlphaLiveDataWordList, folderNo: " + this.folderManager.getFolderNo()));
        return this.liveDataCollection.getNewAlphaLiveDataWordList(this.folderManager.getFolderNo());
    }

    private final LiveData<List<Word>> getNewFreqWords() {
        Logger.debug(("getNewFreqLiveDataWordList, folderNo: " + this.folderManager.getFolderNo()));
        return this.liveDataCollection.getNewFreqLiveDataWordList(this.folderManager.getFolderNo());
    }

    public final LiveData<List<Word>> getSmartWords() {
        // Fetched once; every branch below reads type, name and number from this same object.
        FolderDao.FolderInfo folderInfo = this.folderManager.getFolderInfo();
        int type = folderInfo.type;
        // DATE and MAGICAL share one query; the folder name is passed as the date string, along
        // with the type itself.
        if (type == FolderKind.DATE.getFolderType() || type == FolderKind.MAGICAL.getFolderType()) {
            LiveDataCollection liveDataCollection = this.liveDataCollection;
            String dateStr = folderInfo.folderName;
            return liveDataCollection.getWordListDaily(dateStr, folderInfo.type);
        }
        if (type == FolderKind.ALPHA_WRONG.getFolderType()) {
            LiveDataCollection liveDataCollection2 = this.liveDataCollection;
            // A folder name that is not an integer throws NumberFormatException, a subclass of
            // IllegalArgumentException, like the other failures in this method.
            int folderNo = Integer.parseInt(folderInfo.folderName);
            // The band's name is its first level; for folder "5" the query receives 5 and 9.
            return liveDataCollection2.getWordListWrongPerAlphabet(folderNo, folderNo + 4);
        }
        if (type == FolderKind.FREQ_WRONG.getFolderType()) {
            LiveDataCollection liveDataCollection3 = this.liveDataCollection;
            int folderNo2 = Integer.parseInt(folderInfo.folderName);
            // Same bounds, from the band's first level, as the alphabet case.
            return liveDataCollection3.getWordListWrongPerFrequency(folderNo2, folderNo2 + 4);
        }
        if (type == FolderKind.ALPHA_CORRECT.getFolderType()) {
            LiveDataCollection liveDataCollection4 = this.liveDataCollection;
            int folderNo3 = Integer.parseInt(folderInfo.folderName);
            // Correct-only counterpart of the wrong-word band query; folder "10" gives bounds 10
            // and 14.
            return liveDataCollection4.getWordListOnlyCorrectPerAlphabet(folderNo3, folderNo3 + 4);
        }
        if (type == FolderKind.FREQ_CORRECT.getFolderType()) {
            LiveDataCollection liveDataCollection5 = this.liveDataCollection;
            int folderNo4 = Integer.parseInt(folderInfo.folderName);
            return liveDataCollection5.getWordListOnlyCorrectPerFrequency(folderNo4, folderNo4 + 4);
        }
        if (type == FolderKind.TOP10.getFolderType()) {
            // Folder numbers 1 to 5 select the ranking: most studied, most incorrect, most saved,
            // most wrong among most studied, and most wrong among most saved, each with N = 10;
            // any other number throws.
            switch (folderInfo.folderNo) {
                case 1: {
                    return this.liveDataCollection.getTopNMostStudiedWords(10);
                }
                case 2: {
                    return this.liveDataCollection.getTopNMostIncorrectWords(10);
                }
                case 3: {
                    return this.liveDataCollection.getTopNMostSavedWords(10);
                }
                case 4: {
                    return this.liveDataCollection.getTopNMostWrongAmongMostStudied(10);
                }
                case 5: {
                    return this.liveDataCollection.getTopNMostWrongAmongMostSaved(10);
                }
            }
            throw new IllegalArgumentException("Something went wrong in SmartWordList top10");
        }
        if (type == FolderKind.TOP100.getFolderType()) {
            // Same five rankings as TOP10, with N = 100.
            switch (folderInfo.folderNo) {
                case 1: {
                    return this.liveDataCollection.getTopNMostStudiedWords(100);
                }
                case 2: {
                    return this.liveDataCollection.getTopNMostIncorrectWords(100);
                }
                case 3: {
                    return this.liveDataCollection.getTopNMostSavedWords(100);
                }
                case 4: {
                    return this.liveDataCollection.getTopNMostWrongAmongMostStudied(100);
                }
                case 5: {
                    return this.liveDataCollection.getTopNMostWrongAmongMostSaved(100);
                }
            }
            throw new IllegalArgumentException("Something went wrong in SmartWordList top100");
        }
        // ETC is the last accepted type; anything not matched above ends here with an
        // IllegalArgumentException.
        if (type != FolderKind.ETC.getFolderType()) {
            throw new IllegalArgumentException("Something went wrong in SmartWordList folderType");
        }
        // Within ETC, only folder number 1 is handled, and it returns the bookmark list.
        if (folderInfo.folderNo != 1) {
            throw new IllegalArgumentException("Something went wrong in SmartWordList ETC");
        }
        return this.liveDataCollection.getBookmarkWordListLive();
    }

    /**
     * Entry point for fragments; each WordFragmentType maps to one private getter, except
     * SMART_WORD_FRAG, whose getter getSmartWords is also public.
     */
    public final LiveData<List<Word>> getLdWordList(WordFragmentType fragmentType) {
        // A null fragmentType throws NullPointerException at the switch; a constant outside the
        // five cases reaches NoWhenBranchMatchedException.
        switch (fragmentType) {
            case MY_WORD_FRAG: {
                return this.getMyWords();
            }
            case SMART_WORD_FRAG: {
                return this.getSmartWords();
            }
            case NEW__WORD_FRAG: {
                return this.getNewWords();
            }
            case WRONG_WORD_FRAG: {
                return this.getWrongWords();
            }
            case ALL_WORD_FRAG: {
                return this.getAllWords();
            }
        }
        throw new NoWhenBranchMatchedException();
    }
}

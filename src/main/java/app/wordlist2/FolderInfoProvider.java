/*
 * Returns the LiveData that describes the folder currently held by FolderManager, chosen by
 * screen: the new-word screen picks an alphabet or frequency query from the folder type, and the
 * my-word screen uses the user-folder query. The folder number and type are read from
 * FolderManager at call time, so each call reflects its current state.
 */
package app.wordlist2;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.enums.ScreenName;
import com.valriza.ielts.util.level.FolderManager;

import logging.Logger;

public final class FolderInfoProvider {
    private final FolderManager folderManager;
    private final LiveDataCollection liveDataCollection;

    public FolderInfoProvider(LiveDataCollection myLiveDataCollection, FolderManager folderManager) {
        this.liveDataCollection = myLiveDataCollection;
        this.folderManager = folderManager;
    }

    private final LiveData<FolderDao.NewFolderInfo> getAlphaNewFolderInfo() {
        Logger.debug(("getAlphabetNewFolderInfoLiveData, folderNo: " + this.folderManager.getFolderNo()));
        return this.liveDataCollection.getAlphabetNewFolderInfo(this.folderManager.getFolderNo());
    }

    private final LiveData<FolderDao.NewFolderInfo> getFreqNewFolderInfo() {
        Logger.debug(("getFrequencyNewFolderInfoLiveData, folderNo: " + this.folderManager.getFolderNo()));
        return this.liveDataCollection.getFrequencyNewFolderInfo(this.folderManager.getFolderNo());
    }

    private final LiveData<FolderDao.MyFolderInfo> getMyFolderInfo() {
        Logger.debug("getMyFolderInfoLiveData");
        return this.liveDataCollection.getMyFolderInfo(this.folderManager.getFolderNo());
    }

    private final LiveData<FolderDao.NewFolderInfo> getNewFolderInfo() {
        // Only the two new-folder kinds are accepted; any other folder type on this path throws
        // IllegalArgumentException.
        int type = this.folderManager.getFolderInfo().type;
        if (type == FolderKind.ALPHA_NEW.getFolderType()) {
            return this.getAlphaNewFolderInfo();
        }
        if (type == FolderKind.FREQ_NEW.getFolderType()) {
            return this.getFreqNewFolderInfo();
        }
        throw new IllegalArgumentException("Something went wrong in getLdNewFolderInfo");
    }

    /**
     * T is inferred by the caller and cast unchecked: NEW_WORD_LIST yields LiveData<NewFolderInfo>
     * and MY_WORD_LIST yields LiveData<MyFolderInfo>, so asking for the wrong type fails later
     * with ClassCastException where the value is used.
     */
    public final <T> T getFolderInfo(ScreenName fragmentType) {
        // A null ScreenName throws NullPointerException at the switch; any screen other than the
        // two handled ones falls through to the IllegalArgumentException.
        switch (fragmentType) {
            case NEW_WORD_LIST: {
                Object result = this.getNewFolderInfo();
                return (T) result;
            }
            case MY_WORD_LIST: {
                Object result = this.getMyFolderInfo();
                return (T) result;
            }
        }
        throw new IllegalArgumentException("Something went wrong in getLdFooterFolderInfo");
    }
}

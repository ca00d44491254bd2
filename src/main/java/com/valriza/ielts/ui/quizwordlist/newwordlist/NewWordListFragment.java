/*
 * Screen for newly added words. It subscribes the shared basic word list observer to the
 * NEW__WORD_FRAG list and the base footer observer to NEW_WORD_LIST folder info. Each setup
 * detaches the previously held LiveData first. It adds no view setup of its own.
 */
package com.valriza.ielts.ui.quizwordlist.newwordlist;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.quizwordlist.QuizWordListFragment;
import com.valriza.ielts.util.enums.ScreenName;
import com.valriza.ielts.util.enums.WordFragmentType;

import java.util.List;

import logging.Logger;

public final class NewWordListFragment extends QuizWordListFragment {
    private LiveData<FolderDao.NewFolderInfo> folderInfoLiveData;
    private LiveData<List<Word>> wordListLiveData;

    @Override
    public void setupAllWordListObserver() {
        Logger.log("setupAllChildrenWordListObserver");
        super.setupAllWordListObserver();
        // Logs the LiveData reference about to be replaced, which is null on the first call.
        Logger.log("newWordListObservable: " + this.wordListLiveData);
        LiveData<List<Word>> liveData = this.wordListLiveData;
        if (liveData != null) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
        LiveData<List<Word>> ldWordList = getViewModel().getWordListViewModel().getLdWordList(WordFragmentType.NEW__WORD_FRAG);
        this.wordListLiveData = ldWordList;
        // A null word list LiveData makes setup throw here.
        Intrinsics.checkNotNull(ldWordList);
        ldWordList.observe(getViewLifecycleOwner(), getViewModel().getWordListViewModel().getBasicWordListObserver());
        // The footer folder info is re-subscribed every time the word list observer is rebuilt.
        setupFolderObserver();
    }

    /**
     * Same pattern as the MyWordListFragment version; the cast assumes the view model returns
     * NewFolderInfo data for NEW_WORD_LIST, and checkNotNull throws if it returns null.
     */
    public void setupFolderObserver() {
        LiveData<FolderDao.NewFolderInfo> liveData = this.folderInfoLiveData;
        if (liveData != null) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
        this.folderInfoLiveData = (LiveData) getViewModel().getWordListViewModel().getLdFolderInfoForFooter(ScreenName.NEW_WORD_LIST);
        LiveData<FolderDao.NewFolderInfo> liveData2 = this.folderInfoLiveData;
        Intrinsics.checkNotNull(liveData2);
        liveData2.observe(getViewLifecycleOwner(), getFolderInfoObserver());
    }

    @Override
    public void removeAllWordListObservers() {
    }

    @Override
    public void setupViews() {
    }
}

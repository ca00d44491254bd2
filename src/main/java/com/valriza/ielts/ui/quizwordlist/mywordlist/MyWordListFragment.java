/*
 * Screen for the user's own word list. Setup observes the MY_WORD_FRAG word list, show and hide
 * signals for the add-word floating button, the folder-title map, and folder info for the footer.
 * onResume and onPause tell the view model to show or hide that button. The show and hide LiveData
 * act as one-shot flags: a true value is handled and then reset to FALSE. Tapping the button asks
 * the view model to open the add-word type selector dialog.
 */
package com.valriza.ielts.ui.quizwordlist.mywordlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.quizwordlist.QuizWordListFragment;
import com.valriza.ielts.util.enums.ScreenName;
import com.valriza.ielts.util.enums.WordFragmentType;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;

import app.quickaction.LoggingObserver;

public final class MyWordListFragment extends QuizWordListFragment {
    /**
     * Kept so that setupFolderObserver can detach the previous subscription before replacing it.
     */
    private LiveData<FolderDao.MyFolderInfo> folderInfoLiveData;
    private LiveData<List<Word>> wordListLiveData;

    private static final void showAddWordTypeSelector(MyWordListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().getWordListViewModel().showAddWordTypeSelectorDialog();
    }

    /**
     * Acts only on true, then writes FALSE back so the request is not handled again. The false
     * value that follows does nothing, and a null value would throw on booleanValue.
     */
    private static final void onShowFabChanged(MyWordListFragment this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.booleanValue()) {
            ExtendedFloatingActionButton extendedFloatingActionButton = this$0.getBinding().addNewWord;
            Intrinsics.checkNotNullExpressionValue(extendedFloatingActionButton, "binding.fabAddNewWord");
            ViewExtensionsKt.showView(extendedFloatingActionButton);
            this$0.getViewModel().getWordListViewModel().getLdShowFabAddWords().setValue(Boolean.FALSE);
        }
    }

    /**
     * Mirrors onShowFabChanged, but hides the button only if it is visible and resets the hide
     * flag.
     */
    private static final void onHideFabChanged(MyWordListFragment this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.booleanValue()) {
            ExtendedFloatingActionButton extendedFloatingActionButton = this$0.getBinding().addNewWord;
            Intrinsics.checkNotNullExpressionValue(extendedFloatingActionButton, "binding.fabAddNewWord");
            ViewExtensionsKt.hideIfVisible(extendedFloatingActionButton);
            this$0.getViewModel().getWordListViewModel().getLdHideFabAddWords().setValue(Boolean.FALSE);
        }
    }

    /**
     * Throws through checkNotNull if the view model returns null for MY_WORD_LIST; the footer
     * observer comes from the base class.
     */
    public void setupFolderObserver() {
        LiveData<FolderDao.MyFolderInfo> liveData = this.folderInfoLiveData;
        if (liveData != null) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
        // This cast assumes the view model returns MyFolderInfo data for MY_WORD_LIST.
        this.folderInfoLiveData = (LiveData) getViewModel().getWordListViewModel().getLdFolderInfoForFooter(ScreenName.MY_WORD_LIST);
        LiveData<FolderDao.MyFolderInfo> liveData2 = this.folderInfoLiveData;
        Intrinsics.checkNotNull(liveData2);
        liveData2.observe(getViewLifecycleOwner(), getFolderInfoObserver());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: the view model is told to hide the button when the screen pauses
        // and to show it when the screen resumes.
        getViewModel().getWordListViewModel().setVisibilityForFabAddWords(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().getWordListViewModel().setVisibilityForFabAddWords(true);
    }

    @Override
    public void setupViews() {
        // The click only passes the request to the view model, which shows the selector dialog.
        getBinding().addNewWord.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MyWordListFragment.showAddWordTypeSelector(MyWordListFragment.this, view);
            }
        });
    }

    @Override
    public void setupAllWordListObserver() {
        super.setupAllWordListObserver();
        LiveData<List<Word>> liveData = this.wordListLiveData;
        if (liveData != null) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
        LiveData<List<Word>> ldWordList = getViewModel().getWordListViewModel().getLdWordList(WordFragmentType.MY_WORD_FRAG);
        this.wordListLiveData = ldWordList;
        // Unlike AllWordListFragment, a null word list LiveData makes setup throw here.
        Intrinsics.checkNotNull(ldWordList);
        ldWordList.observe(getViewLifecycleOwner(), getViewModel().getWordListViewModel().getBasicWordListObserver());
        // Both button signals are bound to the view lifecycle owner, so delivery stops when the
        // fragment's view is destroyed.
        getViewModel().getWordListViewModel().getLdShowFabAddWords().observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                MyWordListFragment.onShowFabChanged(MyWordListFragment.this, (Boolean) obj);
            }
        });
        getViewModel().getWordListViewModel().getLdHideFabAddWords().observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                MyWordListFragment.onHideFabChanged(MyWordListFragment.this, (Boolean) obj);
            }
        });
        // The folder-title map gets no handler in this fragment, only a LoggingObserver labelled
        // with its name.
        getViewModel().getWordListViewModel().getMapLdUpdateFolderTitle().observe(getViewLifecycleOwner(), new LoggingObserver("mapLdUpdateFolderTitle"));
        // The folder observer is set up last, after the word list, each time this method runs.
        setupFolderObserver();
    }

    @Override
    public void removeAllWordListObservers() {
    }
}

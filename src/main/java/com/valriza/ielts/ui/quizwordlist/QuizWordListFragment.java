/*
 * Shared base for the quiz word list screens. It builds the list adapter, choosing the list type
 * from the concrete subclass and from the folder info held by the folder view model, and gives the
 * recycler view a vertical linear layout. It then starts the observers, but only while the
 * fragment is attached to an activity. The base observer set holds only the bookmark snapshot.
 * Subclasses call super first and then subscribe their own word list LiveData.
 */
package com.valriza.ielts.ui.quizwordlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.ui.base.WordListFragment;
import com.valriza.ielts.ui.quizwordlist.mywordlist.MyWordListFragment;
import com.valriza.ielts.ui.quizwordlist.smartwordlist.SmartWordListFragment;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.enums.WordListType;
import com.valriza.ielts.util.extensions.FolderInfoExtensionsKt;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import logging.Logger;
import app.ui.wordlist.QuizWordListAdapter;

public abstract class QuizWordListFragment extends WordListFragment {
    @Override
    public void hideNoWordTextView() {
        ViewExtensionsKt.hideView(getBinding().noWordText);
    }

    @Override
    public void setupAdapter() {
        // This folder info must be non-null for SmartWordListFragment, because that branch reads
        // its type and folderNo fields directly.
        FolderDao.FolderInfo latestFolderInfoInLoadScreen = getViewModel().getFolderViewModel().getFolderInfo();
        // Any subclass not matched below, such as AllWordListFragment or NewWordListFragment,
        // keeps the base list type.
        WordListType wordListType = WordListType.BASE_WORD_LIST;
        // For example, type ETC with folderNo 1 gives BOOKMARK_WORD_LIST, while ETC with folderNo
        // 2, or any other type with folderNo 1, gives BASE_WORD_LIST.
        if (this instanceof SmartWordListFragment) {
            // The ETC folder with number 1 is shown as the bookmark list
            wordListType = (latestFolderInfoInLoadScreen.type != FolderKind.ETC.getFolderType() || latestFolderInfoInLoadScreen.folderNo != 1) ? WordListType.BASE_WORD_LIST : WordListType.BOOKMARK_WORD_LIST;
        } else if (this instanceof MyWordListFragment) {
            wordListType = WordListType.MY_FOLDER_WORD_LIST;
        }
        LinearLayoutManager newLayoutManager = new LinearLayoutManager(getContext());
        newLayoutManager.setReverseLayout(false);
        RecyclerView view = getRecyclerView();
        // The recycler view can be null, for example before the view exists. The layout manager
        // and adapter are attached only when it is present, but the adapter is still stored
        // through setAdapter either way.
        if (view != null) {
            view.setHasFixedSize(true);
            view.setLayoutManager(newLayoutManager);
        }
        // The second argument is true when the folder info from the load screen has a next level.
        QuizWordListAdapter wordListAdapter = new QuizWordListAdapter(wordListType, !FolderInfoExtensionsKt.hasNoNextLevel(latestFolderInfoInLoadScreen));
        // The fragment registers as the adapter's listener before the adapter is stored and shown.
        wordListAdapter.attachListener(this);
        setAdapter(wordListAdapter);
        RecyclerView view1 = getRecyclerView();
        if (view1 != null) {
            view1.setAdapter(getAdapter());
        }
    }

    @Override
    public void setupObservers() {
        Logger.log("[why] entered initChildViewModel");
        // Nothing is observed unless getActivity() is non-null.
        if (getActivity() != null) {
            setupAllWordListObserver();
        }
    }

    @Override
    public void removeAllWordListObservers() {
    }

    @Override
    public void setupAllWordListObserver() {
        // Subclasses call this through super first, so the bookmark snapshot is observed on every
        // screen.
        observeBookmarkSnapshot();
    }

    @Override
    public void showNoWordTextView() {
        ViewExtensionsKt.showIfHidden(getBinding().noWordText);
    }
}

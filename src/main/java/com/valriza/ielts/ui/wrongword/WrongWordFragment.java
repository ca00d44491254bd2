/*
 * A word list screen that shows the words the view model returns for the WRONG_WORD_FRAG type. It
 * fills in the hooks of its base fragment: setupAdapter puts a forward linear layout manager and a
 * WordAdapter on the recycler view, and setupObservers subscribes to the list only while the
 * fragment is attached to an activity. setupViews hides the add-new-word control, and the two
 * no-word methods show or hide the empty-state text. The LiveData is kept in a field so that a
 * repeat subscription can first detach the earlier one.
 */
package com.valriza.ielts.ui.wrongword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.quickaction.BaseWordListAdapter;

import app.word.adapter.WordAdapter;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.base.WordListFragment;
import com.valriza.ielts.ui.layoutmanager.NpaLinearLayoutManager;
import com.valriza.ielts.util.enums.WordFragmentType;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;

import logging.Logger;

public final class WrongWordFragment extends WordListFragment {
    /**
     * Null until setupAllWordListObserver first runs. It is then kept so the next call can remove
     * the observers added by this one.
     */
    private LiveData<List<Word>> wordListLiveData;

    @Override
    public void hideNoWordTextView() {
        ViewExtensionsKt.hideView(getBinding().noWordText);
    }

    @Override
    public void onResume() {
        Logger.debug("entered onResume");
        super.onResume();
    }

    @Override
    public void setupAdapter() {
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(getContext());
        // False keeps the usual top-to-bottom order, with the first item at the top.
        layoutManager.setReverseLayout(false);
        RecyclerView recyclerView = getRecyclerView();
        // getRecyclerView can return null, so the layout manager is only set when a list view
        // exists.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        // Adapter 생성 및 연결
        BaseWordListAdapter adapter = new WordAdapter();
        // The fragment itself becomes the adapter's listener, so item events come back to this
        // class.
        adapter.attachListener(this);
        setAdapter(adapter);
        // Read again instead of reusing the earlier local, then given the adapter through
        // getAdapter(), so the list gets the instance that setAdapter just stored.
        RecyclerView recyclerView2 = getRecyclerView();
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(getAdapter());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info("entered onSaveInstanceState");
    }

    @Override
    public void setupObservers() {
        Logger.debug("entered initViewModel");
        // Observers are set up only when getActivity() is non-null. Otherwise this call observes nothing.
        if (getActivity() != null) {
            setupAllWordListObserver();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.debug("ENTERED onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupViews() {
        ViewExtensionsKt.hideView(getBinding().addNewWord);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("entered onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupAllWordListObserver() {
        Logger.info("[why setupAllChildrenWordListObserver] entered setupAllWrongLiveDataObserver");
        // removeObservers(owner) detaches every observer this LiveData holds for the current view
        // lifecycle owner. This keeps a repeated setup from stacking duplicate observers.
        if (this.wordListLiveData != null) {
            this.wordListLiveData.removeObservers(getViewLifecycleOwner());
        }
        // getViewLifecycleOwner throws if the fragment has no view yet, so this method has to run
        // after the view is created.
        this.wordListLiveData = getViewModel().getWordListViewModel().getLdWordList(WordFragmentType.WRONG_WORD_FRAG);
        LiveData<List<Word>> ldWordList = this.wordListLiveData;
        // The observer comes from the view model and is tied to the view lifecycle, so updates
        // stop on their own when the view is destroyed.
        ldWordList.observe(getViewLifecycleOwner(), getViewModel().getWordListViewModel().getBasicWordListObserver());
        // Bookmark observation is started on each setup, right after the word list subscription.
        this.observeBookmarkSnapshot();
    }

@Override
    public void removeAllWordListObservers() {
    }

    @Override
    public void showNoWordTextView() {
        ViewExtensionsKt.showIfHidden(getBinding().noWordText);
    }

}

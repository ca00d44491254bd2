/*
 * Shows the smart word list inside the shared quiz word list screen. It hides the list header,
 * then on each observer setup rebinds the LiveData for the SMART_WORD_FRAG type to the view
 * model's basic word list observer.
 */
package com.valriza.ielts.ui.quizwordlist.smartwordlist;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.quizwordlist.QuizWordListFragment;
import com.valriza.ielts.util.enums.WordFragmentType;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;

public final class SmartWordListFragment extends QuizWordListFragment {

    private LiveData<List<Word>> wordListLiveData;

    @Override
    public void setupViews() {
        ViewExtensionsKt.hideIfVisible(getBinding().wordListHeader);
    }

    @Override
    public void removeAllWordListObservers() {
        super.removeAllWordListObservers();
    }

    @Override
    public void setupAllWordListObserver() {
        super.setupAllWordListObserver();

        // Observers on the previously fetched LiveData are dropped first, so repeated setup calls
        // do not stack several observers that all feed the same list.
        if (wordListLiveData != null)
            wordListLiveData.removeObservers(getViewLifecycleOwner());

        wordListLiveData = getViewModel()
                .getWordListViewModel()
                .getLdWordList(WordFragmentType.SMART_WORD_FRAG);

        wordListLiveData.observe(
                getViewLifecycleOwner(),
                getViewModel()
                        .getWordListViewModel()
                        .getBasicWordListObserver()
        );

        onWordListReady();
    }

    /**
     * Runs right after the observer is attached; it does nothing here.
     */
    public void onWordListReady() {}

}

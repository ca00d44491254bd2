/*
 * Screen listing all words. It hides the footer and, on top of the base bookmark observer,
 * subscribes the view model's shared basic word list observer to the ALL_WORD_FRAG word list. Each
 * setup call detaches the previously held LiveData before fetching and observing a fresh one.
 */
package com.valriza.ielts.ui.quizwordlist.allwordlist;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.quizwordlist.QuizWordListFragment;
import com.valriza.ielts.util.enums.WordFragmentType;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import java.util.List;

public final class AllWordListFragment extends QuizWordListFragment {
    private LiveData<List<Word>> wordListLiveData;

    @Override
    public void setupViews() {
        ViewExtensionsKt.hideView(getBinding().wordListFooter);
    }

    @Override
    public void setupAllWordListObserver() {
        super.setupAllWordListObserver();
        LiveData<List<Word>> liveData = this.wordListLiveData;
        // removeObservers drops every observer this view lifecycle owner has on the old LiveData,
        // so repeated setup does not leave it delivering to the list.
        if (liveData != null) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
        LiveData<List<Word>> ldWordList = getViewModel().getWordListViewModel().getLdWordList(WordFragmentType.ALL_WORD_FRAG);
        this.wordListLiveData = ldWordList;
        // A null LiveData is tolerated here and simply leaves nothing observed.
        if (ldWordList != null) {
            ldWordList.observe(getViewLifecycleOwner(), getViewModel().getWordListViewModel().getBasicWordListObserver());
        }
    }

    @Override
    public void removeAllWordListObservers() {
        super.removeAllWordListObservers();
    }
}

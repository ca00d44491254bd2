/*
 * Prepares a chosen word list for a question session and then asks the UI to show the question
 * selection dialog. The caller's list is copied, checked for emptiness and for having no selected
 * words, optionally shuffled, saved through the word list store, and only then is the dialog flag
 * raised in the shared live data collection.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.WordExtensionsKt;
import com.valriza.ielts.util.extensions.WordListUtilsKt;

import java.util.List;

import logging.Logger;

import kotlin.collections.CollectionsKt;

import app.wordlist2.WordListSaveLoader;

public final class QuestionStarterViewModel {
    private final ConfigurationManager configurationManager;
    private final WordListSaveLoader wordListSaveLoader;
    private final LiveDataCollection myLiveDataCollection;

    public QuestionStarterViewModel(ConfigurationManager configurationManager, WordListSaveLoader wordListSaveLoader, LiveDataCollection myLiveDataCollection) {
        this.configurationManager = configurationManager;
        this.wordListSaveLoader = wordListSaveLoader;
        this.myLiveDataCollection = myLiveDataCollection;

    }

    /**
     * Either check can end the method early. In that case nothing is saved and no dialog flag is
     * set.
     */
    public final void showQuestionSelectionDialogManager(List<Word> list) {
        // toMutableList returns a new list, so the shuffle below reorders only this copy and never
        // the caller's list.
        List<Word> mutableList = CollectionsKt.toMutableList(list);
        // The emptiness check runs on the original list. A true result returns before any save or
        // dialog request.
        if(WordExtensionsKt.showToastIfWordListEmpty(list)){
            return;
        }
        // On a true result this method also shows its own no-word-selected toast before returning.
        if(WordExtensionsKt.showToastIfNoWordsSelected(mutableList)){
            WordApp.Companion.getInstance().getToastManager().showToast(AppStrings.getNoWordSelectedText());
            return;
        }

        // A null setting value counts as disabled, so the list is shuffled only when the value is
        // exactly true.
        if(configurationManager.getLdEnableRandomQuestion().getValue() != null && Intrinsics.areEqual(configurationManager.getLdEnableRandomQuestion().getValue(), true)){
            Logger.debug("[ques] question words are sorted random");
            WordListUtilsKt.shuffleWords(mutableList);
        }

        // The list is saved before the flag is set, so anything that reacts to the flag runs after
        // the list is stored.
        wordListSaveLoader.saveSelectedWordList(mutableList);
        myLiveDataCollection.getLdShowQuestionSelectionDialog().setValue(true);
    }
}

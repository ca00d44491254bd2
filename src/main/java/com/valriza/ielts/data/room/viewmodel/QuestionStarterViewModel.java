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

import qb.h_2;

import wordlist.QuestionRepository;

/**
 * Prepares a selected word list for a question session and signals once it has been stored.
 */
public final class QuestionStarterViewModel {
    private final ConfigurationManager configurationManager;
    private final QuestionRepository wordListSaveLoader;
    private final LiveDataCollection myLiveDataCollection;

    public QuestionStarterViewModel(ConfigurationManager configurationManager, QuestionRepository wordListSaveLoader, LiveDataCollection myLiveDataCollection) {
        this.configurationManager = configurationManager;
        this.wordListSaveLoader = wordListSaveLoader;
        this.myLiveDataCollection = myLiveDataCollection;

    }

    public final void showQuestionSelectionDialogManager(List<Word> list) {
        List<Word> mutableList = h_2.C(list);
        // An empty input list stops here: nothing is saved and the ready flag is left untouched.
        if(WordListUtilsKt.showToastIfWordListEmpty(list)){
            return;
        }
        if(WordListUtilsKt.showToastIfNoWordsSelected(mutableList)){
            WordApp.Companion.getInstance().getToastManager().showToast(AppStrings.getNoWordSelectedText());
            return;
        }

        // A null setting counts as off, so the words keep their incoming order.
        if(configurationManager.getLdEnableRandomQuestion().f() != null && Intrinsics.areEqual(configurationManager.getLdEnableRandomQuestion().f(), true)){
            Logger.debug("[ques] question words are sorted random");
            WordExtensionsKt.shuffleWords(mutableList);
        }

        // Shuffling runs before this call, so the stored order is the shuffled one.
        wordListSaveLoader.saveSelectedWordList(mutableList);
        // Raised only after the save call, so the ready signal never comes before the list reaches
        // the repository.
        myLiveDataCollection.getIsWordListReady().p(true);
    }
}

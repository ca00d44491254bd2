/*
 * Chooses which text of a quiz question is spoken and publishes it as a TtsServiceData value on
 * ldStartTtsService for an observer to act on. readTextAccordingToQuestionType first stores the
 * question type, utterance flag, question and hint flag in fields, then switches on the type. The
 * private read helpers take their inputs from those fields, so they depend on that call having
 * run. Every request uses the same "ttsReadEngOnly" tag and differs only in its text: the word,
 * its first example, or both joined by joinWithPeriod.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.valriza.ielts.util.enums.QuestionType;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.tts.TtsServiceData;

import logging.Logger;

import report.ErrorReporter;

import app.quiz.QuizQuestion;

public final class QuestionReadTextManager {
    private QuizQuestion currentQuestionModel;
    private Boolean isQuestionHintVisible;
    private Boolean isUtteranceListenerNeeded;
    private QuestionType typeOfQuestion;
    /**
     * Starts as an empty MutableLiveData so observers can attach before any question is read.
     * setValue publishes synchronously and must be called on the main thread.
     */
    private MutableLiveData<TtsServiceData> ldStartTtsService = new MutableLiveData<>();

    private final void readBothEngAndEx1() {
        Logger.logInfo("readBothEngAndEx1(), isUtteranceNeeded: " +
                this.isUtteranceListenerNeeded +
                ", currentQuestionModel: " + this.currentQuestionModel);

        // The field is null until the first readTextAccordingToQuestionType call, and in that case
        // nothing is published.
        if (this.currentQuestionModel == null) {
            return;
        }

        this.ldStartTtsService
                .setValue(
                        new TtsServiceData(
                                "ttsReadEngOnly",
                                this.isUtteranceListenerNeeded,
                                StringExtensionKt.joinWithPeriod(
                                        this.currentQuestionModel.getWord().getEng(),
                                        this.currentQuestionModel.getWord().getEx1()
                                )
                        )
                );
    }

    private final void readEng() {
        Logger.logInfo("readEng(), isUtteranceNeeded: " +
                this.isUtteranceListenerNeeded +
                ", currentQuestionModel: " + this.currentQuestionModel);

        if (this.currentQuestionModel == null) {
            return;
        }

        this.ldStartTtsService.setValue(
                new TtsServiceData("ttsReadEngOnly",
                        this.isUtteranceListenerNeeded,
                        this.currentQuestionModel.getWord().getEng()
                )
        );
    }

    private final void readEngOrEx1AccordingToFlagHideExampleOrNot() {
        Logger.logInfo("entered readEngOrEx1AccordingToFlagHideExampleOrNot, isQHidden: " + this.isQuestionHintVisible);

        // The public method accepts a null hint flag, and then nothing is read for
        // SELECT_DEFINITION. For example, a true flag reads the word plus its example, and a false
        // flag reads the word alone.
        if (this.isQuestionHintVisible == null) return;

        if (this.isQuestionHintVisible) {
            Logger.logDebug("isQuestionHintVisible");

            this.readBothEngAndEx1();
        } else {
            Logger.logDebug("!isQuestionHintVisible");

            this.readEng();
        }

    }

    /**
     * There is no null guard here. It relies on readTextAccordingToQuestionType having stored a
     * non-null question, which that method's parameter check enforces.
     */
    private final void readEx1() {
        this.ldStartTtsService.setValue(
                new TtsServiceData(
                        "ttsReadEngOnly",
                        this.isUtteranceListenerNeeded,
                        this.currentQuestionModel.getWord().getEx1()
                )
        );
    }

    public final MutableLiveData<TtsServiceData> getLdStartTtsService() {
        return ldStartTtsService;
    }

    public final void readTextAccordingToQuestionType(QuestionType typeOfQuestion, boolean isUtteranceListenerNeeded, QuizQuestion currentQuestionModel, Boolean isQuestionHintVisible) {
        Intrinsics.checkNotNullParameter(typeOfQuestion, "typeOfQuestion");
        Intrinsics.checkNotNullParameter(currentQuestionModel, "currentQuestionModel");

        this.typeOfQuestion = typeOfQuestion;
        this.isUtteranceListenerNeeded = isUtteranceListenerNeeded;
        this.currentQuestionModel = currentQuestionModel;
        this.isQuestionHintVisible = isQuestionHintVisible;

        Logger.logInfo("entered readTextAccordingToQuestionType, isUtteranceListenerNeeded: " + isUtteranceListenerNeeded +", typeOfQ: " + typeOfQuestion);
        Logger.logInfo("this.isQuestionHintVisible: " + this.isQuestionHintVisible);

        // TRUE_OR_FALSE and SELECT_WORD_IN_SENTENCE read nothing through an explicit case. Any
        // type not listed is reported through ErrorReporter and also reads nothing.
        switch (typeOfQuestion) {
            case SELECT_DEFINITION:
                this.readEngOrEx1AccordingToFlagHideExampleOrNot();
                break;
            case INPUT_WORD:
            case SYN_ANT:
            case FILL_IN_BLANK_WORD:
                this.readEng();
                break;
            case TRUE_OR_FALSE:
            case SELECT_WORD_IN_SENTENCE:
                break;
            case COMPLETE_SENTENCE:
                this.readEx1();
                break;
            default:
                ErrorReporter.INSTANCE.report("something went wrong in readText, typeOfQues: " + typeOfQuestion);
                break;
        }
    }

    /**
     * After the LiveData is swapped, observers of the old instance stop receiving updates. So does
     * any reference taken earlier from getLdStartTtsService.
     */
    public final void setLdStartTtsService(MutableLiveData<TtsServiceData> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.ldStartTtsService = mutableLiveData;
    }
}

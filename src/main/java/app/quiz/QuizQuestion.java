/*
 * Holds one quiz question built around a Word: the question text, two hints, the expected answer,
 * optional word options, optional character option strings, and a progress label. The question
 * text, answer, progress and char options can be replaced through setters, while the word, hints
 * and word options have no setters. getCharOptionTexts turns each char option into a two-line
 * display text by looking it up among the options and the question word. logState writes a
 * single-line snapshot of the whole question for debugging.
 */
package app.quiz;

import android.annotation.SuppressLint;

import com.valriza.ielts.data.room.entity.Word;

import java.util.ArrayList;
import java.util.List;

import quiz.answer.AnswerData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class QuizQuestion {

    private Word word;
    private String quiz;
    private String hint1;
    private String hint2;
    private AnswerData dataAnswer;

    private List<Word> options;
    private List<String> charOptions;

    private String progress;

    /**
     * The word, all strings and the answer must be non-null; both option lists may be null.
     */
    public QuizQuestion(Word word, int wordLength, String sQuiz, String sHint1, String sHint2, AnswerData dataAnswer, List<Word> textOptions, List<String> charOptions, String sProgress) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(sQuiz, "sQuiz");
        Intrinsics.checkNotNullParameter(sHint1, "sHint1");
        Intrinsics.checkNotNullParameter(sHint2, "sHint2");
        Intrinsics.checkNotNullParameter(dataAnswer, "dataAnswer");
        Intrinsics.checkNotNullParameter(sProgress, "sProgress");
        this.word = word;
        this.quiz = sQuiz;
        this.hint1 = sHint1;
        this.hint2 = sHint2;
        this.dataAnswer = dataAnswer;
        this.options = textOptions;
        this.charOptions = charOptions;
        this.progress = sProgress;
    }

    // Finds the word whose English or Korean text matches and returns both, separated by a line break
    private String findOptionText(String sToFind) {
        Logger.log("getEngAndKorCombinedStringInOptions, sToFind: " + sToFind);

        // With no options the lookup returns an empty string at once, even if the question word
        // itself would match.
        if (this.options == null) {
            return "";
        }

        // Copies into a new list, so appending the question word does not change the stored
        // options.
        List<Word> allOptions = CollectionsKt.toMutableList(this.options);
        allOptions.add(this.word); // Include the question word

        // Options are checked in list order with the question word last, and the first word whose
        // English or Korean text equals sToFind wins. A word with eng "cat" and kor "K", matched
        // by "K", yields "cat", a line break, then "K"; no match gives an empty string.
        for (Word option : allOptions) {
            if (Intrinsics.areEqual(option.getEng(), sToFind) || Intrinsics.areEqual(option.getKor(), sToFind)) {
                return option.getEng() + '\n' + option.getKor();
            }
        }

        return "";
    }

    public AnswerData getDataAnswer() {
        return this.dataAnswer;
    }

    /**
     * Produces one text per char option, in the same order, with an empty string where no word
     * matches; a null char-option list gives an empty list.
     */
    public List<String> getCharOptionTexts() {
        List<String> combinedCharOptionTexts = new ArrayList<>();

        if (this.charOptions != null) {
            for (String charOption : this.charOptions) {
                combinedCharOptionTexts.add(findOptionText(charOption));
            }
        }

        return combinedCharOptionTexts;
    }


    /**
     * Counts the characters of the word's English text, so "apple" gives 5.
     */
    public int getWordLength() {
        return this.word.getEng().length();
    }

    public List<Word> getOptions() {
        return this.options;
    }

    public List<String> getCharOptions() {
        return this.charOptions;
    }

    public String getHint1() {
        return this.hint1;
    }

    public String getHint2() {
        return this.hint2;
    }

    public String getProgress() {
        return this.progress;
    }

    public String getQuiz() {
        return this.quiz;
    }

    public Word getWord() {
        return this.word;
    }

    public boolean isAnswerCaseInsensitiveMatch() {
        return this.dataAnswer.isCaseInsensitiveMatch();
    }

    public boolean isAnswerExactMatch() {
        return this.dataAnswer.isExactMatch();
    }

    /**
     * Only the first three options and the first four char options are logged. getOrNull yields
     * null for any missing index, so a two-item option list shows "options2: null". The line ends
     * with a single space.
     */
    @SuppressLint("BinaryOperationInTimber")
    public void logState() {
        String format = " ";

        StringBuilder stringBuilder = new StringBuilder();

        // SET: WORD-ITEMS
        String type = "type: " + word.getType();
        String id = ", id: " + word.getId();
        String saved = ", saved: " + word.getSaved();
        String eng = ", eng: " + word.getEng();
        String kor = ", kor: " + word.getKor();
        String ex1 = ", ex1: " + word.getEx1();
        String def1 = ", def1: " + word.getDef1();

        // SET: QUESTION-ITEMS
        String quiz = ", sQuiz: " + this.quiz;
        String hint1 = ", sHint1: " + this.hint1;
        String hint2 = ", sHint2: " + this.hint2;

        // SET: ANSWER
        String answer = ", sAnswer: " + dataAnswer;

        // SET: OPTIONS
        String options0 = ", options0: " + (this.options == null ? null : CollectionsKt.getOrNull(this.options, 0));
        String options1 = ", options1: " + (this.options == null ? null : CollectionsKt.getOrNull(this.options, 1));
        String options2 = ", options2: " + (this.options == null ? null : CollectionsKt.getOrNull(this.options, 2));

        // SET: CHAR-OPTIONS
        String charOptions0 = ", charOptions0: " + (this.charOptions == null ? null : CollectionsKt.getOrNull(this.charOptions, 0));
        String charOptions1 = ", charOptions1: " + (this.charOptions == null ? null : CollectionsKt.getOrNull(this.charOptions, 1));
        String charOptions2 = ", charOptions2: " + (this.charOptions == null ? null : CollectionsKt.getOrNull(this.charOptions, 2));
        String charOptions3 = ", charOptions3: " + (this.charOptions == null ? null : CollectionsKt.getOrNull(this.charOptions, 3));
        stringBuilder.append(type).append(id).append(saved).append(eng).append(kor).append(ex1).append(def1).append(quiz).append(hint1).append(hint2).append(answer).append(options0).append(options1).append(options2).append(charOptions0).append(charOptions1).append(charOptions2).append(charOptions3).append(format);

        Logger.log(stringBuilder.toString());
    }

    /**
     * The answer must not be null, which keeps isAnswerExactMatch and isAnswerCaseInsensitiveMatch
     * from failing on a missing answer.
     */
    public void setDataAnswer(AnswerData dataAnswer) {
        Intrinsics.checkNotNullParameter(dataAnswer, "<set-?>");
        this.dataAnswer = dataAnswer;
    }

    /**
     * Null is accepted here and makes getCharOptionTexts return an empty list.
     */
    public void setCharOptions(List<String> charOptions) {
        this.charOptions = charOptions;
    }

    public void setProgress(String progress) {
        Intrinsics.checkNotNullParameter(progress, "<set-?>");
        this.progress = progress;
    }

    public void setQuiz(String quiz) {
        Intrinsics.checkNotNullParameter(quiz, "<set-?>");
        this.quiz = quiz;
    }
}

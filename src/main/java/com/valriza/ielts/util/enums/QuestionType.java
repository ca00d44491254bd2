package com.valriza.ielts.util.enums;

import app.quiz.AnswerButton;
import app.quiz.InitQuizDisplay;
import app.quiz.QuizViewVisibility;
import quiz.answer.AnswerData;

/**
 * The quiz question types. Each one names the quiz views it shows (quizViewVisibility) and the state
 * the quiz screen is reset to before its first question (quizInitView). NONE shows no quiz and
 * has neither.
 */
public enum QuestionType {
    NONE,
    /** The word is shown; pick its meaning among four. */
    SELECT_DEFINITION,
    /** The meaning is shown; type the word. */
    INPUT_WORD,
    /** The definition is shown; put the word's tags in order. */
    COMPLETE_SENTENCE,
    /** The word with a blank letter is shown; pick the letter among four. */
    FILL_IN_BLANK_WORD,
    /** A word and a meaning are shown; pick true or false. */
    TRUE_OR_FALSE,
    /** A word is shown; pick its synonym or antonym among four. */
    SYN_ANT,
    /** A sentence with a blank is shown; pick the word among four. */
    SELECT_WORD_IN_SENTENCE;

    /**
     * Arguments in order: multiple options, option row count, text input, tag selector, tag
     * correct-or-not, submit button, hint 1, hint 2, hint (example) button, skip, save, read one,
     * read all.
     */
    public final QuizViewVisibility getQuizViewVisibility() {
        switch (this) {
            case SELECT_DEFINITION:
            case SYN_ANT:
            case SELECT_WORD_IN_SENTENCE:
                return new QuizViewVisibility(true, 4, false, false, false, false, false, false, true, true, true, true, true);
            case FILL_IN_BLANK_WORD:
                return new QuizViewVisibility(true, 4, false, false, false, false, true, false, true, true, true, true, true);
            case TRUE_OR_FALSE:
                return new QuizViewVisibility(true, 2, false, false, false, false, false, false, true, true, true, true, true);
            case INPUT_WORD:
                return new QuizViewVisibility(false, null, true, false, false, true, false, false, true, true, true, true, true);
            case COMPLETE_SENTENCE:
                return new QuizViewVisibility(false, null, false, true, true, true, false, false, true, true, true, true, true);
            default:
                return null;
        }
    }

    /**
     * Option types reset the option colours; input types clear the answer field and show the
     * submit button.
     */
    public final InitQuizDisplay getQuizInitView() {
        switch (this) {
            case SELECT_DEFINITION:
            case SYN_ANT:
            case SELECT_WORD_IN_SENTENCE:
            case FILL_IN_BLANK_WORD:
            case TRUE_OR_FALSE:
                return new InitQuizDisplay(new AnswerButton("setReset", new AnswerData()), null, false, false, null, null);
            case INPUT_WORD:
                return new InitQuizDisplay(null, null, false, true, "", null);
            case COMPLETE_SENTENCE:
                return new InitQuizDisplay(null, null, false, true, "", null);
            default:
                return null;
        }
    }
}

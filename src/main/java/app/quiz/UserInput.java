/*
 * Holds the user's typed answers for two question types and returns the one that matches a given
 * QuestionType. Both strings start empty and clear resets them to empty. They are never null,
 * because the primary constructor rejects null and only that constructor and clear assign them.
 */
package app.quiz;

import com.valriza.ielts.util.enums.QuestionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInput {
    private String completeSentence;
    private String inputWord;

    public UserInput(String sCompleteSentence, String sInputWord) {
        Intrinsics.checkNotNullParameter(sCompleteSentence, "sCompleteSentence");
        Intrinsics.checkNotNullParameter(sInputWord, "sInputWord");
        this.completeSentence = sCompleteSentence;
        this.inputWord = sInputWord;
    }

    /**
     * Mask 3 sets both bits, so the no-arg constructor passes empty strings, not its null
     * arguments, to the checked constructor.
     */
    public UserInput(String sCompleteSentence, String sInputWord, int i, DefaultConstructorMarker defaultArgs) {
        this((i & 1) != 0 ? "" : sCompleteSentence, (i & 2) != 0 ? "" : sInputWord);
    }

    public UserInput() {
        this(null, null, 3, null);
    }

    public final void clear() {
        this.completeSentence = "";
        this.inputWord = "";
    }

    public final String getAnswerText(QuestionType questionType) {
        Intrinsics.checkNotNullParameter(questionType, "questionType");
        switch (questionType) {
            case COMPLETE_SENTENCE:
                return this.completeSentence;
            case INPUT_WORD:
                return this.inputWord;
            // Any other question type gets an empty string rather than either stored answer.
            default:
                return "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInput)) return false;
        UserInput that = (UserInput) other;
        if (!Intrinsics.areEqual(this.completeSentence, that.completeSentence)) return false;
        return Intrinsics.areEqual(this.inputWord, that.inputWord);
    }

    @Override
    public int hashCode() {
        // No null checks are needed, since both fields are always non-null.
        return (this.completeSentence.hashCode() * 31) + this.inputWord.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names, not the field names.
        return "UserInput(sCompleteSentence=" + this.completeSentence + ", sInputWord=" + this.inputWord + ')';
    }
}

/*
 * Holds the settings for a quiz screen's first state: an answer button, text for the input layout,
 * two visibility flags and two hints. Every field is optional, and the no-argument constructor
 * builds the all-default instance with null references and false flags. Equality and hashing cover
 * all six fields, so two displays built from equal values can be compared to detect a change or
 * used as keys.
 */
package app.quiz;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InitQuizDisplay {
    private AnswerButton answerButton;
    private String textInputLayout;
    private boolean wordTagCorrectOrNotVisible;
    private boolean isSubmitBtnVisible;
    private String hint1;
    private String hint2;

    public InitQuizDisplay(AnswerButton answerButton, String textInputLayout, boolean wordTagCorrectOrNotVisible, boolean isSubmitBtnVisible, String hint1, String hint2) {
        this.answerButton = answerButton;
        this.textInputLayout = textInputLayout;
        this.wordTagCorrectOrNotVisible = wordTagCorrectOrNotVisible;
        this.isSubmitBtnVisible = isSubmitBtnVisible;
        this.hint1 = hint1;
        this.hint2 = hint2;
    }

    public AnswerButton getAnswerButton() {
        return this.answerButton;
    }

    public String getHint1() {
        return this.hint1;
    }

    public String getHint2() {
        return this.hint2;
    }

    public String getTextInputLayout() {
        return this.textInputLayout;
    }

    public boolean isWordTagCorrectOrNotVisible() {
        return this.wordTagCorrectOrNotVisible;
    }

    public boolean isSubmitBtnVisible() {
        return this.isSubmitBtnVisible;
    }

    /**
     * Each bit of mask replaces one argument with its default, in parameter order: bit 1 the
     * button, 2 the input text, 4 and 8 the two flags, 16 and 32 the hints. For example, mask 5
     * sets the button to null and the first flag to false, and keeps the text, the second flag and
     * the hints. The marker is never read.
     */
    public /* synthetic */ InitQuizDisplay(AnswerButton lastButton, String sTextInputLayout, boolean isVisible, boolean isEnabled, String hint1, String hint2, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : lastButton, (mask & 2) != 0 ? null : sTextInputLayout, (mask & 4) != 0 ? false : isVisible, (mask & 8) != 0 ? false : isEnabled, (mask & 16) != 0 ? null : hint1, (mask & 32) != 0 ? null : hint2);
    }

    public InitQuizDisplay() {
        // Mask 63 sets all six bits, so every argument passed here is ignored and the defaults
        // apply.
        this(null, null, false, false, null, null, 63, null);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitQuizDisplay)) return false;
        InitQuizDisplay initQuizDisplay = (InitQuizDisplay) other;
        if (!Intrinsics.areEqual(this.answerButton, initQuizDisplay.answerButton)) return false;
        if (!Intrinsics.areEqual(this.textInputLayout, initQuizDisplay.textInputLayout)) return false;
        if (this.wordTagCorrectOrNotVisible != initQuizDisplay.wordTagCorrectOrNotVisible) return false;
        if (this.isSubmitBtnVisible != initQuizDisplay.isSubmitBtnVisible) return false;
        if (!Intrinsics.areEqual(this.hint1, initQuizDisplay.hint1)) return false;
        if (!Intrinsics.areEqual(this.hint2, initQuizDisplay.hint2)) return false;
        return true;
    }


    /**
     * Null fields count as 0 and booleans as 1 or 0, folded with the multiply-by-31 scheme in the
     * same field order as equals, so equal instances hash alike.
     */
    public int hashCode() {
        var result = this.answerButton == null ? 0 : this.answerButton.hashCode();
        result = 31 * result + (this.textInputLayout == null ? 0 : this.textInputLayout.hashCode());
        result = 31 * result + (this.wordTagCorrectOrNotVisible ? 1 : 0);
        result = 31 * result + (this.isSubmitBtnVisible ? 1 : 0);
        result = 31 * result + (this.hint1 == null ? 0 : this.hint1.hashCode());
        result = 31 * result + (this.hint2 == null ? 0 : this.hint2.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InitQuizDisplay(");
        stringBuilder.append("answerButton=").append(this.answerButton).append(", ");
        // Several labels here differ from the field names, for example sTextInputLayout and
        // wordTagCorrectOrNotVisibility, so log searches must use these labels.
        stringBuilder.append("sTextInputLayout=").append(this.textInputLayout).append(", ");
        stringBuilder.append("wordTagCorrectOrNotVisibility=").append(this.wordTagCorrectOrNotVisible).append(", ");
        stringBuilder.append("isSubmitBtnVisible=").append(this.isSubmitBtnVisible).append(", ");
        stringBuilder.append("sHint1=").append(this.hint1).append(", ");
        stringBuilder.append("sHint2=").append(this.hint2).append(")");
        return stringBuilder.toString();
    }


}

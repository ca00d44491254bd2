/*
 * Describes how a screen should react after an answer is checked: detailed results for a
 * multiple-choice question, the answer button, submit-button visibility, whether to shake the
 * input layout or the word tag, and the tag text. Every field is optional, and the no-argument
 * constructor gives false flags and null references. The detailed result list is gated behind its
 * own flag on read, while equality, hashing and the text form see the stored list regardless.
 */
package app.quiz;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResultDisplay {
    /**
     * Gates getMultipleQuestionResult; while it is false, the stored list is never handed out.
     */
    private boolean showDetailedMultipleQuestionInfo;
    private List<String> multipleQuestionResult;
    private AnswerButton answerButton;
    private boolean isSubmitBtnVisible;
    private boolean shakeTextInputLayout;
    private boolean shakeWordTag;
    private String wordTag;

    public QuizResultDisplay(boolean showDetailedMultipleQuestionInfo, List<String> multipleQuestionResult, AnswerButton answerButton, boolean isSubmitBtnVisible, boolean shakeTextInputLayout, boolean shakeWordTag, String wordTag) {
        this.showDetailedMultipleQuestionInfo = showDetailedMultipleQuestionInfo;
        this.multipleQuestionResult = multipleQuestionResult;
        this.answerButton = answerButton;
        this.isSubmitBtnVisible = isSubmitBtnVisible;
        this.shakeTextInputLayout = shakeTextInputLayout;
        this.shakeWordTag = shakeWordTag;
        this.wordTag = wordTag;
    }

    public AnswerButton getAnswerButton() {
        return this.answerButton;
    }

    public String getWordTag() {
        return this.wordTag;
    }

    public boolean isShakeTextInputLayout() {
        return this.shakeTextInputLayout;
    }

    public boolean isShakeWordTag() {
        return this.shakeWordTag;
    }

    public boolean isSubmitBtnVisible() {
        return this.isSubmitBtnVisible;
    }

    /**
     * Returns null whenever the flag is false, even if a list was stored, so callers cannot tell a
     * hidden list from a missing one. With the flag true the stored list comes back, and it may
     * itself be null.
     */
    public List<String> getMultipleQuestionResult() {
        if (!this.showDetailedMultipleQuestionInfo) {
            return null;
        }
        return this.multipleQuestionResult;
    }

    /**
     * Bits of mask, in parameter order from 1 to 64, replace the arguments with false or null. The
     * shakeTag test is written the other way round but has the same effect: bit 32 set gives
     * false. For example, mask 96 resets shakeTag and the tag and keeps everything else.
     */
    public /* synthetic */ QuizResultDisplay(boolean showDetailedInfo, List resultList, AnswerButton answerButton, boolean submitVisible, boolean shakeInput, boolean shakeTag, String tag, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showDetailedInfo, (mask & 2) != 0 ? null : resultList, (mask & 4) != 0 ? null : answerButton, (mask & 8) != 0 ? false : submitVisible, (mask & 16) != 0 ? false : shakeInput, (mask & 32) == 0 ? shakeTag : false, (mask & 64) != 0 ? null : tag);
    }

    public QuizResultDisplay() {
        // Mask 127 sets all seven bits, so each argument is replaced by its default.
        this(false, null, null, false, false, false, null, 127, null);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizResultDisplay)) return false;
        QuizResultDisplay quizResultDisplay = (QuizResultDisplay) other;
        if (this.showDetailedMultipleQuestionInfo != quizResultDisplay.showDetailedMultipleQuestionInfo) return false;
        if (!Intrinsics.areEqual(this.multipleQuestionResult, quizResultDisplay.multipleQuestionResult)) return false;
        if (!Intrinsics.areEqual(this.answerButton, quizResultDisplay.answerButton)) return false;
        if (this.isSubmitBtnVisible != quizResultDisplay.isSubmitBtnVisible) return false;
        if (this.shakeTextInputLayout != quizResultDisplay.shakeTextInputLayout) return false;
        if (this.shakeWordTag != quizResultDisplay.shakeWordTag) return false;
        if (!Intrinsics.areEqual(this.wordTag, quizResultDisplay.wordTag)) return false;
        return true;
    }

    /**
     * Booleans count as 1 or 0 and nulls as 0, so the default instance hashes to 0, since every
     * step multiplies 0 by 31 and adds 0.
     */
    public int hashCode() {
        var result = this.showDetailedMultipleQuestionInfo ? 1 : 0;
        result = 31 * result + (this.multipleQuestionResult == null ? 0 : this.multipleQuestionResult.hashCode());
        result = 31 * result + (this.answerButton == null ? 0 : this.answerButton.hashCode());
        result = 31 * result + (this.isSubmitBtnVisible ? 1 : 0);
        result = 31 * result + (this.shakeTextInputLayout ? 1 : 0);
        result = 31 * result + (this.shakeWordTag ? 1 : 0);
        result = 31 * result + (this.wordTag == null ? 0 : this.wordTag.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("QuizResultDisplay(");
        stringBuilder.append("showDetailedMultipleQuestionInfo=").append(this.showDetailedMultipleQuestionInfo).append(", ");
        stringBuilder.append("lMultipleQuestionResult=").append(this.multipleQuestionResult).append(", ");
        stringBuilder.append("answerButton=").append(this.answerButton).append(", ");
        stringBuilder.append("isSubmitBtnVisible=").append(this.isSubmitBtnVisible).append(", ");
        stringBuilder.append("shakeTextInputLayout=").append(this.shakeTextInputLayout).append(", ");
        stringBuilder.append("shakeWordTag=").append(this.shakeWordTag).append(", ");
        stringBuilder.append("sWordTag=").append(this.wordTag).append(')');
        return stringBuilder.toString();
    }
}

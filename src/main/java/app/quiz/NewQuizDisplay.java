/*
 * Carries what a screen needs to show a new quiz question: the progress text, an int color tag,
 * the question and two hints, option lists, and settings for a text input's counter and maximum
 * length. Only the progress text is required; everything else may be null or zero. The Boolean and
 * Integer fields are boxed, so null is distinct from false or zero, and readers must check for it
 * before unboxing. Equality, hashing and the text form all take every field in the same order.
 */
package app.quiz;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewQuizDisplay {


    /**
     * Never null, because the main constructor enforces it; hashCode relies on that.
     */
    private String currentProgress;
    /**
     * Compared and hashed as a raw int; zero is the value used when the caller asks for the
     * default.
     */
    private int colorTag;
    private String quiz;
    private String hint1;
    private String hint2;
    private List<String> multipleOptions;
    /**
     * Null means no value was given, and unboxing it into a boolean throws.
     */
    private Boolean isMultipleOptionsClickable;
    private Boolean isTextInputLayoutCounterEnabled;
    /**
     * Null means no maximum was given, and unboxing it into an int throws.
     */
    private Integer textInputLayoutMaxLength;
    private List<String> tagOptions;

    public NewQuizDisplay(String currentProgress, int colorTag, String quiz, String hint1, String hint2, List<String> multipleOptions, Boolean isMultipleOptionsClickable, Boolean isTextInputLayoutCounterEnabled, Integer textInputLayoutMaxLength, List<String> tagOptions) {
        Intrinsics.checkNotNullParameter(currentProgress, "currentProgress");
        this.currentProgress = currentProgress;
        this.colorTag = colorTag;
        this.quiz = quiz;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.multipleOptions = multipleOptions;
        this.isMultipleOptionsClickable = isMultipleOptionsClickable;
        this.isTextInputLayoutCounterEnabled = isTextInputLayoutCounterEnabled;
        this.textInputLayoutMaxLength = textInputLayoutMaxLength;
        this.tagOptions = tagOptions;
    }

    public int getColorTag() {
        return this.colorTag;
    }

    public String getCurrentProgress() {
        return this.currentProgress;
    }

    public List<String> getMultipleOptions() {
        return this.multipleOptions;
    }

    public String getHint1() {
        return this.hint1;
    }

    public String getHint2() {
        return this.hint2;
    }

    public String getQuiz() {
        return this.quiz;
    }

    public List<String> getTagOptions() {
        return this.tagOptions;
    }

    public Integer getTextInputLayoutMaxLength() {
        return this.textInputLayoutMaxLength;
    }

    /**
     * Returns the boxed value as stored, so the result may be null.
     */
    public Boolean isMultipleOptionsClickable() {
        return this.isMultipleOptionsClickable;
    }

    public Boolean isTextInputLayoutCounterEnabled() {
        return this.isTextInputLayoutCounterEnabled;
    }

    /**
     * Bits of mask choose which arguments fall back to defaults. The progress text has no bit
     * because it has no default, so bit 1 is unused and bits 2 through 512 map to colorTag through
     * tagOptions in order. For example, mask 6 gives colorTag 0 and a null quiz while keeping the
     * rest; mask 1022 keeps only the progress text.
     */
    public /* synthetic */ NewQuizDisplay(String currentProgress, int colorTag, String quiz, String hint1, String hint2, List multipleOptions, Boolean isMultipleOptionsClickable, Boolean isTextInputLayoutCounterEnabled, Integer textInputLayoutMaxLength, List tagOptions, int mask, DefaultConstructorMarker marker) {
        this(currentProgress, (mask & 2) != 0 ? 0 : colorTag, (mask & 4) != 0 ? null : quiz, (mask & 8) != 0 ? null : hint1, (mask & 16) != 0 ? null : hint2, (mask & 32) != 0 ? null : multipleOptions, (mask & 64) != 0 ? null : isMultipleOptionsClickable, (mask & 128) != 0 ? null : isTextInputLayoutCounterEnabled, (mask & 256) != 0 ? null : textInputLayoutMaxLength, (mask & 512) != 0 ? null : tagOptions);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewQuizDisplay)) return false;
        NewQuizDisplay newQuizDisplay = (NewQuizDisplay) other;
        if (!Intrinsics.areEqual(this.currentProgress, newQuizDisplay.currentProgress)) return false;
        if (this.colorTag != newQuizDisplay.colorTag) return false;
        if (!Intrinsics.areEqual(this.quiz, newQuizDisplay.quiz)) return false;
        if (!Intrinsics.areEqual(this.hint1, newQuizDisplay.hint1)) return false;
        if (!Intrinsics.areEqual(this.hint2, newQuizDisplay.hint2)) return false;
        if (!Intrinsics.areEqual(this.multipleOptions, newQuizDisplay.multipleOptions)) return false;
        if (!Intrinsics.areEqual(this.isMultipleOptionsClickable, newQuizDisplay.isMultipleOptionsClickable))
            return false;
        if (!Intrinsics.areEqual(this.isTextInputLayoutCounterEnabled, newQuizDisplay.isTextInputLayoutCounterEnabled))
            return false;
        if (!Intrinsics.areEqual(this.textInputLayoutMaxLength, newQuizDisplay.textInputLayoutMaxLength)) return false;
        if (!Intrinsics.areEqual(this.tagOptions, newQuizDisplay.tagOptions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the progress text without a null check, which the constructor's check makes
        // sound. colorTag is added as its own value, and each nullable field adds 0 when null.
        // With progress "p" and colorTag 3, the first two steps give 31 * "p".hashCode() + 3
        // before the remaining fields fold in.
        var result = this.currentProgress.hashCode();
        result = 31 * result + this.colorTag;
        result = 31 * result + (this.quiz == null ? 0 : this.quiz.hashCode());
        result = 31 * result + (this.hint1 == null ? 0 : this.hint1.hashCode());
        result = 31 * result + (this.hint2 == null ? 0 : this.hint2.hashCode());
        result = 31 * result + (this.multipleOptions == null ? 0 : this.multipleOptions.hashCode());
        result = 31 * result + (this.isMultipleOptionsClickable == null ? 0 : this.isMultipleOptionsClickable.hashCode());
        result = 31 * result + (this.isTextInputLayoutCounterEnabled == null ? 0 : this.isTextInputLayoutCounterEnabled.hashCode());
        result = 31 * result + (this.textInputLayoutMaxLength == null ? 0 : this.textInputLayoutMaxLength.hashCode());
        result = 31 * result + (this.tagOptions == null ? 0 : this.tagOptions.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NewQuizDisplay(");
        // Some labels in the text form do not match the field names, for example sQuiz and
        // lMultipleOptions.
        stringBuilder.append("currentProgress=").append(this.currentProgress).append(", ");
        stringBuilder.append("colorTag=").append(this.colorTag).append(", ");
        stringBuilder.append("sQuiz=").append(this.quiz).append(", ");
        stringBuilder.append("sHint1=").append(this.hint1).append(", ");
        stringBuilder.append("sHint2=").append(this.hint2).append(", ");
        stringBuilder.append("lMultipleOptions=").append(this.multipleOptions).append(", ");
        stringBuilder.append("isMultipleOptionsClickable=").append(this.isMultipleOptionsClickable).append(", ");
        stringBuilder.append("isTextInputLayoutCounterEnabled=").append(this.isTextInputLayoutCounterEnabled).append(", ");
        stringBuilder.append("textInputLayoutMaxLength=").append(this.textInputLayoutMaxLength).append(", ");
        stringBuilder.append("tagOptions=").append(this.tagOptions).append(')');
        return stringBuilder.toString();
    }
}

/*
 * Immutable value object recording which quiz screen controls are shown, plus how many rows the
 * multiple-option area uses. Each value is fixed at construction and read through a getter.
 * equals, hashCode and toString cover all thirteen fields in declaration order, so two instances
 * with the same values compare equal and hash alike. The mask constructor lets callers omit any
 * argument; an omitted flag becomes false and an omitted row count becomes null.
 */
package app.quiz;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizViewVisibility {
    private final boolean isMultipleOptionVisible;
    /**
     * Nullable: null is the default when no row count is given, and equals and hashCode both
     * handle it.
     */
    private final Integer multipleOptionRowCount;
    private final boolean isEditTextInputEditorVisible;
    private final boolean isTagSelectorVisible;
    private final boolean isTagCorrectOrNotVisible;
    private final boolean isSubmitBtnVisible;
    /**
     * The two hint flags are independent; nothing here ties them to isBtnHintVisible.
     */
    private final boolean isHint1Visible;
    private final boolean isHint2Visible;
    private final boolean isBtnHintVisible;
    private final boolean isBtnSkipVisible;
    private final boolean isBtnSaveVisible;
    private final boolean isBtnReadSingleVisible;
    private final boolean isBtnReadAllVisible;

    public QuizViewVisibility(boolean isMultipleOptionVisible, Integer multipleOptionRowCount, boolean isEditTextInputEditorVisible, boolean isTagSelectorVisible, boolean isTagCorrectOrNotVisible, boolean isSubmitBtnVisible, boolean isHint1Visible, boolean isHint2Visible, boolean isBtnHintVisible, boolean isBtnSkipVisible, boolean isBtnSaveVisible, boolean isBtnReadSingleVisible, boolean isBtnReadAllVisible) {
        this.isMultipleOptionVisible = isMultipleOptionVisible;
        this.multipleOptionRowCount = multipleOptionRowCount;
        this.isEditTextInputEditorVisible = isEditTextInputEditorVisible;
        this.isTagSelectorVisible = isTagSelectorVisible;
        this.isTagCorrectOrNotVisible = isTagCorrectOrNotVisible;
        this.isSubmitBtnVisible = isSubmitBtnVisible;
        this.isHint1Visible = isHint1Visible;
        this.isHint2Visible = isHint2Visible;
        this.isBtnHintVisible = isBtnHintVisible;
        this.isBtnSkipVisible = isBtnSkipVisible;
        this.isBtnSaveVisible = isBtnSaveVisible;
        this.isBtnReadSingleVisible = isBtnReadSingleVisible;
        this.isBtnReadAllVisible = isBtnReadAllVisible;
    }

    /**
     * Each bit of i marks one argument as omitted, from bit 0 for the first up to bit 12 (4096)
     * for the last. An omitted flag becomes false and an omitted row count null, whatever value
     * was passed. For example, i = 2 keeps every flag as given but forces multipleOptionRowCount
     * to null, and i = 0 keeps every argument. defaultArgs is not read.
     */
    public QuizViewVisibility(boolean z, Integer num, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, int i, DefaultConstructorMarker defaultArgs) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : num, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3, (i & 16) != 0 ? false : z4, (i & 32) != 0 ? false : z5, (i & 64) != 0 ? false : z6, (i & 128) != 0 ? false : z7, (i & 256) != 0 ? false : z8, (i & 512) != 0 ? false : z9, (i & 1024) != 0 ? false : z10, (i & 2048) != 0 ? false : z11, (i & 4096) != 0 ? false : z12);
    }

    public QuizViewVisibility() {
        // 8191 is 2^13 - 1, so all thirteen bits are set and every argument is replaced: all flags
        // are false and there is no row count.
        this(false, null, false, false, false, false, false, false, false, false, false, false, false, 8191, null);
    }

    public final Integer getMultipleOptionRowCount() {
        return this.multipleOptionRowCount;
    }

    public final boolean isBtnHintVisible() {
        return this.isBtnHintVisible;
    }

    public final boolean isBtnReadAllVisible() {
        return this.isBtnReadAllVisible;
    }

    public final boolean isBtnReadSingleVisible() {
        return this.isBtnReadSingleVisible;
    }

    public final boolean isBtnSaveVisible() {
        return this.isBtnSaveVisible;
    }

    public final boolean isBtnSkipVisible() {
        return this.isBtnSkipVisible;
    }

    public final boolean isEditTextInputEditorVisible() {
        return this.isEditTextInputEditorVisible;
    }

    public final boolean isHint1Visible() {
        return this.isHint1Visible;
    }

    public final boolean isHint2Visible() {
        return this.isHint2Visible;
    }

    public final boolean isMultipleOptionVisible() {
        return this.isMultipleOptionVisible;
    }

    public final boolean isSubmitBtnVisible() {
        return this.isSubmitBtnVisible;
    }

    public final boolean isTagCorrectOrNotVisible() {
        return this.isTagCorrectOrNotVisible;
    }

    public final boolean isTagSelectorVisible() {
        return this.isTagSelectorVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and other types before the cast.
        if (!(other instanceof QuizViewVisibility)) return false;
        QuizViewVisibility that = (QuizViewVisibility) other;
        if (this.isMultipleOptionVisible != that.isMultipleOptionVisible) return false;
        // Integer row counts are compared by value, not by reference, and two nulls count as
        // equal.
        if (!Intrinsics.areEqual((Object) this.multipleOptionRowCount, (Object) that.multipleOptionRowCount)) return false;
        if (this.isEditTextInputEditorVisible != that.isEditTextInputEditorVisible) return false;
        if (this.isTagSelectorVisible != that.isTagSelectorVisible) return false;
        if (this.isTagCorrectOrNotVisible != that.isTagCorrectOrNotVisible) return false;
        if (this.isSubmitBtnVisible != that.isSubmitBtnVisible) return false;
        if (this.isHint1Visible != that.isHint1Visible) return false;
        if (this.isHint2Visible != that.isHint2Visible) return false;
        if (this.isBtnHintVisible != that.isBtnHintVisible) return false;
        if (this.isBtnSkipVisible != that.isBtnSkipVisible) return false;
        if (this.isBtnSaveVisible != that.isBtnSaveVisible) return false;
        if (this.isBtnReadSingleVisible != that.isBtnReadSingleVisible) return false;
        // Every field must match. A new field has to be added here, in hashCode and in toString to
        // keep the three consistent.
        return this.isBtnReadAllVisible == that.isBtnReadAllVisible;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + x, with each flag as 1 or 0 and a
        // null row count as 0. Example: all defaults gives 0, only isBtnReadAllVisible true gives
        // 1, and only isBtnReadSingleVisible true gives 31.
        return (((((((((((((((((((((((((this.isMultipleOptionVisible ? 1 : 0) * 31) + (this.multipleOptionRowCount == null ? 0 : this.multipleOptionRowCount.hashCode())) * 31) + (this.isEditTextInputEditorVisible ? 1 : 0)) * 31) + (this.isTagSelectorVisible ? 1 : 0)) * 31) + (this.isTagCorrectOrNotVisible ? 1 : 0)) * 31) + (this.isSubmitBtnVisible ? 1 : 0)) * 31) + (this.isHint1Visible ? 1 : 0)) * 31) + (this.isHint2Visible ? 1 : 0)) * 31) + (this.isBtnHintVisible ? 1 : 0)) * 31) + (this.isBtnSkipVisible ? 1 : 0)) * 31) + (this.isBtnSaveVisible ? 1 : 0)) * 31) + (this.isBtnReadSingleVisible ? 1 : 0)) * 31) + (this.isBtnReadAllVisible ? 1 : 0));
    }

    @Override
    public String toString() {
        // Prints all thirteen fields by name, with a missing row count shown as null.
        return "QuizViewVisibility(isMultipleOptionVisible=" + this.isMultipleOptionVisible + ", multipleOptionRowCount=" + this.multipleOptionRowCount + ", isEditTextInputEditorVisible=" + this.isEditTextInputEditorVisible + ", isTagSelectorVisible=" + this.isTagSelectorVisible + ", isTagCorrectOrNotVisible=" + this.isTagCorrectOrNotVisible + ", isSubmitBtnVisible=" + this.isSubmitBtnVisible + ", isHint1Visible=" + this.isHint1Visible + ", isHint2Visible=" + this.isHint2Visible + ", isBtnHintVisible=" + this.isBtnHintVisible + ", isBtnSkipVisible=" + this.isBtnSkipVisible + ", isBtnSaveVisible=" + this.isBtnSaveVisible + ", isBtnReadSingleVisible=" + this.isBtnReadSingleVisible + ", isBtnReadAllVisible=" + this.isBtnReadAllVisible + ')';
    }
}

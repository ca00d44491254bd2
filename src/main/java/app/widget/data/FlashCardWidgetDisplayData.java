/*
 * Holds what the widget draws for one card: the word, a six-slot list of which content areas go
 * where, and the progress text shown with it. The extra constructor fills in defaults chosen by
 * bit flags, and the no-argument constructor uses it to get a blank word, the default area layout
 * and an empty progress string. Equality, hashing and printing cover all three fields.
 */
package app.widget.data;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.CardSide;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The word is fixed at construction, while the area list and progress text can be replaced through
 * setters.
 */
public final class FlashCardWidgetDisplayData {
    private String progressString;
    private List<Integer> wordContentDisplayAreaArray;
    private Word word;

    /**
     * Stores the given list itself, so a list shared with the widget state stays shared.
     */
    public FlashCardWidgetDisplayData(Word word, List<Integer> wordContentDisplayAreaArray, String progressString) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(wordContentDisplayAreaArray, "wordContentDisplayAreaArray");
        Intrinsics.checkNotNullParameter(progressString, "progressString");
        this.word = word;
        this.wordContentDisplayAreaArray = wordContentDisplayAreaArray;
        this.progressString = progressString;
    }

    // Front and back shown, the other four areas hidden
    private static final List<Integer> defaultWordContentDisplayArea() {
        Integer[] integers = new Integer[6];
        integers[0] = CardSide.FRONT.getPos();
        integers[1] = CardSide.BACK.getPos();
        CardSide dontShow = CardSide.DONT_SHOW;
        integers[2] = dontShow.getPos();
        integers[3] = dontShow.getPos();
        integers[4] = dontShow.getPos();
        integers[5] = dontShow.getPos();
        return CollectionsKt.listOf(integers);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlashCardWidgetDisplayData)) {
            return false;
        }
        FlashCardWidgetDisplayData flashCardWidgetDisplayData = (FlashCardWidgetDisplayData) obj;
        // Intrinsics.areEqual compares with equals after a null check, so two instances match when
        // word, area list and progress text are all equal.
        return Intrinsics.areEqual((Object) this.word, (Object) flashCardWidgetDisplayData.word) && Intrinsics.areEqual((Object) this.wordContentDisplayAreaArray, (Object) flashCardWidgetDisplayData.wordContentDisplayAreaArray) && Intrinsics.areEqual((Object) this.progressString, (Object) flashCardWidgetDisplayData.progressString);
    }

    public final String getProgressString() {
        return this.progressString;
    }

    public final Word getWord() {
        return this.word;
    }

    public final List<Integer> getWordContentDisplayArea() {
        return this.wordContentDisplayAreaArray;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual 31 multiplier in the same field order as
        // equals, so equal instances hash alike.
        return (((this.word.hashCode() * 31) + this.wordContentDisplayAreaArray.hashCode()) * 31) + this.progressString.hashCode();
    }

    public final void setProgressString(String progressString) {
        Intrinsics.checkNotNullParameter(progressString, "<set-?>");
        this.progressString = progressString;
    }

    public final void setWordContentDisplayArea(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.wordContentDisplayAreaArray = list;
    }

    @Override
    public String toString() {
        return "FlashCardAppWidgetDisplayData(word=" + this.word + ", wordContentDisplayAreaArray=" + this.wordContentDisplayAreaArray + ", progressString=" + this.progressString + ')';
    }

    /**
     * Each set bit in mask swaps its argument for a default: 1 gives a new Word, 2 the default
     * area list, 4 an empty progress string. With mask 5 only the list passed in is kept.
     */
    public FlashCardWidgetDisplayData(Word word, List list, String progressString, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new Word() : word,
                (mask & 2) != 0 ? defaultWordContentDisplayArea() : list,
                (mask & 4) != 0 ? "" : progressString);
    }

    public FlashCardWidgetDisplayData() {
        // Mask 7 is 1 | 2 | 4, so all three fields take their defaults and the null arguments are
        // never used.
        this((Word) null, (List) null, (String) null, 7, (DefaultConstructorMarker) null);
    }
}

/*
 * Holds one boolean per content area telling which parts of a card are read aloud, in the same
 * six-slot order used elsewhere for display areas. buildWordCards hands these flags to the
 * word-list string extractor, and getSummaryString turns them into a labelled text listing the
 * chosen areas. The no-argument constructor turns every area on through the bit-flag default
 * constructor.
 */
package app.widget.data;

import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.StringExtensionKt;

import logging.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlashCardWidgetReadData {
    private List<Boolean> wordContentReadAreaArray;

    public FlashCardWidgetReadData() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public FlashCardWidgetReadData(List<Boolean> list) {
        Intrinsics.checkNotNullParameter(list, "wordContentReadAreaArray");
        this.wordContentReadAreaArray = list;
    }

    // Every area is read by default
    private static final List<Boolean> defaultWordContentReadArea() {
        return CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlashCardWidgetReadData)) {
            return false;
        }
        // Intrinsics.areEqual gives null-safe equals on the flag lists, so two instances match
        // when their flags match slot by slot.
        return Intrinsics.areEqual((Object) this.wordContentReadAreaArray, (Object) ((FlashCardWidgetReadData) obj).wordContentReadAreaArray);
    }

    public final String getSummaryString() {
        // The flags are turned into a boolean array for joinSelectedItems and put after the
        // summary label and ": ".
        String str = AppStrings.getSummaryLabel() + ": " + StringExtensionKt.joinSelectedItems(CollectionsKt.toBooleanArray(this.wordContentReadAreaArray));
        Logger.log("getSummaryString, summaryString: " + str);
        return str;
    }

    public final List<Boolean> getWordContentReadArea() {
        return this.wordContentReadAreaArray;
    }

    @Override
    public int hashCode() {
        return this.wordContentReadAreaArray.hashCode();
    }

    @Override
    public String toString() {
        return "FlashCardAppWidgetReadData(wordContentReadAreaArray=" + this.wordContentReadAreaArray + ')';
    }

    /**
     * Bit 1 of mask replaces the list argument with all six areas switched on; with mask 0 the
     * given list is kept.
     */
    public FlashCardWidgetReadData(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? defaultWordContentReadArea() : list);
    }
}

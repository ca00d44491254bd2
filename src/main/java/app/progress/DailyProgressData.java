/*
 * Holds bar-chart entries, their x-axis labels and an int last entry as one value. equals,
 * hashCode and toString cover all three fields. The getters return the stored lists themselves, so
 * a caller that changes them also changes this object's equality and hash.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * DailyProgressData contains chart entries, labels on the x axis and the last entry.
 */
public final class DailyProgressData {

    /**
     * Chart entries.
     */
    private ArrayList<BarEntry> entries;

    /**
     * Labels for the x axis.
     */
    private ArrayList<String> xAxisValues;

    /**
     * A plain int with no range check, compared directly in equals and added last in hashCode.
     */
    private int lastEntry;

    public DailyProgressData(ArrayList<BarEntry> entries, ArrayList<String> xAxisValues, int lastEntry) {
        this.entries = entries;
        this.xAxisValues = xAxisValues;
        this.lastEntry = lastEntry;
    }

    public ArrayList<BarEntry> getEntries() {
        return entries;
    }

    public int getLastEntry() {
        return lastEntry;
    }

    public ArrayList<String> getXAxisValues() {
        return xAxisValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DailyProgressData)) {
            return false;
        }

        final DailyProgressData otherObj = (DailyProgressData) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the list's equals. For
        // ArrayList that compares elements in order.
        if (!Intrinsics.areEqual(this.entries, otherObj.entries)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.xAxisValues, otherObj.xAxisValues)) {
            return false;
        }

        if (!(this.lastEntry == otherObj.lastEntry)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. Example: list hashes 1 and 2 with lastEntry 3 give
        // (1*31+2)*31+3 = 1026.
        return (entries.hashCode() * 31 + xAxisValues.hashCode()) * 31 + lastEntry;
    }

    @Override
    public String toString() {
        return "DailyProgressData(entries=" + entries + ", xAxisValues=" + xAxisValues + ", lastEntry=" + lastEntry
                + ")";
    }
}

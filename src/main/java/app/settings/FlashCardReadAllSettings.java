package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * equals and hashCode compare all three fields, so equal numbers make equal settings.
 */
public final class FlashCardReadAllSettings {
    private int repeatPerWordCount;
    private long intervalBetweenWord;
    private int repeatEntireWordListCount;

    // A constructor to initialize the class with parameters.
    public FlashCardReadAllSettings(int repeatPerWordCount, long intervalBetweenWord, int repeatEntireWordListCount) {
        this.repeatPerWordCount = repeatPerWordCount;
        this.intervalBetweenWord = intervalBetweenWord;
        this.repeatEntireWordListCount = repeatEntireWordListCount;
    }

    // A method to get the value of intervalBetweenWord.
    public final long getIntervalBetweenWord() {
        return intervalBetweenWord;
    }

    // A method to get the value of repeatEntireWordListCount.
    public final int getRepeatEntireWordListCount() {
        return repeatEntireWordListCount;
    }

    // A method to get the value of repeatPerWordCount.
    public final int getRepeatPerWordCount() {
        return repeatPerWordCount;
    }

    // Constructor with default arguments; each set bit of the mask selects the default for that parameter.
    public FlashCardReadAllSettings(int repeatPerWordCount, long intervalBetweenWord, int repeatEntireWordListCount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives 1 repeat per word, bit 2 gives a 500 interval, bit 4 gives 0 list repeats.
        // Example: mask 2 with (3, 9, 2) yields (3, 500, 2).
        this(
            (mask & 1) != 0 ? 1 : repeatPerWordCount,
            (mask & 2) != 0 ? 500L : intervalBetweenWord,
            (mask & 4) != 0 ? 0 : repeatEntireWordListCount
        );
    }

    // Default constructor with no arguments, setting default values.
    public FlashCardReadAllSettings() {
        // Mask 7 sets all three bits, so the zeros passed are ignored and the result is (1, 500,
        // 0).
        this(0, 0L, 0, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlashCardReadAllSettings)) {
            return false;
        }
        FlashCardReadAllSettings other = (FlashCardReadAllSettings) obj;
        if (this.repeatPerWordCount != other.repeatPerWordCount) {
            return false;
        }
        if (this.intervalBetweenWord != other.intervalBetweenWord) {
            return false;
        }
        return this.repeatEntireWordListCount == other.repeatEntireWordListCount;
    }

    @Override
    public int hashCode() {
        int result = this.repeatPerWordCount;
        // Example for (1, 500, 0): ((1*31)+500)*31+0 = 531*31 = 16461.
        return (((result * 31) + Long.hashCode(this.intervalBetweenWord)) * 31) + this.repeatEntireWordListCount;
    }

    @Override
    public String toString() {
        return "FlashCardReadAllSettings(repeatPerWordCount=" + this.repeatPerWordCount + ", intervalBetweenWord=" + this.intervalBetweenWord + ", repeatEntireWordListCount=" + this.repeatEntireWordListCount + ")";
    }
}

/*
 * A value type for how many times a word is read and the interval between words, with equals,
 * hashCode and toString over both fields.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuestionReadAllSettings {
    private int noOfTimesToReadWord;
    private long intervalBetweenWord;

    public QuestionReadAllSettings(int noOfTimesToReadWord, long intervalBetweenWord) {
        this.noOfTimesToReadWord = noOfTimesToReadWord;
        this.intervalBetweenWord = intervalBetweenWord;
    }

    public final long getIntervalBetweenWord() {
        return intervalBetweenWord;
    }

    public final int getNoOfTimesToReadWord() {
        return noOfTimesToReadWord;
    }

    // Constructor with default arguments; each set bit of the mask selects the default for that parameter.
    public QuestionReadAllSettings(
            int noOfTimesToReadWord,
            long intervalBetweenWord,
            int defaultArgMask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Mask 3 sets bits 1 and 2, so both arguments are ignored and the object gets 1 read and
        // 500L. Mask 1 replaces only the count and keeps the given interval.
        this(
                (defaultArgMask & 1) != 0 ? 1 : noOfTimesToReadWord,
                (defaultArgMask & 2) != 0 ? 500L : intervalBetweenWord
        );
    }

    /**
     * The no-argument form passes mask 3, so it equals new QuestionReadAllSettings(1, 500L).
     */
    public QuestionReadAllSettings() {
        this(0, 0L, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionReadAllSettings) {
                QuestionReadAllSettings other = (QuestionReadAllSettings) obj;
                if (this.noOfTimesToReadWord == other.noOfTimesToReadWord) {
                    if (this.intervalBetweenWord == other.intervalBetweenWord) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.noOfTimesToReadWord;
        // Combines the fields as 31 * count + Long.hashCode(interval), which keeps hashes equal
        // whenever equals holds. For 1 and 500L this gives 31 + 500 = 531.
        return result * 31 + Long.hashCode(this.intervalBetweenWord);
    }

    @Override
    public String toString() {
        return "QuestionReadAllSettings(noOfTimesToReadWord=" + this.noOfTimesToReadWord + ", intervalBetweenWord=" + this.intervalBetweenWord + ")";
    }
}

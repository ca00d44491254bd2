/*
 * Mutable settings holding a repeat count for the entire word list and a flag to not show a
 * dialog, with value equality over both fields. The setters change fields that equals and hashCode
 * read, so an instance's hash changes after a set. An instance kept in a hash-based set or map is
 * then no longer found under its new hash.
 */
package app.wordlist;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WordListReadAllSettings {
    private int repeatEntireWordListCount;
    private boolean dontShowDialog;

    public WordListReadAllSettings() {
        // Mask 3 sets bits 1 and 2 together, so the 0 and false passed here are replaced by the
        // same defaults, giving count 0 and flag false; null fills the unused marker.
        this(0, false, 3, null);
    }

    public WordListReadAllSettings(
            int repeatEntireWordListCount,
            boolean dontShowDialog
    ) {
        this.repeatEntireWordListCount = repeatEntireWordListCount;
        this.dontShowDialog = dontShowDialog;
    }

    // Default-argument constructor: bit 1 defaults the count to 0, bit 2 defaults dontShowDialog to false
    public WordListReadAllSettings(int repeatEntireWordListCount, boolean dontShowDialog, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : repeatEntireWordListCount, (mask & 2) != 0 ? false : dontShowDialog);
    }

    public boolean isDontShowDialog() {
        return dontShowDialog;
    }

    public int getRepeatEntireWordListCount() {
        return repeatEntireWordListCount;
    }

    public void setDontShowDialog(boolean z) {
        dontShowDialog = z;
    }

    public void setRepeatEntireWordListCount(int i) {
        repeatEntireWordListCount = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordListReadAllSettings)) {
            return false;
        }

        WordListReadAllSettings wordListReadAllSettings = (WordListReadAllSettings) other;
        if (repeatEntireWordListCount != wordListReadAllSettings.repeatEntireWordListCount) return false;
        return dontShowDialog == wordListReadAllSettings.dontShowDialog;
    }

    @Override
    public int hashCode() {
        // For example, count 3 with dontShowDialog true hashes to 3*31+1=94, and count 3 with
        // false hashes to 93.
        int i = repeatEntireWordListCount * 31;
        boolean z = dontShowDialog;
        return i + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WordListReadAllSettings(repeatEntireWordListCount=" + repeatEntireWordListCount + ", dontShowDialog=" + dontShowDialog + ")";
    }
}

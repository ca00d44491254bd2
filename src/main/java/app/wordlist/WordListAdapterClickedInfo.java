/*
 * Immutable record of one click in a word list, holding a tag, the Word, its position and a
 * selected flag, with value equality over all four. tag and word are null-checked at construction,
 * so equals, hashCode and logClick use them without further guards. The second constructor lets
 * callers omit the selected flag.
 */
package app.wordlist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

public final class WordListAdapterClickedInfo {
    private final int position;
    private final String tag;
    private final boolean selected;
    private final Word word;

    public WordListAdapterClickedInfo(String sTag, Word word, int pos, boolean isViewSelected) {
        Intrinsics.checkNotNullParameter(sTag, "sTag");
        Intrinsics.checkNotNullParameter(word, "word");
        this.tag = sTag;
        this.word = word;
        this.position = pos;
        this.selected = isViewSelected;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public Word getWord() {
        return word;
    }

    public boolean isViewSelected() {
        return selected;
    }

    public final void logClick(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Logs at info level through Timber, using only the word's getEng() text rather than the
        // whole Word, and leaving out the selected flag.
        timber.log.Timber.i(s + ", WordListAdapterClickedInfo[sTag: " + tag + ", eng: " + word.getEng() + ", pos: " + position + "]");
    }

    // Default-argument constructor: bit 8 of the mask makes isViewSelected default to false
    public WordListAdapterClickedInfo(String sTag, Word word, int pos, boolean isViewSelected, int mask, DefaultConstructorMarker marker) {
        this(sTag, word, pos, (mask & 8) != 0 ? false : isViewSelected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WordListAdapterClickedInfo)) {
            return false;
        }

        WordListAdapterClickedInfo wordListAdapterClickedInfo = (WordListAdapterClickedInfo) other;
        if (!Intrinsics.areEqual(tag, wordListAdapterClickedInfo.tag)) return false;
        if (!Intrinsics.areEqual(word, wordListAdapterClickedInfo.word)) return false;
        if (position != wordListAdapterClickedInfo.position) return false;
        return selected == wordListAdapterClickedInfo.selected;
    }

    @Override
    public int hashCode() {
        // Start from tag
        int hashCode = tag.hashCode();

        // The multiply-by-31 chain covers the same four fields equals compares, so equal objects
        // hash equally. With a tag hash of 1, a word hash of 0, position 2 and selected true: 31,
        // then 31*31+2=963, then 963*31+1=29854.
        hashCode = (31 * hashCode) + word.hashCode();
        hashCode = (31 * hashCode) + position;
        return (31 * hashCode) + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names sTag, pos and isViewSelected rather than the
        // field names, and the whole Word is printed through its own toString.
        return "WordListAdapterClickedInfo("
                + "sTag=" + tag + ", "
                + "word=" + word + ", "
                + "pos=" + position + ", "
                + "isViewSelected=" + selected + ")";
    }

}

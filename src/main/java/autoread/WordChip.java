/*
 * Represents a word chip with a fixed position and text and a selected flag that can be toggled in
 * place, with logging before and after each toggle. equals and hashCode include the selected flag,
 * so toggling changes both. A chip must not be toggled while it sits in a hash-based collection,
 * or it can no longer be found there.
 */
package autoread;

import java.util.Objects;

import logging.Logger;

public final class WordChip {
    private final int posInView;
    private final String text;
    private boolean selected;

    public WordChip(int posInView, String text, boolean selected) {
        this.posInView = posInView;
        this.text = text;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getPosInView() {
        return this.posInView;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean toggleSelected() {
        Logger.info("before isSelected: " + this.selected + " in text: " + this.text);
        // Flips the flag and returns its new value, so the caller learns the resulting state
        // without a second call.
        this.selected = !this.selected;
        Logger.info("after isSelected: " + this.selected + " in text: " + this.text);
        return this.selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WordChip)) {
            return false;
        } else {
            WordChip other = (WordChip)o;
            if (this.posInView != other.posInView) {
                return false;
            } else if (!Objects.equals(this.text, other.text)) {
                return false;
            } else {
                return this.selected == other.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // text.hashCode() is called directly, so the text must be non-null. For example, position
        // 2, text "a" (hash 97) and selected true give (2*31+97)*31+1 = 4930.
        int result = (this.posInView * 31 + this.text.hashCode()) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WordChip(posInView=" + this.posInView + ", text=" + this.text + ", isSelected=" + this.selected + ")";
    }

}

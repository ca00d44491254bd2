/*
 * Mutable pair of start and end positions with value equality; ContinuousSelector uses -1 for both
 * to mean an empty range.
 */
package app.quickaction;

public final class SelectionRange {
    private int startPos;
    private int endPos;

    public SelectionRange(int startPos, int endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public final int getEndPos() {
        return this.endPos;
    }

    public final int getStartPos() {
        return this.startPos;
    }

    public final void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public final void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionRange)) {
            return false;
        }
        SelectionRange selectionRange = (SelectionRange)object;
        if (this.startPos != ((SelectionRange)object).startPos) {
            return false;
        }
        return this.endPos == selectionRange.endPos;
    }

    public int hashCode() {
        // The start is weighted by 31 and the end is added, so (-1, -1) hashes to -32; both fields
        // have setters, so the hash changes when a range is changed.
        return this.startPos * 31 + this.endPos;
    }

    public String toString() {
        return "ContinuousSelectorRange(startPos=" + this.startPos + ", endPos=" + this.endPos + ')';
    }
}

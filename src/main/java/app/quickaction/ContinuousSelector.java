/*
 * Tracks the start and end positions of a continuous selection, with -1 meaning unset, and logs
 * each change through Timber. Starting a new selection clears the range first, so an old end
 * position is never kept.
 */
package app.quickaction;

import timber.log.Timber;

public final class ContinuousSelector {
    private SelectionRange range = new SelectionRange(-1, -1);


    public final void clear() {
        this.range = new SelectionRange(-1, -1);
        Timber.i("clear, continuousSelectorRange: " + this.range);
    }

    public final SelectionRange getRange() {
        Timber.i("getRange: " + this.range);
        return this.range;
    }

    /**
     * Only the start position decides whether a selection has begun; the end position is not
     * checked.
     */
    public final boolean isStarted() {
        if (this.range.getStartPos() == -1) {
            Timber.i("isContinuousSelectorStarted: false");
            return false;
        } else {
            Timber.i("isContinuousSelectorStarted: true");
            return true;
        }
    }

    public final boolean isStartPos(int pos) {
        return pos == this.range.getStartPos();
    }

    public final void setEndPos(int pos) {
        this.range.setEndPos(pos);
        Timber.i("setEndPos pos: " + pos + ", continuousSelectorRange: " + this.range);
    }

    public final void setStartPos(int pos) {
        // clear swaps in a new range object, so a SelectionRange returned earlier by getRange
        // keeps its old values.
        this.clear();
        this.range.setStartPos(pos);
        Timber.i("setStartPos pos: " + pos + ", continuousSelectorRange: " + this.range);
    }
}

/*
 * Steps a position through a list of maxCount items and repeats the whole pass targetLoopCount
 * extra times. advanceLoop returns true while there is a next step. Trace with maxCount 3 and
 * target 1: count goes 0→1→2, then resets and the loop count becomes 1, then 0→1→2 again, then the
 * next call returns false. Both limits must be set before advancing.
 */
package com.valriza.ielts.util;

import logging.Logger;

public final class LoopCounter {
    /**
     * The index within the current pass. It runs from 0 up to maxCount - 1.
     */
    private int count;
    private int targetLoopCount;
    /**
     * The number of completed repeats. It is set back to 0 when the whole sequence ends.
     */
    private int currentLoopCount;
    private int maxCount;

    private void increment() {
        ++this.count;
    }

    private boolean hasNotReachedMax() {
        // True while count is below the last index. If maxCount is 1 or less, this is never true,
        // so each advance ends a pass.
        return this.count < this.maxCount - 1;
    }

    public final boolean advanceLoop() {
        if (this.hasNotReachedMax()) {
            Logger.info("iteratorDidNotReachMax -> increase Iterator");
            this.increment();
            return true;
        }
        Logger.info("iteratorReachedMax, currentLoopCount: " + this.currentLoopCount + ", targetLoopCount: " + this.targetLoopCount);
        // The index goes back to 0 before deciding whether another pass follows, so a repeat
        // starts from the first item.
        this.resetCount();
        // A target of 0 means a single pass, with no repeat.
        if (this.targetLoopCount == 0) {
            this.currentLoopCount = 0;
            return false;
        }
        if (this.currentLoopCount != this.targetLoopCount) {
            ++this.currentLoopCount;
            return true;
        }

        Logger.info("isRepeat false. stopTTS");
        this.currentLoopCount = 0;
        return false;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasMoreIterations() {
        // Looks two steps ahead: with maxCount 3, this is true at count 0 (1 < 2) and false at
        // count 1.
        return this.count + 1 < this.maxCount - 1;
    }

    public final void resetCount() {
        this.count = 0;
    }

    public final void setTargetLoopCount(int targetLoopCount) {
        this.targetLoopCount = targetLoopCount;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}

/*
 * Maps card sides to positions 0 and 1, with DONT_SHOW as -1.
 */
package com.valriza.ielts.util.enums;

public enum  CardSide {
    DONT_SHOW(-1),
    FRONT(0),
    BACK(1);

    private final int pos;

    CardSide(int pos) {
        this.pos = pos;
    }

    public final int getPos() {
        return pos;
    }
}

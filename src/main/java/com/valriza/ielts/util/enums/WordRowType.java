/*
 * Row types 0 to 3, read through getT: column buttons, a word row, a blank row, and a row for
 * going to the next level.
 */
package com.valriza.ielts.util.enums;

public enum WordRowType {
    COLUMN_BUTTON(0),
    WORD_ROW(1),
    BLANK(2),
    GO_TO_NEXT_LEVEL_ROW(3);

    private final int type;

    WordRowType(int type) {
        this.type = type;
    }

    public final int getT() {
        return type;
    }
}

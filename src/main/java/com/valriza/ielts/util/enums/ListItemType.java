/*
 * Tags list rows as a folder row (0) or a bottom blank row (1), read through getInt.
 */
package com.valriza.ielts.util.enums;

public enum ListItemType {
    FOLDER(0),
    BOTTOM_BLANK(1);

    private final int index;

    ListItemType(int index) {
        this.index = index;
    }

    public final int getInt() {
        return index;
    }
}

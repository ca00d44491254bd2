/*
 * Two list row kinds, each carrying a fixed integer that getInt returns.
 */
package com.valriza.ielts.util.enums;

public enum ListItemType3 {
    TITLE(0),
    ITEM(1);

    private final int value;
    ListItemType3(int value) {
        this.value = value;
    }

    public final int getInt() {
        return value;
    }
}

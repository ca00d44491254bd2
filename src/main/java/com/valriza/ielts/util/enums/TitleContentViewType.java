/*
 * Two view type numbers: 0 for title rows and 1 for content rows.
 */
package com.valriza.ielts.util.enums;

public enum TitleContentViewType {
    VIEW_TYPE_TITLE(0),
    VIEW_TYPE_CONTENT(1);

    private final int type;

    TitleContentViewType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}

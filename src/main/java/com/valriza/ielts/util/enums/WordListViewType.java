/*
 * View type numbers 0 to 4 for word lists, in declaration order, so getType equals ordinal().
 * SMART_WORD takes 4 even though it comes third in WordFragmentType.
 */
package com.valriza.ielts.util.enums;

public enum WordListViewType {
    VIEW_TYPE_MY_WORD(0),
    VIEW_TYPE_NEW_WORD(1),
    VIEW_TYPE_CATEGORY_TYPE(2),
    VIEW_TYPE_All_WORD(3),
    VIEW_TYPE_SMART_WORD(4);

    private final int type;

    WordListViewType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}

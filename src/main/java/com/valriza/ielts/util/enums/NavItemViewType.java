/*
 * Seven navigation row kinds, each mapped to a distinct integer from 0 to 6 that getIntViewType
 * returns, usable as an adapter view type.
 */
package com.valriza.ielts.util.enums;

public enum NavItemViewType {
    GROUP_TITLE(0),
    NAV_ITEM_SINGLE_CLICK(1),
    NAV_ITEM_EXTRA_CLICK(2),
    NAV_ITEM_DIVIDER(3),
    NAV_ITEM_SWITCH(4),
    NAV_ITEM_CHECK_BOX(5),
    NAV_ITEM_RADIO(6);

    private final int intViewType;
    NavItemViewType(int intViewType) {
        this.intViewType = intViewType;
    }

    public final int getIntViewType() {
        return intViewType;
    }
}

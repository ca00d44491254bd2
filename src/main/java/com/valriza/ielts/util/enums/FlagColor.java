/*
 * Gives each flag color a numeric index and the drawable resource id of its circle icon, each read
 * through its own getter.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.R;

public enum FlagColor {

    CLEAR(0, R.drawable.ic_outline_circle_24_black),
    RED(1, R.drawable.ic_circle_24_red),
    ORANGE(2, R.drawable.ic_circle_24_orange),
    YELLOW(3, R.drawable.ic_circle_24_yellow),
    GREEN(4, R.drawable.ic_circle_24_green),
    BLUE(5, R.drawable.ic_circle_24_blue);

    private final int index;
    private final int resId;

    FlagColor(int index, int resId) {
        this.index = index;
        this.resId = resId;
    }

    public final int getResId() {
        return resId;
    }

    /**
     * The index runs 0 to 5 in declaration order; CLEAR, at 0, uses an outline circle where the
     * other colors use filled ones.
     */
    public final int getV() {
        return index;
    }
}

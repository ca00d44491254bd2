/*
 * Pairs each answer outcome with the drawable resource id that marks it and a flag that is true
 * only for CORRECT; WRONG and SKIP both count as false.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.R;

public enum AnswerResult {
    CORRECT(R.drawable.ic_correct, true),
    WRONG(R.drawable.ic_incorrect, false),
    SKIP(R.drawable.ic_pass, false),
    /**
     * CLEAR stores 0, which Android never assigns as a resource id, in place of an icon.
     */
    CLEAR(0, false);

    private final int imgResId;
    private final boolean boolValue;

    AnswerResult(int imgResId, boolean boolValue) {
        this.imgResId = imgResId;
        this.boolValue = boolValue;
    }

    public final boolean getBoolValue() {
        return boolValue;
    }

    public final int getImgResId() {
        return imgResId;
    }
}

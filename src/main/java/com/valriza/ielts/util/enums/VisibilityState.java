/*
 * Two visibility states mapped to a boolean, true for Show and false for Hide, through
 * getVisValue.
 */
package com.valriza.ielts.util.enums;

public enum VisibilityState {
    Show(true),
    Hide(false);

    private final boolean visValue;
    VisibilityState(boolean visValue) {
        this.visValue = visValue;
    }

    public final boolean getVisValue() {
        return visValue;
    }
}

/*
 * Sets a button's left compound drawable from the FlagColor constant whose value matches the given
 * number.
 */
package com.valriza.ielts.util.extensions;

import android.widget.Button;

import com.valriza.ielts.util.enums.FlagColor;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonDrawableKt {
    public static final void applyDrawableByValue(Button $this$applyDrawableByValue, int value) {
        Intrinsics.checkNotNullParameter($this$applyDrawableByValue, "<this>");
        // The loop has no break, so with several matches the last one wins; with no match the
        // button's drawables stay unchanged.
        for (FlagColor i : FlagColor.values()) {
            if (i.getV() == value) {
                $this$applyDrawableByValue.setCompoundDrawablesWithIntrinsicBounds(i.getResId(), 0, 0, 0);
            }
        }
    }
}

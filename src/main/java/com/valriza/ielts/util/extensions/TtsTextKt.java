/*
 * Prepares strings for text-to-speech. toTtsReady only swaps each slash for a comma and logs the
 * text before and after. toTtsText also rewrites '~' and '…' and blanks out characters outside the
 * Hangul ranges.
 */
package com.valriza.ielts.util.extensions;

import kotlin.text.Regex;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class TtsTextKt {
    public static final String toTtsReady(String $this$toTtsReady) {
        Intrinsics.checkNotNullParameter($this$toTtsReady, "<this>");
        Logger.log("changeToTtsReady");
        Logger.log("before: " + $this$toTtsReady);
        String stringBuilder = replaceSlashes($this$toTtsReady);
        Logger.log("after: " + stringBuilder);
        return stringBuilder;
    }

    public static final String toTtsText(String $this$toTtsText) {
        Intrinsics.checkNotNullParameter($this$toTtsText, "<this>");
        return normalizeTtsText($this$toTtsText);
    }

    private static final String replaceSlashes(String $this$replaceSlashes) {
        // Each '/' becomes ", ", so "a/b" turns into "a, b", and repeated slashes each produce
        // their own comma.
        return new Regex("[/]").replace($this$replaceSlashes, ", ");
    }

    // '~' and '…' are spoken as "무엇", everything but Hangul becomes a space, slashes become commas
    private static final String normalizeTtsText(String $this$normalizeTtsText) {
        // The calls nest from the inside out, so the '~' and '…' substitution runs first and its
        // Hangul output survives the filter; for example "~하다" becomes "무엇하다".
        return new Regex("[/]").replace(new Regex("[^\u3131-\u314e|\u314f-\u3163|가-힣]").replace(new Regex("[~…]").replace($this$normalizeTtsText, "무엇"), " "), ", ");
    }
}

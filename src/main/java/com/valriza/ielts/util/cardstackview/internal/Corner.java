/*
 * Names the four corners of a rectangular card.
 */
package com.valriza.ielts.util.cardstackview.internal;

public enum Corner {
    TopLeft, TopRight, BottomLeft, BottomRight
}

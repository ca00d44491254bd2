package com.valriza.ielts.util;

/**
 * Turns a maximum height in pixels into the whole-pixel size LimitHeightRecyclerView measures
 * against.
 */
public final class HeightLimiter {

    public int limit(float maxHeight) {
        return (int) maxHeight;
    }
}

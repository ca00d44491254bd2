// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

/** Maps x values to pixels for a window of visibleRange values starting at lowestVisibleX. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float lowestVisibleX;
    private float visibleRange = 1f;
    private float minX;
    private float maxX;

    public Transformer(ViewPortHandler viewPortHandler) { this.viewPortHandler = viewPortHandler; }

    /** Sets the whole x extent and the window width, keeping the window inside the extent. */
    public void setXBounds(float minX, float maxX, float visibleRange) {
        this.minX = minX;
        this.maxX = maxX;
        this.visibleRange = Math.max(0.0001f, Math.min(visibleRange, maxX - minX));
        setLowestVisibleX(lowestVisibleX);
    }

    public void setLowestVisibleX(float x) {
        lowestVisibleX = Math.max(minX, Math.min(x, maxX - visibleRange));
    }

    public float getLowestVisibleX() { return lowestVisibleX; }
    public float getVisibleRange() { return visibleRange; }

    public float pixelsPerValue() { return viewPortHandler.contentWidth() / visibleRange; }

    public float valueToPixelX(float x) {
        return viewPortHandler.getContentRect().left + (x - lowestVisibleX) * pixelsPerValue();
    }
}

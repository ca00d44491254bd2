// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private int valueLineColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }
    public ValuePosition getXValuePosition() { return xValuePosition; }
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }
    public ValuePosition getYValuePosition() { return yValuePosition; }
    public void setValueLineColor(int color) { valueLineColor = color; }
    public int getValueLineColor() { return valueLineColor; }
}

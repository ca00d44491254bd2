// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Turns values into the label text the charts draw; subclasses override what they need. */
public class ValueFormatter {
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) { return defaultFormat.format(value); }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getBarLabel(BarEntry barEntry) { return getFormattedValue(barEntry.getY()); }

    public String getPieLabel(float value, PieEntry pieEntry) { return getFormattedValue(value); }
}

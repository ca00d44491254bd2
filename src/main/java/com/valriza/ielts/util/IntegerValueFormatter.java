/*
 * Formats bar chart values as whole numbers with digit grouping. For example, a bar at 1234.6
 * labels as "1,235" in an English locale.
 */
package com.valriza.ielts.util;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class IntegerValueFormatter extends ValueFormatter {
    private final DecimalFormat mFormat;

    public IntegerValueFormatter() {
        super();
        // The pattern has no fraction digits, so values are rounded to integers.
        this.mFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        String result = mFormat.format(barEntry == null ? null : Float.valueOf(barEntry.getY()));
        return result;
    }
}

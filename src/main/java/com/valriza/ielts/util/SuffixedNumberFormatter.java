/*
 * A chart value formatter that writes bar labels as whole numbers grouped in threes, with the
 * given suffix added at the end.
 */
package com.valriza.ielts.util;

import java.text.DecimalFormat;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class SuffixedNumberFormatter extends ValueFormatter {
    private final String suffix;
    private final DecimalFormat decimalFormat;

    public SuffixedNumberFormatter(String end_no) {
        super();
        this.suffix = end_no;
        // This pattern shows no decimals and groups by thousands, so 1234.6 becomes "1,235" under
        // DecimalFormat's default half-even rounding.
        this.decimalFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String getBarLabel(BarEntry value) {
        // Only bar labels are overridden. Other label kinds keep ValueFormatter's default
        // behavior.
        return this.decimalFormat.format(value == null ? null : value.getY()) + this.suffix;
    }
}

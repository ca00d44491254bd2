package com.valriza.ielts.util;

import java.text.DecimalFormat;

import h2.c_2;

import i2.d_2;

public final class SuffixedNumberFormatter extends d_2 {
    private final String suffix;
    private final DecimalFormat decimalFormat;

    public SuffixedNumberFormatter(String end_no) {
        super();
        this.suffix = end_no;
        // Groups thousands and shows no fraction digits. For example, 1234567 gives "1,234,567"
        // followed by the suffix.
        this.decimalFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String b(c_2 value) {
        return this.decimalFormat.format(value == null ? null : value.c()) + this.suffix;
    }
}

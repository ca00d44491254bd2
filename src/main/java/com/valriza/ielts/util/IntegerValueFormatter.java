package com.valriza.ielts.util;

import java.text.DecimalFormat;

public final class IntegerValueFormatter extends i2.d_2 {
    private final DecimalFormat mFormat;

    public IntegerValueFormatter() {
        super();
        // Groups thousands and shows no decimals, so 1234.6 prints as 1,235 in an English locale.
        this.mFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String b(h2.c_2 barEntry) {
        String result = mFormat.format(barEntry == null ? null : Float.valueOf(barEntry.c()));
        return result;
    }
}

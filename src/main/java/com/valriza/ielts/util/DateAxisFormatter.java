/*
 * Labels chart axis positions by indexing a string list with the truncated float value and
 * dropping the first five characters of each entry.
 */
package com.valriza.ielts.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public final class DateAxisFormatter extends ValueFormatter {
    private final int listSize;
    private final ArrayList<String> valueList;

    public DateAxisFormatter(ArrayList<String> valueList) {
        super();

        this.valueList = valueList;
        listSize = valueList.size();
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int intValue = (int) value;
        // Positions at or past the list end get an empty label. For example, with ["abcdefg"], 0.7
        // truncates to index 0 and yields "fg".
        if (intValue < listSize) {
            String valueListAtIndex = valueList.get(intValue);
            String resultObj = valueListAtIndex.substring(5);
            return resultObj;
        }
        return "";
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<S extends DataSet<?>> {
    protected final List<S> dataSets;

    @SafeVarargs
    public ChartData(S... sets) { dataSets = new ArrayList<>(Arrays.asList(sets)); }

    public List<S> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public S getDataSetByIndex(int index) { return dataSets.get(index); }

    public void setValueTextSize(float size) { for (S set : dataSets) set.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (S set : dataSets) set.setValueTextColor(color); }
    public void setValueFormatter(ValueFormatter f) { for (S set : dataSets) set.setValueFormatter(f); }

    public float getYMax() {
        // The maximum starts at zero, so all-negative data gives 0. The library tracks the true
        // maximum.
        float max = 0f;
        for (S set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }
}

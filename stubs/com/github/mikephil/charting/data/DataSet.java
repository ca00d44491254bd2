// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public T getEntryForIndex(int index) { return entries.get(index); }
    public String getLabel() { return label; }

    public void setColor(int color) { colors.clear(); colors.add(color); }

    /** Takes color resource ids and resolves them with the context. */
    public void setColors(int[] colorIds, Context context) {
        // A null context leaves the colors unchanged here, while the library dereferences the
        // context and fails.
        if (context == null) return;
        colors.clear();
        for (int id : colorIds) colors.add(ContextCompat.getColor(context, id));
    }

    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter();
        return valueFormatter;
    }

    public void setValueTextColor(int color) { valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }

    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    public float getYMax() {
        // Because the maximum starts at zero, an empty or all-negative set gives 0, unlike the
        // library, which reports the real maximum.
        float max = 0f;
        for (T e : entries) max = Math.max(max, e.getY());
        return max;
    }

    public float getYSum() {
        float sum = 0f;
        for (T e : entries) sum += e.getY();
        return sum;
    }
}

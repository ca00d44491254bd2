// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Slices of a circle, one per entry, with an optional hole and a legend. */
public class PieChart extends Chart<PieData> {
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private float holeRadiusPercent = 50f;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHoleEnabled = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    @Override protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float legendWidth = 0f;
        float legendLine = dp(legend.getTextSize()) * 1.4f;
        textPaint.setTextSize(dp(legend.getTextSize()));
        if (legend.isEnabled()) {
            for (PieEntry e : set.getEntries()) legendWidth = Math.max(legendWidth, textPaint.measureText(String.valueOf(e.getLabel())));
            legendWidth += legendLine * 1.5f;
            drawLegend(canvas, set, legendLine);
        }
        boolean legendBeside = legend.isEnabled() && legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float left = legendBeside && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? legendWidth : 0f;
        float right = legendBeside && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? legendWidth : 0f;
        float bottom = legend.isEnabled() && !legendBeside ? legendLine : 0f;
        viewPortHandler.restrainViewPort(left, 0f, right, bottom + dp(extraBottomOffset));
        RectF content = viewPortHandler.getContentRect();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2f * (outside ? 0.7f : 0.95f);
        float cx = content.centerX();
        float cy = content.centerY();
        float inner = drawHoleEnabled ? radius * holeRadiusPercent / 100f : 0f;
        float ring = radius - inner;
        RectF arcRect = new RectF(cx - radius + ring / 2f, cy - radius + ring / 2f, cx + radius - ring / 2f, cy + radius - ring / 2f);

        float total = set.getYSum();
        if (total <= 0f) return;
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(set.getColor(i));
            canvas.drawArc(arcRect, angle, sweep, false, paint);
            if (entry.getValue() > 0f) drawSliceText(canvas, set, entry, cx, cy, inner, radius, angle + sweep / 2f, total, outside);
            angle += sweep;
        }
        // Only the hole is filled here. By default the library also draws a half-transparent
        // circle just outside the hole, which this stub leaves out.
        if (drawHoleEnabled && Color.alpha(holeColor) > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }

    private void drawSliceText(Canvas canvas, PieDataSet set, PieEntry entry, float cx, float cy, float inner,
                               float radius, float midAngle, float total, boolean outside) {
        double rad = Math.toRadians(midAngle);
        float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
        String text = set.getValueFormatter().getPieLabel(value, entry);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        float textRadius = outside ? radius * 1.25f : (inner + radius) / 2f;
        float tx = cx + (float) (Math.cos(rad) * textRadius);
        float ty = cy + (float) (Math.sin(rad) * textRadius);
        if (outside) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(set.getValueLineColor());
            // This draws one straight segment, from the rim out to 1.12 times the radius. The
            // library draws a two-part line whose part lengths are set on the data set.
            canvas.drawLine(cx + (float) (Math.cos(rad) * radius), cy + (float) (Math.sin(rad) * radius),
                    cx + (float) (Math.cos(rad) * radius * 1.12f), cy + (float) (Math.sin(rad) * radius * 1.12f), paint);
        }
        canvas.drawText(text, tx, ty, textPaint);
        if (drawEntryLabels && entry.getLabel() != null) {
            // The label uses the value text size and color, drawn one line below the value. The
            // library uses its own entry-label color and size, and the default color is white.
            canvas.drawText(entry.getLabel(), tx, ty + textPaint.getTextSize(), textPaint);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float line) {
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        // Any alignment other than LEFT starts the legend at mid-width, and any vertical alignment
        // other than TOP puts it at the bottom. The library aligns RIGHT and CENTER to their own
        // positions.
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? dp(4) : getWidth() / 2f;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? line : getHeight() - dp(4);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = String.valueOf(set.getEntryForIndex(i).getLabel());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y - line * 0.6f, x + line * 0.6f, y, paint);
            canvas.drawText(label, x + line, y, textPaint);
            if (vertical) y += line; else x += line * 1.5f + textPaint.measureText(label);
        }
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.Transformer;

/** Bars over an x axis; shows at most visibleXRangeMaximum values and scrolls by dragging. */
public class BarChart extends Chart<BarData> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxis xAxis = new XAxis();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean fitBars = false;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lastTouchX;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public XAxis getXAxis() { return xAxis; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setFitBars(boolean enabled) { fitBars = enabled; onDataChanged(); }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        onDataChanged();
        invalidate();
    }

    /** Moves the window so that it starts at xValue (kept inside the data), once laid out. */
    public void moveViewToX(float xValue) {
        post(MoveViewJob.getInstance(viewPortHandler, xValue, 0f, transformer, this));
    }

    @Override protected void onDataChanged() {
        if (data == null) return;
        float half = fitBars ? data.getBarWidth() / 2f : 0.5f;
        float min = -half;
        float max = data.getXMax() + half;
        transformer.setXBounds(min, max, Math.min(visibleXRangeMaximum, max - min));
    }

    /**
     * Only horizontal drags are handled here: scaleEnabled is stored but never read, so there is
     * no pinch or double-tap zoom, no fling and no highlight on tap, all of which the library does
     * by default.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !dragEnabled || data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                transformer.setLowestVisibleX(transformer.getLowestVisibleX() - dx / transformer.pixelsPerValue());
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Only the left axis is drawn here, though the library shows the right axis by default, and
     * the y range always runs from 0 to 1.15 times the larger of 1 and the top value.
     */
    @Override protected void drawData(Canvas canvas) {
        float labelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) * 1.3f : 0f;
        float yMax = Math.max(1f, data.getYMax()) * 1.15f;
        float leftOffset = 0f;
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            leftOffset = textPaint.measureText(axisLeft.getValueFormatter().getAxisLabel(yMax, axisLeft)) + dp(6);
        }
        viewPortHandler.restrainViewPort(leftOffset, dp(4), dp(4), labelHeight + dp(extraBottomOffset));
        onDataChanged();
        RectF content = viewPortHandler.getContentRect();
        float scaleY = content.height() / yMax;

        // grid lines and labels of the left axis, at four steps
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x33000000);
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 4; i++) {
            float value = yMax * i / 4f;
            float y = content.bottom - value * scaleY;
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(value, axisLeft), content.left - dp(3), y, textPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = transformer.valueToPixelX(entry.getX() - data.getBarWidth() / 2f);
                float right = transformer.valueToPixelX(entry.getX() + data.getBarWidth() / 2f);
                float top = content.bottom - entry.getY() * scaleY;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, content.bottom, paint);
                if (transformer.getVisibleRange() > maxVisibleValueCount) continue;
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.getValueFormatter().getBarLabel(entry), (left + right) / 2f, top - dp(2), textPaint);
            }
        }
        // x labels, one per whole value in the window
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(1f, xAxis.getGranularity());
            float first = (float) Math.ceil(transformer.getLowestVisibleX());
            for (float x = first; x <= transformer.getLowestVisibleX() + transformer.getVisibleRange(); x += step) {
                // X labels always sit below the chart here, while the library's x axis defaults to
                // the top.
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), transformer.valueToPixelX(x), content.bottom + dp(xAxis.getTextSize()), textPaint);
            }
        }
        canvas.restore();
    }
}

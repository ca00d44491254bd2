// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A View that draws its ChartData; subclasses draw the data itself. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected Description description = new Description();
    protected Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected float extraBottomOffset = 0f;
    protected int maxVisibleValueCount = 100;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        this.data = data;
        onDataChanged();
        // The chart is redrawn at once here. The library's setData does not invalidate, so app
        // code calls invalidate() itself after setting data.
        invalidate();
    }

    public T getData() { return data; }

    protected void onDataChanged() { }

    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }

    /**
     * The flag is only stored, because this stub handles no touch input. The library's charts
     * respond to gestures while it is on.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setExtraBottomOffset(float offsetDp) { extraBottomOffset = offsetDp; }

    /** Value labels are drawn only while at most this many entries are in view. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    /** Sizes are given in dp, as the chart API takes them. */
    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without data. The library instead draws its "no chart data" text in
        // this case.
        if (data == null) return;
        drawData(canvas);
        if (description.isEnabled() && description.getText() != null && description.getText().length() > 0) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), textPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}

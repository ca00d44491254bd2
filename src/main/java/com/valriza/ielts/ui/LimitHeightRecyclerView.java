/*
 * A RecyclerView whose height is capped on each measure pass: it reads a dimension resource,
 * passes it through a HeightLimiter, and uses the result as the height limit while keeping the
 * parent's width spec.
 */
package com.valriza.ielts.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valriza.ielts.R;
import com.valriza.ielts.util.HeightLimiter;

public final class LimitHeightRecyclerView extends RecyclerView {
    private final HeightLimiter heightLimiter;

    public LimitHeightRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.heightLimiter = new HeightLimiter();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxHeight = getContext().getResources().getDimension(R.dimen.question_margin_40dp);
        int limitedHeight = this.heightLimiter.limit(maxHeight);
        // Integer.MIN_VALUE is the bit value of View.MeasureSpec.AT_MOST, so the view may be
        // shorter than limitedHeight but not taller; the incoming heightMeasureSpec is ignored.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(limitedHeight, Integer.MIN_VALUE));
    }
}

/*
 * Item decoration that draws a line drawable under each visible RecyclerView child. The line is
 * inset on both sides by the list's padding plus a fixed dimension.
 */
package ui.search;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valriza.ielts.R;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private Integer dividerPadding;

    public LineDividerDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        dividerPadding = Integer.valueOf((int) context.getResources().getDimension(R.dimen.dim_10dp));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // All dividers share the same left and right edges. For example, with 16px padding on each
        // side, a width of 1080px and a 10px inset, each line runs from 26 to 1054.
        int left = parent.getPaddingLeft() + dividerPadding.intValue();
        int right = parent.getWidth() - parent.getPaddingRight() - dividerPadding.intValue();

        // Draw a divider below every child.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. The bounds are reset for every child because one
            // drawable is reused.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}

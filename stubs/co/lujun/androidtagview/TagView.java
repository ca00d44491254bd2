// Stand-in for co.lujun:androidtagview (not served): only the members the app calls.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** One tag: a rounded text that can be selected. */
public class TagView extends AppCompatTextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);
        void onTagLongClick(int position, String text);
        void onSelectedTagDrag(int position, String text);
        void onTagCrossClick(int position);
    }

    private final GradientDrawable background = new GradientDrawable();
    private boolean tagSelected;

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());
        setPadding(pad * 3 / 2, pad, pad * 3 / 2, pad);
        background.setCornerRadius(pad * 2);
        setBackground(background);
        updateColors();
    }

    public String getTagText() { return getText().toString(); }

    public boolean getIsViewSelected() { return tagSelected; }

    public void setTagSelected(boolean selected) {
        tagSelected = selected;
        updateColors();
    }

    /**
     * Colors are fixed here; the library draws its tags itself, with colors set through its
     * container or theme.
     */
    private void updateColors() {
        background.setColor(tagSelected ? Color.parseColor("#FF3F51B5") : Color.parseColor("#33000000"));
        setTextColor(tagSelected ? Color.WHITE : Color.parseColor("#FF212121"));
    }
}

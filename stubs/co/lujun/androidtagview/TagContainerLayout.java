// Stand-in for co.lujun:androidtagview (not served): only the members the app calls.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A ViewGroup that lays its TagViews out in rows, wrapping at its width. */
public class TagContainerLayout extends ViewGroup {
    private final List<TagView> tagViews = new ArrayList<>();
    private TagView.OnTagClickListener onTagClickListener;
    private final int gap;

    public TagContainerLayout(Context context) { this(context, null); }
    public TagContainerLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Here no custom XML attributes are read, and rows and tags are spaced by a fixed 5 dp gap;
     * the library takes its spacing, colors and theme from attributes.
     */
    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
    }

    public void setTags(List<String> tags) {
        removeAllTags();
        if (tags == null) return;
        for (String tag : tags) addTag(tag);
    }

    public void addTag(String text) {
        final TagView tagView = new TagView(getContext(), text);
        tagView.setOnClickListener(v -> {
            if (onTagClickListener != null) onTagClickListener.onTagClick(tagViews.indexOf(tagView), tagView.getTagText());
        });
        // Long clicks are reported and consumed, but onTagCrossClick and onSelectedTagDrag are
        // never called here, while the library calls them for the cross icon and for dragging
        // selected tags.
        tagView.setOnLongClickListener(v -> {
            if (onTagClickListener != null) onTagClickListener.onTagLongClick(tagViews.indexOf(tagView), tagView.getTagText());
            return true;
        });
        tagViews.add(tagView);
        addView(tagView);
    }

    public void removeTag(int position) {
        // An out-of-range position is ignored here, where the library throws.
        if (position < 0 || position >= tagViews.size()) return;
        removeView(tagViews.remove(position));
    }

    public void removeAllTags() {
        tagViews.clear();
        removeAllViews();
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (TagView tagView : tagViews) tags.add(tagView.getTagText());
        return tags;
    }

    public int size() { return tagViews.size(); }

    public TagView getTagView(int position) { return tagViews.get(position); }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) { onTagClickListener = listener; }

    public void toggleSelectTagView(int position) {
        TagView tagView = tagViews.get(position);
        tagView.setTagSelected(!tagView.getIsViewSelected());
    }

    public void selectTagView(int position) { tagViews.get(position).setTagSelected(true); }

    public void deselectTagView(int position) { tagViews.get(position).setTagSelected(false); }

    public List<Integer> getSelectedTagViewPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < tagViews.size(); i++) if (tagViews.get(i).getIsViewSelected()) positions.add(i);
        return positions;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

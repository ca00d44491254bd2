/*
 * A compound view that inflates the column_tabs_manager layout with three buttons and forwards
 * their clicks to one ColumnButtonListener set by the caller. The select/unselect-all button's
 * selected state decides its label and icon. Callers set that state through
 * setBtnSelectUnselectAllSelectedState, which then redraws the button through updateSelectButton.
 * The icons are held in fields that setupDrawables fills and then draws onto the buttons. Every
 * child lookup goes through findCachedView, which memoises findViewById results by view id.
 */
package com.valriza.ielts.ui.wordlistcolumnbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.valriza.ielts.R;
import com.valriza.ielts.ViewIds;
import com.valriza.ielts.ui.base.BaseView;
import com.valriza.ielts.util.constants.CallSource;

import java.util.HashMap;

import kotlin.p;
import kotlin.u.c.l;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnButtonManager extends BaseView {
    /**
     * These four fields stay null until the loading block in setupDrawables has run, so
     * updateSelectButton may draw the select button without an icon before then.
     */
    private Drawable selectAllDrawable;
    private Drawable selectNoneDrawable;
    private Drawable sortDrawable;
    private Drawable visibilityDrawable;

    private HashMap viewCache;

    /**
     * Null until setColumnButtonListener is called. Every click handler checks for null, so clicks
     * made before that are ignored.
     */
    private ColumnButtonListener columnButtonListener;

    /**
     * Only sets the state and redraws. The button's click handler never toggles selection itself,
     * so its label changes only through this method.
     */
    public final void setBtnSelectUnselectAllSelectedState(boolean selected) {
        Button btnSelectUnselectAll = (Button) findCachedView(ViewIds.btnSelectUnselectAll);
        // checkNotNullExpressionValue throws a NullPointerException if the layout holds no such
        // button.
        Intrinsics.checkNotNullExpressionValue(btnSelectUnselectAll, "btn_select_unselect_all");
        btnSelectUnselectAll.setSelected(selected);

        updateSelectButton();
    }

    public final void setCalledFrom(CallSource calledFrom) {
        Intrinsics.checkNotNullParameter(calledFrom, "calledFrom");

        calledFrom.getInt();
    }

    public final void setColumnButtonListener(ColumnButtonListener columnButtonListener) {
        Intrinsics.checkNotNullParameter(columnButtonListener, "columnButtonListener");
        this.columnButtonListener = columnButtonListener;
    }

    public interface ColumnButtonListener {
        void onSelectAll();
        void onDeselectAll();
        void onSort();
        void onToggleVisibility();
    }

    public ColumnButtonManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        k.a.a.a("entered init, context: " + getContext());
        // The layout must be inflated into this view before the two setup calls, because both
        // fetch the child buttons through findCachedView.
        LayoutInflater.from(getContext()).inflate(R.layout.column_tabs_manager, this, true);
        setupDrawables();
        setupClickListeners();
    }

    private final void setupClickListeners() {
        ((Button) findCachedView(ViewIds.btnSelectUnselectAll)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                k.a.a.c("entered btn_select_unselect_all, isSelected: " + it.isSelected());
                // An unselected button requests onSelectAll and a selected one requests
                // onDeselectAll. Changing the state afterwards is left to whoever owns the
                // listener.
                if (!it.isSelected()) {
                    ColumnButtonListener columnButtonListener = ColumnButtonManager.this.columnButtonListener;
                    if (columnButtonListener != null) {
                        columnButtonListener.onSelectAll();
                    }
                } else {
                    ColumnButtonListener columnButtonListener = ColumnButtonManager.this.columnButtonListener;
                    if (columnButtonListener != null) {
                        columnButtonListener.onDeselectAll();
                    }

                }

            }
        });


        ((Button) findCachedView(ViewIds.btnSort)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {

                ColumnButtonListener columnButtonListener = ColumnButtonManager.this.columnButtonListener;
                if (columnButtonListener != null) {
                    columnButtonListener.onSort();
                }
            }
        });

        ((Button) findCachedView(ViewIds.btnWordContentVisibility)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                k.a.a.c("[visibility] clicked btn_word_content_visibility");
                ColumnButtonListener columnButtonListener = ColumnButtonManager.this.columnButtonListener;
                if (columnButtonListener != null) {
                    columnButtonListener.onToggleVisibility();
                }
            }
        });
    }

    // Loads the button drawables in the background, then applies them on the UI thread
    private final void setupDrawables() {

        org.jetbrains.anko.b_2.b(this, null, new l() {

            // Untyped entry point: it casts the argument and runs the typed invoke below.
            public Object invoke(Object argument) {
                this.invoke((org.jetbrains.anko.a<ColumnButtonManager>) argument);
                return p.a;
            }

            public final void invoke(org.jetbrains.anko.a<ColumnButtonManager> $receiver) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                // The UI block registered below is created only after all four assignments, so it
                // sees every field set.
                ColumnButtonManager.this.selectAllDrawable = androidx.core.content.a.f(ColumnButtonManager.this.getContext(), R.drawable.ic_outline_check_box_24px);
                ColumnButtonManager.this.selectNoneDrawable = androidx.core.content.a.f(ColumnButtonManager.this.getContext(), R.drawable.ic_outline_check_box_outline_blank_24px);
                ColumnButtonManager.this.sortDrawable = androidx.core.content.a.f(ColumnButtonManager.this.getContext(), R.drawable.ic_sort_by_alpha_black_24dp);
                ColumnButtonManager.this.visibilityDrawable = androidx.core.content.a.f(ColumnButtonManager.this.getContext(), R.drawable.ic_outline_visibility_24px);
                org.jetbrains.anko.b_2.c($receiver, new l() {
                    public final void update(ColumnButtonManager it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ((Button) ColumnButtonManager.this.findCachedView(ViewIds.btnSort)).setCompoundDrawablesWithIntrinsicBounds (ColumnButtonManager.this.sortDrawable, null,  null,  null);
                        ((Button) ColumnButtonManager.this.findCachedView(ViewIds.btnWordContentVisibility)).setCompoundDrawablesWithIntrinsicBounds (ColumnButtonManager.this.visibilityDrawable, null,  null,  null);
                        // Reapplies the select button now that selectAllDrawable and
                        // selectNoneDrawable are loaded. This covers any earlier
                        // updateSelectButton call that ran with null icons.
                        ColumnButtonManager.this.updateSelectButton();
                    }

                    public Object invoke(Object manager) {
                        this.update((ColumnButtonManager) manager);
                        return p.a;
                    }
                });
            }
        }, 1, null);
    }

    /**
     * Example: when the button is selected it gets the select_none text and the empty-checkbox
     * icon; when it is not, it gets select_all and the checked-box icon.
     */
    private final void updateSelectButton() {
        Button btnSelectUnselectAll = (Button) findCachedView(ViewIds.btnSelectUnselectAll);
        Intrinsics.checkNotNullExpressionValue(btnSelectUnselectAll, "btn_select_unselect_all");

        if (btnSelectUnselectAll.isSelected()) {
            ((Button) findCachedView(ViewIds.btnSelectUnselectAll)).setText(R.string.select_none);

            ((Button) findCachedView(ViewIds.btnSelectUnselectAll)).setCompoundDrawablesWithIntrinsicBounds(
                    selectNoneDrawable, null, null, null);
        } else {
            ((Button) findCachedView(ViewIds.btnSelectUnselectAll)).setText(R.string.select_all);
            ((Button) findCachedView(ViewIds.btnSelectUnselectAll)).setCompoundDrawablesWithIntrinsicBounds(
                    selectAllDrawable, null, null, null);
        }
    }

    /**
     * The first call for an id misses the cache, runs findViewById and stores the result, and
     * later calls return the stored view. A null result is stored too, but get then returns null
     * again, so the next call repeats findViewById and an absent view is never pinned. Keys are
     * boxed Integer ids.
     */
    public View findCachedView(int key) {
        if (viewCache == null)
            viewCache = new HashMap<>();
        View view = (View) viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            viewCache.put(key, view);
        }
        return view;
    }
}

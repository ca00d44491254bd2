/*
 * Binds the quiz category screen: a coordinator root holding an app bar with a collapsing toolbar,
 * a custom row of category filters, custom category headers, a toolbar and a view stub for the
 * quiz list. bind checks six children in a fixed order and throws for the first missing one. The
 * app bar and the collapsing layout are required but not kept as fields. inflate builds the tree
 * from the category layout and routes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valriza.ielts.R;
import com.valriza.ielts.ui.quizcategory.QuizCategoryHeaders;
import com.valriza.ielts.ui.quizcategory.QuizCategoryRowFilters;

public final class QuizCategoryWithAppBarBinding {
    private final CoordinatorLayout rootView;
    /**
     * This field holds the custom filter row and the next holds the custom header view. Both are
     * found by id and cast directly, so the layout must declare those exact classes.
     */
    public final QuizCategoryRowFilters categoryRow;
    public final QuizCategoryHeaders categoryHeaders;
    public final MaterialToolbar toolbar;
    /**
     * The stub is kept un-inflated. Inflating it replaces it in the hierarchy, so this reference
     * then points at a view outside the tree.
     */
    public final ViewStub quizRecyclerStub;
    private QuizCategoryWithAppBarBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, QuizCategoryRowFilters categoryRow, CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, QuizCategoryHeaders categoryHeaders, ViewStub quizRecyclerStub) {
        this.rootView = rootView;
        this.categoryRow = categoryRow;
        this.toolbar = toolbar;
        this.categoryHeaders = categoryHeaders;
        this.quizRecyclerStub = quizRecyclerStub;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order is app bar, filter row, collapsing layout, toolbar, headers, stub. id follows each
     * step, so a missing header view reports quizCategoryHeaders. A found view of the wrong class
     * throws a ClassCastException rather than the missing-view message.
     */
    public static QuizCategoryWithAppBarBinding bind(View view) {
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBar != null) {
            id = R.id.category_row;
            QuizCategoryRowFilters filters = (QuizCategoryRowFilters) ViewBindings.findChildViewById(view, R.id.category_row);
            if (filters != null) {
                id = R.id.collapsing_toolbar_layout;
                CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout);
                if (collapsing != null) {
                    // The root is cast before the toolbar, header and stub lookups. A
                    // non-CoordinatorLayout root fails here regardless of those children.
                    CoordinatorLayout coordinator = (CoordinatorLayout) view;
                    id = R.id.my_toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.my_toolbar);
                    if (materialToolbar != null) {
                        id = R.id.quizCategoryHeaders;
                        QuizCategoryHeaders headers = (QuizCategoryHeaders) ViewBindings.findChildViewById(view, R.id.quizCategoryHeaders);
                        if (headers != null) {
                            id = R.id.stub_quiz_recyclerView;
                            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_quiz_recyclerView);
                            if (stub != null) {
                                // The coordinator fills both the root argument and the separate
                                // coordinator argument.
                                return new QuizCategoryWithAppBarBinding(coordinator, appBar, filters, collapsing, coordinator, materialToolbar, headers, stub);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static QuizCategoryWithAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand only when asked, so parent must be
        // non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_quiz_category_w_appbarlayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return QuizCategoryWithAppBarBinding.bind(view);
    }
}

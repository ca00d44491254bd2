/*
 * Binds the profile screen that has a collapsing app bar. It exposes the coordinator root, the
 * toolbar and four view stubs for the daily chart, the target number, today's number and the
 * wrong-answer chart. Each stub is a placeholder that callers inflate into its section when
 * needed. bind requires all seven children in a fixed order, and inflate feeds a freshly inflated
 * tree into it.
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

public final class ProfileWithAppBarBinding {
    private final CoordinatorLayout rootView;
    /**
     * Each stub field keeps the stub object itself. After a stub has been inflated, it has removed
     * itself from the layout and is no longer part of the tree.
     */
    public final ViewStub dailyChartStub;
    public final ViewStub targetNoStub;
    public final MaterialToolbar toolbar;
    public final ViewStub todayNoStub;
    public final ViewStub wrongChartStub;
    private ProfileWithAppBarBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout, MaterialToolbar toolbar, ViewStub dailyChartStub, ViewStub targetNoStub, ViewStub todayNoStub, ViewStub wrongChartStub) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.dailyChartStub = dailyChartStub;
        this.targetNoStub = targetNoStub;
        this.todayNoStub = todayNoStub;
        this.wrongChartStub = wrongChartStub;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups run app bar, collapsing layout, toolbar, then the four stubs in field order. id
     * tracks the current one, so a missing today-number stub produces a message naming
     * stub_profile_layout_today_no. All four stubs are required, even though their contents only
     * appear later.
     */
    public static ProfileWithAppBarBinding bind(View view) {
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBar != null) {
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar_layout);
            if (collapsing != null) {
                id = R.id.my_toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.my_toolbar);
                if (materialToolbar != null) {
                    id = R.id.stub_profile_layout_daily_chart;
                    ViewStub dailyStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_profile_layout_daily_chart);
                    if (dailyStub != null) {
                        id = R.id.stub_profile_layout_target_no;
                        ViewStub targetStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_profile_layout_target_no);
                        if (targetStub != null) {
                            id = R.id.stub_profile_layout_today_no;
                            ViewStub todayStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_profile_layout_today_no);
                            if (todayStub != null) {
                                id = R.id.stub_profile_layout_wrong_chart;
                                ViewStub wrongStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_profile_layout_wrong_chart);
                                if (wrongStub != null) {
                                    // The root is cast to CoordinatorLayout only after every child
                                    // is found. A root of another type therefore fails here with a
                                    // ClassCastException and not with the missing-view message.
                                    return new ProfileWithAppBarBinding((CoordinatorLayout) view, appBar, collapsing, materialToolbar, dailyStub, targetStub, todayStub, wrongStub);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProfileWithAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the parent's layout parameters. A null
        // parent with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.fragment_profile_w_appbarlayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return ProfileWithAppBarBinding.bind(view);
    }
}

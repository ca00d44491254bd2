/*
 * Binds the app series screen, a coordinator layout with a collapsing app bar, a toolbar and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up the app bar, the
 * list, the collapsing layout and the toolbar in that order, throwing on the first one missing.
 * Only the root, the list and the toolbar are kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valriza.ielts.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentAppSeriesBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The list arrives with no adapter or layout manager set by this class, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView appSeriesRecyclerView;

  @NonNull
  public final MaterialToolbar myToolbar;

  private FragmentAppSeriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView appSeriesRecyclerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout mainLayout, @NonNull MaterialToolbar myToolbar) {
    this.rootView = rootView;
    this.appSeriesRecyclerView = appSeriesRecyclerView;
    this.myToolbar = myToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_series_w_appbarlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_series_recyclerView;
      RecyclerView appSeriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appSeriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root itself is the main layout, with no lookup. If the root is not a
      // CoordinatorLayout, this cast throws before the toolbar check.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.my_toolbar;
      MaterialToolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Every view passed here has already been found, so the constructor only assigns fields.
      return new FragmentAppSeriesBinding((CoordinatorLayout) rootView, appBarLayout,
          appSeriesRecyclerView, collapsingToolbarLayout, mainLayout, myToolbar);
    }
    // id still holds the value of the lookup that returned null, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

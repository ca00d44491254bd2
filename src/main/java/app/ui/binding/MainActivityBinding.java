/*
 * Builds and binds the main screen layout: a RelativeLayout root holding a drawer, two navigation
 * views, a menu list and an included ad view. The one-argument inflate forwards to the
 * three-argument form with no parent, which inflates the layout and passes the root to bind. bind
 * looks up each child in order. For the ad view it delegates to AdViewBinding.bind on the found
 * view, so the ad wrapper is reached through a nested binding. Any absent id stops binding with an
 * exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.valriza.ielts.R;

public final class MainActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdViewBinding adViewWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView fragmentNavigationView;

  @NonNull
  public final RecyclerView listMenuItems;

  @NonNull
  public final NavigationView quickActionNavigationView;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView fragmentNavigationView, @NonNull RecyclerView listMenuItems,
      @NonNull AdViewBinding adViewWrapper, @NonNull NavigationView quickActionNavigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentNavigationView = fragmentNavigationView;
    this.listMenuItems = listMenuItems;
    this.adViewWrapper = adViewWrapper;
    this.quickActionNavigationView = quickActionNavigationView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches addView, so this overload cannot fail
    // there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_v4_no_appbarlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentNavigationView;
      NavigationView fragmentNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationView == null) {
        break missingId;
      }

      id = R.id.list_menu_items;
      RecyclerView listMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (listMenuItems == null) {
        break missingId;
      }

      id = R.id.my_adView;
      // The included ad layout is found by its own id, and its children are then bound by
      // AdViewBinding.bind. That call throws its own exception if the wrapper inside is absent,
      // and it casts the found view to ConstraintLayout.
      View clientAdView = ViewBindings.findChildViewById(rootView, id);
      if (clientAdView == null) {
        break missingId;
      }
      AdViewBinding adViewWrapper = AdViewBinding.bind(clientAdView);

      id = R.id.quickActionNavigationView;
      NavigationView quickActionNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (quickActionNavigationView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainActivityBinding((RelativeLayout) rootView, drawerLayout,
          fragmentNavigationView, listMenuItems, adViewWrapper, quickActionNavigationView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

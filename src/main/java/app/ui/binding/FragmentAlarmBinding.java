/*
 * Binds the alarm screen, a coordinator layout holding a collapsing app bar with a toolbar, a
 * content area, an extended floating add button, a no-alarm label and a ViewStub that stands in
 * for the alarm list. inflate builds the tree and passes it to bind. bind requires all seven views
 * and throws on the first one absent. Only the add button, toolbar, stub and label are kept, along
 * with the root. The stub lets the list be inflated later, on demand.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.valriza.ielts.R;

/**
 * The constructor is private, so an instance exists only after bind has found every required view.
 */
public final class FragmentAlarmBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAlarm;

  @NonNull
  public final MaterialToolbar myToolbar;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field keeps pointing at the
   * placeholder. Calling inflate on it a second time throws IllegalStateException because the stub
   * no longer has a parent.
   */
  @NonNull
  public final ViewStub stubAlarmRecylerview;

  /**
   * A label expected to show when there are no alarms. Switching its visibility is left to the
   * caller.
   */
  @NonNull
  public final TextView textViewNoAlarm;

  private FragmentAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ExtendedFloatingActionButton fabAddAlarm,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialToolbar myToolbar,
      @NonNull ViewStub stubAlarmRecylerview, @NonNull TextView textViewNoAlarm) {
    this.rootView = rootView;
    this.fabAddAlarm = fabAddAlarm;
    this.myToolbar = myToolbar;
    this.stubAlarmRecylerview = stubAlarmRecylerview;
    this.textViewNoAlarm = textViewNoAlarm;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm_w_appbarlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error names the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fab_add_alarm;
      ExtendedFloatingActionButton fabAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAlarm == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      MaterialToolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // bind must run before the stub is inflated. Afterwards the stub is gone from the tree and
      // this lookup can no longer return a ViewStub, so bind fails.
      id = R.id.stub_alarm_recylerview;
      ViewStub stubAlarmRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (stubAlarmRecylerview == null) {
        break missingId;
      }

      id = R.id.textView_noAlarm;
      TextView textViewNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAlarm == null) {
        break missingId;
      }

      // The root has to be a CoordinatorLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentAlarmBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, fabAddAlarm, layoutContent, myToolbar, stubAlarmRecylerview,
          textViewNoAlarm);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an already inflated view tree that must contain a floating action button with id
 * fab_go_to_top, throwing an exception that names the id if it is absent; only bind is offered, so
 * the caller supplies the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valriza.ielts.R;

public final class GoToTopFabBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton btnFabGoToTop;

  private GoToTopFabBinding(@NonNull View rootView,
      @NonNull FloatingActionButton btnFabGoToTop) {
    this.rootView = rootView;
    this.btnFabGoToTop = btnFabGoToTop;
  }

  @NonNull
  public static GoToTopFabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reports fab_go_to_top as the missing view.
    missingId: {
      id = R.id.fab_go_to_top;
      FloatingActionButton btnFabGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnFabGoToTop == null) {
        break missingId;
      }

      // No cast is made on the root, so any View type is accepted as long as the button is found
      // below it.
      return new GoToTopFabBinding(rootView, btnFabGoToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

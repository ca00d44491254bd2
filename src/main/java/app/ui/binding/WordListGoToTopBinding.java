/*
 * Binds an already inflated root that must contain a floating action button with id fab_go_to_top,
 * exposing it as btnFabGoToTop. The root is kept in a private field, and the class has no getter
 * for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valriza.ielts.R;

public final class WordListGoToTopBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton btnFabGoToTop;

  private WordListGoToTopBinding(@NonNull View rootView,
      @NonNull FloatingActionButton btnFabGoToTop) {
    this.rootView = rootView;
    this.btnFabGoToTop = btnFabGoToTop;
  }

  @NonNull
  public static WordListGoToTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, control leaves the block with id still set to fab_go_to_top, and the
    // code after the block turns it into the error message.
    missingId: {
      id = R.id.fab_go_to_top;
      FloatingActionButton btnFabGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnFabGoToTop == null) {
        break missingId;
      }

      return new WordListGoToTopBinding(rootView, btnFabGoToTop);
    }
    // getResourceName yields the full name, so the message reads "Missing required view with ID: "
    // followed by package:id/fab_go_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a ConstraintLayout root so getRoot can return it; no children are looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

public final class RootLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RootLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, since casting
    // null never throws.
    Objects.requireNonNull(rootView, "rootView");

    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new RootLayoutBinding((ConstraintLayout) rootView, rootLayout);
  }
}

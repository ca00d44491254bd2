/*
 * Binds the single wrapper view inside an ad layout whose root must be a ConstraintLayout; bind
 * throws an exception naming the id if the wrapper is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class AdViewBinding {
  @NonNull
  public final ConstraintLayout adViewWrapper;

  private AdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewWrapper, @NonNull ConstraintLayout adViewRoot) {
    this.adViewWrapper = adViewWrapper;
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    missingId: {
      id = R.id.adView_wrapper;
      ConstraintLayout adViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (adViewWrapper == null) {
        break missingId;
      }

      // The root is cast once and passed for both root parameters; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout adViewRoot = (ConstraintLayout) rootView;
      return new AdViewBinding(adViewRoot, adViewWrapper, adViewRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

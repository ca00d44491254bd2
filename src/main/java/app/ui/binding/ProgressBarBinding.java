/*
 * Wraps a progress bar found beneath a root view of any type; bind throws naming the id when the
 * bar is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class ProgressBarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView is kept exactly as given, with no cast, so any View may serve as root; no accessor
   * for it is provided.
   */
  private ProgressBarBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBarBinding(rootView, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Finds six floating action buttons beneath a given root view and exposes them as public fields.
 * bind is the only way to build an instance. It looks the ids up in a fixed order and leaves the
 * labeled block at the first one that is absent, then throws with that id's resource name.
 * Otherwise it casts the root to ConstraintLayout and calls the private constructor. No inflate or
 * getRoot is provided, so the caller must already hold the inflated root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valriza.ielts.R;

public final class FlashButtonsBinding {

  public final FloatingActionButton autoButton;

  public final FloatingActionButton completeButton;

  public final FloatingActionButton repeatButton;

  public final FloatingActionButton speakerButton;

  public final FloatingActionButton removeWordButton;

  public final FloatingActionButton saveWordButton;

  /**
   * The root parameter is only passed through and not stored; each button argument is the non-null
   * result of a lookup in bind.
   */
  private FlashButtonsBinding(@NonNull ConstraintLayout rootView,
      FloatingActionButton autoButton, FloatingActionButton completeButton,
      FloatingActionButton repeatButton, FloatingActionButton speakerButton,
      FloatingActionButton removeWordButton, FloatingActionButton saveWordButton) {
    this.autoButton = autoButton;
    this.completeButton = completeButton;
    this.repeatButton = repeatButton;
    this.speakerButton = speakerButton;
    this.removeWordButton = removeWordButton;
    this.saveWordButton = saveWordButton;
  }

  @NonNull
  public static FlashButtonsBinding bind(@NonNull View rootView) {

    // Set before each lookup, so its value at the throw is always the id whose lookup returned
    // null.
    int id;  //missing resource identifier
    missingId: {
      id = R.id.activity_flash_auto;
      FloatingActionButton autoButton = ViewBindings.findChildViewById(rootView, id);
      if (autoButton == null) {
        break missingId;
      }

      id = R.id.activity_flash_complete;
      FloatingActionButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.activity_flash_repeat;
      FloatingActionButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.activity_flash_speaker;
      FloatingActionButton speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = R.id.fab_remove_word;
      FloatingActionButton removeWordButton = ViewBindings.findChildViewById(rootView, id);
      if (removeWordButton == null) {
        break missingId;
      }

      id = R.id.fab_save_word;
      FloatingActionButton saveWordButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWordButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FlashButtonsBinding((ConstraintLayout) rootView, autoButton, completeButton,
          repeatButton, speakerButton, removeWordButton, saveWordButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

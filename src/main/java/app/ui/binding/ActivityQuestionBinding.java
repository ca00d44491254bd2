/*
 * Looks up five floating action buttons under a given root view and exposes them as public fields,
 * so callers need no lookups of their own. The only entry point is bind. It must be given the root
 * of a layout that holds all five ids, and that root must be a ConstraintLayout because it is cast
 * to one. The lookups run in a fixed order and stop at the first id that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valriza.ielts.R;

public final class ActivityQuestionBinding {

  public final FloatingActionButton skipWordButton;

  public final FloatingActionButton speakerButton;

  public final FloatingActionButton saveButton;

  public final FloatingActionButton autoReadButton;

  public final FloatingActionButton exampleButton;

  /**
   * The root is taken only to match the call in bind; it is not stored, so this type offers no
   * getRoot.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      FloatingActionButton skipWordButton,
      FloatingActionButton speakerButton, FloatingActionButton saveButton,
      FloatingActionButton autoReadButton, FloatingActionButton exampleButton) {
    this.skipWordButton = skipWordButton;
    this.speakerButton = speakerButton;
    this.saveButton = saveButton;
    this.autoReadButton = autoReadButton;
    this.exampleButton = exampleButton;
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was absent, and the exception reports exactly that one.
    int id;  //missing resource identifier
    missingId: {
      id = R.id.activity_question_skip_word;
      FloatingActionButton skipWordButton = ViewBindings.findChildViewById(rootView, id);
      if (skipWordButton == null) {
        break missingId;
      }

      id = R.id.activity_question_speaker;
      FloatingActionButton speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.imgView_auto_read;
      FloatingActionButton autoReadButton = ViewBindings.findChildViewById(rootView, id);
      if (autoReadButton == null) {
        break missingId;
      }

      id = R.id.imgView_example;
      FloatingActionButton exampleButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleButton == null) {
        break missingId;
      }

      return new ActivityQuestionBinding((ConstraintLayout) rootView, skipWordButton, speakerButton,
          saveButton, autoReadButton, exampleButton);
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

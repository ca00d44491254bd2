/*
 * Inflates or binds a container with four option text views and exposes them together with the
 * container itself. inflate creates the layout from its resource and hands the root to bind. bind
 * casts the root to ConstraintLayout before any lookup, finds the four option views in index order
 * and throws naming the first absent one. The root is published as the public field root, since
 * this binding has no getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class MultipleQuestionBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView option0Text;

  @NonNull
  public final AppCompatTextView option1Text;

  @NonNull
  public final AppCompatTextView option2Text;

  @NonNull
  public final AppCompatTextView option3Text;

  /**
   * rootView and root are the same object, both coming from the cast in bind; only root is stored.
   */
  private MultipleQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView option0Text, @NonNull AppCompatTextView option1Text,
      @NonNull AppCompatTextView option2Text, @NonNull AppCompatTextView option3Text) {
    this.root = root;
    this.option0Text = option0Text;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
  }

  @NonNull
  public static MultipleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_question_container, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleQuestionBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root of the wrong type throws ClassCastException
    // even when all four options exist.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;  //missing resource identifier
    missingId: {
      id = R.id.quiz_word_option0_tv;
      AppCompatTextView option0Text = ViewBindings.findChildViewById(rootView, id);
      if (option0Text == null) {
        break missingId;
      }

      id = R.id.quiz_word_option1_tv;
      AppCompatTextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.quiz_word_option2_tv;
      AppCompatTextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.quiz_word_option3_tv;
      AppCompatTextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      return new MultipleQuestionBinding((ConstraintLayout) rootView, root, option0Text, option1Text,
          option2Text, option3Text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

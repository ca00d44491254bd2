/*
 * Inflates or binds a quiz category row with a score-filter button, initAllProgressButton, a
 * category toggle group holding three buttons, and a divider. inflate builds the row from its
 * layout resource and hands the root to bind. bind checks seven ids in order and throws naming the
 * first absent one. The three category buttons must exist but are not stored. The root must be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.valriza.ielts.R;

public final class QuizCategoryRowBinding {
  @NonNull
  public final MaterialButton filterScoreButton;

  @NonNull
  public final Button initAllProgressButton;

  @NonNull
  public final View categoryDivider;

  @NonNull
  public final MaterialButtonToggleGroup categoryTypeToggle;

  /**
   * categoryTypeDivider is stored under the field name categoryDivider; the three category
   * buttons, quizTypeRow and rootView are accepted but not kept.
   */
  private QuizCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton filterScoreButton, @NonNull Button initAllProgressButton,
      @NonNull Button categoryTypeAllWords, @NonNull Button categoryTypeAlphabet,
      @NonNull View categoryTypeDivider, @NonNull Button categoryTypeFrequency,
      @NonNull MaterialButtonToggleGroup categoryTypeToggle, @NonNull ConstraintLayout quizTypeRow) {
    this.filterScoreButton = filterScoreButton;
    this.initAllProgressButton = initAllProgressButton;
    this.categoryDivider = categoryTypeDivider;
    this.categoryTypeToggle = categoryTypeToggle;
  }

  @NonNull
  public static QuizCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout parameters; the attach, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCategoryRowBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    missingId: {
      id = R.id.btn_filter_score;
      MaterialButton filterScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (filterScoreButton == null) {
        break missingId;
      }

      id = R.id.btn_init_all_progress;
      Button initAllProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (initAllProgressButton == null) {
        break missingId;
      }

      id = R.id.category_type_all_words;
      Button categoryTypeAllWords = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeAllWords == null) {
        break missingId;
      }

      id = R.id.category_type_alphabet;
      Button categoryTypeAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeAlphabet == null) {
        break missingId;
      }

      id = R.id.category_type_divider;
      View categoryTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeDivider == null) {
        break missingId;
      }

      id = R.id.category_type_frequency;
      Button categoryTypeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeFrequency == null) {
        break missingId;
      }

      id = R.id.category_type_toggle;
      MaterialButtonToggleGroup categoryTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeToggle == null) {
        break missingId;
      }

      // quizTypeRow and the first constructor argument are the same root, cast twice; a root that
      // is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout quizTypeRow = (ConstraintLayout) rootView;

      return new QuizCategoryRowBinding((ConstraintLayout) rootView, filterScoreButton,
          initAllProgressButton, categoryTypeAllWords, categoryTypeAlphabet, categoryTypeDivider,
          categoryTypeFrequency, categoryTypeToggle, quizTypeRow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds layout_quiz_category_headers_without_divider, whose ConstraintLayout root holds two
 * MaterialCardView entries, each with a title text. bind requires all four children and exposes
 * the two cards as public fields, while the title views are checked and passed to the constructor.
 * inflate and a direct bind call run the same checks and fail the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valriza.ielts.R;

public final class QuizCategoryHeadersBinding {
  @NonNull
  public final MaterialCardView myFolders;

  @NonNull
  public final MaterialCardView smartFoldersLayout;

  /**
   * Argument order matches the call in bind: the root, then the four children in lookup order.
   */
  private QuizCategoryHeadersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView myFolders, @NonNull TextView myWordTitle,
      @NonNull MaterialCardView smartFoldersLayout, @NonNull TextView smartwordTitle) {
    this.myFolders = myFolders;
    this.smartFoldersLayout = smartFoldersLayout;
  }

  @NonNull
  public static QuizCategoryHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below does the attaching, so bind always gets the layout root,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quiz_category_headers_without_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCategoryHeadersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the first failed lookup. For example, if myword_title is missing,
    // smart_folders is never searched and the message names myword_title.
    missingId: {
      id = R.id.my_folders;
      MaterialCardView myFolders = ViewBindings.findChildViewById(rootView, id);
      if (myFolders == null) {
        break missingId;
      }

      id = R.id.myword_title;
      TextView myWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (myWordTitle == null) {
        break missingId;
      }

      id = R.id.smart_folders;
      MaterialCardView smartFoldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartFoldersLayout == null) {
        break missingId;
      }

      id = R.id.smartword_title;
      TextView smartwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartwordTitle == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new QuizCategoryHeadersBinding((ConstraintLayout) rootView, myFolders, myWordTitle,
          smartFoldersLayout, smartwordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

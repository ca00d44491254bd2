/*
 * Binds a tag picker layout made of six image views: five coloured tags and a clear option.
 * inflate builds the tree and passes it to bind. bind finds each tag view in the order blue,
 * clear, green, orange, red, yellow, and throws with the resource name of the first one missing.
 * The root is kept as a ConstraintLayout and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

/**
 * Fields are final and filled once by bind, so each reference stays tied to the tree that was
 * bound.
 */
public final class TagLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueTag;

  @NonNull
  public final ImageView clearTag;

  @NonNull
  public final ImageView greenTag;

  @NonNull
  public final ImageView orangeTag;

  @NonNull
  public final ImageView redTag;

  @NonNull
  public final ImageView yellowTag;

  /**
   * The private constructor only assigns fields. All six views have already been found by bind.
   */
  private TagLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueTag,
      @NonNull ImageView clearTag, @NonNull ImageView greenTag, @NonNull ImageView orangeTag,
      @NonNull ImageView redTag, @NonNull ImageView yellowTag) {
    this.rootView = rootView;
    this.blueTag = blueTag;
    this.clearTag = clearTag;
    this.greenTag = greenTag;
    this.orangeTag = orangeTag;
    this.redTag = redTag;
    this.yellowTag = yellowTag;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it follows if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View rootView) {
    // id is reset before each lookup, so the error message matches the view that failed.
    int id;
    missingId: {
      id = R.id.tag_blue;
      ImageView blueTag = ViewBindings.findChildViewById(rootView, id);
      if (blueTag == null) {
        break missingId;
      }

      id = R.id.tag_clear;
      ImageView clearTag = ViewBindings.findChildViewById(rootView, id);
      if (clearTag == null) {
        break missingId;
      }

      id = R.id.tag_green;
      ImageView greenTag = ViewBindings.findChildViewById(rootView, id);
      if (greenTag == null) {
        break missingId;
      }

      id = R.id.tag_orange;
      ImageView orangeTag = ViewBindings.findChildViewById(rootView, id);
      if (orangeTag == null) {
        break missingId;
      }

      id = R.id.tag_red;
      ImageView redTag = ViewBindings.findChildViewById(rootView, id);
      if (redTag == null) {
        break missingId;
      }

      id = R.id.tag_yellow;
      ImageView yellowTag = ViewBindings.findChildViewById(rootView, id);
      if (yellowTag == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new TagLayoutBinding((ConstraintLayout) rootView, blueTag, clearTag, greenTag,
          orangeTag, redTag, yellowTag);
    }
    // For example, a tree with no red tag view reports the resource name of tag_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a text view and a tag container from a layout whose root is a ScrollView, and exposes both
 * as public fields. bind looks up the text first and the tag container second, and throws with the
 * name of the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.valriza.ielts.R;

public final class WordTagBinding {
  @NonNull
  public final AppCompatTextView correctOrNotText;

  @NonNull
  public final TagContainerLayout tagSelector;

  /**
   * The ScrollView root is required by the cast in bind but is not stored.
   */
  private WordTagBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView correctOrNotText, @NonNull TagContainerLayout tagSelector) {
    this.correctOrNotText = correctOrNotText;
    this.tagSelector = tagSelector;
  }

  @NonNull
  public static WordTagBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    missingId: {
      id = R.id.word_tag_correct_or_not_activity_question;
      AppCompatTextView correctOrNotText = ViewBindings.findChildViewById(rootView, id);
      if (correctOrNotText == null) {
        break missingId;
      }

      id = R.id.word_tag_selector_activity_question;
      TagContainerLayout tagSelector = ViewBindings.findChildViewById(rootView, id);
      if (tagSelector == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after both lookups have
      // already succeeded.
      return new WordTagBinding((ScrollView) rootView, correctOrNotText, tagSelector);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the word list settings bar, which holds four buttons, two dividers and two guidelines.
 * inflate builds the bar and passes it to bind. bind requires all eight views in a fixed order and
 * throws on the first one missing. The returned object keeps the four buttons and two dividers;
 * the guidelines must be present but are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

/**
 * The constructor is private, so an instance comes only from bind.
 */
public final class WordListSettingsBinding {
  @NonNull
  public final Button btnListenSettings;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final Button btnTriggerAll;

  @NonNull
  public final Button btnWordContentVisibility;

  /**
   * The dividers are typed as plain View, so any view class carrying this id passes, and no cast
   * can fail for them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Only buttons and dividers are assigned. The root and the two guidelines arrive as arguments
   * but are not kept as fields.
   */
  private WordListSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnListenSettings, @NonNull Button btnSort,
      @NonNull Button btnTriggerAll, @NonNull Button btnWordContentVisibility,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull Guideline guidelineContentStart, @NonNull Guideline guidelineEnd) {
    this.btnListenSettings = btnListenSettings;
    this.btnSort = btnSort;
    this.btnTriggerAll = btnTriggerAll;
    this.btnWordContentVisibility = btnWordContentVisibility;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @NonNull
  public static WordListSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.word_list_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordListSettingsBinding bind(@NonNull View rootView) {
    // id follows the current lookup, so a break leaves the missing view's id in place for the
    // message.
    int id;
    missingId: {
      id = R.id.btn_listen_settings;
      Button btnListenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnListenSettings == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_trigger_all;
      Button btnTriggerAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTriggerAll == null) {
        break missingId;
      }

      id = R.id.btn_word_content_visibility;
      Button btnWordContentVisibility = ViewBindings.findChildViewById(rootView, id);
      if (btnWordContentVisibility == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Both guidelines must exist. A layout without either one makes bind throw here even though
      // no field exposes them.
      id = R.id.guideline_content_start;
      Guideline guidelineContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException after all
      // eight lookups succeed.
      return new WordListSettingsBinding((ConstraintLayout) rootView, btnListenSettings, btnSort,
          btnTriggerAll, btnWordContentVisibility, divider1, divider2, guidelineContentStart,
          guidelineEnd);
    }
    // Reports the missing view by its package:type/entry resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

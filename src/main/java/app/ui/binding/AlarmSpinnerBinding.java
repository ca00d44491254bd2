/*
 * Inflates or binds the alarm dialog layout and exposes its pickers, buttons, five question labels
 * and sound spinner. inflate creates the view tree from the layout resource and forwards to bind.
 * bind checks thirteen child ids one by one, in the order written, and builds the instance only
 * when all of them are found. Three of the checked views (the sound selector row, the word-count
 * image and the hour label) must exist but are not kept after construction. The root must be a
 * LinearLayout and is handed back by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class AlarmSpinnerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView question5;

  @NonNull
  public final Spinner soundSpinner;

  /**
   * Receives every view that bind found; alarmDialogLayoutSoundSelector, alarmDialogNoOfWords and
   * hourText are accepted but not stored, so callers cannot reach them through this binding.
   */
  private AlarmSpinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alarmDialogLayoutSoundSelector,
      @NonNull ImageView alarmDialogNoOfWords, @NonNull Button deleteButton,
      @NonNull Button saveButton, @NonNull NumberPicker hourPicker, @NonNull TextView hourText,
      @NonNull NumberPicker minutePicker, @NonNull TextView question1, @NonNull TextView question2,
      @NonNull TextView question3, @NonNull TextView question4, @NonNull TextView question5,
      @NonNull Spinner soundSpinner) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.soundSpinner = soundSpinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; attaching happens separately below, so the return value is always the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.alarm_dialog_spinner, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSpinnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the thrown message names the first absent
    // view in lookup order; for example, if both hour_picker and minute_picker are absent, only
    // hour_picker is reported.
    int id;  //missing resource identifier
    missingId: {
      id = R.id.alarm_dialog_layout_sound_selector;
      LinearLayout alarmDialogLayoutSoundSelector = ViewBindings.findChildViewById(rootView, id);
      if (alarmDialogLayoutSoundSelector == null) {
        break missingId;
      }

      id = R.id.alarm_dialog_no_of_words;
      ImageView alarmDialogNoOfWords = ViewBindings.findChildViewById(rootView, id);
      if (alarmDialogNoOfWords == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.question_1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question_2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question_3;
      TextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      id = R.id.question_4;
      TextView question4 = ViewBindings.findChildViewById(rootView, id);
      if (question4 == null) {
        break missingId;
      }

      id = R.id.question_5;
      TextView question5 = ViewBindings.findChildViewById(rootView, id);
      if (question5 == null) {
        break missingId;
      }

      id = R.id.spinner_sound;
      Spinner soundSpinner = ViewBindings.findChildViewById(rootView, id);
      if (soundSpinner == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here,
      // after all thirteen lookups have already succeeded.
      return new AlarmSpinnerBinding((LinearLayout) rootView, alarmDialogLayoutSoundSelector,
          alarmDialogNoOfWords, deleteButton, saveButton, hourPicker, hourText, minutePicker,
          question1, question2, question3, question4, question5, soundSpinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

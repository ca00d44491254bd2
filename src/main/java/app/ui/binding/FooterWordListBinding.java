/*
 * Binds the word list footer layout and exposes its four action buttons: read all, start flash
 * card, start notification and start question. inflate builds the footer and passes it to bind.
 * bind looks up each button in turn and throws with the missing view's resource name on the first
 * one that is absent. Only the four buttons are kept as fields.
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

import com.valriza.ielts.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FooterWordListBinding {
  @NonNull
  public final Button btnActionReadAll;

  @NonNull
  public final Button btnActionStartFlashCard;

  @NonNull
  public final Button btnActionStartNotification;

  @NonNull
  public final Button btnActionStartQuestion;

  private FooterWordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActionReadAll, @NonNull Button btnActionStartFlashCard,
      @NonNull Button btnActionStartNotification, @NonNull Button btnActionStartQuestion) {
    this.btnActionReadAll = btnActionReadAll;
    this.btnActionStartFlashCard = btnActionStartFlashCard;
    this.btnActionStartNotification = btnActionStartNotification;
    this.btnActionStartQuestion = btnActionStartQuestion;
  }

  /**
   * The parent supplies layout params only. Attaching happens separately, and when attachToParent
   * is true the parent must be non-null.
   */
  @NonNull
  public static FooterWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterWordListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error path names the exact view
    // that was absent.
    int id;
    missingId: {
      id = R.id.btn_action_read_all;
      Button btnActionReadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnActionReadAll == null) {
        break missingId;
      }

      id = R.id.btn_action_start_flash_card;
      Button btnActionStartFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (btnActionStartFlashCard == null) {
        break missingId;
      }

      id = R.id.btn_action_start_notification;
      Button btnActionStartNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionStartNotification == null) {
        break missingId;
      }

      id = R.id.btn_action_start_question;
      Button btnActionStartQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnActionStartQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException once all
      // four buttons have been found.
      return new FooterWordListBinding((ConstraintLayout) rootView, btnActionReadAll,
          btnActionStartFlashCard, btnActionStartNotification, btnActionStartQuestion);
    }
    // Builds the message from the resource name of the id still held in id when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

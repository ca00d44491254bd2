/*
 * Binds the header_word_list layout, a ConstraintLayout holding a reset button and title and
 * content text pairs for the word, seen, flash card, question and score figures. bind checks
 * sixteen children by id before building the object. The constructor keeps the button and six text
 * views as public fields and receives the other views, such as the guidelines and category labels,
 * as arguments. No root reference is kept, so a caller that needs the root must hold on to the
 * view it inflated or bound. inflate and bind share the same checks, and a failure throws naming
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

/**
 * Instances come only from bind, so callers either get all seven public views or an exception.
 */
public final class HeaderWordListBinding {
  @NonNull
  public final Button btnInitAllProgress;

  @NonNull
  public final TextView contentFlashCardSeenCount;

  @NonNull
  public final TextView contentQuestionScore;

  @NonNull
  public final TextView contentQuestionSeenCount;

  @NonNull
  public final TextView contentSeenCount;

  @NonNull
  public final TextView contentWordCount;

  @NonNull
  public final TextView titleQuestionScore;

  /**
   * Argument order must match the call at the end of bind, which passes the root first and then
   * the sixteen children in lookup order.
   */
  private HeaderWordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInitAllProgress, @NonNull TextView catProgress,
      @NonNull TextView catStudy, @NonNull TextView contentFlashCardSeenCount,
      @NonNull TextView contentQuestionScore, @NonNull TextView contentQuestionSeenCount,
      @NonNull TextView contentSeenCount, @NonNull TextView contentWordCount,
      @NonNull Guideline guidelineContentHoriCenter, @NonNull Guideline guidelineContentStart,
      @NonNull Guideline guidelineEnd, @NonNull TextView titleFlashCardSeenCount,
      @NonNull TextView titleQuestionScore, @NonNull TextView titleQuestionSeenCount,
      @NonNull TextView titleSeenCount, @NonNull TextView titleWordCount) {
    this.btnInitAllProgress = btnInitAllProgress;
    this.contentFlashCardSeenCount = contentFlashCardSeenCount;
    this.contentQuestionScore = contentQuestionScore;
    this.contentQuestionSeenCount = contentQuestionSeenCount;
    this.contentSeenCount = contentSeenCount;
    this.contentWordCount = contentWordCount;
    this.titleQuestionScore = titleQuestionScore;
  }

  @NonNull
  public static HeaderWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself; attaching is done by addView below.
    View root = inflater.inflate(R.layout.header_word_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderWordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still naming that view, and the code
    // after the block reports it.
    missingId: {
      id = R.id.btn_init_all_progress;
      Button btnInitAllProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnInitAllProgress == null) {
        break missingId;
      }

      id = R.id.cat_progress;
      TextView catProgress = ViewBindings.findChildViewById(rootView, id);
      if (catProgress == null) {
        break missingId;
      }

      id = R.id.cat_study;
      TextView catStudy = ViewBindings.findChildViewById(rootView, id);
      if (catStudy == null) {
        break missingId;
      }

      id = R.id.content_flash_card_seen_count;
      TextView contentFlashCardSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (contentFlashCardSeenCount == null) {
        break missingId;
      }

      id = R.id.content_question_score;
      TextView contentQuestionScore = ViewBindings.findChildViewById(rootView, id);
      if (contentQuestionScore == null) {
        break missingId;
      }

      id = R.id.content_question_seen_count;
      TextView contentQuestionSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (contentQuestionSeenCount == null) {
        break missingId;
      }

      id = R.id.content_seen_count;
      TextView contentSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (contentSeenCount == null) {
        break missingId;
      }

      id = R.id.content_word_count;
      TextView contentWordCount = ViewBindings.findChildViewById(rootView, id);
      if (contentWordCount == null) {
        break missingId;
      }

      // The three guideline lookups are as strict as the text view lookups: removing any guideline
      // from the layout makes bind throw here.
      id = R.id.guideline_content_hori_center;
      Guideline guidelineContentHoriCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentHoriCenter == null) {
        break missingId;
      }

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

      id = R.id.title_flash_card_seen_count;
      TextView titleFlashCardSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (titleFlashCardSeenCount == null) {
        break missingId;
      }

      id = R.id.title_question_score;
      TextView titleQuestionScore = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionScore == null) {
        break missingId;
      }

      id = R.id.title_question_seen_count;
      TextView titleQuestionSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionSeenCount == null) {
        break missingId;
      }

      id = R.id.title_seen_count;
      TextView titleSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (titleSeenCount == null) {
        break missingId;
      }

      id = R.id.title_word_count;
      TextView titleWordCount = ViewBindings.findChildViewById(rootView, id);
      if (titleWordCount == null) {
        break missingId;
      }

      // All sixteen lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new HeaderWordListBinding((ConstraintLayout) rootView, btnInitAllProgress, catProgress,
          catStudy, contentFlashCardSeenCount, contentQuestionScore, contentQuestionSeenCount,
          contentSeenCount, contentWordCount, guidelineContentHoriCenter, guidelineContentStart,
          guidelineEnd, titleFlashCardSeenCount, titleQuestionScore, titleQuestionSeenCount,
          titleSeenCount, titleWordCount);
    }
    // For example, if cat_study is the first id not found, the message ends with its resource
    // name, and later ids such as guideline_end are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

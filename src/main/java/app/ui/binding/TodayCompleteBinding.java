/*
 * Binds a title and a count text view beneath a ConstraintLayout root, requiring both but keeping
 * only the count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class TodayCompleteBinding {
  @NonNull
  public final TextView todayCompleteNo;

  /**
   * Only todayCompleteNo is stored; the root and title must exist for bind to succeed but are
   * dropped here.
   */
  private TodayCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTodayComplete, @NonNull TextView todayCompleteNo) {
    this.todayCompleteNo = todayCompleteNo;
  }

  @NonNull
  public static TodayCompleteBinding bind(@NonNull View rootView) {
    // The title is looked up first, so if both views are absent the message names the title's id.
    int id;  //missing resource identifier
    missingId: {
      id = R.id.profile_title_today_complete;
      TextView titleTodayComplete = ViewBindings.findChildViewById(rootView, id);
      if (titleTodayComplete == null) {
        break missingId;
      }

      id = R.id.profile_today_complete_no;
      TextView todayCompleteNo = ViewBindings.findChildViewById(rootView, id);
      if (todayCompleteNo == null) {
        break missingId;
      }

      return new TodayCompleteBinding((ConstraintLayout) rootView, titleTodayComplete,
          todayCompleteNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds a title and a target count text view beneath a ConstraintLayout root; bind requires both
 * ids, but the instance keeps only todayTargetNo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class TodayTargetBinding {
  @NonNull
  public final TextView todayTargetNo;

  private TodayTargetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTodayTarget,
      @NonNull TextView todayTargetNo) {
    this.todayTargetNo = todayTargetNo;
  }

  @NonNull
  public static TodayTargetBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the throw names profile_title_today_target when
    // the title is absent, and profile_today_target_no when only the count is.
    int id;  //missing resource identifier
    missingId: {
      id = R.id.profile_title_today_target;
      TextView titleTodayTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTodayTarget == null) {
        break missingId;
      }

      id = R.id.profile_today_target_no;
      TextView todayTargetNo = ViewBindings.findChildViewById(rootView, id);
      if (todayTargetNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new TodayTargetBinding((ConstraintLayout) rootView, titleTodayTarget, todayTargetNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

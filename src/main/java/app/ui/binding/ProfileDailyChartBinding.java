/*
 * Binds a layout holding a bar chart and its title text, checking both ids beneath the given root
 * but keeping only the chart. The title must be present for bind to succeed, even though callers
 * cannot reach it through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.valriza.ielts.R;

public final class ProfileDailyChartBinding {
  @NonNull
  public final BarChart dailyCompletionChart;

  private ProfileDailyChartBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart dailyCompletionChart,
      @NonNull TextView titleDailyChart) {
    this.dailyCompletionChart = dailyCompletionChart;
  }

  @NonNull
  public static ProfileDailyChartBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    missingId: {
      id = R.id.profile_daily_completion_chart;
      BarChart dailyCompletionChart = ViewBindings.findChildViewById(rootView, id);
      if (dailyCompletionChart == null) {
        break missingId;
      }

      id = R.id.profile_title_daily_chart;
      TextView titleDailyChart = ViewBindings.findChildViewById(rootView, id);
      if (titleDailyChart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; the root and
      // title are dropped once the constructor returns.
      return new ProfileDailyChartBinding((ConstraintLayout) rootView, dailyCompletionChart,
          titleDailyChart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

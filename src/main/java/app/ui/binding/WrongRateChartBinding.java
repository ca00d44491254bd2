/*
 * Binds a pie chart and its title beneath a ConstraintLayout root; both ids must exist for bind to
 * succeed, but only the chart is kept in wrongRateChart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valriza.ielts.R;

public final class WrongRateChartBinding {
  @NonNull
  public final PieChart wrongRateChart;

  private WrongRateChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleWrongChart, @NonNull PieChart wrongRateChart) {
    this.wrongRateChart = wrongRateChart;
  }

  @NonNull
  public static WrongRateChartBinding bind(@NonNull View rootView) {
    // The title is checked before the chart, so a layout without either reports the title's id in
    // the exception.
    int id;  //missing resource identifier
    missingId: {
      id = R.id.profile_title_wrong_chart;
      TextView titleWrongChart = ViewBindings.findChildViewById(rootView, id);
      if (titleWrongChart == null) {
        break missingId;
      }

      id = R.id.profile_wrongrate_analysis_chart;
      PieChart wrongRateChart = ViewBindings.findChildViewById(rootView, id);
      if (wrongRateChart == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type; the title
      // and root are dropped by the constructor.
      return new WrongRateChartBinding((ConstraintLayout) rootView, titleWrongChart, wrongRateChart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

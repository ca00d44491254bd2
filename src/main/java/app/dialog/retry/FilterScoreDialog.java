/*
 * Shows a single-choice list of filter-score labels and writes the chosen position into the shared
 * filter-state LiveData. The labels are read once from a string-array resource in the constructor,
 * so repeated show calls reuse them. Each show call logs an analytics event before it builds a
 * fresh dialog.
 */
package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.analytics3.AnalyticsEvent2;
import app.ui.listeners.TtsListener;
import logging.Logger;

public final class FilterScoreDialog {
    private final Context context;
    private final LiveDataCollection liveDataCollection;
    private final String[] filterScoreCriteria;
    private TtsListener listener;

    public FilterScoreDialog(Context context, LiveDataCollection myLiveDataCollection, AnalyticsLogger analyticsLogger) {
        this.context = context;
        this.liveDataCollection = myLiveDataCollection;
        String[] stringArray = context.getResources().getStringArray(R.array.filter_score_criteria);
        this.filterScoreCriteria = stringArray;
    }

    public final void setListener(TtsListener myDialogListener) {
        this.listener = myDialogListener;
    }

    public final void show() {
        Logger.info("showDialog");
        WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.DIALOG_FILTER_SCORE);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context);
        builder.setTitle(builder.getContext().getString(R.string.filter_score));
        builder.setIcon(R.drawable.ic_three_star);
        // i is the position within filterScoreCriteria, so choosing the first label stores 0.
        // Observers of the filter state must read the value in the resource array's order.
        builder.setItems(this.filterScoreCriteria, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            this.liveDataCollection.getFilterState().setValue(i);
        });
        builder.show();
    }
}

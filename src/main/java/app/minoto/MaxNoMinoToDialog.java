/*
 * Shows a list dialog of six choices, 1 to 5 and a no-limit label. On a tap it logs the choice,
 * sends it to two analytics paths and saves its number through the configuration manager. show
 * builds and displays a new dialog on each call. The click handler passes the tapped index to
 * onOptionSelected, which reads that same index from the parallel options and optionValues arrays.
 */
package app.minoto;

import android.content.Context;
import android.content.DialogInterface;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager;

import app.analytics3.AnalyticsEvent2;
import app.ui.listeners.TtsListener;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class MaxNoMinoToDialog {
    private final Context context;
    private final ConfigurationManager configurationManager;
    private final AnalyticsViewModel analyticsViewModel;
    /**
     * Parallel to options: entry i here is the number saved for label i, so both arrays must keep
     * the same length and order.
     */
    private final Integer[] optionValues;
    private final String[] options;
    private TtsListener listener;

    public MaxNoMinoToDialog(Context context, ConfigurationManager configurationManager, AnalyticsViewModel analyticsViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configurationManager, "configurationManager");
        Intrinsics.checkNotNullParameter(analyticsViewModel, "analyticsViewModel");
        this.context = context;
        this.configurationManager = configurationManager;
        this.analyticsViewModel = analyticsViewModel;
        this.options = new String[]{"1", "2", "3", "4", "5", context.getString(R.string.no_limit)};
        // The last label, the no-limit text, is stored as 6. For example, choosing it at index 5
        // passes 6 to userSelectedMaxNoMinoTo.
        this.optionValues = new Integer[]{1, 2, 3, 4, 5, 6};
    }

    /**
     * which is the list position from setItems, 0 to 5. For example, tapping "3" gives which 2, so
     * optionValues[2] = 3 is logged and saved.
     */
    private static final void onOptionSelected(MaxNoMinoToDialog this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Logger.log("selected: " + this$0.options[which] + ", value: " + this$0.optionValues[which]);
        WordApp.Companion.logEvent(AnalyticsEvent2.DIALOG_MAX_NO_SYN_ANT, "max_no_syn_ant_show", this$0.optionValues[which]);
        // The same number goes, in this order, to the log, the app event, the configuration
        // manager and the view model.
        this$0.configurationManager.userSelectedMaxNoMinoTo(this$0.optionValues[which]);
        this$0.analyticsViewModel.logOnClick("userSelectedMaxNoMinoTo", this$0.optionValues[which]);
    }

    public final void setListener(TtsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void show() {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this.context);
        materialAlertDialogBuilder.setTitle(R.string.max_no_syn_ant);
        final MaxNoMinoToDialog maxNoMinoToDialog = this;
        // No buttons are added; with setItems the dialog closes as soon as an item is tapped.
        materialAlertDialogBuilder.setItems(this.options, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                MaxNoMinoToDialog.onOptionSelected(maxNoMinoToDialog, dialogInterface, i);
            }
        });
        materialAlertDialogBuilder.show();
        Unit unit = Unit.INSTANCE;
    }
}

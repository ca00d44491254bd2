/*
 * Shows a Material dialog listing four reminder intervals and starts notifications through
 * NotificationManager with the chosen interval's value. The labels are resolved once in the
 * constructor. Their array positions map directly onto the switch cases in scheduleNotification,
 * so the two orders must match. Each show also logs an analytics event; picking an item dismisses
 * the dialog, logs the choice and schedules the notification.
 */
package app.notification;

import android.content.Context;
import android.content.DialogInterface;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.NotificationManager;
import com.valriza.ielts.util.enums.ReminderInterval;

import app.analytics3.AnalyticsEvent2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import logging.Logger;

import app.ui.listeners.TtsListener;

public final class NotificationIntervalDialog {

    private final Context context;
    private final NotificationManager notificationManager;
    private TtsListener listener;
    private final String[] intervals;

    public NotificationIntervalDialog(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;

        // Index order here is the contract with scheduleNotification: position 0 is five minutes,
        // up through position 3, one hour.
        intervals = new String[]{
                context.getString(R.string.interval_five_min),
                context.getString(R.string.interval_ten_min),
                context.getString(R.string.interval_thirty_min),
                context.getString(R.string.interval_one_hour)
        };
    }

    public final void setListener(TtsListener myDialogListener) {
        this.listener = myDialogListener;
    }

    public final void show() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.select_interval);
        // setItems hands the tapped row index to onIntervalClick.
        builder.setItems(intervals, this::onIntervalClick);
        builder.setNegativeButton(R.string.cancel, this::onCancelClick);
        builder.show();
        WordApp.Companion.getInstance().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.DIALOG_NOTIFICATION_OPTION);
    }

    /**
     * This is empty: the negative button's default dismissal is all Cancel does.
     */
    private void onCancelClick(DialogInterface dialogInterface, int i) {
    }

    private void onIntervalClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        Logger.debugLog("i: " + i + ", interval: " + intervals[i]);
        scheduleNotification(i);
    }

    private void scheduleNotification(int i) {
        long notificationInterval = 0L;
        // Example: index 2 selects THIRTY_MIN.getT(); an index outside 0..3 would leave 0L, which
        // still reaches startNotification.
        switch (i) {
            case 0:
                notificationInterval = ReminderInterval.FIVE_MIN.getT();
                break;
            case 1:
                notificationInterval = ReminderInterval.TEN_MIN.getT();
                break;
            case 2:
                notificationInterval = ReminderInterval.THIRTY_MIN.getT();
                break;
            case 3:
                notificationInterval = ReminderInterval.ONE_HOUR.getT();
                break;
        }
        Logger.debugLog("notificationInterval: " + notificationInterval);
        notificationManager.startNotification(notificationInterval);
    }
}

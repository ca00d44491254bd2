/*
 * Fronts a sweet-alert dialog manager tied to one activity. showDialog first checks that the
 * activity is not finishing, then records an analytics event with the current action title, the
 * dialog type's name and the current timestamp, and only then asks the manager to display the
 * dialog. The folder-selector and cancelable helpers forward straight to the manager, without the
 * finishing check or the logging.
 */
package app.dialog.retry;

import androidx.appcompat.app.AppCompatActivity;

import app.event.EventTimeSpentOnEachLocation;
import app.event.EventTimeSpentOnEachLocationData;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.DateHelper;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager;
import com.valriza.ielts.util.enums.SelectionMode;

import logging.Logger;

public final class DialogPresenter {

    private final SweetDialogManager sweetDialogManager;
    private final AppCompatActivity appCompatActivity;

    public DialogPresenter(SweetDialogManager mySweetDialogManager, AppCompatActivity activity) {
        this.sweetDialogManager = mySweetDialogManager;
        this.appCompatActivity = activity;
    }

    private boolean canShowDialog() {
        // Once the activity is finishing, no dialog is opened or logged for it.
        boolean isActivityFinishing = appCompatActivity.isFinishing();
        Logger.debug("isActivityFinishing : " + isActivityFinishing);
        return !isActivityFinishing;
    }

    private void logDialogShown(DialogType type) {
        // get today's current datetime
        DateHelper dateHelper = new DateHelper();

        // The same timestamp is passed as both time values of the event, so each entry marks a
        // single moment.
        String now = dateHelper.getTodayDateTime();

        WordApp.Companion.getBookmarkManager().getServerAnalytics().logEvent(
                new EventTimeSpentOnEachLocation(
                        new EventTimeSpentOnEachLocationData(
                                AppConstants.Companion.getActionTitle(),
                                type.name(),
                                now,
                                now
                        )
                )
        );
    }

    public final void showFolderSelector(SelectionMode mode) {
        sweetDialogManager.selectFolderType(mode);
    }

    public final void setCancelable(boolean cancelable) {
        // Passes the flag to the manager's question read-all settings option call; no cancelable
        // state is kept in this class.
        sweetDialogManager.showQuestionReadAllSettingsOption(cancelable);
    }

    public final void showDialog(DialogType myEnumsDialogType) {
        Logger.debug("showDialog: " + myEnumsDialogType.name());

        // Returning early skips both the analytics event and the display.
        if (!canShowDialog()) return;

        logDialogShown(myEnumsDialogType);
        this.sweetDialogManager.showDialog(myEnumsDialogType);
    }
}

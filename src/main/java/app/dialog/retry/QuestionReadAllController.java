/*
 * Drives a two-step dialog chain for question read-all settings: a repeat count, then an interval.
 * show() logs an analytics event, makes this object the listener of both dialogs and of the
 * save-settings holder, and opens the repeat dialog. onPositionChanged stores the count and opens
 * the interval dialog. onDelay stores the interval, builds the settings, has the auto-read manager
 * save them and notifies the TTS listener. If the repeat step never fires, the saved count is the
 * starting value of 1; if a step is skipped on a later run, the value from the previous run is
 * used.
 */
package app.dialog.retry;

import android.content.Context;

import app.analytics3.AnalyticsEvent2;
import app.flashcard2.DelayCallback;
import app.flashcard2.PositionCallback;
import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;
import app.settings.QuestionReadAllSettings;
import app.ui.listeners.TtsListener;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.ListItemType2;

public final class QuestionReadAllController implements PositionCallback,
        DelayCallback, DialogListenerHolder.DialogListener {

    // Manager
    private final autoread.AutoReadManager myAutoReadManager;

    // State
    private int repeatCountWord = 1;
    /**
     * Stays 0 until onDelay fires; it is also the last value the chain collects.
     */
    private long intervalMs;

    // Dialogs
    private RepeatCountDialog autoRepeatWordDialog;
    private RepeatIntervalDialog autoIntervalDialog;
    private DialogListenerHolder saveCurrentSettingsDialog;

    // Callback
    private TtsListener listener;
    private QuestionReadAllSettings settings;

    public QuestionReadAllController(
            Context context,
            RepeatCountDialog autoRepeatWordDialog,
            RepeatIntervalDialog autoIntervalDialog,
            DialogListenerHolder saveCurrentSettingsDialog,
            autoread.AutoReadManager myAutoReadManager
    ) {
        this.autoRepeatWordDialog = autoRepeatWordDialog;
        this.autoIntervalDialog = autoIntervalDialog;
        this.saveCurrentSettingsDialog = saveCurrentSettingsDialog;
        this.myAutoReadManager = myAutoReadManager;
    }

    private void buildSettings() {
        // Combines the two fields; this always creates a new object, replacing the previous one.
        settings = new QuestionReadAllSettings(repeatCountWord, intervalMs);
    }

    private void showRepeatDialog() {
        autoRepeatWordDialog.show();
    }

    private void showIntervalDialog() {
        autoIntervalDialog.show();
    }

    // --- Dialog callbacks ---

    @Override
    public void onDelay(long value) {
        this.intervalMs = value;
        // onDelay ends the chain here, whereas in the flash-card chain it opens a third dialog.
        buildSettings();
        if (settings != null) {
            // The manager persists the settings and applies the repeat count and interval to its
            // live fields; it leaves the word-list target unchanged.
            myAutoReadManager.saveQuestionSettings(settings);
            if (listener != null)
                listener.onTtsResult(ListItemType2.ITEM_AUTO_READ_QUESTION.getV());
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // The value named position is stored as the repeat count and then opens the second dialog.
        repeatCountWord = position;
        showIntervalDialog();
    }

    // --- Public API ---

    public void setListener(TtsListener listener) {
        this.listener = listener;
    }

    public void show() {
        WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.DIALOG_QUESTION_READ_ALL);
        autoRepeatWordDialog.setDialogListener(this);
        autoIntervalDialog.setDialogListener(this);
        // The holder is registered through setListener, unlike the two dialogs, which use
        // setDialogListener.
        saveCurrentSettingsDialog.setListener(this);

        showRepeatDialog();
    }

    public final void onSettingToggled(boolean value) {
        // Nothing to do for the question read-all dialogs
    }
}

/*
 * Drives a three-step dialog chain that collects flash-card read-all settings: a repeat count per
 * word, then an interval, then a repeat count for the whole word list. show() makes this object
 * the listener of all three dialogs and opens the first one. Each callback stores its value and
 * opens the next dialog, and the last one combines all three values, hands them to the auto-read
 * manager and notifies the TTS listener. show() never resets the three state fields, so an
 * abandoned chain leaves its earlier values in place for the next run.
 */
package app.dialog.retry;

import android.content.Context;

import app.analytics3.AnalyticsEvent2;
import app.flashcard2.DelayCallback;
import app.flashcard2.FlashCardSettingsDialog;
import app.flashcard2.PositionCallback;
import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;
import app.flashcard2.SelectionCallback;
import app.settings.FlashCardReadAllSettings;
import app.ui.listeners.TtsListener;

import autoread.AutoReadManager;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.ListItemType2;

import logging.Logger;

public final class AutoReadDialogController implements PositionCallback,
        DelayCallback, SelectionCallback, DialogListenerHolder.DialogListener {

    // Managers
    private final AutoReadManager myAutoReadManager;

    // States
    private int repeatCountWord;
    /**
     * Set by the second dialog; stays 0 until onDelay has fired at least once.
     */
    private long intervalMs;
    private int repeatCountWordList;

    // Dialogs
    private RepeatCountDialog autoRepeatWordDialog;
    private RepeatIntervalDialog autoIntervalDialog;
    private FlashCardSettingsDialog repeatCountWordListDialog;

    private TtsListener listener;
    private FlashCardReadAllSettings settings;

    public AutoReadDialogController(
            Context context,
            RepeatCountDialog autoRepeatWordDialog,
            RepeatIntervalDialog autoIntervalDialog,
            FlashCardSettingsDialog repeatCountWordListDialog,
            AutoReadManager myAutoReadManager
    ) {
        this.autoRepeatWordDialog = autoRepeatWordDialog;
        this.autoIntervalDialog = autoIntervalDialog;
        this.repeatCountWordListDialog = repeatCountWordListDialog;
        this.myAutoReadManager = myAutoReadManager;
    }

    private void buildSettings() {
        // Replaces any earlier settings object with one built from the current three fields, so it
        // carries whatever values the earlier steps stored.
        settings = new FlashCardReadAllSettings(repeatCountWord, intervalMs, repeatCountWordList);
    }

    private void showAutoRepeatWordDialog() {
        autoRepeatWordDialog.show();
    }

    private void showAutoIntervalDialog() {
        autoIntervalDialog.show();
    }

    private void showRepeatCountWordListDialog() {
        repeatCountWordListDialog.show();
    }

    // --- Dialog callbacks ---

    @Override
    public void onDelay(long value) {
        // Second step of the chain: stores the interval and moves on to the word-list repeat
        // dialog.
        intervalMs = value;
        showRepeatCountWordListDialog();
    }

    @Override
    public void onPositionChanged(int repeatCount) {
        // First step of the chain: stores the per-word repeat count and opens the interval dialog.
        repeatCountWord = repeatCount;
        showAutoIntervalDialog();
    }

    @Override
    public void onSelectionChanged(int repeatCount) {
        Logger.debug("setRepeatCountWordList, repeatCount: " + repeatCount);
        repeatCountWordList = repeatCount;
        // Final step: the word-list count has just been stored, so the settings now hold values
        // from all three dialogs.
        buildSettings();
        if (settings != null) {
            // The manager persists the settings to preferences and copies them into its live
            // fields, so reading continues with the new values.
            myAutoReadManager.saveFlashCardSettings(settings);
            // The listener is optional; without one the settings are still saved, just silently.
            if (listener != null)
                listener.onTtsResult(ListItemType2.ITEM_AUTO_READ_FLASH_CARD.getV());
        }
    }

    // --- Public API ---

    public void setListener(TtsListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Logs an analytics event each time the chain is opened, before any dialog appears.
        WordApp.Companion
                .getBookmarkManager()
                .getFirebaseAnalyticsManager()
                .logEvent(AnalyticsEvent2.DIALOG_FLASH_READ_ALL);

        // Listeners are attached before the first dialog opens, so every callback reaches this
        // controller. The third dialog uses setListener rather than setDialogListener.
        autoRepeatWordDialog.setDialogListener(this);
        autoIntervalDialog.setDialogListener(this);
        repeatCountWordListDialog.setListener(this);

        showAutoRepeatWordDialog();
    }
}

/*
 * Accepts a finished word-list read-all settings object in a single call. It logs the object's
 * label, has the auto-read manager persist it and apply it, and then tells the TTS listener with
 * the read-all-settings item code.
 */
package app.dialog.retry;

import android.content.Context;

import app.ui.listeners.TtsListener;

import autoread.AutoReadManager;

import com.valriza.ielts.util.enums.ListItemType2;

import logging.Logger;

import app.wordlist.WordListReadAllSettings;
import app.wordlist.WordListSettingsKt;

public final class ReadAllSettingsController implements DialogListenerHolder.DialogListener {

    // Manager
    private final autoread.AutoReadManager myAutoReadManager;

    // Callback
    private TtsListener listener;

    public ReadAllSettingsController(
            Context context,
            AutoReadManager myAutoReadManager

    ) {
        this.myAutoReadManager = myAutoReadManager;
    }

    public void setListener(TtsListener listener) {
        this.listener = listener;
    }

    public void setWordListReadAllSettings(WordListReadAllSettings wordListReadAllSettings) {
        Logger.debug("setWordListReadAllSettings: " + WordListSettingsKt.toLabel(wordListReadAllSettings));
        // The save happens before the listener is told, so the manager's word-list repeat target
        // already holds the new value when the listener reacts.
        myAutoReadManager.saveWordListSettings(wordListReadAllSettings);
        // The listener is optional; without one the settings are still saved.
        if (listener != null)
            listener.onTtsResult(ListItemType2.ITEM_READ_ALL_SETTINGS.getV());
    }

}

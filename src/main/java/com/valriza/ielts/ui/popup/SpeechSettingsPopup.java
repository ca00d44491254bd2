/*
 * Builds the speech-settings popup and turns its clicks into dialog requests, setting toggles or
 * navigation. The constructor reads the speed title and the highlight and auto-scroll states from
 * WordApp once, so show() displays the values from construction time and not from when it is
 * called. handleMenuItem sends read-all and speed choices as BaseDialogData through the listener,
 * flips the highlight and auto-scroll managers directly, and asks the listener to navigate for the
 * pronunciation item.
 */
package com.valriza.ielts.ui.popup;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.tts.TtsPlayer;

import app.dialog.retry.BaseDialogData;

import logging.Logger;

import app.tts.TtsCard;

/**
 * Speech settings popup menu.
 *
 * Features:
 * - Read All Words (dialog)
 * - Speech Speed (dialog, shows current value)
 * - Highlight Reading Area (toggle checkbox)
 * - Auto Scroll (toggle checkbox)
 * - TTS Pronunciation (navigation)
 */
public final class SpeechSettingsPopup {
    private final View view;
    private final SpeechSettingsListener listener;
    private final String speedTitle;
    private final boolean highlightEnabled;
    private final boolean autoScrollEnabled;

    public interface SpeechSettingsListener {
        void dispatchAction(BaseDialogData dialogType);
        void navigateTo(int destinationId);
        void selectVoice(TtsCard ttsCard);
    }

    public SpeechSettingsPopup(View v, SpeechSettingsListener listener) {
        this.view = v;
        this.listener = listener;
        // With a speed title of "Speed", a stored speed of 1.0 and a unit of "x", this produces
        // "Speed (1.0x)".
        this.speedTitle = AppStrings.getSpeedTitle() + " (" +
                WordApp.companion.getInstance3().getSharedPreference().getTtsSpeed() +
                AppStrings.getSpeedUnit() + ")";
        // Captured once: if a toggle changes after construction, reusing this instance shows a
        // stale check mark, so build a new popup for each display.
        this.highlightEnabled = WordApp.companion.getInstance3().getTtsHighlightManager().isHighlightEnabled();
        this.autoScrollEnabled = WordApp.companion.getInstance3().getTtsAutoScrollManager().isAutoScrollEnabled();
    }

    /**
     * Shows the speech settings popup menu, unless the click protector blocks it.
     */
    public void show() {
        // A blocked click returns before any menu is inflated, so a rejected tap has no visible
        // effect.
        if (!WordApp.companion.getInstance3().getClickProtector().isClickAllowed()) {
            return;
        }

        PopupMenu popup = new PopupMenu(WordApp.companion.getInstance3().getAppContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_speach_setting, popup.getMenu());

        // Update dynamic titles
        popup.getMenu().findItem(R.id.read_speed).setTitle(speedTitle);

        // Set checkbox states programmatically
        popup.getMenu().findItem(R.id.highlight_reading_area).setChecked(highlightEnabled);
        popup.getMenu().findItem(R.id.auto_scroll).setChecked(autoScrollEnabled);

        popup.setOnMenuItemClickListener(item -> handleMenuItem(this, item));
        popup.show();
    }

    private static boolean handleMenuItem(SpeechSettingsPopup popup, MenuItem item) {
        // Toggle the checked state explicitly
        item.setChecked(!item.isChecked());
        Logger.logDebug("title: " + item.getTitle() + ", isChecked: " + item.isChecked());

        switch (item.getItemId()) {
            case R.id.read_content:
                // The read-all and speed items do nothing here beyond handing a dialog descriptor
                // to the listener, which decides how to show it.
                popup.getListener().dispatchAction(new BaseDialogData(DialogType.WORD_READ_ALL_SELECTOR, null, null, null, null, 30, null));
                return false;

            case R.id.read_speed:
                popup.getListener().dispatchAction(new BaseDialogData(DialogType.TTS_SPEED, null, null, null, null, 30, null));
                return false;

            case R.id.highlight_reading_area:
                WordApp.companion.getInstance3().getTtsHighlightManager().toggle();
                // When highlighting was turned off, pass the current card to the listener
                if (!WordApp.companion.getInstance3().getTtsHighlightManager().isHighlightEnabled()) {
                    TtsCard currentCard = TtsPlayer.INSTANCE.getCurrentTtsCard();
                    // getCurrentTtsCard returns null when no card is held, and in that case the
                    // listener is not called.
                    if (currentCard != null) {
                        popup.getListener().selectVoice(currentCard);
                    }
                }
                return false;

            case R.id.auto_scroll:
                // Auto-scroll is flipped without notifying the listener, unlike highlighting.
                WordApp.companion.getInstance3().getTtsAutoScrollManager().toggle();
                return false;

            case R.id.tts_pronunciation:
                popup.getListener().navigateTo(R.id.ttsPronunciationSettingsFragment);
                return false;

            // Every branch returns false, so clicks are never reported as consumed.
            default:
                return false;
        }
    }

    public SpeechSettingsListener getListener() {
        return listener;
    }
}

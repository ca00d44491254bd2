/*
 * Callbacks for text-to-speech playback: result, progress, stop, a special exit typed by
 * DialogType, and a navigate request taking a destination id.
 */
package app.ui.listeners;

import com.valriza.ielts.util.DialogType;

import quickaction2.QuickActionNavigationItem;

public interface TtsListener {

    void onTtsResult(QuickActionNavigationItem selectedItem);

    void onTtsProgress(int currentProgress);

    void onTtsStopped();

    void onSpecialExit(DialogType specialType);

    void navigate(int destinationId);

}

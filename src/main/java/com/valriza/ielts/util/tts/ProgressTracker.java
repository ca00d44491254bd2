/*
 * Callback interface that a TTS player reports progress and failures to. TtsService implements it
 * and registers itself through TtsPlayer2.setCaller, so it can rebroadcast each event.
 */
package com.valriza.ielts.util.tts;

import com.valriza.ielts.util.enums.TtsResultCode;

import app.tts.TtsCard;

public interface ProgressTracker {

    void onCardStart(TtsCard ttsCard);

    void showMessage(String title, String msg);

    void onInitFailure(TtsResultCode ttsResultCode);

    void onSingleStringDone();

    void onRemoveHighlight(TtsCard ttsCard);

    void onTtsResume();

    void onTtsStop();

    void onDoneReadingCard();

    void onHighlightCard(TtsCard ttsCard);

    void onTtsPause();

    void onDoneReadingKorText();

    void onDoneReadingEngText();
}

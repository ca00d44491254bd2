/*
 * Gson type token whose getType() gives TtsCard, used to decode highlight-card broadcast JSON.
 */
package com.valriza.ielts.util.tts;

import com.google.gson.reflect.TypeToken;

import app.tts.TtsCard;

public final class HighlightCardType extends TypeToken<TtsCard> {
    HighlightCardType() {
    }
}

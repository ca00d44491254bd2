/*
 * Gson type token whose getType() gives TtsCard, used when decoding remove-highlight broadcast
 * JSON.
 */
package com.valriza.ielts.util.tts;

import com.google.gson.reflect.TypeToken;

import app.tts.TtsCard;

public final class RemoveHighlightCardType extends TypeToken<TtsCard> {
    RemoveHighlightCardType() {
    }
}

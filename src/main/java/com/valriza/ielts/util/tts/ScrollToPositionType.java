/*
 * Gson type token whose getType() gives TtsCard, used to decode scroll-to-position broadcast JSON.
 */
package com.valriza.ielts.util.tts;

import com.google.gson.reflect.TypeToken;

import app.tts.TtsCard;

public final class ScrollToPositionType extends TypeToken<TtsCard> {
    ScrollToPositionType() {
    }
}

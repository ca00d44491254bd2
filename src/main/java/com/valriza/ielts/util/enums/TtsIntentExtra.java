/*
 * Extra names for TTS intents: the read type, whether an utterance progress listener is needed,
 * the text to read, and a repeat count. getS returns each name.
 */
package com.valriza.ielts.util.enums;

public enum TtsIntentExtra {
    INTENT_VAL_TTS_READ_TYPE("type"),
    INTENT_VAL_IS_UTTERANCE_PROGRESS_LISTENER_NEEDED("isUtteranceProgressListenerNeeded"),
    INTENT_VAL_TTS_STRING_TO_READ("stringToRead"),
    INTENT_VAL_TTS_REPEAT_COUNT("repeatCount");

    private final String extraName;

    TtsIntentExtra(String extraName) {
        this.extraName = extraName;
    }

    public final String getS() {
        return extraName;
    }
}

/*
 * Intent keys for reaching folder info or settings from TTS and for passing a card's location.
 * getKey and getS return the same string.
 */
package com.valriza.ielts.util.enums;

public enum  TtsIntentKey {
    INTENT_TTS_GO_TO_FOLDER_INFO("intentTtsGoToFolderInfo"),
    INTENT_TTS_GO_TO_SETTINGS("intentTtsGoToSettings"),
    /**
     * Unlike the other two keys, this string has no intentTts prefix.
     */
    INTENT_TTS_CARD_LOCATION_INFO("cardLocationInfo");

    private final String name;

    TtsIntentKey(String name) {
        this.name = name;
    }

    public final String getKey() {
        return name;
    }

    public final String getS() {
        return name;
    }
}

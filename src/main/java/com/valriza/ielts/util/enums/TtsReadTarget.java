/*
 * Numbers the TTS read targets 0 to 2: the word visibility decider, regular content, and
 * flash-card content.
 */
package com.valriza.ielts.util.enums;

public enum TtsReadTarget {
    WORD_VISIBILITY_DECIDER(0),
    TTS_READ_CONTENT(1),
    TTS_READ_CONTENT_FLASH_CARD(2);

     private final int type;

    TtsReadTarget(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}

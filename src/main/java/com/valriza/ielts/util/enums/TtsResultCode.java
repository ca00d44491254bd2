/*
 * Negative result codes, -2 through -6, for TTS setup failures, one per cause. Each cause has a
 * matching failure action in TtsAction.
 */
package com.valriza.ielts.util.enums;

public enum TtsResultCode {
    GOOGLE_TTS_NOT_INSTALLED(-2),
    FAILED_VOICE_DOES_NOT_EXIST(-3),
    FAILED_KOREAN_LANG_FILE_NOT_INSTALLED(-4),
    FAILED_ENGLISH_LANG_FILE_NOT_INSTALLED(-5),
    FAILED_CANNOT_FIND_AVAILABLE_VOICE_DATA(-6);

    private final int result;

    TtsResultCode(int result) {
        this.result = result;
    }

    public final int getResult() {
        return result;
    }
}

package com.valriza.ielts.util.tts;

/**
 * Init completion and init failure arrive as separate notifications. Implementers need to handle
 * both.
 */
public interface TtsStateListener {
    void callbackBothTtsInitComplete();
    void callbackTtsInitFailed();
}

package com.valriza.ielts.util.tts;

/**
 * Stop and reset arrive as separate notifications. Implementers need to handle both.
 */
public interface TtsStateListener {
    void onTtsStopped();
    void onTtsReset();
}

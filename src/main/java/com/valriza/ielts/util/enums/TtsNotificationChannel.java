/*
 * Holds the single TTS notification channel id, returned by getChannel.
 */
package com.valriza.ielts.util.enums;

public enum  TtsNotificationChannel {
    TTS_NOTIFICATION("ttsNotificationChannel");

    private final String channel;

    TtsNotificationChannel(String channel) {
        this.channel = channel;
    }

    public final String getChannel() {
        return channel;
    }
}

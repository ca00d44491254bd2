/*
 * Tags a VoiceOption as secondary; it adds no fields or behaviour.
 */
package app.voice;

/** secondary voice option */
public final class VoiceOptionSecondary extends VoiceOption {
    public VoiceOptionSecondary(String displayName, String ttsVoiceName) {
        super(displayName, ttsVoiceName);
    }
}

/*
 * Tags a VoiceOption as primary; adds no fields or behaviour.
 */
package app.voice;

/** primary voice option */
public final class VoiceOptionPrimary extends VoiceOption {
    public VoiceOptionPrimary(String displayName, String ttsVoiceName) {
        super(displayName, ttsVoiceName);
    }
}

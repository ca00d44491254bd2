package app.voice;

/** the basic class for a voice option, parent class for primary or secondary */
public class VoiceOption {
    /** the voice display name that the user sees in the UI */
    private String displayName;
    /** the name used for identifying the tts voice */
    private String ttsVoiceName;

    /**
     * constructor for voice option class
     * @param displayName the voice display name that the user sees in the UI
     * @param ttsVoiceName the name used for identifying the tts voice
     */
    public VoiceOption(String displayName, String ttsVoiceName) {
        // Both names are set only here and there are no setters, so an option does not change
        // after construction.
        this.displayName = displayName;
        this.ttsVoiceName = ttsVoiceName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getTtsVoiceName() {
        return this.ttsVoiceName;
    }
}

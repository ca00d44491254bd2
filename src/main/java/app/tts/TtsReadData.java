package app.tts;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.util.enums.WordCardItem;

/**
 * Holds one TTS request; equality covers language, content type and text.
 */
public final class TtsReadData {
    private final int language;
    private final WordCardItem wordContent;

    /**
     * Content used for Text To Speech (TTS).
     */
    private String string;

    static {
        new Companion();
    }

    /**
     * TTS Read Data used by Text To Speech (TTS) to identify the content to be read out.
     *
     * @param language language for the word content
     * @param wordContent word content element type used for TTS
     * @param string string for the word content to be read out
     */
    public TtsReadData(int language, WordCardItem wordContent, String string) {
        // No argument is checked; null values are stored and only surface later in hashCode.
        this.language = language;
        this.wordContent = wordContent;
        this.string = string;
    }

    public int getLanguage() {
        return language;
    }

    public String getString() {
        return string;
    }

    public WordCardItem getWordContent() {
        return wordContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TtsReadData)) {
            return false;
        }

        final TtsReadData otherObj = (TtsReadData) o;

        if (this.language != otherObj.language) {
            return false;
        }

        if (this.wordContent != otherObj.wordContent) {
            return false;
        }

        if (!Intrinsics.areEqual(this.string, otherObj.string)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Both wordContent and string are dereferenced, so hashing needs them non-null. Example:
        // language 2 gives (62 + contentHash)*31 + textHash.
        return (language * 31 + wordContent.hashCode()) * 31 + string.hashCode();
    }

    @Override
    public String toString() {
        return "TTSReadData(language=" + language + ", wordContent=" + wordContent + ", string=" + string + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

/*
 * Pairs a TtsCard with a validity flag fixed at construction and gives the pair value semantics.
 * equals checks the flag first, then the card through Intrinsics.areEqual. So two wrappers holding
 * null cards are equal whenever their flags match.
 */
package app.tts;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class that gives TTS card, but also has a boolean flag that says if it's valid.
 */
public final class TtsCardWrapper {

    /**
     * Validity of TTS.
     */
    private final boolean valid;
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    private final TtsCard ttsCard;

    public TtsCardWrapper(boolean isValid, TtsCard ttsCard) {
        this.valid = isValid;
        this.ttsCard = ttsCard;
    }

    public TtsCard getTtsCard() {
        return ttsCard;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TtsCardWrapper)) {
            return false;
        }

        final TtsCardWrapper otherObj = (TtsCardWrapper) o;

        if (this.valid != otherObj.valid) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ttsCard, otherObj.ttsCard)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: a valid wrapper with a null card hashes to 1*31+0 = 31, and an invalid one to
        // 0.
        return (valid ? 1 : 0) * 31 + (ttsCard == null ? 0 : ttsCard.hashCode());
    }

    @Override
    public String toString() {
        return "TtsCardWrapper(isValid=" + valid + ", ttsCard=" + ttsCard + ")";
    }
}

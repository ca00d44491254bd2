package app.tts;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Card element being used by Text To Speech (TTS).
 */
public final class TtsCard {

    /**
     * Card location information communicating location of TTS card element.
     */
    private final CardLocationInfo cardLocationInfo;

    /**
     * Data to be read out by Text To Speech (TTS).
     */
    private final TtsReadData ttsReadData;

    /**
     * Fragment id most recently passed to the position checks.
     */
    private int currentFragId;

    /**
     * TtsCard element being used by Text To Speech (TTS).
     *
     * @param cardLocationInfo card location
     * @param ttsReadData data format to be read by TTS engine
     */
    public TtsCard(final CardLocationInfo cardLocationInfo, final TtsReadData ttsReadData) {
        // currentFragId is not set here; it stays 0 until canPlayAtPosition or isSameFragmentAt
        // records the caller's id.
        this.cardLocationInfo = cardLocationInfo;
        this.ttsReadData = ttsReadData;
    }

    /**
     * Debugging logging function for printing out that cardLocationInfo is null.
     *
     * @return whether cardLocationInfo is null
     */
    private boolean isCardLocationInfoNull() {
        if (cardLocationInfo == null) {
            Logger.info("cardLocationInfo is null");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether current fragment is the same as cardLocationInfo fragId.
     *
     * @return whether current fragment is the same as cardLocationInfo fragId.
     */
    private boolean isSameFragment() {
        // A missing location never matches any fragment id, including 0.
        if (isCardLocationInfoNull()) {
            Logger.info("isCardLocationInfoNull");
            return false;
        } else if (currentFragId == cardLocationInfo.getFragOrWidgetId()) {
            Logger.info("current fragId is the same as ttsCard fragId");
            return true;
        }

        return false;
    }

    /**
     * Whether card display position within the adapter of Recycler view is missing.
     *
     * @return whether card display position within the adapter of Recycler view is missing
     */
    private boolean isPosInAdapterNull() {
        // Whether cardLocationInfo object is there
        if (isCardLocationInfoNull()) {
            // A missing location counts as a missing position, so canPlayAtPosition returns false
            // for it.
            Logger.info("isCardLocationInfoNull");
            return true;
        }
        // Whether posInAdapter object is there.
        else if (cardLocationInfo.getPosInAdapter() == null) {
            Logger.info("cardLocationInfo.posInAdapter is null");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Card location where card is presented as part of Fragment or Widget.
     *
     * @return Card location where card is presented as part of Fragment or Widget.
     */
    public CardLocationInfo getCardLocationInfo() {
        return cardLocationInfo;
    }

    /**
     * Data format to be read by TTS engine.
     *
     * @return data format to be read by TTS engine
     */
    public TtsReadData getTtsReadData() {
        return ttsReadData;
    }

    /**
     * Whether the card has a position in an adapter and belongs to the given fragment.
     *
     * @param currentFragId viewing fragment Id position
     *
     * @return whether the card has an adapter position and is in the given fragment
     */
    public boolean canPlayAtPosition(int currentFragId) {
        // The private checks read the id from this field rather than from a parameter, so it is
        // stored first and overwritten on every call.
        this.currentFragId = currentFragId;

        // Position is checked before fragment, so a card built without posInAdapter is rejected
        // even in the current fragment.
        if (isPosInAdapterNull()) {
            return false;
        }
        if (isSameFragment()) {
            return true;
        }

        return false;
    }

    /**
     * Whether the card belongs to the given fragment.
     *
     * @param currentFragId position to the current fragment Id
     *
     * @return whether the card belongs to the given fragment
     */
    public boolean isSameFragmentAt(int currentFragId) {
        // Unlike canPlayAtPosition, this ignores posInAdapter, so cards shown without an adapter
        // position can still match.
        this.currentFragId = currentFragId;

        if (isSameFragment()) {
            return true;
        }

        return false;
    }

    public TtsCard copy(CardLocationInfo cardLocationInfo, TtsReadData ttsReadData) {
        // Builds from the arguments only; nothing is carried over from this card, and the new
        // card's recorded fragment id starts at 0.
        return new TtsCard(cardLocationInfo, ttsReadData);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TtsCard)) {
            return false;
        }

        final TtsCard otherObj = (TtsCard) o;

        if (!Intrinsics.areEqual(this.cardLocationInfo, otherObj.cardLocationInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ttsReadData, otherObj.ttsReadData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // ttsReadData must be non-null for hashing; currentFragId is left out of equals and
        // hashCode, so the last checked id never affects equality.
        return (cardLocationInfo == null ? 0 : cardLocationInfo.hashCode()) * 31 + ttsReadData.hashCode();
    }

    @Override
    public String toString() {
        return "TtsCard(cardLocationInfo=" + cardLocationInfo + ", ttsReadData=" + ttsReadData + ")";
    }
}

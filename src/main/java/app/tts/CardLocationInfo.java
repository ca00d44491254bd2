package app.tts;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

/**
 * Information used for communicating location of TTS card element.
 */
public final class CardLocationInfo {

    /**
     * Type of location where card is presented as part of Fragment or Widget.
     */
    private final CardLocationType cardLocationType;

    /**
     * FragmentId or Widget Id location where card element is presented.
     */
    private final int fragOrWidgetId;

    /**
     * Position in Adapter if the card is being presented on Recycler view.
     */
    private final Integer posInAdapter;

    /**
     * Word object of the corresponding card.
     */
    private Word word;

    /**
     * Card location information where card is presented as part of fragment.
     *
     * @param cardLocationType type of location where card is presented as part of Fragment or Widget
     * @param fragId id of the fragment or widget where card is being presented
     * @param posInAdapter position in the recyclerview adapter for this card being presented
     * @param word word object of the corresponding card
     */
    public CardLocationInfo(CardLocationType cardLocationType, int fragId, Integer posInAdapter, Word word) {
        // All four fields are stored as given with no null checks; equals and hashCode treat only
        // posInAdapter and word as optional.
        this.cardLocationType = cardLocationType;
        this.fragOrWidgetId = fragId;
        this.posInAdapter = posInAdapter;
        this.word = word;
    }

    /**
     * Card location information without a position in an adapter.
     *
     * @param cardLocationType type of location where card is presented as part of Fragment or Widget
     * @param fragId id of the fragment or widget where card is being presented
     * @param word word object of the corresponding card
     */
    public CardLocationInfo(CardLocationType cardLocationType, int fragId, Word word) {
        // Leaves posInAdapter null, which TtsCard.canPlayAtPosition reports as not playable.
        this(cardLocationType, fragId, null, word);
    }

    /**
     * Type of location where card is presented as part of Fragment or Widget or popup dialog.
     */
    public enum CardLocationType {
        FRAGMENT,
        WIDGET,
        WORD_POPUP_DIALOG,
    }

    public CardLocationType getCardLocationType() {
        return cardLocationType;
    }

    public int getFragOrWidgetId() {
        return fragOrWidgetId;
    }

    public Integer getPosInAdapter() {
        return posInAdapter;
    }

    public Word getWord() {
        return word;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CardLocationInfo)) {
            return false;
        }

        final CardLocationInfo otherObj = (CardLocationInfo) o;

        // Enum constants are singletons, so reference comparison is exact here.
        if (this.cardLocationType != otherObj.cardLocationType) {
            return false;
        }

        if (this.fragOrWidgetId != otherObj.fragOrWidgetId) {
            return false;
        }

        // posInAdapter is a boxed Integer, so it goes through the same object comparison as word
        // rather than !=.
        if (!Intrinsics.areEqual(this.posInAdapter, otherObj.posInAdapter)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.word, otherObj.word)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // cardLocationType must be non-null here, while a null posInAdapter or word adds 0.
        // Example: type hash h, id 5, no position and no word give ((h*31+5)*31)*31.
        int result = (cardLocationType.hashCode() * 31 + fragOrWidgetId) * 31;
        result = (result + (posInAdapter == null ? 0 : posInAdapter.hashCode())) * 31;
        return result + (word != null ? word.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CardLocationInfo(cardLocationType=" + cardLocationType + ", fragOrWidgetId=" + fragOrWidgetId
                + ", posInAdapter=" + posInAdapter + ", word=" + word + ")";
    }
}

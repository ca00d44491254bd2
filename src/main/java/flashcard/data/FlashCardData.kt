package flashcard.data

import app.widget.data.FlashCardWidgetDisplayData
import com.valriza.ielts.data.room.entity.Word

/**
 * The flash card deck and its view settings. The deck shown (getWords) starts as the saved word
 * list itself, so removing a card from it also removes it from the list that is saved.
 */
class FlashCardData {
    private var wordList: ArrayList<Word> = arrayListOf()
    private var words: MutableList<Word> = wordList
    private var wordsBackup: List<Word> = listOf()

    /** Per content item (word, meaning, ...) the card side it shows on, see CardSide. */
    var wordContentDisplayIndexes: List<Int>? = FlashCardWidgetDisplayData().wordContentDisplayArea

    /** Per content item whether text to speech reads it; every item until a setting is saved. */
    var contentToRead: BooleanArray = booleanArrayOf(true, true, true, true, true, true)

    var flippedToBack: Boolean = false

    fun getWordList(): ArrayList<Word> = wordList

    fun setWordList(list: ArrayList<Word>) {
        wordList = list
    }

    fun getWords(): MutableList<Word> = words

    fun setWordDisplayList(list: MutableList<Word>) {
        words = list
    }

    fun getCurrentWord(): Word? = words.firstOrNull()

    /** The id of the word on the top card, -1 with no card left. */
    fun getCurrentWordId(): Int = getCurrentWord()?.id ?: -1

    /** The word type of the top card, -1 with no card left. */
    fun getCurrentWordType(): Int = getCurrentWord()?.type ?: -1

    /** How many cards are left in the deck. */
    fun getCardsLeft(): Int = words.size

    fun isDeckEmpty(): Boolean = words.isEmpty()

    fun getDisplayAreas(): List<Int> = wordContentDisplayIndexes ?: listOf()

    fun setDisplayAreas(list: List<Int>) {
        wordContentDisplayIndexes = list
    }

    fun getCardFlags(): BooleanArray = contentToRead

    fun setCardFlags(flags: List<Boolean>) {
        contentToRead = flags.toBooleanArray()
    }

    /** Whether the top card shows its back. */
    fun isFlippedToBack(): Boolean = flippedToBack

    fun setFlipStatus(isFlippedToBack: Boolean) {
        flippedToBack = isFlippedToBack
    }

    /** The next card starts front side up; display areas and read content stay as set. */
    fun resetSettings() {
        flippedToBack = false
    }

    /** Puts the deck in a new random order. */
    fun shuffleDeck() {
        words.shuffle()
    }

    /** Sets the colour tag of the word on the top card. */
    fun setCurrentWordTag(tag: Int) {
        getCurrentWord()?.tag = tag
    }

    /** Keeps a copy of the deck as it is now, for restoreDeck. */
    fun backUpDeck() {
        wordsBackup = ArrayList(words)
    }

    /** Brings back the deck kept by backUpDeck. */
    fun restoreDeck() {
        words.clear()
        words.addAll(wordsBackup)
    }
}

/*
 * Wraps a FlashCardData object and an AppPreferences, forwarding deck queries and changes to the
 * data object and saving or loading it through extension functions that take the preferences. The
 * display areas are kept in two places: inside the data object and in displayAreaLiveData for
 * observers. setDisplayAreas and both load methods copy them into the live data on the main
 * thread. hasFrontAndBackDisplayArea and getTtsCards read only the live data, so they see the
 * areas once one of those methods has posted them. getTtsCards first loads the current word list
 * and card flags into the app-wide string extractor, then asks it for the card texts.
 */
package app.flashcard2

import androidx.lifecycle.MutableLiveData
import app.tts.TtsCard
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.enums.CardSide
import app.widget.data.FlashCardWidgetDisplayData
import flashcard.data.FlashCardData
import flashcard.data.clearSavedValues
import flashcard.data.loadFlashCardData
import flashcard.data.loadFlashCardSettings
import flashcard.data.saveFlashCardData
import flashcard.data.saveFlashCardSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class FlashCardDataManager(val sharedPreference: AppPreferences) {
    /**
     * Observed copy of the display areas; the UI-facing reads in this class go through it rather
     * than through dataValues.
     */
    val displayAreaLiveData = MutableLiveData<List<Int>>()
    val dataValues = FlashCardData()

    fun currentWordId() = dataValues.getCurrentWordId()

    fun currentWordType() = dataValues.getCurrentWordType()

    fun getDisplayAreas() = dataValues.getDisplayAreas()

    fun getWordList() = dataValues.getWordList()

    fun getCurrentWord() = dataValues.getCurrentWord()

    fun getCardsLeft() = dataValues.getCardsLeft()

    fun getCardFlags() = dataValues.getCardFlags()

    fun isFlippedToBack() = dataValues.isFlippedToBack()

    fun isDeckEmpty() = dataValues.isDeckEmpty()

    /**
     * Saves the deck data, while persistDataValues below saves only the settings.
     */
    fun saveDataValues() = dataValues.saveFlashCardData(sharedPreference)

    fun persistDataValues() = dataValues.saveFlashCardSettings(sharedPreference)

    fun resetAndPersist() {
        // Resets first, then saves, so the stored settings match the reset state.
        dataValues.resetSettings()
        dataValues.saveFlashCardSettings(sharedPreference)
    }

    fun setCardFlags(arr: BooleanArray) {
        dataValues.setCardFlags(arr.toList())
    }

    fun setFlipStatus(flippedToBack: Boolean) {
        dataValues.setFlipStatus(flippedToBack)
    }

    /**
     * Stores the display areas and publishes them to the live data observers.
     */
    fun setDisplayAreas(list: List<Int>) {
        dataValues.setDisplayAreas(list)
        // LiveData.value may only be set on the main thread, so callers must already be on it.
        displayAreaLiveData.value = list
    }

    suspend fun loadFlashCardDataValues() {
        Logger.debug("loadFlashCardDataValues")
        // The load also runs on Main, because the live data is set with value right after it.
        withContext(Dispatchers.Main) {
            dataValues.loadFlashCardData(sharedPreference)
            displayAreaLiveData.value = dataValues.getDisplayAreas()
        }
    }

    fun loadFlashCardSettings() {
        // Returns at once, before the settings are read; the new scope is tied to no lifecycle, so
        // it is never cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            Logger.debug("[coroutine] entered loadFlashCardSettings")
            dataValues.loadFlashCardSettings(sharedPreference)
            Logger.debug("[coroutine] set ldWordContentDisplayAreaArray.value")
            displayAreaLiveData.value = dataValues.getDisplayAreas()
        }
    }

    fun shuffleDeck() = dataValues.shuffleDeck()

    fun setCurrentWordTag(tag: Int) = dataValues.setCurrentWordTag(tag)

    fun backUpDeck() = dataValues.backUpDeck()

    fun clearFlashCardDataValues() {
        Logger.debug("clearFlashCardDataValues")
        dataValues.clearSavedValues(sharedPreference)
    }

    fun hasFrontAndBackDisplayArea(): Boolean {
        // Before anything is posted, this falls back to the widget's default display areas.
        val displayArea = displayAreaLiveData.value ?: FlashCardWidgetDisplayData().wordContentDisplayArea
        Logger.debug("displayArea: $displayArea")
        if (displayArea.containsAll(listOf(CardSide.FRONT.pos, CardSide.BACK.pos))) return true
        return false
    }

    fun reset() {
        dataValues.restoreDeck()
    }

    fun getTtsCards(): ArrayList<TtsCard> {
        val ttsCards = arrayListOf<TtsCard>()
        // The extractor is shared app-wide, so each call overwrites the word list and read flags
        // it holds before extracting.
        WordApp.getInstance().myWordListStringExtractor.setWordList(getWordList())
        WordApp.getInstance().myWordListStringExtractor.setWordAreaToRead(getCardFlags())

        // With no posted display areas the result stays an empty list.
        displayAreaLiveData.value?.let {
            ttsCards.addAll(
                WordApp.getInstance().myWordListStringExtractor.getFlashCardContents(
                    it, dataValues.isFlippedToBack())
            )
        }
        Logger.debug("[tts] ttsCards: $ttsCards")

        return ttsCards
    }
}

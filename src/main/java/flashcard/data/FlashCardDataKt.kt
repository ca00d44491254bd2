package flashcard.data

import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.extensions.logListItemsWithTag
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Removal runs in a new IO scope that nobody awaits, so the keys may still exist when this
 * function returns.
 */
fun FlashCardData.clearSavedValues(sharedPreference: AppPreferences) {
  CoroutineScope(Dispatchers.IO).launch {
    sharedPreference.removeKey("WORD_LIST")
    sharedPreference.removeKey("FLASH_CARD_FLIPPED_TO_BACK_STATUS")
  }
}

/**
 * Load FlashCard values from SharedPreference
 */
suspend fun FlashCardData.loadFlashCardData(sharedPreference: AppPreferences) {
  Logger.debug("FlashCardData.load")

  // The four loads run in this order on the IO dispatcher, and the caller resumes only after all
  // of them finish.
  withContext(Dispatchers.IO) {
    loadWordList(sharedPreference)
    loadWordContentDisplayAreas(sharedPreference)
    loadContentToRead(sharedPreference)
    loadFlipStatus(sharedPreference)
  }
}

fun FlashCardData.loadFlipStatus(sharedPreference: AppPreferences) {
  flippedToBack = sharedPreference.getBoolean("FLASH_CARD_FLIPPED_TO_BACK_STATUS")
}

/**
 * Precondition: FlashCardData is created
 */
fun FlashCardData.loadContentToRead(sharedPreference: AppPreferences) {
  val areaToRead: BooleanArray =
    sharedPreference.loadBooleanArray("FLASH_CARD_CONTENT_TO_READ")

  // An empty array means nothing was saved, so the current content-to-read setting is kept.
  if (areaToRead.isEmpty()) {
    Logger.debug("loadContentToRead, wordAreaToRead is empty -> return")
    return
  }

  setCardFlags(areaToRead.toList())
}

/**
 * This function doesn't load WordList, just the view settings
 *
 * FlashCardWordContentDisplayAreas:
 *  specifies which areas to display in word display area
 *
 * ContentToRead:
 *  what content area(s) to read
 *
 * FlipStatus:
 *  front/back side of a flashcard is showing
 */
suspend fun FlashCardData.loadFlashCardSettings(sharedPreference: AppPreferences) {
  withContext(Dispatchers.IO) {
    loadWordContentDisplayAreas(sharedPreference)
    loadContentToRead(sharedPreference)
    loadFlipStatus(sharedPreference)
  }
}

/**
 * Load FlashCardDisplayAreas: the saved settings of
 *  which content areas to display in the FlashCard word display area
 */
fun FlashCardData.loadWordContentDisplayAreas(sharedPreference: AppPreferences) {
  // load: saved word content types to display in FlashCard
  val list = sharedPreference.flashCardWordContentDisplayArea

  Logger.debug("loadFlashCardWordContentDisplayAreaArray, list: $list")

  if (list.isEmpty()) {
    // no saved values: keep the current display areas
    return
  }

  wordContentDisplayIndexes = list
}


/**
 * Load shared Preference FlashCard Word List
 */
fun FlashCardData.loadWordList(sharedPreference: AppPreferences) {
  // load: word display list
  val list: List<Word> = sharedPreference.wordList ?: return

  val listFromDb = list as ArrayList<Word>

  // log
  val wordListSize = listFromDb.size
  val firstWord = listFromDb.getOrNull(0)

  Logger.debug("wordList.size: $wordListSize, level: ${firstWord?.level}")

  // An empty saved list leaves both wordList and the display list unchanged.
  if (listFromDb.isEmpty()) {
    Logger.error("Saved wordList is null, return")
    return
  }

  setWordList(listFromDb)
  setWordDisplayList(listFromDb)
}

/**
 * Save FlashCard values to SharedPreference
 */
fun FlashCardData.saveFlashCardData(sharedPreference: AppPreferences) {
  Logger.debug("FlashCardData.save")

  // The saves run in this order but are not awaited, so they may finish after this function
  // returns.
  CoroutineScope(Dispatchers.IO).launch {
    saveWordList(sharedPreference)
    saveDisplayIndexes(sharedPreference)
    saveContentToRead(sharedPreference)
    saveFlipStatus(sharedPreference)
  }

}

fun FlashCardData.saveFlipStatus(sharedPreference: AppPreferences) {
  sharedPreference.putBoolean("FLASH_CARD_FLIPPED_TO_BACK_STATUS", flippedToBack)
}

fun FlashCardData.saveContentToRead(sharedPreference: AppPreferences) {
  val areaToRead = contentToRead

  // An empty value is never written, so an earlier saved value stays in place.
  if (areaToRead.isEmpty()) return

  sharedPreference.saveBooleanArray("FLASH_CARD_CONTENT_TO_READ", areaToRead)
}

/**
 * Save word view settings
 */
fun FlashCardData.saveFlashCardSettings(sharedPreference: AppPreferences) {
  Logger.debug("FlashCardData.saveSettings")

  CoroutineScope(Dispatchers.IO).launch {
    saveDisplayIndexes(sharedPreference)
    saveContentToRead(sharedPreference)
    saveFlipStatus(sharedPreference)
  }

}

fun FlashCardData.saveDisplayIndexes(sharedPreference: AppPreferences) {
  val displayIndexes = wordContentDisplayIndexes
  // Null or empty indexes are not written, so the earlier saved areas stay in place.
  if (displayIndexes.isNullOrEmpty()) return

  sharedPreference.saveFlashCardWordContentDisplayArea(displayIndexes)
}

/**
 * Save shared Preference FlashCard Word List
 */
fun FlashCardData.saveWordList(sharedPreference: AppPreferences) {
  Logger.debug("FlashCardData.saveWordList")

  val listToSave = getWordList()
  // An empty list is never saved, so the previously saved list remains and is loaded next time.
  if (listToSave.isEmpty()) return

  listToSave.logListItemsWithTag("saveWordList")
  sharedPreference.saveWordList(listToSave)
}

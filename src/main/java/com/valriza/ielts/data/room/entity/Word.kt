/*
 * Word holds one vocabulary entry and turns its synonym and antonym lists into capped lists and
 * strings for display, and into an ordered list of TTS cards for a word card. Both lists are
 * capped at AppConstants.dailyTarget items. The display path then goes through appendTrimmedItems
 * and sanitizeText, and the speech path through appendTrimmedStrings and cleanDisplayText. The TTS
 * methods read flags from WordApp.instance.readContentManager at call time, so the same Word can
 * yield different cards as those settings change.
 */
package com.valriza.ielts.data.room.entity

import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.enums.WordCardItem
import com.valriza.ielts.util.extensions.appendTrimmedItems
import com.valriza.ielts.util.extensions.appendTrimmedStrings
import com.valriza.ielts.util.extensions.cleanDisplayText
import com.valriza.ielts.util.extensions.sanitizeText
import com.valriza.ielts.util.extensions.TtsTextKt
import app.tts.CardLocationInfo
import app.tts.TtsCard
import app.tts.TtsReadData

data class Word(
    var type: Int = 0,
    var id: Int = 0,
    var eng: String = "",
    var pronunciation: String = "",
    var kor: String = "",
    var saved: Boolean = false,
    var level: Int = 0,
    var syn: List<String> = emptyList(),
    var ant: List<String> = emptyList(),
    var ex1: String = "",
    var def1: String = "",
    var correct: Int = 0,
    var wrong: Int = 0,
    var rate: Int = 0,
    var frequency: Int = 0,
    var isBookmarked: Boolean = false,
    var bmId: Int = 0,
    var tag: Int = 0,
) {
    // antonyms up to the configured limit, for display
    private fun getLimitedNoOfAnt(): List<String> {
        // A list with at least dailyTarget items keeps only its first dailyTarget; with a target
        // of 5, seven antonyms become the first five, while three stay whole. toList copies the
        // subList view, so later changes to ant don't reach the result.
        val limitedList = if (ant.size >= AppConstants.dailyTarget)
            ant.subList(0, AppConstants.dailyTarget).toList()
        else
            ant.toList()
        val result = ArrayList<String>()
        result.appendTrimmedItems(limitedList)
        return result
    }

    // antonyms up to the configured limit, for TTS reading
    private fun getLimitedNoOfAntForTtsRead(): List<String> {
        val limitedList = if (ant.size >= AppConstants.dailyTarget)
            ant.subList(0, AppConstants.dailyTarget).toList()
        else
            ant.toList()
        val result = ArrayList<String>()
        result.appendTrimmedStrings(limitedList)
        return result
    }

    // limited antonyms as a single display string
    fun getCombinedAntString(): String {
        // sanitizeText receives the list's toString form, such as "[a, b]", brackets and
        // separators included.
        return getLimitedNoOfAnt().toString().sanitizeText()
    }

    // TTS Read
    private fun getAntStringToRead() = getLimitedNoOfAntForTtsRead().toString().cleanDisplayText()

    // ANTONYMS - string to read in the word card
    private fun getAntonymStringToReadInCard(): String {
        // Comparing toString with "[]" skips an empty list, and also a list holding one empty
        // string, since that prints as "[]" too.
        return if (WordApp.instance.readContentManager.isReadAnt && ant.toString() != "[]")
            getAntStringToRead()
        else
            ""
    }

    // ANTONYMS - title(antonym) to read in the word card
    private fun getAntonymTitleString(): String {
        // Uses the same test as the content getter, so a title is produced only when antonym text
        // would be.
        return if (WordApp.instance.readContentManager.isReadAnt && ant.toString() != "[]")
            WordApp.getString(R.string.antonym)
        else
            ""
    }

    // synonyms up to the configured limit, for display
    private fun getLimitedNoOfSyn(): List<String> {
        // Same dailyTarget cap as for antonyms, applied to syn.
        val limitedList = if (syn.size >= AppConstants.dailyTarget)
            syn.subList(0, AppConstants.dailyTarget).toList()
        else
            syn.toList()
        val result = ArrayList<String>()
        result.appendTrimmedItems(limitedList)
        return result
    }

    // synonyms up to the configured limit, for TTS reading
    private fun getLimitedNoOfSynForTtsRead(): List<String> {
        val limitedList = if (syn.size >= AppConstants.dailyTarget)
            syn.subList(0, AppConstants.dailyTarget).toList()
        else
            syn.toList()
        val result = ArrayList<String>()
        result.appendTrimmedStrings(limitedList)
        return result
    }

    // limited synonyms as a single display string
    fun getCombinedSynString(): String {
        return getLimitedNoOfSyn().toString().sanitizeText()
    }

    // TTS Read
    private fun getSynStringToRead(): String {
        return getLimitedNoOfSynForTtsRead().toString().cleanDisplayText()
    }

    // SYNONYMS - string to read in the word card
    private fun getSynonymStringToReadInCard(): String {
        // Same flag and "[]" test as for antonyms, here gated by isReadSyn.
        return if (WordApp.instance.readContentManager.isReadSyn && syn.toString() != "[]")
            getSynStringToRead()
        else
            ""
    }

    // SYNONYMS - title(synonym) to read in the word card
    private fun getSynonymTitleString(): String {
        return if (WordApp.instance.readContentManager.isReadSyn && syn.toString() != "[]")
            WordApp.getString(R.string.synonym)
        else
            ""
    }
    // public fun to be used from outside world to get list of synonyms
    fun getSynList(): List<String> {
        // Callers get a new capped list, not the backing syn list, so changing it leaves the Word
        // untouched.
        return getLimitedNoOfSyn()
    }

    // public fun to be used from outside world to get list of antonyms
    fun getAntList(): List<String> {
        return getLimitedNoOfAnt()
    }

    // public fun to provide all the data for TTS to read
    fun getReadDataInCard(locationInfo: CardLocationInfo): ArrayList<TtsCard> {
        val arrayList = arrayListOf<TtsCard>()
        // Cards are added in a fixed order: word, Korean meaning, synonyms, antonyms, example,
        // example translation. Each is added only when its readContentManager flag is on, and all
        // share the same locationInfo.
        if (WordApp.instance.readContentManager.isReadWord) {
            TtsCard(locationInfo, TtsReadData(0, WordCardItem.WORD, TtsTextKt.toTtsReady(eng))).also {
                arrayList.add(it)
            }
        }

        if (WordApp.instance.readContentManager.isReadKor) {
            TtsCard(locationInfo, TtsReadData(1,WordCardItem.WORD_DEFINITION, TtsTextKt.toTtsText(kor)))
                .also {
                    arrayList.add(it)
                }
        }

        // The title and content cards go in as a pair, title first, and only when the spoken
        // synonym text is non-blank. So a flag that is on with an empty list adds neither card.
        val synStringToReadInCard = getSynonymStringToReadInCard()
        if (!synStringToReadInCard.isBlank()) {
            TtsCard(locationInfo, TtsReadData(1, WordCardItem.SYNONYM_TITLE,getSynonymTitleString()))
                .also {
                    arrayList.add(it)
                }

            TtsCard(locationInfo, TtsReadData(0, WordCardItem.SYNONYM, synStringToReadInCard))
                .also {
                    arrayList.add(it)
                }
        }

        // Antonyms follow the same pairing rule, so the title is never read without its list.
        val antStringToReadInCard = getAntonymStringToReadInCard()
        if (!antStringToReadInCard.isBlank()) {
            TtsCard(
                locationInfo,
                TtsReadData(
                    1,
                    WordCardItem.ANTONYM_TITLE,
                    getAntonymTitleString()
                )
            )
                .also {
                    arrayList.add(it)
                }

            TtsCard(locationInfo, TtsReadData(0, WordCardItem.ANTONYM, antStringToReadInCard))
                .also {
                    arrayList.add(it)
                }
        }

        if (WordApp.instance.readContentManager.isReadExample) {
            TtsCard(locationInfo, TtsReadData(0, WordCardItem.EXAMPLE, TtsTextKt.toTtsReady(ex1))).also {
                arrayList.add(it)
            }
        }

        if (WordApp.instance.readContentManager.isReadExampleDef) {
            TtsCard(
                locationInfo,
                TtsReadData(
                    1,
                    WordCardItem.EXAMPLE_TRANSLATION,
                    TtsTextKt.toTtsText(def1)
                )
            ).also {
                arrayList.add(it)
            }
        }

        // If every flag is off, or every field is skipped, the returned list is empty rather than
        // null.
        return arrayList
    }
}

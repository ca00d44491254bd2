/*
 * Holds one looked-up word's English and Korean text, definition, example, saved flag, synonyms
 * and antonyms. Each combined-string getter caps its list at AppConstants.dailyTarget, adds the
 * kept items to a new list through appendTrimmedItems, then runs that list's toString form through
 * sanitizeText.
 */
package com.valriza.ielts.data.room.entity

import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.extensions.appendTrimmedItems
import com.valriza.ielts.util.extensions.sanitizeText

data class SearchedWord(
    var type: Int = 0,
    var id: Int = 0,
    var eng: String = "",
    var pronunciation: String = "",
    var kor: String = "",
    var saved: Boolean = false,
    var ex1: String = "",
    var def1: String = "",
    var syn: List<String> = listOf(),
    var ant: List<String> = listOf()
    ) {
    // Antonyms capped at AppConstants.dailyTarget entries
    private fun getLimitedNoOfAnt(): List<String> {
        // With dailyTarget 5, seven antonyms keep indexes 0 to 4, while three keep all three;
        // toList copies the subList view so the result no longer tracks ant.
        val newListRange = if (ant.size >= AppConstants.dailyTarget) {
            ant.subList(0, AppConstants.dailyTarget).toList()
        } else {
            ant.toList()
        }
        return arrayListOf<String>().apply {
            appendTrimmedItems(newListRange)
        }
    }
    // Synonyms capped at AppConstants.dailyTarget entries
    private fun getLimitedNoOfSyn(): List<String> {
        val newListRange = if (syn.size >= AppConstants.dailyTarget) {
            syn.subList(0, AppConstants.dailyTarget).toList()
        } else {
            syn.toList()
        }
        return arrayListOf<String>().apply {
            appendTrimmedItems(newListRange)
        }
    }
    fun getCombinedAntString(): String {
        // List toString yields the bracketed form "[a, b]" before sanitizeText runs.
        val combinedString = getLimitedNoOfAnt().toString()
        return combinedString.sanitizeText()
    }
    fun getCombinedSynString(): String {
        val combinedString = getLimitedNoOfSyn().toString()
        return combinedString.sanitizeText()
    }
}

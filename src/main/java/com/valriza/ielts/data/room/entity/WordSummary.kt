/*
 * Holds the type, id and English text for a word.
 */
package com.valriza.ielts.data.room.entity

data class WordSummary(var type: Int, var id: Int, var eng: String)

/*
 * Deletes each listed word's wrong-answer and correct-answer records, using the user-created
 * removals when type is 1 and the plain ones when type is 0. Other types are skipped, and an empty
 * list does nothing.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.room.entity.Word
import timber.log.Timber

suspend fun LiveDataCollection.removeWordsFromWrongAndCorrectWordAccordingToWordType(wordsToRemove: List<Word>) {
    for (word in wordsToRemove) {
        Timber.d("wordsToRemove: $word")
        when (word.type) {
            0 -> {
                databaseRepository.removeWrongWord(word.id)
                databaseRepository.removeCorrectWord(word.id)
            }
            1 -> {
                databaseRepository.removeWrongUserCreatedWord(word.id)
                databaseRepository.removeCorrectUserCreatedWord(word.id)
            }
            else -> Unit
        }
    }
}

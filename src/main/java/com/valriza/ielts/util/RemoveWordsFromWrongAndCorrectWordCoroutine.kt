package com.valriza.ielts.util

import com.valriza.ielts.data.room.entity.Word
import timber.log.Timber

suspend fun LiveDataCollection.removeWordsFromWrongAndCorrectWordAccordingToWordType(wordsToRemove: List<Word>) {
    for (word in wordsToRemove) {
        Timber.d("wordsToRemove: $word")
        // provided (0) and user-created (1) words use separate removals; any other type is skipped
        // without notice.
        when (word.getType()) {
            0 -> {
                removeWrongWordById(word.getId())
                removeCorrectWordById(word.getId())
            }
            1 -> {
                removeWrongUserCreatedWordById(word.getId())
                removeCorrectUserCreatedWordById(word.getId())
            }
            else -> Unit
        }
    }
}

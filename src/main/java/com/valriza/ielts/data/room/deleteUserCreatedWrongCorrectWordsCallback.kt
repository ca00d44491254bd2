/*
 * Forwards a combined delete result to the repository's listener as WORD_REMOVED, the same event
 * the base-word delete sends.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun deleteUserCreatedWrongCorrectWordsCallback(combinedResult: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.WORD_REMOVED,
        combinedResult
    )
}

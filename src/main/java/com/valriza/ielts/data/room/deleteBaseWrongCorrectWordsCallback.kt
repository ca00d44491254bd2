/*
 * Forwards a combined delete result to the repository's listener, if one is set, as a WORD_REMOVED
 * event.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun deleteBaseWrongCorrectWordsCallback(combinedResult: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.WORD_REMOVED,
        combinedResult
    )
}

/*
 * Forwards a combined save result to the repository's listener as a WORD_SAVED event; nothing
 * happens when no listener is set.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun addBothDefaultAndUserCreatedWordsToMyWordTableCallback(combinedResult: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.WORD_SAVED,
        combinedResult
    )
}

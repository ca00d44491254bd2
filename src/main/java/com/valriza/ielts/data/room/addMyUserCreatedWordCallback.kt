/*
 * Passes an insert result to the repository's listener, if one is set, as a WORD_SAVED event.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun addMyUserCreatedWordCallback(insertResult: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.WORD_SAVED,
        insertResult
    )
}

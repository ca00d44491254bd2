/*
 * Forwards a result to the repository's listener, if set, as an ADDED_USER_CREATED_WORD event.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun addUserCreatedWordCallback(result: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.ADDED_USER_CREATED_WORD,
        result
    )
}

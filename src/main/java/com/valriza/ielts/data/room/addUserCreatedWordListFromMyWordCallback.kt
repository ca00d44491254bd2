/*
 * Reports a batch insert to the repository's listener as either a success or a failure event.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun addUserCreatedWordListFromMyWordCallback(insertWordResult: LongArray?) {
    // A null array means failure; a non-null array, even an empty one, is sent along with the
    // success event.
    if (insertWordResult == null) {
        DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
            WordEventType.FAILED_TO_INSERT_USER_CREATED_WORD_LIST
        )
    } else {
        DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
            WordEventType.SUCCESSFULLY_INSERTED_USER_CREATED_WORD_LIST,
            insertWordResult
        )
    }
}

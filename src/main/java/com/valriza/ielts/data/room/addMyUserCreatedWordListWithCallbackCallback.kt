/*
 * Turns an insert result into a success or failure event for the repository's listener, without
 * passing the result itself.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun addMyUserCreatedWordListWithCallbackCallback(result: Int) {
    // Only -1 counts as failure; any other value, including 0, reports success.
    if (result == -1) {
        DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
            WordEventType.FAILED_TO_INSERT_MY_USER_CREATED_WORD
        )
    } else {
        DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
            WordEventType.SUCCESSFULLY_INSERTED_MY_USER_CREATED_WORD
        )
    }
}

/*
 * Reports the result of removing one word to the repository callback under
 * REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

private fun notifySingleUserCreatedWordRemoved(result: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(WordEventType.REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD, result)
}

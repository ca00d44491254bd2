/*
 * Reports the value from removing one word to the repository callback under
 * REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

private fun notifySingleWordRemoved(value: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(WordEventType.REMOVED_MY_WORD_OR_MY_USER_CREATED_WORD, value)
}

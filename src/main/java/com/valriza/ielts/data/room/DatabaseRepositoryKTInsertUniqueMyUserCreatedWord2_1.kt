/*
 * Reports an insert result to the repository callback as a WORD_SAVED event; nothing happens if no
 * callback is set.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

private fun notifyUserCreatedWordSaved(result: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(WordEventType.WORD_SAVED, result)
}

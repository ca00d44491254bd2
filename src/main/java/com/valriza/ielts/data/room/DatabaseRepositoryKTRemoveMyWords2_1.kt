/*
 * Passes a removal value to the repository callback as a WORD_REMOVED event, if a callback is set.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

private fun notifyWordsRemoved(value: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(WordEventType.WORD_REMOVED, value)
}

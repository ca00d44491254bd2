/*
 * Passes a save result to the repository callback as a WORD_SAVED event, if a callback is set.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

private fun notifyWordSaved(result: Int) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(WordEventType.WORD_SAVED, result)
}

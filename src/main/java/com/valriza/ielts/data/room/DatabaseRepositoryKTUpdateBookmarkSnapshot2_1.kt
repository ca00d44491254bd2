/*
 * Reads the caller's IntRef when called and sends its current value to the repository callback as
 * ADDED_BOOKMARK.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType
import kotlin.jvm.internal.Ref

private fun notifyBookmarkAdded(updatedResult: Ref.IntRef) {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(WordEventType.ADDED_BOOKMARK, updatedResult.element)
}

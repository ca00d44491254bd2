/*
 * Tells the repository's listener, if set, that a bookmark was removed, always with the fixed
 * result 0.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType

internal fun deleteBookmarkInfoCallback() {
    DatabaseRepositoryKT.dbRepoCallback?.callbackFromDb(
        WordEventType.REMOVED_BOOKMARK,
        0
    )
}

/*
 * Deletes tags that match only the WordTag's wordType and wordId, stores the DAO's result in the
 * caller's IntRef, then logs it.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.entity.WordTag
import timber.log.Timber
import kotlin.jvm.internal.Ref

private fun DatabaseRepositoryKT.removeWordTag(result: Ref.IntRef, wordTag: WordTag) {
    result.element = mWordTagDao.deleteWordTag(wordTag.wordType, wordTag.wordId)
    Timber.i("result: " + result.element)
}

/*
 * Inserts a word tag through the DAO, writes the DAO's returned value, cut to Int, into the
 * caller's IntRef, then logs it.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.entity.WordTag
import timber.log.Timber
import kotlin.jvm.internal.Ref

private fun DatabaseRepositoryKT.insertWordTagToDb(result: Ref.IntRef, wordTag: WordTag) {
    result.element = mWordTagDao.insertWordTag(wordTag).toInt()
    Timber.i("result: " + result.element)
}

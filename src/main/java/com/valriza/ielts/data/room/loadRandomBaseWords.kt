/*
 * Returns, unchanged, whatever mBaseWordDao.getRandomBaseWords yields for the requested count.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.entity.Word

internal fun DatabaseRepositoryKT.loadRandomBaseWords(no: Int): List<Word> {
    return mBaseWordDao.getRandomBaseWords(no)
}

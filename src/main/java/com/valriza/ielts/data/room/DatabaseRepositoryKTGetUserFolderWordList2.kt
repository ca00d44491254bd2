package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.entity.Word
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun DatabaseRepositoryKT.loadUserFolderWordList(scope: CoroutineScope, folderNo: Int): List<Word> {
    Timber.d("getUserFolderWordList, folderNo: $folderNo")

    // The query runs in a child coroutine of the calling scope.
    val wordList = scope.async {
        mFolderDao.getUserFolderWordList(folderNo)
    }

    // await rethrows any exception thrown by the query, so failures surface to this caller.
    return wordList.await()
}

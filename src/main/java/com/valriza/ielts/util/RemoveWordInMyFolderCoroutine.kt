package com.valriza.ielts.util

import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Word

/**
 * a word inside my folder is either a provided word (type 0) or
 * a word that the user created (type 1)
 */
suspend fun LiveDataCollection.removeWordInMyFolder(word: Word, info: FolderDao.FolderInfo) {
    // type picks the removal call, since provided and user-created words are removed separately;
    // any other type removes nothing.
    when (word.type) {
        0 -> {
            databaseRepository.removeSingleMyWordWithCallback(word.id, info.folderNo)
        }
        1 -> {
            databaseRepository.removeSingleMyUserCreatedWordWithCallback(
                word.id,
                info.folderNo
            )
        }
        else -> {

        }
    }
}

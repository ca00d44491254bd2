/*
 * Saves a category score through safeAddAlphabetScore or safeAddFrequencyScore, keyed by
 * info.folderNo. Every other folder type, including MY, stores nothing.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.util.enums.FolderKind

suspend fun LiveDataCollection.saveCategoryScoreToDb(info: FolderDao.FolderInfo, score: Int) {
    when (info.type) {
        FolderKind.ALPHA_NEW.getFolderType() -> {
            databaseRepository.safeAddAlphabetScore(info.folderNo, score)
        }
        FolderKind.FREQ_NEW.getFolderType() -> {
            databaseRepository.safeAddFrequencyScore(info.folderNo, score)
        }
        else -> Unit
    }
}

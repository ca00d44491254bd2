/*
 * Clears one folder's score according to info.type, with info.folderNo naming the folder in each
 * call. Alphabet and frequency folders have their stored score removed, and a MY folder is
 * re-initialised through initMyFolderScore. Any other type only logs an error.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.util.enums.FolderKind
import timber.log.Timber

suspend fun LiveDataCollection.removeSingleFolderScore(info: FolderDao.FolderInfo) {
    when (info.type) {
        FolderKind.ALPHA_NEW.getFolderType() -> {
            databaseRepository.removeSingleLevelScore(info.folderNo)
        }
        FolderKind.FREQ_NEW.getFolderType() -> {
            databaseRepository.removeSingleFrequencyScore(info.folderNo)
        }
        FolderKind.MY.getFolderType() -> {
            databaseRepository.initMyFolderScore(info.folderNo)
        }
        else -> {
            // any other type changes no score and only reports through Timber.e.
            Timber.e("something went wrong in removeSingleFolderScore")
        }
    }
}

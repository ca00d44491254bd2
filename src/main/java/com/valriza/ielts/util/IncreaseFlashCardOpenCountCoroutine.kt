/*
 * Raises a flash-card open count for one folder id, choosing the repository call by folder kind
 * (MY, ALPHA_NEW or FREQ_NEW). An unmatched kind skips the database but still reaches
 * levelScoreManager.
 */
package com.valriza.ielts.util

import com.valriza.ielts.WordApp
import com.valriza.ielts.util.enums.FolderKind

suspend fun LiveDataCollection.increaseFlashCardOpenCount(folderType: Int, id: Int) {
    if (folderType == FolderKind.MY.getFolderType()) {
        databaseRepository.increaseMyFlashCardOpenCount(id)
    } else if (folderType == FolderKind.ALPHA_NEW.getFolderType()) {
        databaseRepository.increaseAlphabetFlashCardOpenCount(id)
    } else if (folderType == FolderKind.FREQ_NEW.getFolderType()) {
        databaseRepository.increaseFrequencyFlashCardOpenCount(id)
    }
    WordApp.instance.levelScoreManager.updateFlashCardOpenCount(folderType, id)
}

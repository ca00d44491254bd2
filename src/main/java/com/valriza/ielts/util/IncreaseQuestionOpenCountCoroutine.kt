/*
 * Counts one more question opening for folder id, routed by kind to the MY, ALPHA_NEW or FREQ_NEW
 * repository call. levelScoreManager is updated afterwards for every folderType, matched or not.
 */
package com.valriza.ielts.util

import com.valriza.ielts.WordApp
import com.valriza.ielts.util.enums.FolderKind

suspend fun LiveDataCollection.increaseQuestionOpenCount(folderType: Int, id: Int) {
    if (folderType == FolderKind.MY.getFolderType()) {
        databaseRepository.increaseMyQuestionOpenCount(id)
    } else if (folderType == FolderKind.ALPHA_NEW.getFolderType()) {
        databaseRepository.increaseAlphabetQuestionOpenCount(id)
    } else if (folderType == FolderKind.FREQ_NEW.getFolderType()) {
        databaseRepository.increaseFrequencyQuestionOpenCount(id)
    }
    WordApp.instance.levelScoreManager.updateQuestionOpenCount(folderType, id)
}

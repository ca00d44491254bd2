/*
 * Increments a word-list open count, choosing the MY, alphabet or frequency repository method from
 * folderType. Whatever the type, levelScoreManager.updateWordListOpenCount then runs with the same
 * folderType and id.
 */
package com.valriza.ielts.util

import com.valriza.ielts.WordApp
import com.valriza.ielts.util.enums.FolderKind

suspend fun LiveDataCollection.increaseWordListOpenCount(folderType: Int, id: Int) {
    if (folderType == FolderKind.MY.getFolderType()) {
        databaseRepository.increaseMyWordListOpenCount(id)
    } else if (folderType == FolderKind.ALPHA_NEW.getFolderType()) {
        databaseRepository.increaseAlphabetWordListOpenCount(id)
    } else if (folderType == FolderKind.FREQ_NEW.getFolderType()) {
        databaseRepository.increaseFrequencyWordListOpenCount(id)
    }
    WordApp.instance.levelScoreManager.updateWordListOpenCount(folderType, id)
}

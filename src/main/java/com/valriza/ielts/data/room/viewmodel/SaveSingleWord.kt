package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.util.enums.SelectionMode

/**
 * Hands the single selected word to folderManager to save (SINGLE_WORD mode).
 */
private suspend fun WordListViewModel.saveSingleWord() {
    folderManager.saveWordToFolder(SelectionMode.SINGLE_WORD)
}

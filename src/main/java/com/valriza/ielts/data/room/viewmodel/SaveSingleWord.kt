/*
 * Opens the folder selector in single-word selection mode to save one word.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.util.enums.SelectionMode

private suspend fun WordListViewModel.saveSingleWord() {
    folderManager.showFolderSelectorDialog(SelectionMode.SINGLE_WORD)
}

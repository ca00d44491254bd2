/*
 * Shows the ThisFolderIsLast toast's main text through the app-wide toast manager.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.WordApp
import com.valriza.ielts.util.enums.ToastMessage

private suspend fun WordListViewModel.showThisFolderIsLast() {
    WordApp.instance.toastManager.show(ToastMessage.ThisFolderIsLast.mainText)
}

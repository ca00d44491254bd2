/*
 * Posts a CONFIRM_REMOVE_WORDS dialog request to the view model's dialog LiveData for observers to
 * show.
 */
package com.valriza.ielts.data.room.viewmodel

import app.dialog.retry.BaseDialogData
import com.valriza.ielts.util.DialogType

suspend fun WordListViewModel.confirmRemoveWords() {
    myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(
        DialogType.CONFIRM_REMOVE_WORDS
    )
}

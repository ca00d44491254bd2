/*
 * Turns editing on by setting the shared editEnabled LiveData to true.
 */
package com.valriza.ielts.data.room.viewmodel

private suspend fun WordListViewModel.enableEditing() {
    myLiveDataCollection.editEnabled.value = true
}

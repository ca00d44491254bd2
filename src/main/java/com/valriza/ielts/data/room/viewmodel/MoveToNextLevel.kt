/*
 * Moves the word list on to the next folder, then shows an ad.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.WordApp

suspend fun WordListViewModel.moveToNextLevel() {
    myLiveDataCollection.isSmartFolderSavedState.value = true
    ldRemoveAllWordListObserver.value = true
    ldClearWordListInAdapter.value = true
    folderManager.increaseFolderInfoIfNew()
    myNavController.navigateToQuizWordList(folderManager.getFolderInfo())
    // Observers were removed before navigating and are set up again only once the folder info has
    // changed.
    ldSetupAllWordListObserver.value = true
    ldSetTitle.value = true // after destination folder is changed
    WordApp.instance.adsManager.showAd()
}

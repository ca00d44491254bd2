/*
 * Holds LiveData for a folder list screen and reads and writes folder visibility through
 * AppPreferences. observerSmartFolderInfoList, once attached to a source of folder info lists,
 * sets the empty-text flag before passing the same list on for the adapter. This class is not a
 * ViewModel, so its IO coroutine is not tied to any lifecycle scope.
 */
package com.valriza.ielts.data.room.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.level.FolderManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartFolderViewModel(
    private val sharedPreference : AppPreferences,
    private val folderManager: FolderManager
) {

    var ldFolderEmptyTextVisibility = MutableLiveData<Boolean>()
    var ldSetFolderListToAdapter = MutableLiveData<List<FolderDao.FolderInfo>>()

    fun getSmartWordListTitle(): String {
        return WordApp.bookmarkManager.stringLibrary.getFullFolderTitle(
            folderManager.getFolderInfo()
        )
    }

    val observerSmartFolderInfoList = Observer<List<FolderDao.FolderInfo>> {
        Logger.log("observed ldSmartFolderInfoList")
        // An empty list still reaches ldSetFolderListToAdapter, so the adapter is cleared while
        // the empty text shows.
        if (it.isEmpty()) {
            Logger.log("folder list is empty")
            ldFolderEmptyTextVisibility.value = true
        } else {
            ldFolderEmptyTextVisibility.value = false
        }
        ldSetFolderListToAdapter.value = it
    }

    fun loadSmartFolderVisibilityArray() : MutableMap<Int, Boolean>? {
        // May be null, as the return type allows.
        return sharedPreference.folderVisibilityIdMap
    }

    fun saveSmartFolderVisibilityArray(map : MutableMap<Int, Boolean>) {
        // Each call creates a new IO scope and does not wait for the write, so a load right after
        // may still see the previous map.
        CoroutineScope(Dispatchers.IO).launch {
            sharedPreference.saveFolderId(map)
        }
    }
}

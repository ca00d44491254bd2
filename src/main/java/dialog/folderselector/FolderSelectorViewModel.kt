/*
 * Holds the state behind a folder selection dialog: which folder row is picked, whether the
 * target-folder checkbox is on, and which selection mode applies. initData loads the checkbox flag
 * from preferences and any earlier folder from folderManager's LiveData. initAdapterItems builds
 * one radio row per folder and must finish before getAdapterItems or getDisplayItems, since
 * lFolderItems is lateinit. Radio clicks set selectedFolderInfo, and the save methods pass it to
 * folderManager and myFolderListManager on a background coroutine. Dialog requests go out through
 * LiveData posts, and the missing-selection message goes out as a Toast.
 */
package dialog.folderselector

import android.content.DialogInterface
import android.widget.Toast
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.NavItemViewType
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.level.FolderManager
import folder.MyFolderListManager
import app.quickaction.FolderItem
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderSelectorViewModel(
    private val folderManager: FolderManager,
    private val myFolderListManager: MyFolderListManager,
    private val sharedPreference: AppPreferences,
    private val myLiveDataCollection: LiveDataCollection
) {
    /**
     * Mirrors the checkbox row; clickedSave stores it under
     * DONT_SHOW_FOLDER_SELECTOR_DIALOG_AGAIN, and initData reads it back from that key.
     */
    private var isTargetFolder = false
    private var folderSelectorDialogType: SelectionMode? = null
    /**
     * Null means nothing has been picked yet, and both save methods then refuse; an empty
     * FolderInfo() means the add-folder row was picked.
     */
    private var selectedFolderInfo: FolderDao.FolderInfo? = null
    private lateinit var lFolderItems: MutableList<FolderItem>

    val clearSelectionListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        onClearSelectionClicked(dialog, which)
    }

    /**
     * Clears the target folder; the dialog and which arguments are ignored.
     */
    private fun onClearSelectionClicked(dialog: DialogInterface?, which: Int) {
        myFolderListManager.setTargetFolder(null)
    }

    val createNewFolderListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which -> onCreateNewFolderClicked(dialog, which) }

    // show createFolderDialog with callback
    private fun showFolderCreator() {
        // Unpaid users who have reached the folder limit get the limit dialog instead of the
        // creator; paid status skips the limit check.
        if (!sharedPreference.getBoolean("PAID_STATUS")) {
            if (myFolderListManager.isFolderLimitReached()) {
                myLiveDataCollection.ldShowDialog.postValue(DialogType.MAX_NO_FOLDER_REACHED)
                return
            }
        }

        myLiveDataCollection.ldShowDialog.postValue(DialogType.FOLDER_TITLE_CREATOR_WITH_CALLBACK)
    }

    private fun onCreateNewFolderClicked(dialog: DialogInterface?, which: Int) {
        Logger.debug("entered createNewFolderListener")
        showFolderCreator()
    }

    // no-op click listener
    val emptyClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which -> onNoOpClick(dialog, which) }

    private fun onNoOpClick(dialog: DialogInterface?, which: Int) {
        // do nothing
    }

    fun setFolderSelectorDialogType(folderSelectorDialogType: SelectionMode) {
        this.folderSelectorDialogType = folderSelectorDialogType
    }

    // this callback is called when checkbox of folderItem is checked
    fun onItemChecked(item: FolderItem, isChecked: Boolean) {
        // Only the target-folder option row changes state; checks on any other item are ignored.
        if (item.id == AppConstants.setAsTargetFolderOption.id) {
            isTargetFolder = isChecked
        }
    }

    fun onRadioButtonClicked(pos: Int) {
        Logger.info("clickedRadioBtn, pos: $pos")

        // The mode must be set through setFolderSelectorDialogType first; otherwise the click is
        // logged and dropped, and the selection stays as it was.
        if (folderSelectorDialogType == null) {
            Logger.info("folderSelectorDialogType == null -> return")
            return
        }

        // folderList are 0 based.
        if (myFolderListManager.isAddFolderPosition(pos)) {
            // position past the last folder: reset the target folder
            Logger.info("isPositionSameAsSizeOfFolderList")
            myFolderListManager.setTargetFolder(null)
            // An empty FolderInfo rather than null, so the save methods accept it as a choice;
            // clickedSaveTargetFolder then clears the target folder.
            selectedFolderInfo = FolderDao.FolderInfo()
            Logger.info("selectedFolderInfo: $selectedFolderInfo")
            return
        }
        selectedFolderInfo = myFolderListManager.getFolderInfo(pos)
        Logger.info("selectedFolderInfo: $selectedFolderInfo")
    }

    fun clickedSave(): Boolean {
        if (selectedFolderInfo == null) {
            Toast.makeText(WordApp.context, R.string.select_folder_please, Toast.LENGTH_SHORT).show()
            return false
        }

        // If no mode was set, folderManager is skipped, but the flag and the target folder are
        // still written below.
        folderSelectorDialogType?.let {
            folderManager.selectFolder(
                it,
                selectedFolderInfo!!
            )
        }

        // Launched in a new scope tied to no lifecycle, so this method returns true before these
        // writes finish.
        CoroutineScope(Dispatchers.Default).launch {
            Logger.info("saving isTargetFolder: $isTargetFolder, selectedFolderInfo: $selectedFolderInfo")
            sharedPreference.putBoolean("DONT_SHOW_FOLDER_SELECTOR_DIALOG_AGAIN", isTargetFolder)

            if (isTargetFolder) {
                // Unlike clickedSaveTargetFolder, an empty FolderInfo from the add-folder row is
                // passed on as it is.
                myFolderListManager.setTargetFolder(selectedFolderInfo!!)
            } else {
                myFolderListManager.setTargetFolder(null)
            }
        }
        return true
    }

    // called when targetFolder btn is clicked
    fun clickedSaveTargetFolder(): Boolean {
        if (selectedFolderInfo == null) {
            Logger.info("selectedFolderInfo is null -> show toast and return")
            Toast.makeText(WordApp.context, R.string.select_folder_please, Toast.LENGTH_SHORT).show()
            return false
        }

        CoroutineScope(Dispatchers.Default).launch {
            Logger.info("saving isTargetFolder: $isTargetFolder, selectedFolderInfo: $selectedFolderInfo")
            // Matches the value that onRadioButtonClicked stores for the add-folder row.
            if (selectedFolderInfo == FolderDao.FolderInfo()) { // empty info: clear the target folder
                myFolderListManager.setTargetFolder(null)
            } else {
                myFolderListManager.setTargetFolder(selectedFolderInfo!!)
            }
        }
        return true
    }

    /**
     * Returns the internal list itself, without the checkbox row.
     */
    fun getAdapterItems(): List<FolderItem> {
        Logger.info("getAdapterItems, lItems: ${lFolderItems.size}")
        return lFolderItems
    }

    /** Helper methods for FolderItem List */
    fun getDisplayItems(): List<FolderItem> {
        // A new list on each call, so lFolderItems is left unchanged; the option row always comes
        // last. With 3 folders, the checkbox sits at index 3.
        val lItems: MutableList<FolderItem> = arrayListOf()
        val setTargetFolderOption = AppConstants.setAsTargetFolderOption
        // The option comes from AppConstants and is modified in place before it is added.
        setTargetFolderOption.setChecked(isTargetFolder)
        lItems.addAll(lFolderItems)
        lItems.add(setTargetFolderOption)
        return lItems
    }

    suspend fun initAdapterItems() {
        withContext(Dispatchers.Default) {
            Logger.info("initItems")
            val lItems = arrayListOf<FolderItem>()
            val lFolderList = myFolderListManager.folderList
            // A value of -1 means there is no target folder, so no row starts checked; with the
            // target at position 2, only the third row is checked.
            val posOfSelectedFolderInFolderList = myFolderListManager.getPositionOfTargetFolderInFolderList()

            lFolderList.forEachIndexed { index, myFolder ->
                lItems.add(
                    FolderItem(
                        NavItemViewType.NAV_ITEM_RADIO,
                        myFolder.no.toString(),
                        null,
                        myFolder.title,
                        null,
                        null,
                        posOfSelectedFolderInFolderList != -1 && posOfSelectedFolderInFolderList == index
                    )
                )
            }

            // Assigned only after the whole list is built, so readers never see a partly filled
            // list.
            lFolderItems = lItems
            Logger.info("size of list: ${lFolderItems.size}")
        }
    }

    suspend fun initData(): Unit? {
        Logger.info("initData")
        return withContext(Dispatchers.Default) {
            isTargetFolder = sharedPreference.getBoolean("DONT_SHOW_FOLDER_SELECTOR_DIALOG_AGAIN")

            // selectedFolderInfo is overwritten only when the LiveData holds a value; initData
            // then returns Unit, and null otherwise.
            folderManager.folderInfoLiveData.value?.let {
                selectedFolderInfo = it
            }
        }
    }
}

/*
 * Tracks the user's folder list and a chosen target folder. The target is exposed through
 * targetFolderLiveData and stored in AppPreferences. init stores the listener and starts async
 * loads of the target and the don't-show flag. setMyFolderList must supply the list before the
 * position helpers run, because they index myFolderList directly. A folder counts as the target
 * only when both its number and its title match.
 */
package folder

import androidx.lifecycle.MutableLiveData
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Folder
import com.valriza.ielts.data.sharedpref.AppPreferences
import quickaction2.QuickActionNavigationItem
import com.valriza.ielts.util.enums.FolderLimit
import com.valriza.ielts.util.enums.ListItemType2
import com.valriza.ielts.util.extensions.logListItemsWithTag
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFolderListManager(
  private val sharedPreference: AppPreferences
) {

  /**
   * interface for listening onTtsResult event.
   */
  interface ManagerListener {
    /**
     * setTargetFolder calls this with ListItemType2.ITEM_SET_TARGET_FOLDER.v after each change of
     * target.
     */
    fun onTtsResult(item: QuickActionNavigationItem)
  }

  // constant
  private val logTag = "[MyFolderListManager]"

  private var listener: ManagerListener? = null
  /**
   * Only createFolderInfo writes this field; the lookups and the saving read targetFolderLiveData
   * instead.
   */
  private var targetFolder: FolderDao.FolderInfo? = null
  private var dontShowTargetFolderAgain: Boolean = false
  private var myFolderList: List<Folder> = listOf()

  val targetFolderLiveData: MutableLiveData<FolderDao.FolderInfo?> = MutableLiveData()
  val folderList: List<Folder>
    get() = myFolderList
  val folderCount: Int
    get() = myFolderList.size




  /**
   * Both loads run on launched coroutines, so the target folder may still be unset when init
   * returns.
   */
  fun init(myFolderListManagerListener: ManagerListener) {
    listener = myFolderListManagerListener
    loadTargetFolderFromSharedPref()
    loadDontShowAgainTargetFolderFromSharedPref()
  }

  fun isMyFolderListEmpty() = myFolderList.isEmpty()


  /**
   * The add-folder entry sits one past the last folder: with 3 folders, position 3 returns true.
   */
  fun isAddFolderPosition(position: Int) = position == myFolderList.size


  /**
   * folderListPosition must be a valid index into myFolderList, or the title lookup throws.
   */
  private fun createFolderInfo(folderListPosition: Int, folderNo: Int): FolderDao.FolderInfo {

    // check it
    Logger.log("$logTag selectedFolderNo: $folderNo, folderListSize: $folderCount")

    // set folder info to manager var
    targetFolder = FolderDao.FolderInfo().apply {
      type = 0
      this.folderNo = folderNo
      folderName = myFolderList[folderListPosition].title
      wordCount = -1
    }

    return targetFolder!!
  }

  /**
   * folderNoList[i] is myFolderList[i].no, so the add-folder position (equal to the size) throws
   * here.
   */
  fun getFolderInfo(folderListPosition: Int): FolderDao.FolderInfo {
    // create folderNo list
    val folderNoList = myFolderList.map { it.no }

    // create folder info and return it
    return createFolderInfo(folderListPosition, folderNoList[folderListPosition])
  }

  fun setMyFolderList(list: List<Folder>) {
    this.myFolderList = list
  }

  fun setTargetFolder(folder: FolderDao.FolderInfo?) {

    // set target folder
    Logger.log("$logTag setTargetFolder: $folder")
    // LiveData's value can only be assigned on the main thread, hence Dispatchers.Main.
    CoroutineScope(Dispatchers.Main).launch {
      // A null argument stores an empty FolderInfo, not null, so isTargetFolderSet returns true
      // afterwards.
      if (null == folder) {
        targetFolderLiveData.value = FolderDao.FolderInfo()
      }
      else
        targetFolderLiveData.value = folder
    }

    // The save launches on the same Main dispatcher, queued after the update above, so it reads
    // the value just set.
    saveTargetFolderToSharedPref()


      // show quick action navigation item : set another folder // set target folder
      listener?.onTtsResult(ListItemType2.ITEM_SET_TARGET_FOLDER.v)
  }

  /**
   * Returns the index of the folder that matches the target by number and title, or -1 when no
   * target is set, the list is empty or nothing matches.
   */
  fun getPositionOfTargetFolderInFolderList() : Int {

    // check it
    val targetFolderData = targetFolderLiveData
    val folderListLog = myFolderList.logListItemsWithTag("myFolderList")
    Logger.log("getPositionOfTargetFolderInFolderList, targetFolder: $targetFolderData, folderList: $folderListLog")

    // checker
    if (null == targetFolderLiveData)    return -1

    if (!isTargetFolderSet()) {
      Logger.log("$logTag targetFolder is not set")
      return -1
    }

    if (isMyFolderListEmpty()) {
      Logger.log("$logTag myFolderList is empty")
      return -1
    }

    // find it !
    myFolderList.forEachIndexed { index, folder ->
      Logger.log("folder[$index] no: ${folder.no}, title: ${folder.title} // folderNo: ${targetFolderLiveData.value!!.folderNo}, folderName: ${targetFolderLiveData.value!!.folderName}")
      // Both fields must match, so a folder whose title has changed but whose number is the same
      // is not found.
      if (folder.no == targetFolderLiveData.value!!.folderNo && folder.title == targetFolderLiveData.value!!.folderName) {
        Logger.log("$logTag myFolderList contains targetFolder")
        return index
      }
    }
    Logger.log("$logTag something went wrong in isTargetFolderInMyFolderList()")
    
    return -1
  }

  // check it: is target folder in my folder list ??
  fun isTargetFolderInMyFolderList(): Boolean {

    if (null == targetFolderLiveData.value) {
      Logger.log("$logTag ldMyTargetFolder.value == null")
      return false
    }
		
	if (!isTargetFolderSet()) {
      Logger.log("$logTag targetFolder is not set")
      return false
    }

    // find it !
    myFolderList.forEachIndexed { index, folder ->
      Logger.log("folder[$index] no: ${folder.no}, title: ${folder.title} // folderNo: ${targetFolderLiveData.value!!.folderNo}, folderName: ${targetFolderLiveData.value!!.folderName}")
      if (folder.no == targetFolderLiveData.value!!.folderNo && folder.title == targetFolderLiveData.value!!.folderName) {
        Logger.log("$logTag myFolderList contains targetFolder")
        return true
      }
    }
    Logger.log("$logTag something went wrong in isTargetFolderInMyFolderList()")

    return false
  }

  // check it: is target folder set ??
  fun isTargetFolderSet(): Boolean = targetFolderLiveData.value != null


  /**
   * A count equal to FolderLimit.MAX_NO_OF_FOLDER.limit already counts as reached.
   */
  fun isFolderLimitReached(): Boolean {

    return (myFolderList.size >= FolderLimit.MAX_NO_OF_FOLDER.limit)
  }


  private fun loadDontShowAgainTargetFolderFromSharedPref() {
    CoroutineScope(Dispatchers.Default).launch {
      dontShowTargetFolderAgain =
        sharedPreference.getBoolean("DONT_SHOW_TARGET_FOLDER_AGAIN")
    }
  }

  /**
   * Runs on Main because it assigns the LiveData value.
   */
  private fun loadTargetFolderFromSharedPref() {

    CoroutineScope(Dispatchers.Main).launch {
      targetFolderLiveData.value = sharedPreference.targetFolderInfo

      val loadedFolder = targetFolderLiveData.value
      Logger.log("loadedTargetFolder: [name:${loadedFolder?.folderName}]")
    }
  }

  private fun saveTargetFolderToSharedPref() {

    CoroutineScope(Dispatchers.Main).launch {
      // With no target, the stored "TARGET_FOLDER" entry is removed instead of saving a value.
      if (null == targetFolderLiveData.value)
        sharedPreference.removeKey("TARGET_FOLDER")
      else
        sharedPreference.saveTargetFolderInfo(targetFolderLiveData.value!!)
    }
  }

  /**
   * Writes the preference directly; the in-memory flag only picks it up on the next load during
   * init.
   */
  fun dontShowTargetFolderAgain() {
    sharedPreference.putBoolean("DONT_SHOW_TARGET_FOLDER_AGAIN", true)
  }
}

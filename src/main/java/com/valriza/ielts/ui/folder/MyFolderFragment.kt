/*
 * Shows the user's folders in a RecyclerView and turns folder actions into requests on the shared
 * view model. onCreateView builds the bindings, and onViewCreated inflates a stub to get the list.
 * setupRecyclerView then wires a FolderAdapter that reports back to this fragment, and
 * initViewModel starts observing LiveData. Each folder action stores the chosen folder through
 * folderViewModel before it sets a dialog or navigation LiveData. One-shot request flags such as
 * createFolderRequest are reset to false once handled.
 */
package com.valriza.ielts.ui.folder

import app.folder.FolderAdapter
import app.analytics3.AnalyticsEvent2
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao.FolderInfo
import com.valriza.ielts.data.room.dao.FolderDao.MyFolderInfo
import com.valriza.ielts.data.room.entity.FolderPosition
import com.valriza.ielts.ui.base.BaseFragment
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.FlagState
import com.valriza.ielts.util.enums.FolderLimit
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import com.valriza.ielts.util.extensions.WordListUtilsKt
import app.ui.binding.FolderWithAppBarBinding
import app.ui.binding.GoToTopFabBinding
import app.dialog.retry.BaseDialogData
import app.itemtouch.DragStartListener
import app.itemtouch.ItemMoveCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.FolderListener
import logging.Logger

/**
 * Acts as the adapter's folder listener and drag listener and as the popup menu handler, so
 * adapter callbacks arrive in the overrides below.
 */
class MyFolderFragment : BaseFragment(),
    FolderListener,
    DragStartListener,
    PopupMenu.OnMenuItemClickListener  {

    /**
     * Created in attachItemTouchHelper and nulled in onDestroyView, after which startDragging does
     * nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so getBinding only works between those two
     * calls.
     */
    private var binding: FolderWithAppBarBinding? = null
    private var includedBinding: GoToTopFabBinding? = null

    /**
     * Found inside the view inflated from folderStub, not on the binding itself.
     */
    private var folderRecyclerView: RecyclerView? = null

    /**
     * Assigned only by setupRecyclerView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FolderAdapter

    /**
     * Returns without effect when checkIsItOkayToClick refuses, so no dialog opens.
     */
    private fun changeFolderName(folderInfo: FolderInfo) {
        if(!viewModel.checkIsItOkayToClick()) {
            Logger.debug("!checkIsItOkayToClick -> return")
            return
        }

        // The folder info is stored before the dialog is requested, so the dialog can read it. The
        // LiveData value is set inside a Main launch because setValue must run on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            val type = folderInfo.type
            val folderNo = folderInfo.folderNo
            val folderName = folderInfo.folderName
            val wordCount = folderInfo.wordCount
            Logger.info("received folderInfo, type: $type, folderNo: $folderNo, folderName: $folderName, wordCount: $wordCount, folderNo: $folderNo")
            viewModel.folderViewModel.setFolderInfo(folderInfo)

            CoroutineScope(Dispatchers.Main).launch {
                viewModel.myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.FOLDER_EDIT)
            }
        }
    }

    /**
     * Follows the same path as changeFolderName but requests the CONFIRM_DELETE_FOLDER dialog.
     */
    private fun deleteFolder(folderInfo: FolderInfo) {
        if(!viewModel.checkIsItOkayToClick()) {
            return
        }

        CoroutineScope(Dispatchers.Default).launch {
            val type = folderInfo.type
            val folderNo = folderInfo.folderNo
            val folderName = folderInfo.folderName
            val wordCount = folderInfo.wordCount
            Logger.info("received folderInfo, type: $type, folderNo: $folderNo, folderName: $folderName, wordCount: $wordCount, folderNo: $folderNo")
            viewModel.folderViewModel.setFolderInfo(folderInfo)

            CoroutineScope(Dispatchers.Main).launch {
                viewModel.myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.CONFIRM_DELETE_FOLDER)
            }
        }
    }

    /**
     * Example: with five folders and isAutoPlay false, the list is sorted and the folderNo at
     * sorted indices 3 and 4 is marked true. With three folders, nothing is locked and the
     * selection is cleared.
     */
    private fun submitFolderList(folderList: List<MyFolderInfo>) {
        val mustLockFolders = !AppConstants.isAutoPlay() && folderList.size > 3
        Logger.debug("mustLockFolders: $mustLockFolders")
        if(mustLockFolders) {
            CoroutineScope(Dispatchers.Default).launch {
                // The list is copied so the sort does not reorder the caller's list.
                val sortedFolders = folderList.toMutableList()
                WordListUtilsKt.sortFolderInfos(sortedFolders)

                // every folder after the first three (in sorted order) is locked
                val selectMap = SparseBooleanArray()
                sortedFolders.indices.forEach { index ->
                    if (index > 2) {
                        selectMap.put(sortedFolders[index].folderNo, true)
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {
                    // The adapter receives the list in its unsorted order; the lock map is keyed
                    // by folderNo, so this order does not affect which folders are locked.
                    adapter.setFolderList(folderList.toMutableList())
                    adapter.setSelectedItems(selectMap)
                }
            }
        } else {
            Logger.debug("do not lock folders -> return@launch")
            // Runs on the calling thread, which is the main thread when called from the LiveData
            // observer.
            adapter.setFolderList(folderList.toMutableList())

            // clear selected items
            adapter.setSelectedItems(null)
        }
    }

    private fun showCreateFolderDialog() {
        // In auto play there is no cap; otherwise the adapter's count of normal folders is
        // compared against FolderLimit.MAX_NO_OF_FOLDER.
        if (AppConstants.isAutoPlay() ||
            adapter.countNormalFolders() < FolderLimit.MAX_NO_OF_FOLDER.limit) {
            viewModel.myDialogShowRoom.showDialog(DialogType.FOLDER_TITLE_CREATOR_WITHOUT_CALLBACK)
        } else {
            viewModel.myDialogShowRoom.showDialog(DialogType.MAX_NO_FOLDER_REACHED)
        }
    }

    private fun attachItemTouchHelper() {
        // ItemMoveCallback wraps the adapter so that drag moves are passed to it.
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)

        itemTouchHelper?.attachToRecyclerView(folderRecyclerView)
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FolderWithAppBarBinding = binding!!

    /**
     * The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * register again with the next view.
     */
    private fun initViewModel() {
        Logger.debug("entered initViewModel")
        if (activity != null) {
            // Observing the folderList LiveData to update the UI
            viewModel.myLiveDataCollection.myFolderInfoList.observe(viewLifecycleOwner) { folderList ->
                Logger.debug("ldAllFolderList, listSize: ${folderList.size}")
                // An empty list is still submitted below, so the adapter is emptied as well.
                if (folderList.isEmpty()) {
                    Logger.debug("folder list is empty")
                    ViewExtensionsKt.showIfHidden(getBinding().noFoldersText)
                } else {
                    ViewExtensionsKt.hideView(getBinding().noFoldersText)
                }

                submitFolderList(folderList)
            }

            viewModel.myLiveDataCollection.createFolderRequest.observe(viewLifecycleOwner) { requested ->
                if (!requested) {
                    return@observe
                }
                showCreateFolderDialog()
                // Resetting the flag stops a redelivered true value from opening the dialog again.
                viewModel.myLiveDataCollection.createFolderRequest.value = false
            }

            viewModel.myLiveDataCollection.scrollToTopRequest.observe(viewLifecycleOwner) { requested ->
                if (requested != true) {
                    return@observe
                }
                folderRecyclerView?.scrollToPosition(0)
                viewModel.myLiveDataCollection.scrollToTopRequest.value = false
            }
        }
    }

    /**
     * The listeners and the adapter are detached before super.onDestroyView, and the bindings are
     * nulled afterwards.
     */
    override fun onDestroyView() {
        Logger.debug("entered onDestroyView")
        adapter.clearDragListener()
        adapter.clearFolderSelectedListener()
        folderRecyclerView?.adapter = null
        folderRecyclerView = null
        itemTouchHelper = null
        super.onDestroyView()

        includedBinding = null
        binding = null
    }

    override fun onDeleteFolderClicked(folderInfo: FolderInfo) {
        deleteFolder(folderInfo)
    }

    /**
     * Reached through DragStartListener when the adapter asks for a drag.
     */
    override fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    override fun onResume() {
        super.onResume()
        val toolbar = getBinding().toolbar
        // The toolbar title is set again on every resume.
        toolbar.setToolbarTitle()

    }

    override fun onChangeFolderNameClicked(folderInfo: FolderInfo) {
        changeFolderName(folderInfo)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = getBinding().toolbar
        toolbar.setupToolbar()

        val stub = getBinding().folderStub
        // The binding is new after each onCreateView, so the stub has not been inflated yet.
        val inflatedView = stub.inflate()
        folderRecyclerView = inflatedView.findViewById(R.id.quizWordList_recyclerView)

        // Floating Action Button
        getBinding().createFolderFab.setOnClickListener { view ->
            viewModel.myLiveDataCollection.createFolderRequest.value = true
            ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_CREATE_NEW_FOLDER)
        }

        val goToTopButton = includedBinding?.btnFabGoToTop
        goToTopButton?.setOnClickListener(fabClickListener)

        // The adapter is set up before initViewModel, so it exists when an observer calls
        // submitFolderList.
        setupRecyclerView()
        initViewModel()
    }

    override fun onFolderOrderChanged(folderPositionList: List<FolderPosition>) {
        Logger.debug("folderPositionChanged, folderPositionList.size: ${folderPositionList.size}")
        // Stores the new order as FolderPosition rows through insertOrReplaceFolderPosition.
        viewModel.myLiveDataCollection.insertOrReplaceFolderPosition(folderPositionList)
    }

    override fun onFolderOpened(folderInfo: FolderInfo?) {
        // A null folder is ignored.
        if (folderInfo != null) {
            if(!viewModel.checkIsItOkayToClick()) {
                return
            }

            val type = folderInfo.type
            val folderNo = folderInfo.folderNo
            val folderName = folderInfo.folderName
            val wordCount = folderInfo.wordCount
            Logger.info("received folderInfo, type: $type, folderNo: $folderNo, folderName: $folderName, wordCount: $wordCount, folderNo: $folderNo")
            viewModel.folderViewModel.setFolderInfo(folderInfo)

             // Navigation is triggered only after setFolderInfo, so the word list can read the
             // chosen folder.
             viewModel.myLiveDataCollection.ldGoToWordListFragment.value = FlagState(true,false)
        }
    }

    /**
     * Follows the same path as onFolderOpened, without the null check.
     */
    override fun onOpenWordListClicked(folderInfo: FolderInfo) {
        if(!viewModel.checkIsItOkayToClick()) {
            return
        }

        val type = folderInfo.type
        val folderNo = folderInfo.folderNo
        val folderName = folderInfo.folderName
        val wordCount = folderInfo.wordCount
        Logger.info("received folderInfo, type: $type, folderNo: $folderNo, folderName: $folderName, wordCount: $wordCount, folderNo: $folderNo")
        viewModel.folderViewModel.setFolderInfo(folderInfo)

        viewModel.myLiveDataCollection.ldGoToWordListFragment.value = FlagState(true,false)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        Logger.debug("onMenuItemClick item.id: $itemId")
        ViewExtensionsKt.logMenuItemClick(item, AnalyticsEvent2.CLICKED_MENU_ITEM)

        // Both actions act on adapter.selectedFolder and clear it even when it was null. They
        // return true to consume the click; any other id returns false.
        return when (itemId) {
            R.id.menu_action_change_folder_name -> {
                val folder = adapter.selectedFolder
                folder?.let {
                    changeFolderName(it)
                }
                adapter.clearSelectedFolder()
                true
            }
            R.id.menu_action_delete_folder -> {
                val folder = adapter.selectedFolder
                folder?.let {
                    deleteFolder(it)
                }
                adapter.clearSelectedFolder()
                true
            }
            else -> false
        }
    }

    override fun onFoldersCleared() {
        // Shows the dialog unless the activity exists and is finishing.
        if(activity == null || !activity!!.isFinishing) {
            viewModel.myDialogShowRoom.showDialog(DialogType.SUBSCRIBE_TO_UNLOCK_FOLDER)
        }
    }

    /**
     * The visibility map is ignored.
     */
    override fun onFolderVisibilityChanged(selectedItems: Map<Int, Boolean>) {
        // so far, do not handle
    }

    override fun onStartQuestionClicked(folderInfo: FolderInfo) {
        // Delegated directly to folderViewModel, without the click gate the other actions use.
        viewModel.folderViewModel.clickedStartQuestion(folderInfo)
    }

    override fun onStartFlashCardClicked(folderInfo: FolderInfo) {
        viewModel.folderViewModel.clickedStartFlashCard(folderInfo)
    }

    private fun setupRecyclerView() {
        if (activity != null) {
            val mLayoutManager = LinearLayoutManager(context)
            // Auto measuring is turned off, together with the fixed-size setting below.
            mLayoutManager.isAutoMeasureEnabled = false
            folderRecyclerView?.setHasFixedSize(true)
            folderRecyclerView?.layoutManager = mLayoutManager

            adapter = FolderAdapter()
            adapter.setFolderSelectedListener(this)
            adapter.setDragListener(this)
            attachItemTouchHelper()
            folderRecyclerView?.adapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment returns this root to the framework.
        binding = FolderWithAppBarBinding.inflate(inflater, container, false)

        // Bind to the included layout
        includedBinding = GoToTopFabBinding.bind(getBinding().root)

        return getBinding().root
    }
}

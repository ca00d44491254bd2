/*
 * Shows a folder-picker dialog whose list rows report radio selections and checkbox changes to the
 * view model, which holds the selection state. showDialog logs an analytics event, then on the
 * main thread runs the base class's initialize() and builds the Material alert dialog around the
 * content view. The adapter is filled from the view model's adapter items and preselects the
 * position the folder manager reports for the target folder. Save closes the dialog only when the
 * view model accepts the save, while the clear and create-new buttons use listeners taken from the
 * view model.
 */
package dialog.folderselector

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvent2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.quickaction.BaseCoroutineDialog
import app.ui.checkbox.SimpleRadioWithCheckbox
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.extensions.clearSelectionText
import com.valriza.ielts.util.extensions.createNewFolderText
import com.valriza.ielts.util.extensions.folderSelectorTitle
import com.valriza.ielts.util.extensions.saveButtonText
import folder.MyFolderListManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TargetFolderSelectorDialog (
    val context: Context,
    private val folderSelectorViewModel: FolderSelectorViewModel,
    private val myFolderListManager: MyFolderListManager
) :
    BaseCoroutineDialog(), SimpleRadioWithCheckbox.SimpleRadioWithCheckboxListener {

    /**
     * Set in initAdapter and read by onItemChecked, so touching it before initAdapter has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SimpleRadioWithCheckbox
    private lateinit var linLayoutManager: LinearLayoutManager

    /**
     * Custom onClickListener for Positive Button (scope: Only within this class)
     * In order to prevent dialog from closing by affect of pressing button
     */
    private fun setCustomPositiveButton(alertDialog: AlertDialog) {
        Logger.log("setCustomPositiveButton")
        // The positive button can only be fetched once the dialog is shown, so its click listener
        // is swapped in from the show callback, replacing the default one that always dismisses.
        alertDialog.setOnShowListener {
            val b = (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            Logger.log("apply BUTTON_POSITIVE")
            b.setOnClickListener {
                Logger.log("entered blank onClickListener")
                // A false result leaves the dialog open with the current selection intact.
                if (folderSelectorViewModel.clickedSaveTargetFolder()) {
                    alertDialog.dismiss()
                }
            }
        }
    }

    fun showDialog() {
        Logger.log("[TargetFolderSelectorDialogV3] showDialog")
        WordApp.bookmarkManager.firebaseAnalyticsManager.logEvent(AnalyticsEvent2.DIALOG_FOLDER_SELECTOR)
        // buildAndShowDialog reads getContentView(), which in this class is only set by
        // initRecyclerView, so initialization has to finish before the dialog is built.
        CoroutineScope(Dispatchers.Main).launch {
            this@TargetFolderSelectorDialog.initialize()
            this@TargetFolderSelectorDialog.buildAndShowDialog()
        }
    }

    /**
     * SimpleRadioWithCheckbox.SimpleRadioWithCheckboxListener listeners
     */
    override fun onRadioSelected(position: Int) {
        Logger.log("navItemClickedRadioBtn, pos: $position -> to ViewModel")
        folderSelectorViewModel.onRadioButtonClicked(position)
    }
    override fun onItemChecked(position: Int, isChecked: Boolean) {
        Logger.log("navItemClickedCheckBox pos: $position, isChecked: $isChecked")
        // A position with no item is ignored rather than passed to the view model.
        val folderItem = mAdapter.getItem(position) ?: return
        folderSelectorViewModel.onItemChecked(folderItem, isChecked)
    }

    override suspend fun initAdapter() {
        Logger.log("initAdapter")
        withContext(Dispatchers.Default) {
            mAdapter = SimpleRadioWithCheckbox()
            mAdapter.setRadioListener(this@TargetFolderSelectorDialog)
            mAdapter.setItems(folderSelectorViewModel.getAdapterItems())
            // Marks the row of the current target folder so the dialog opens with it selected.
            mAdapter.setPreviouslySelectedPosition(myFolderListManager.getPositionOfTargetFolderInFolderList())
        }
    }

    override suspend fun initData() {
        Logger.log("initData")
        folderSelectorViewModel.initData()
    }

    override suspend fun initItems() {
        Logger.log("initItems")
        folderSelectorViewModel.initAdapterItems()
    }

    override suspend fun initRecyclerView() {
        Logger.log("initRecyclerView")
        withContext(Dispatchers.Default) {
            linLayoutManager = LinearLayoutManager(context)
            val recyclerview = RecyclerView(context)
            recyclerview.adapter = mAdapter
            recyclerview.layoutManager = linLayoutManager
            // This view is what buildAndShowDialog later hands to the builder through
            // getContentView().
            this@TargetFolderSelectorDialog.setContentView(recyclerview)
        }
    }

    override fun onCleanup() { }

    protected fun buildAndShowDialog() {
        val builder = MaterialAlertDialogBuilder(context)

        builder.setTitle(folderSelectorTitle())
        builder.setView(this.getContentView())
        // A null listener still makes the button appear, and its click is replaced in
        // setCustomPositiveButton.
        builder.setPositiveButton(saveButtonText(),null)
        builder.setNegativeButton(clearSelectionText(), folderSelectorViewModel.clearSelectionListener)
        builder.setNeutralButton(createNewFolderText(), folderSelectorViewModel.createNewFolderListener)

        val alertDialog = builder.create()
        // Must run before show(), because the show listener is what installs the custom save
        // click.
        setCustomPositiveButton(alertDialog)
        alertDialog.show()

        // The builder is handed to the base class after the dialog is already showing.
        this@TargetFolderSelectorDialog.setDialogBuilder(builder)
    }
}

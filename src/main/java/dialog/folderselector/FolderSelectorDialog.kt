/*
 * Shows a folder-picker dialog: showDialog logs an analytics event, then on a main-thread
 * coroutine runs initialize() and builds a Material alert around the resulting content view. The
 * overridden init hooks load data and items through the view model, fill a radio-with-checkbox
 * adapter and attach it to a RecyclerView set as the content view. Radio and checkbox callbacks
 * are forwarded to the view model, and Save closes the dialog only when the view model's
 * clickedSave returns true.
 */
package dialog.folderselector

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valriza.ielts.WordApp
import app.analytics3.AnalyticsEvent2
import app.quickaction.BaseCoroutineDialog
import app.ui.checkbox.SimpleRadioWithCheckbox
import app.ui.checkbox.SimpleRadioWithCheckbox.SimpleRadioWithCheckboxListener
import folder.MyFolderListManager
import com.valriza.ielts.util.extensions.AppStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

class FolderSelectorDialog(
    val context: Context,
    private val folderSelectorViewModel: FolderSelectorViewModel,
    private val myFolderListManager: MyFolderListManager
) : BaseCoroutineDialog(), SimpleRadioWithCheckboxListener {
    private lateinit var linLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: SimpleRadioWithCheckbox

    fun showDialog() {
        Logger.log("[FolderSelectorDialogV3] showDialog")
        WordApp.bookmarkManager.firebaseAnalyticsManager.logEvent(AnalyticsEvent2.DIALOG_FOLDER_SELECTOR)

        // The launch runs the two calls in sequence, so the alert is built only after initialize()
        // returns and getContentView() can supply the view.
        CoroutineScope(Dispatchers.Main).launch {
            initialize()
            buildAndShowDialog()
        }
    }

    override fun onRadioSelected(position: Int) {
        Logger.log("navItemClickedRadioBtn, pos: $position -> to ViewModel")
        folderSelectorViewModel.onRadioButtonClicked(position)
    }

    override fun onItemChecked(position: Int, isChecked: Boolean){
        Logger.log("navItemClickedCheckBox pos: $position, isChecked: $isChecked")
        // A position with no item makes getItem return null, and the callback then does nothing.
        val item = mAdapter.getItem(position) ?: return
        folderSelectorViewModel.onItemChecked(item, isChecked)
    }

    override suspend fun initAdapter() {
        Logger.log("initAdapter")

        // The adapter is built on the Default dispatcher and preselects the row at the target
        // folder's position from the folder list manager.
        withContext(Dispatchers.Default){
            mAdapter = SimpleRadioWithCheckbox()
            // Registers this dialog as the listener, so radio clicks reach onRadioSelected and
            // then the view model.
            mAdapter.setRadioListener(this@FolderSelectorDialog)
            mAdapter.setItems(folderSelectorViewModel.getDisplayItems())
            mAdapter.setPreviouslySelectedPosition(myFolderListManager.getPositionOfTargetFolderInFolderList())
        }
    }

    override suspend fun initData() {
        Logger.log("initData")
        folderSelectorViewModel.initData()
    }

    override suspend fun initItems() {
        folderSelectorViewModel.initAdapterItems()
    }

    /**
     * mAdapter is lateinit, so initAdapter must run before this, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override suspend fun initRecyclerView() {
        Logger.log("initRecyclerView")
        withContext(Dispatchers.Default) {
            linLayoutManager = LinearLayoutManager(context)

            val recyclerView = RecyclerView(context)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = linLayoutManager

            setContentView(recyclerView)
        }
    }

    override fun onCleanup() {}

    protected fun buildAndShowDialog() {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(AppStrings.folderSelectorTitle())
        builder.setView(getContentView())
        // Save gets no listener here; setCustomPositiveButton handles its clicks.
        builder.setPositiveButton(AppStrings.saveText(), null)
        builder.setNegativeButton(AppStrings.cancelText(), folderSelectorViewModel.emptyClickListener)
        builder.setNeutralButton(AppStrings.newFolderText(), folderSelectorViewModel.createNewFolderListener)

        val alertDialog = builder.create()
        // Must come before show(), because the show listener fires on show and getButton needs a
        // shown dialog to return the button.
        setCustomPositiveButton(alertDialog)
        alertDialog.show()

        // Hands the builder to the base class.
        setDialogBuilder(builder)
    }

    // Replaces the positive button's handler so the dialog only closes when saving succeeds
    private fun setCustomPositiveButton(dialog: AlertDialog) {
        Logger.log("setCustomPositiveButton")

        dialog.setOnShowListener { di ->
            val button: Button = (di as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            Logger.log("apply BUTTON_POSITIVE")

            button.setOnClickListener {
                Logger.log("entered blank onClickListener")
                // A false result from clickedSave leaves the dialog open.
                if(folderSelectorViewModel.clickedSave()) dialog.dismiss()
            }
        }
    }
}

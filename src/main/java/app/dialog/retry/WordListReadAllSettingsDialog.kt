package app.dialog.retry

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvent2
import popup.StringChoicePopup
import app.quickaction.BaseCoroutineDialog
import app.quickaction.FolderItem
import app.ui.checkbox.SimpleClickWithCheckboxAdapter
import logging.Logger
import app.wordlist.WordListReadAllSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.TtsViewModel
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.enums.NavItemViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialog for editing the word list read-all settings: the repeat count is picked from a popup,
 * "don't ask again" from a checkbox, and both are handed to the controller only when the positive
 * button is clicked.
 */
class WordListReadAllSettingsDialog(
    val context: Context,
    private val sharedPreference: AppPreferences,
    private val readAllSettingsRepeatCountPopup: StringChoicePopup,
    private val wordListReadAllSettingsManager: ReadAllSettingsController,
    private val ttsViewModel: TtsViewModel,
) : BaseCoroutineDialog(), SimpleClickWithCheckboxAdapter.SimpleClickWithCheckboxListener {

    /**
     * Assigned in initData and changed in place by the popup and the checkbox. Code that reads it
     * before initData has run throws, because the field is lateinit.
     */
    private lateinit var wordListReadAllSettings: WordListReadAllSettings
    private lateinit var mAdapter: SimpleClickWithCheckboxAdapter
    /**
     * Set by showDialog before the dialog is built. It picks the positive button label and decides
     * whether auto-read starts after saving.
     */
    private var needsToStartReadAll: Boolean = false

    /**
     * Its id is matched in onItemClick to open the repeat-count popup. Its subtitle shows the
     * chosen label.
     */
    private val repeatCountNavItem = FolderItem(
        NavItemViewType.NAV_ITEM_SINGLE_CLICK,
        "word_list_repeat_count",
        null, WordApp.getString(R.string.repeat_count_word_list), null, null, null
    )

    override suspend fun initAdapter() {
        withContext(Dispatchers.Default) {
            mAdapter = SimpleClickWithCheckboxAdapter().apply {
                setCheckboxListener(this@WordListReadAllSettingsDialog)
                // Reads getItems(), so the adapter receives whatever list setItems last stored.
                setItems(this@WordListReadAllSettingsDialog.getItems().toMutableList())
            }
        }
    }

    override suspend fun initData() {
        withContext(Dispatchers.Default) {
            wordListReadAllSettings = sharedPreference.wordListReadAllSettings
            // getValue throws NoSuchElementException if the saved count has no entry in
            // repeatCountLabels.
            val savedRepeatCount = AppConstants.repeatCountLabels.getValue(wordListReadAllSettings.repeatEntireWordListCount)
            Logger.log("saved repeatEntireWordListCount value: $savedRepeatCount")
            repeatCountNavItem.subTitle = savedRepeatCount
        }
    }

    override suspend fun initItems() {
        // dontAskAgainOption is a shared object in AppConstants, so its checked state is reset
        // from the saved settings each time the dialog is set up.
        AppConstants.dontAskAgainOption.setChecked(wordListReadAllSettings.isDontShowDialog)
        setItems(
            listOf(repeatCountNavItem, AppConstants.dontAskAgainOption)
        )
    }

    override suspend fun initRecyclerView() {
        withContext(Dispatchers.Default) {
            val recyclerView = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter = mAdapter
            }

            setContentView(recyclerView)
        }
    }

    override fun initObservers() {
    }

    // The positive button is wired once the dialog is shown.
    private fun attachPositiveButtonHandler(dialog: AlertDialog) {
        // AlertDialog.getButton returns the button only once the dialog is shown, so the click
        // handler is attached from the show listener.
        dialog.setOnShowListener { onDialogShown(dialog, it) }
    }

    private fun onDialogShown(dialog: AlertDialog, di: DialogInterface) {
        val positive = (di as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        // Replacing the button's click listener bypasses AlertDialog's automatic dismiss, which is
        // why onPositiveButtonClicked dismisses the dialog itself.
        positive.setOnClickListener {
            onPositiveButtonClicked(dialog, it)
        }
    }

    private fun onPositiveButtonClicked(dialog: AlertDialog, view: View) {
        // The settings are saved before auto-read starts, so auto-read runs with the new repeat
        // count.
        wordListReadAllSettingsManager.setWordListReadAllSettings(wordListReadAllSettings)
        if (needsToStartReadAll) ttsViewModel.startTtsAutoRead()
        dialog.dismiss()
    }

    fun showDialog(needsToStartReadAll: Boolean) {
        Logger.log("showDialog, needsToStartReadAll: $needsToStartReadAll")
        // Stored before the coroutine launches because buildAndShowDialog reads it to choose the
        // button label.
        this.needsToStartReadAll = needsToStartReadAll
        WordApp.getInstance2().firebaseAnalyticsManager.logEvent(AnalyticsEvent2.DIALOG_WORD_LIST_READ_ALL)
        // Runs on Main so the dialog is created and shown on the UI thread after initialize
        // finishes.
        CoroutineScope(Dispatchers.Main).launch {
            initialize()
            buildAndShowDialog()
        }
    }

    protected fun buildAndShowDialog() {
        val b = MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.change_read_all_settings_word_list)
            setView(getContentView())
            // onCancelClicked does nothing, so Cancel closes the dialog without passing the edited
            // settings to the controller.
            setNegativeButton(R.string.cancel) { dialog, which -> onCancelClicked(dialog, which) }

            if (needsToStartReadAll) {
                setPositiveButton(R.string.start, null)
            } else {
                setPositiveButton(R.string.confirm, null)
            }

            // Back presses and outside touches cannot close the dialog, so only its buttons can.
            setCancelable(false)
        }

        val dialog = b.create()
        attachPositiveButtonHandler(dialog)
        dialog.show()
        setDialogBuilder(b)
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {

    }

    override fun onItemClick(pos: Int, v: View) {
        Logger.log("navItemClicked pos: $pos, v: $v")
        // Positions with no item are ignored.
        val clickedItem = mAdapter.getItem(pos) ?: return
        when (clickedItem.id) {
            repeatCountNavItem.id -> {
                onRepeatCountItemClicked(v)
            }
        }
    }

    private fun onRepeatCountItemClicked(v: View) {
        readAllSettingsRepeatCountPopup.showPopup(object :
            StringChoicePopup.StringChoiceListener {
            override fun onItemSelected(text: String) {
                repeatCountNavItem.subTitle = text
                wordListReadAllSettings.repeatEntireWordListCount =
                    AppConstants.repeatCountLabels.filterValues { it == text }.keys.first()
                Logger.log(
                    "wordListReadAllSettings.repeatEntireWordListCount: ${wordListReadAllSettings.repeatEntireWordListCount}"
                )

                // Index 0 because initItems places repeatCountNavItem first in the list.
                mAdapter.setItem(0, repeatCountNavItem)
            }
        }, v)
    }

    override fun onItemChecked(pos: Int, isChecked: Boolean) {
        val clickedItem = mAdapter.getItem(pos) ?: return
        when (clickedItem.id) {
            AppConstants.dontAskAgainOption.id -> {
                onDontAskAgainCheckboxCheckedChanged(isChecked, clickedItem)
            }
        }
    }

    private fun onDontAskAgainCheckboxCheckedChanged(isChecked: Boolean, clickedItem: FolderItem) {
        Logger.log("navItemClickedCheckBox, clickedItem.id: $clickedItem.id, isChecked: $isChecked")
        // Changes only the in-memory settings, which are saved when the positive button is
        // clicked.
        wordListReadAllSettings.isDontShowDialog = isChecked
    }
}

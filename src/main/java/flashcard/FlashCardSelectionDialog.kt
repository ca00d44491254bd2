package flashcard

import app.analytics3.AnalyticsEvent2
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.checkbox.SimpleClickWithCheckboxAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.CardSide
import com.valriza.ielts.util.enums.NavItemViewType
import com.valriza.ielts.util.extensions.buildFlashCardSummaries
import app.flashcard2.FlashCardDataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.quickaction.BaseCoroutineDialog
import app.quickaction.FolderItem
import popup.WordContentPopup

/**
 * Dialog for choosing which word content areas appear on the front and back of a flash card, plus
 * a "don't show again" checkbox row. Tapping the front or back row opens the selector popup for
 * that side. The positive button saves the chosen areas and the checkbox state, but only when both
 * sides have content.
 */
class FlashCardSelectionDialog(
    val context: Context,
    private val sharedPreference: AppPreferences,
    private val flashCardDataManager: FlashCardDataManager,
    private val myLiveDataCollection: LiveDataCollection,
    private val flashCardContentDisplaySelectorPopup: WordContentPopup
) : BaseCoroutineDialog(),
    SimpleClickWithCheckboxAdapter.SimpleClickWithCheckboxListener {
    private lateinit var adapter: SimpleClickWithCheckboxAdapter

    /**
     * Display-area ids for both sides combined. They are first taken from the data manager in
     * initObservers and then replaced on each popup change. updateSubtitleData reads them, so
     * calling it before initObservers throws UninitializedPropertyAccessException.
     */
    private lateinit var wordAreaIds: IntArray
    /**
     * Picks the positive button label (start or confirm) and decides whether confirming also
     * raises the navigation flag.
     */
    private var startMode: Boolean = false
    /**
     * Loaded from the stored preference in initData and changed by the checkbox row. It is written
     * back only in onPositiveClicked, so cancelling leaves the stored value as it was.
     */
    private var dontShowAgain: Boolean = false

    /**
     * Its id routes clicks to the FRONT side in onItemClick. It must stay at index 0 of the item
     * list, because its subtitle and adapter refresh are addressed by that index.
     */
    private val frontItem = FolderItem(
        NavItemViewType.NAV_ITEM_SINGLE_CLICK, "flash_card_front_content", null,
        WordApp.getString2(R.string.flash_card_select_front_content), null, null, null
    )

    /**
     * Same as frontItem but for the BACK side, at index 1.
     */
    private val backItem = FolderItem(
        NavItemViewType.NAV_ITEM_SINGLE_CLICK, "flash_card_back_content", null,
        WordApp.getString2(R.string.flash_card_select_back_content), null, null, null
    )

    // The positive button's listener is replaced once the dialog is shown,
    // so the dialog stays open when the front/back selection is invalid.
    private fun attachShowListener(alertDialog: AlertDialog) {
        alertDialog.setOnShowListener { dialogInterface: DialogInterface ->
            onDialogShown(alertDialog, dialogInterface)
        }
    }

    private fun onPositiveClicked(
        button: Button,
        alertDialog: AlertDialog,
        it: View
    ) {
        // If either side has nothing selected, a toast is shown and the method returns without
        // dismissing, so the dialog stays open for correction.
        if (!flashCardContentDisplaySelectorPopup.isFrontAndBackVisible()) {
            Toast.makeText(
                button.context,
                R.string.select_content_in_flash_card_front_and_back,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val displayAreaList = flashCardContentDisplaySelectorPopup.getDisplayAreaList()

        // The popup's current areas are handed to the data manager before resetAndPersist is
        // called.
        flashCardDataManager.setDisplayAreas(displayAreaList)
        flashCardDataManager.resetAndPersist()

        Logger.debug("dontShowAgain: $dontShowAgain")

        // This key must match the one read in initData, or the checkbox would not reflect the
        // saved choice.
        sharedPreference.putBoolean(
            "dontShowFlashCardWordContentDisplay", dontShowAgain
        )

        if (startMode) {
            // Click listeners run on the main thread, so this value can be set directly.
            myLiveDataCollection.ldFlagForceNavigateFlashCardFrag.value = true
        }

        alertDialog.dismiss()
    }

    private fun onDialogShown(
        alertDialog: AlertDialog,
        dialogInterface: DialogInterface
    ) {
        // getButton is called here because AlertDialog only creates its buttons once the dialog is
        // shown.
        val button = (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)

        button.setOnClickListener {
            onPositiveClicked(button, alertDialog, it)
        }
    }

    private fun ignoreDialogClick(dialogInterface: DialogInterface, i: Int) {
    }

    protected fun showFlashCardSettingsDialog() {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.flash_card_settings)
        builder.setView(getContentView())

        // Cancel closes the dialog without touching the data manager or the preference.
        builder.setNegativeButton(R.string.cancel) { dialog, i ->
            ignoreDialogClick(dialog, i)
        }

        if (startMode) {
            // A null listener is passed here; the real handler is attached in onDialogShown.
            builder.setPositiveButton(R.string.start, null)
        } else {
            builder.setPositiveButton(R.string.confirm, null)
        }

        // Back presses and outside taps do not close the dialog, so it ends only through one of
        // its two buttons.
        builder.setCancelable(false)
        val alertDialog = builder.create()

        attachShowListener(alertDialog)
        alertDialog.show()

        setDialogBuilder(builder)
    }

    fun showDialog(startMode: Boolean) {
        Logger.debug("[FlashCardDialog] showDialog")
        this.startMode = startMode

        WordApp.getInstance().firebaseAnalyticsManager.logEvent(
            AnalyticsEvent2.DIALOG_FLASH_CARD_SELECTION
        )

        // initialize() finishes inside this main-thread coroutine before the alert dialog is
        // built.
        CoroutineScope(Dispatchers.Main).launch {
            initialize()
            showFlashCardSettingsDialog()
        }
    }

    /**
     * Builds summaries from the combined ids and treats entry 0 as the front text and entry 1 as
     * the back text. getOrNull skips rows that are not set yet. The summary objects are shared
     * with the adapter's list, so a row shows new text only after the adapter is told to refresh
     * it.
     */
    protected suspend fun updateSubtitleData() = withContext(Dispatchers.Default) {
        val wordAreas = wordAreaIds.toList()

        val summaries = buildFlashCardSummaries(wordAreas)
        val front = summaries[0]
        val back = summaries[1]

        getItems().getOrNull(0)?.subTitle = front
        getItems().getOrNull(1)?.subTitle = back
    }

    override fun onItemClick(position: Int, view: View) {
        Logger.debug("navItemClicked pos: $position")

        // A position with no item is ignored.
        val selectedItem = adapter.getItem(position) ?: return

        // The checkbox row matches neither id, so clicking it only logs.
        when (selectedItem.id) {
            frontItem.id -> flashCardContentDisplaySelectorPopup.showPopup(CardSide.FRONT, view)
            backItem.id -> flashCardContentDisplaySelectorPopup.showPopup(CardSide.BACK, view)
        }
    }

    override fun onItemChecked(position: Int, isChecked: Boolean) {
        Logger.debug("navItemClickedCheckBox pos: $position, isChecked: $isChecked")

        val selectedItem = adapter.getItem(position) ?: return

        // Only the "don't ask again" row updates the flag; other checkbox events are ignored.
        if (selectedItem.id == AppConstants.dontAskAgainOption.id) {
            dontShowAgain = isChecked
        }
    }

    override suspend fun initAdapter() {
        Logger.debug("initAdapter, lItems.size: ${getItems().size}")

        withContext(Dispatchers.Default) {
            adapter = SimpleClickWithCheckboxAdapter().apply {
                setCheckboxListener(this@FlashCardSelectionDialog)
                // The list is copied, but the item objects inside it are shared. That is why
                // subtitle edits on getItems() entries reach the adapter once setItem is called.
                setItems(this@FlashCardSelectionDialog.getItems().toMutableList())
            }
        }
    }

    override suspend fun initData() {
        withContext(Dispatchers.Default) {
            dontShowAgain = sharedPreference.getBoolean(
                "dontShowFlashCardWordContentDisplay"
            )
        }
    }

    override suspend fun initItems() {
        withContext(Dispatchers.Main) {
            val dontAskAgainOption = AppConstants.dontAskAgainOption
            // The shared option object's checked state is reset from the stored preference each
            // time the items are built.
            dontAskAgainOption.setChecked(dontShowAgain)

            // This order fixes the indices: 0 is front, 1 is back, 2 is the checkbox.
            setItems(listOf(
                frontItem,
                backItem,
                dontAskAgainOption
            ))

            Logger.debug("lItems.size: ${getItems().size}")
        }
    }

    override fun initObservers() {
        val displayAreaList = flashCardDataManager.getDisplayAreas()

        wordAreaIds = displayAreaList.toIntArray()

        val scope = CoroutineScope(Dispatchers.Default)

        // The first subtitle update is launched without waiting, so initObservers returns before
        // the subtitles are filled.
        scope.launch {
            updateSubtitleData()
        }

        // The popup starts from the currently stored areas and reports each edit through the
        // listener below.
        flashCardContentDisplaySelectorPopup.setup(
            object : WordContentPopup.WordContentListener {
                override fun onDisplayAreasChanged(
                    frontBack: CardSide,
                    wordAreaArray: IntArray
                ) {
                    Logger.debug("onContentsChanged, frontBack: ${frontBack.name}, wordContentDisplayAreaArray: ${wordAreaArray.joinToString(", ")}")

                    val scope = CoroutineScope(Dispatchers.Default)

                    scope.launch {
                        // Both subtitles are recomputed from the new array. Afterwards only the
                        // edited side's row is refreshed on the main thread.
                        wordAreaIds = wordAreaArray

                        updateSubtitleData()

                        CoroutineScope(Dispatchers.Main).launch {
                            when (frontBack) {
                                CardSide.FRONT -> adapter.setItem(0, getItems()[0])
                                CardSide.BACK -> adapter.setItem(1, getItems()[1])
                                else -> {}
                            }
                        }
                    }
                }
            },
            displayAreaList.toIntArray()
        )
    }

    /**
     * Builds a vertical list on the adapter created in initAdapter, so initAdapter must have run
     * first, or the lateinit adapter throws.
     */
    override suspend fun initRecyclerView() = withContext(Dispatchers.Default) {
        val recyclerView = RecyclerView(context)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        setContentView(recyclerView)
    }
}

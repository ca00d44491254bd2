/*
 * Lets the user pick the folder and card content for one flash card home-screen widget, then saves
 * that choice and binds the widget. onCreate reads the widget id, sets a cancelled result, injects
 * dependencies, loads the saved configuration into FlashCardWidgetViewModel, and only then builds
 * the popups and spinners, so both start from saved values. Choosing a root folder observes that
 * folder group's LiveData. Each list it delivers is stored in the view model, its names are copied
 * into the sub folder spinner, and the saved sub folder is reselected. Confirming saves the
 * configuration, builds RemoteViews wired to the widget service and broadcasts, records the widget
 * in FlashCardAppWidget.widgetDataMap and returns RESULT_OK.
 */
package com.valriza.ielts.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RemoteViews
import android.widget.Spinner
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import androidx.appcompat.app.AppCompatActivity

import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.viewmodel.ActivityCallback
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager
import com.valriza.ielts.util.enums.CardSide
import com.valriza.ielts.util.enums.FolderKind
import com.valriza.ielts.util.enums.WidgetFolderType
import com.valriza.ielts.util.extensions.BundleStringExtensionsKt
import com.valriza.ielts.util.extensions.buildFlashCardSummaries

import app.di2.DaggerAppComponent

import app.ui.binding.FlashCardAppWidgetConfigureBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger

import injection.ConnectivityModule

import popup.ReadAreaPopup
import popup.WordContentPopup

import app.widget.flashcard.FlashCardWidgetViewModel

import app.widget.data.FlashCardWidgetReadData

import app.wordlist2.WordListViewModel2

class FlashCardAppWidgetConfigureActivity : AppCompatActivity(),
    AdapterView.OnItemSelectedListener, ActivityCallback,
    WordContentPopup.WordContentListener,
    ReadAreaPopup.ReadAreaListener {
    @Inject
    lateinit var sharedPreference: AppPreferences

    @Inject
    lateinit var myLiveDataCollection: LiveDataCollection

    @Inject
    lateinit var mySweetDialogManager: SweetDialogManager

    @Inject
    lateinit var flashCardContentDisplaySelectorPopup: WordContentPopup

    @Inject
    lateinit var flashCardWordReadAreaSelectorPopup: ReadAreaPopup

    @Inject
    lateinit var wordListGrabber: WordListViewModel2
    private val logTag = "[FlashCardAppWidgetConfigureAct]"
    private var appWidgetId = 0
    private var configureMode = false
    /**
     * Null until onCreate inflates the layout; the binding getter below throws if it is read
     * before then.
     */
    private var _binding: FlashCardAppWidgetConfigureBinding? = null
    val binding: FlashCardAppWidgetConfigureBinding
        get() = _binding!!
    private lateinit var arrayAdapterRootFolder: ArrayAdapter<CharSequence>
    private lateinit var arrayAdapterSub1Folder: ArrayAdapter<String>
    private lateinit var viewModel: FlashCardWidgetViewModel
    /**
     * Cleared when a sub folder list without the saved sub folder is shown, so the saved sub folder
     * is applied to its own list however often that list loads, and later root changes start at
     * the first entry.
     */
    private var pendingSub1Selection = true

    /**
     * Called by the content popup. The side argument is not used: the whole array replaces the
     * view model's selectedFolderNos, and both summaries are then rebuilt.
     */
    override fun onDisplayAreasChanged(
        frontBack: CardSide,
        wordContentDisplayAreaArray: IntArray
    ) {
        viewModel.selectedFolderNos = wordContentDisplayAreaArray.toList()
        displayTextOnDisplayContentSelectorResult()
    }

    /**
     * Part of ActivityCallback, so the view model can ask whether the activity is going away.
     */
    override fun isActivityFinishing(): Boolean {
        return isFinishing
    }

    private val frontSideClickListener = View.OnClickListener { onFrontSideClicked(it) }
    private val backSideClickListener = View.OnClickListener { onBackSideClicked(it) }
    private val wordReadAreaClickListener = View.OnClickListener { onWordReadAreaSelectorClicked(it) }
    private val confirmClickListener = View.OnClickListener { confirmConfiguration(it) }

    override fun onCreate(icicle: Bundle?) {
        Logger.log("$logTag entered onCreate, icicle: $icicle")
        super.onCreate(icicle)
        _binding = FlashCardAppWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        Logger.log("$logTag print extras: ${BundleStringExtensionsKt.bundleToString(extras)}")
        extras?.let {
            // Without extras or this key the id stays 0, which equals
            // AppWidgetManager.INVALID_APPWIDGET_ID, so the check below finishes the activity.
            appWidgetId = it.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
            // True only when this screen is opened from the widget's own settings button; see
            // getPendingConfigurationIntent.
            configureMode = it.getBoolean("configure_", false)
        }
        // Set before anything else, so finishing early or backing out returns a cancelled result,
        // and the host then does not keep the widget.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // The limit check runs in a coroutine, so setup below continues while it runs; if the
        // limit is hit the activity finishes later.
        finishCurrentActivityIfMaxNoReached()
        injectDependencies()
        initViewModel()
        // Must run before initPopupContents and setupListeners, because both read values that
        // loadConfigValues2 puts into the view model.
        loadWidgetConfiguration()
        initPopupContents()
        setupListeners()
    }

    private fun finishCurrentActivityIfMaxNoReached() {
        // Only a new widget is checked; reopening an existing widget's settings never triggers the
        // limit.
        if (!configureMode) {
            // Only the paid build skips the widget limit
            if ("release".contentEquals("paid")) {
                return
            }
            CoroutineScope(Dispatchers.Default).launch {
                // Without the stored PAID_STATUS flag, one existing entry in widgetDataMap is
                // enough to block another widget, e.g. map size 1 means a second widget's setup
                // finishes at once.
                if (!WordApp.instance.sharedPreference.getBoolean("PAID_STATUS") && FlashCardAppWidget.widgetDataMap.size >= 1) {
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(
                            this@FlashCardAppWidgetConfigureActivity,
                            R.string.subscribe_and_enable_more_widgets,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Drops any entry for this id, so a rejected widget does not count toward
                        // the limit afterwards.
                        if (FlashCardAppWidget.widgetDataMap.containsKey(appWidgetId)) {
                            FlashCardAppWidget.widgetDataMap.remove(appWidgetId)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun injectDependencies() {
        DaggerAppComponent.builder()
            .connectivityModule(ConnectivityModule(this))
            .appComponent(
                WordApp.from(this).component
            )
            .build().injectWidgetConfigure(
                this
            )
    }

    /**
     * Both spinners use this listener, but only the root spinner is handled here. The sub folder
     * choice is read from the spinner itself in confirmConfiguration.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Logger.log("$logTag onItemSelected parent: $parent, view: $view, position: $position, id: $id")
        parent?.let {
            if (it.id == R.id.widget_configure_spinner_root_folder) {
                viewModel.setWidgetPosition(position)
                // A new root folder clears the label; confirmConfiguration sets it again from the
                // sub folder spinner.
                viewModel.setWidgetLabel("")
                initListOfSubFolders(position)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        Logger.log("$logTag onNothingSelected")
    }

    /**
     * Seeds the content popup with the saved display areas and the read area popup with the saved
     * read flags.
     */
    private fun initPopupContents() {
        flashCardContentDisplaySelectorPopup.setup(
            this,
            viewModel.selectedFolderNos.toIntArray()
        )
        flashCardWordReadAreaSelectorPopup.setup(
            this,
            viewModel.readData.wordContentReadArea.toBooleanArray()
        )
    }

    private fun setupRootFolderSpinner() {
        arrayAdapterRootFolder = ArrayAdapter.createFromResource(
            this, R.array.root_folder_category_name,
            R.layout.spinner_textview_style_summary
        )
        arrayAdapterRootFolder.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.widgetConfigureSpinnerRootFolder.adapter = arrayAdapterRootFolder
    }

    /**
     * Starts empty; setArrayValuesToSub1FolderAdapter fills it once a folder list arrives.
     */
    private fun setupSub1FolderSpinner() {
        arrayAdapterSub1Folder =
            ArrayAdapter(this, R.layout.spinner_textview_style_summary, ArrayList<String>())
        arrayAdapterSub1Folder.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.widgetConfigureSpinnerSub1Folder.adapter = arrayAdapterSub1Folder
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(FlashCardWidgetViewModel::class.java)
        viewModel.activityCallback = this
        viewModel.myLiveDataCollection = myLiveDataCollection
        viewModel.sharedPreference = sharedPreference
        viewModel.setDialogHelper(mySweetDialogManager)
        viewModel.setLoader(wordListGrabber)
    }

    /**
     * Restoring the root selection at the end makes the spinner report a selection to
     * onItemSelected, which loads the matching sub folder list. The adapters must therefore be set
     * before it.
     */
    private fun setupListeners() {
        binding.saveAndStartButton.setOnClickListener(confirmClickListener)
        binding.widgetConfigureSpinnerRootFolder.onItemSelectedListener = this
        binding.widgetConfigureSpinnerSub1Folder.onItemSelectedListener = this
        binding.titleFrontDisplay.setOnClickListener(frontSideClickListener)
        binding.subTitleFrontDisplay.setOnClickListener(frontSideClickListener)
        binding.titleBackDisplay.setOnClickListener(backSideClickListener)
        binding.subTitleBackDisplay.setOnClickListener(backSideClickListener)
        binding.widgetConfigureLayoutFlashCardReadContentSelector.setOnClickListener(wordReadAreaClickListener)
        setupRootFolderSpinner()
        setupSub1FolderSpinner()
        // Null makes setWordReadAreaSummary fall back to the summary held by the view model.
        setWordReadAreaSummary(null)
        Logger.log("update RootAndSubFolder spinner")
        restoreRootFolderSelection()
    }

    private fun loadWidgetConfiguration() {
        viewModel.loadConfigValues2(appWidgetId)
        displayTextOnDisplayContentSelectorResult()
    }

    /**
     * The popup's read data replaces the view model's, and its summary text is shown directly.
     */
    override fun onReadAreasChanged(readData: FlashCardWidgetReadData) {
        Logger.log("onWordReadAreaContentsChanged")
        viewModel.readData = readData
        setWordReadAreaSummary(readData.summaryString)
    }

    private fun onWordReadAreaSelectorClicked(view: View) {
        flashCardWordReadAreaSelectorPopup.showPopup(view)
    }

    private fun confirmConfiguration(view: View) {
        Logger.log("$logTag clicked confirmConfiguration: appWidgetId: $appWidgetId")
        // Both checks are needed: the view model must hold folders, and the sub spinner must have
        // a position. For the Wrong and All roots the hidden spinner still has position 0 from its
        // single entry.
        if (!viewModel.isFolderListEmpty && binding.widgetConfigureSpinnerSub1Folder.selectedItemPosition != Spinner.INVALID_POSITION) {
            if (!viewModel.isDataReady) {
                Toast.makeText(
                    this,
                    R.string.select_content_in_flash_card_front_and_back,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Order matters: folder, title, label and loading state go into the view model before
            // saveConfigValues writes them under the "appwidget_" prefix.
            viewModel.addFolder(
                binding.widgetConfigureSpinnerRootFolder.selectedItemPosition,
                binding.widgetConfigureSpinnerSub1Folder.selectedItemPosition
            )
            binding.widgetConfigureSpinnerRootFolder.selectedItem?.let {
                viewModel.setWidgetTitle(it.toString())
            }
            binding.widgetConfigureSpinnerSub1Folder.selectedItem?.let {
                viewModel.setWidgetLabel(it.toString())
            }
            viewModel.setWidgetWordListLoadingStatus(
                FlashCardAppWidgetService.LoadState.INIT_DATABASE)
            saveWidgetData()
            val intent = Intent(this, FlashCardAppWidgetService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Intent equality ignores extras but compares data, so putting the intent's own URI in
            // data gives each widget id a distinct service intent.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            val views = RemoteViews(packageName, R.layout.flash_card_app_widget)
            // The settings button reopens this activity in configure mode for the same widget.
            views.setOnClickPendingIntent(
                R.id.app_widget_flash_card_settings,
                getPendingConfigurationIntent(this, appWidgetId)
            )
            // Stack view items share one template; its broadcast carries the flip action and this
            // widget's id.
            views.setPendingIntentTemplate(
                R.id.app_widget_flashcard_stack_view,
                getPendingBroadcastIntent(
                    this, "com.valriza.ielts.onClickedFlipCard", appWidgetId
                )
            )
            views.setOnClickPendingIntent(
                R.id.app_widget_flash_card_done_memorizing_card, getPendingBroadcastIntent(
                    this, "com.valriza.ielts.onClickedDoneMemorizingCard",
                    appWidgetId
                )
            )
            views.setOnClickPendingIntent(
                R.id.app_widget_flash_card_send_card_to_back, getPendingBroadcastIntent(
                    this, "com.valriza.ielts.onClickedSendCardToBack",
                    appWidgetId
                )
            )
            views.setOnClickPendingIntent(
                R.id.app_widget_flash_card_speaker, getPendingBroadcastIntent(
                    this, "com.valriza.ielts.onClickedSpeaker", appWidgetId
                )
            )
            // setRemoteAdapter with an Intent is deprecated, hence the suppression; it connects
            // the stack view to FlashCardAppWidgetService.
            @Suppress("DEPRECATION")
            views.setRemoteAdapter(R.id.app_widget_flashcard_stack_view, intent)
            val appWidgetManager = AppWidgetManager.getInstance(this)
            appWidgetManager.updateAppWidget(appWidgetId, views)
            // Asks the stack view's adapter to reload its data for this widget.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId,
                R.id.app_widget_flashcard_stack_view
            )
            // Registers the widget after it is bound; this map is the one the limit check counts.
            FlashCardAppWidget.widgetDataMap[appWidgetId] = viewModel.getFlashCardAppWidgetData()
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            resultValue.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            setResult(RESULT_OK, resultValue)
            // Ends the activity and also removes its task from the recent tasks list.
            finishAndRemoveTask()
        } else {
            Toast.makeText(this, R.string.error_retry_again, Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveWidgetData() {
        Logger.log("saveFlashCardAppWidgetData")
        viewModel.saveConfigValues("appwidget_", appWidgetId)
    }

    /**
     * selectedIds is copied before the coroutine starts. Summaries are built on
     * Dispatchers.Default, index 0 for the front and 1 for the back, and the views are set on the
     * main thread.
     */
    private fun displayTextOnDisplayContentSelectorResult() {
        val selectedIds = viewModel.selectedFolderNos
        CoroutineScope(Dispatchers.Default).launch {
            val summaries = buildFlashCardSummaries(selectedIds)
            val sSummaryFront = summaries[0]
            val sSummaryBack = summaries[1]
            Logger.log("sSummaryFront: $sSummaryFront, sSummaryBack: $sSummaryBack")
            CoroutineScope(Dispatchers.Main).launch {
                binding.subTitleFrontDisplay.text = sSummaryFront
                binding.subTitleBackDisplay.text = sSummaryBack
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun getPendingConfigurationIntent(context: Context, appWidgetId: Int): PendingIntent {
        Logger.log("$logTag getPendingConfigurationIntent, appWidgetId = $appWidgetId")
        val intent = Intent(context, FlashCardAppWidgetConfigureActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("configure_", true)
        }
        return PendingIntent.getActivity(
            context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @Suppress("SameParameterValue")
    private fun getPendingBroadcastIntent(
        context: Context,
        action: String,
        appWidgetId: Int
    ): PendingIntent {
        val intent =
            Intent(
                context,
                FlashCardAppWidget::class.java
            ).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        intent.action = action
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return PendingIntent.getBroadcast(
            context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun hideSub1Spinner() {
        binding.let {
            it.widgetConfigureSpinnerSub1Folder.visibility = View.GONE
        }
    }

    /**
     * Wrong and All have no real sub folders, so the spinner is hidden and given one made-up
     * entry. The other roots get their list from the matching LiveData in myLiveDataCollection.
     */
    private fun initListOfSubFolders(folderTypeInSpinner: Int) {
        Logger.log("$logTag initListOfSubFolders, folderTypeInSpinner: $folderTypeInSpinner}")
        if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_WRONG.type || folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_ALL.type) {
            hideSub1Spinner()
        } else {
            showSub1Spinner()
        }
        if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_MY.type) {
            // Observed with this activity as lifecycle owner, so delivery stops when the activity
            // is destroyed, and each new value resets the sub folder list.
            viewModel.myLiveDataCollection.myFolderInfoList.observe(
                this,
                Observer { list: List<FolderDao.FolderInfo> -> onMyFoldersLoaded(list) })
        } else if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_SMART.type) {
            viewModel.myLiveDataCollection.smartFolderInfoList.observe(
                this,
                Observer { list: List<FolderDao.FolderInfo> -> onSmartFoldersLoaded(list) })
        } else if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_ALPHABET.type) {
            viewModel.myLiveDataCollection.alphabetFolderInfoList.observe(
                this,
                Observer { list: List<FolderDao.NewFolderInfo> -> onAlphabetFoldersLoaded(list) })
        } else if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_FREQUENCY.type) {
            viewModel.myLiveDataCollection.frequencyFolderInfoList.observe(
                this,
                Observer { list: List<FolderDao.FolderInfo> ->
                    onFrequencyFoldersLoaded(
                        list
                    )
                })
        } else if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_WRONG.type) {
            // A single entry with folderNo 0 and wordCount 0 keeps the sub spinner at a valid
            // position, so confirmConfiguration accepts it.
            val fi = FolderDao.FolderInfo().apply {
                type = FolderKind.WRONG_FRAG.folderType
                folderNo = 0
                folderName = WordApp.getString(FolderKind.WRONG_FRAG.titleStringId)
                wordCount = 0
            }
            setSub1FolderList(listOf(fi))
        } else if (folderTypeInSpinner == WidgetFolderType.WIDGET_FOLDER_ALL.type) {
            val fi = FolderDao.FolderInfo().apply {
                type = FolderKind.ALL.folderType
                folderNo = 0
                folderName = WordApp.getString(FolderKind.ALL.titleStringId)
                wordCount = 0
            }
            setSub1FolderList(listOf(fi))
        }
    }

    private fun onMyFoldersLoaded(folderInfoList: List<FolderDao.FolderInfo>) {
        setSub1FolderList(folderInfoList)
    }

    private fun onSmartFoldersLoaded(folderInfoList: List<FolderDao.FolderInfo>) {
        setSub1FolderList(folderInfoList)
    }

    private fun onAlphabetFoldersLoaded(folderInfoList: List<FolderDao.NewFolderInfo>) {
        // Skip a leading placeholder entry (folderNo -1)
        if (folderInfoList.getOrNull(0)?.folderNo == -1) {
            // For example, a list of 27 whose first entry has folderNo -1 becomes the 26 entries
            // after it.
            setSub1FolderList(folderInfoList.subList(1, folderInfoList.size))
        } else {
            setSub1FolderList(folderInfoList)
        }
    }

    private fun onFrequencyFoldersLoaded(folderInfoList: List<FolderDao.FolderInfo>) {
        Logger.log("$logTag ldAllFolderList, listSize: ${folderInfoList.size}")
        setSub1FolderList(folderInfoList)
    }

    /**
     * Folder names are read on Dispatchers.Default. The adapter is changed only on the main
     * thread, and the saved selection is applied after the names are added, so its position
     * exists.
     */
    private fun setArrayValuesToSub1FolderAdapter() {
        CoroutineScope(Dispatchers.Default).launch {
            val folderNames = viewModel.getFolderNames()
            CoroutineScope(Dispatchers.Main).launch {
                arrayAdapterSub1Folder.clear()
                arrayAdapterSub1Folder.addAll(folderNames)
                arrayAdapterSub1Folder.notifyDataSetChanged()
                restoreSub1FolderSelection()
            }
        }
    }

    /**
     * The view model must hold the list before the adapter is filled, because getFolderNames and
     * findSubFolder read from it.
     */
    private fun setSub1FolderList(folderInfoList: List<FolderDao.FolderInfo>) {
        Logger.log("entered setSub1FolderList, folderInfoList.size: ${folderInfoList.size}")
        viewModel.setFolderInfoList(folderInfoList)
        setArrayValuesToSub1FolderAdapter()
    }

    /**
     * A null argument shows the view model's wordReadAreaSummary instead.
     */
    private fun setWordReadAreaSummary(s: String?) {
        var myS = s
        Logger.log("setWordReadAreaSummary, s: $myS")
        if (myS == null) {
            myS = viewModel.wordReadAreaSummary
        }
        binding.widgetConfigureTvFlashCardReadContent.text = myS
    }

    private fun onBackSideClicked(view: View) {
        flashCardContentDisplaySelectorPopup.showPopup(CardSide.BACK, view)
    }

    private fun onFrontSideClicked(view: View) {
        flashCardContentDisplaySelectorPopup.showPopup(CardSide.FRONT, view)
    }

    private fun showSub1Spinner() {
        binding.let {
            // Only a hidden spinner is made visible again; other visibility states are left as
            // they are.
            if (it.widgetConfigureSpinnerSub1Folder.visibility == View.GONE) {
                it.widgetConfigureSpinnerSub1Folder.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The saved position comes from loadConfigValues2; selecting it starts the sub folder load
     * through onItemSelected.
     */
    private fun restoreRootFolderSelection() {
        val rootFolderPosition = viewModel.selectedRootFolderPosition
        Logger.log("rootFolderPosition: $rootFolderPosition")
        binding.widgetConfigureSpinnerRootFolder.setSelection(rootFolderPosition)
    }

    /**
     * For example, if the saved sub folder sits at index 3 of the first list, 3 is selected. A
     * list without it selects 0 and clears the flag, so any later list also starts at 0.
     */
    private fun restoreSub1FolderSelection() {
        val newFolderInfo = viewModel.findSubFolder()
        // The saved sub folder is restored until another list is shown; later loads select the
        // first entry
        val position = if (pendingSub1Selection && newFolderInfo != null) {
            viewModel.indexOfFolder(newFolderInfo)
        } else {
            pendingSub1Selection = false
            0
        }
        binding.widgetConfigureSpinnerSub1Folder.setSelection(position)
    }
}

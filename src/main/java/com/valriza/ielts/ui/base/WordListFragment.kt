/*
 * Shows a list of words with an app bar, header, footer and column buttons, and acts as the bridge
 * between the list views and viewModel.wordListViewModel. User input from the list, header,
 * footer, column buttons and popups is passed to that view model. Its LiveData events come back as
 * adapter updates, scrolls, highlights, toolbar titles and placeholder changes. Many observers
 * treat their LiveData as a one-shot signal: after acting on true, a non-empty list or a position
 * other than -1, they write false, an empty list or -1 back, so a re-created view does not replay
 * the event. Subclasses supply the adapter, their own observers and the placeholder handling
 * through the abstract hooks.
 */
package com.valriza.ielts.ui.base

import app.actionmode.ActionModeAction
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wordlist.WordListAdapterClickedInfo
import com.valriza.ielts.R
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.BookmarkSnapshot
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.ui.popup.SortMenuPopup
import com.valriza.ielts.ui.popup.SpeechSettingsPopup
import com.valriza.ielts.ui.quizwordlist.WordListFooter
import com.valriza.ielts.ui.quizwordlist.WordListHeader
import com.valriza.ielts.ui.wordlistcolumnbutton.WordListColumnButtonManager
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.extensions.RecyclerViewExtensionsKt
import com.valriza.ielts.util.extensions.FolderLogExtensionsKt
import com.valriza.ielts.util.extensions.formatProfileLabel
import com.valriza.ielts.util.extensions.scrollToPositionIfNotCompletelyVisible
import app.ui.binding.WordListGoToTopBinding
import app.ui.binding.WordListWithAppBarBinding
import app.dialog.retry.BaseDialogData
import app.ui.listeners.WordCardListener
import logging.Logger
import app.tts.TtsCard
import app.quickaction.BaseWordListAdapter
import app.quickaction.LoggingObserver

/**
 * Base for word-list screens.
 *
 * Hosts the UI handling shared by the fragments that render a list of words: toolbar,
 * header, footer, column buttons and the view-model observers that drive the adapter.
 *
 * Lifecycle:
 *   1. [onCreateView] inflates the shared [WordListWithAppBarBinding] layout.
 *   2. [onViewCreated] wires the recycler, footer, header, column buttons, and view-model observers.
 *   3. [onDestroyView] clears the adapter reference and the bindings.
 */
abstract class WordListFragment : BaseFragment(),
    WordCardListener,
    SpeechSettingsPopup.SpeechSettingsListener,
    SortMenuPopup.SortListener {

    /**
     * Assigned in onViewCreated from the inflated stub and set to null in onDestroyView. The
     * private setter lets subclasses read it but not replace it, and the code here reaches it
     * through safe calls.
     */
    protected var recyclerView: RecyclerView? = null
        private set
    /**
     * Assigned by the subclass in setupAdapter. The two notify helpers check isInitialized first,
     * but the other observers in initViewModel read it directly.
     */
    protected lateinit var adapter: BaseWordListAdapter
    /**
     * Backing field for binding. It is non-null only from onCreateView to onDestroyView, and the
     * binding getter throws outside that window.
     */
    private var _binding: WordListWithAppBarBinding? = null
    /**
     * Bound to the same root view as _binding to reach the go-to-top FAB, and cleared together
     * with it.
     */
    private var navBinding: WordListGoToTopBinding? = null

    /** Currently observed bookmark snapshot LiveData; see [observeBookmarkSnapshot]. */
    private var bookmarkSnapshotLd: LiveData<BookmarkSnapshot>? = null

    /**
     * Folder info observer — logs the observed folder and forwards it to the ViewModel.
     */
    val folderInfoObserver = Observer<FolderDao.FolderInfo> { folderInfo ->
        Logger.info("[folderInfoObserver]onChanged, folderName: ${folderInfo.folderName}, folderNo: " +
                "${folderInfo.folderNo}, wordCount: ${folderInfo.wordCount}")
        // The run block only logs. Nothing on folderManager is read or changed here.
        viewModel.folderManager.run {
            Logger.info("[folderInfoObserver] current FolderInfo name: ${folderInfo.folderName}")
        }
        // All handling of the new folder info is left to the view model; the fragment itself only
        // logs.
        viewModel.wordListViewModel.processObservedFolderInfo(folderInfo)
    }

    /** Non-null accessor for the layout binding; valid between onCreateView and onDestroyView. */
    val binding: WordListWithAppBarBinding
        get() = _binding!!

    /**
     * Shows the tag selector on the tag view of the row at [wordListAdapterClickedInfo]'s
     * position. No-op if the tag view could not be found.
     */
    private fun displayCircleTagSelectorOnCircleTagView(wordListAdapterClickedInfo: WordListAdapterClickedInfo
    ) {
        Logger.debug("entered displayTagSelectorOnTagView")
        wordListAdapterClickedInfo.logClick("displayTagSelectorOnTagView")
        // The tag button is looked up by adapter position inside the recycler. If the recycler is
        // null or no button is found, the elvis branch returns from the whole function, because
        // run is inline.
        val circleTagView = recyclerView?.let {
            RecyclerViewExtensionsKt.findTagButton(it, wordListAdapterClickedInfo.position)
        } ?: run {
            Logger.debug("circleTagView == null -> return")
            return
        }
        // The found view is passed along with the clicked word, so the tag selector can be shown
        // at that row's tag button.
        viewModel.wordListViewModel.tagsManagerOperator.onWordSelected(circleTagView,
            wordListAdapterClickedInfo.word)
    }

    /**
     * Wires up the column buttons: the all-words toggle, the sort popup, the word visibility
     * dialog and the speech settings popup.
     */
    private fun setUpColumnListener() {
        // The ldTriggerClickBtnSort observer clicks the play button from code, so the sort path
        // started from the view model goes through the same checkIsOkayToShowSortDialog gate as a
        // real tap.
        binding.wordListColumnButtonManager.setColumnButtonListener(object :
            WordListColumnButtonManager.ColumnButtonListener {
            override fun onTitleClicked() {
                viewModel.wordListViewModel.clickedBtnTriggerAllWords()
            }

            override fun onPlayClicked(view: View) {
                if (viewModel.wordListViewModel.checkIsOkayToShowSortDialog()) {
                    // The fragment is passed as the SortListener. The chosen option comes back
                    // through onSortSelected, which passes it to sortWordList.
                    SortMenuPopup(view, this@WordListFragment).showSortMenu(
                        viewModel.wordListViewModel.getCurrentFragId()
                    )
                }
            }

            override fun onVisibilityClicked(view: View) {
                viewModel.myDialogShowRoom.showDialog(
                    DialogType.WORD_VISIBILITY_SELECTOR)
            }

            override fun onDetailClicked(view: View) {
                // The fragment is passed as the SpeechSettingsListener that receives the popup's
                // callbacks.
                SpeechSettingsPopup(view, this@WordListFragment).show()
            }
        })
    }

    /**
     * Wires up the footer buttons. Each button delegates to the ViewModel.
     */
    private fun setUpFooterListener() {
        // Only the view model is told about footer clicks. The read-all icon is not changed here;
        // it follows the ldReadAllBtnIcn observer.
        binding.wordListFooter.setListener(object : WordListFooter.FooterListener {
            override fun onStopClick() {
                viewModel.wordListViewModel.clickedBtnPushAlarm()
            }

            override fun onReadAllClick() {
                viewModel.wordListViewModel.clickedBtnReadAll()
            }

            override fun onPrevClick() {
                viewModel.wordListViewModel.clickedStartQuestion()
            }

            override fun onNextClick() {
                viewModel.wordListViewModel.clickedBtnStartFlashCard()
            }
        })
    }

    /**
     * Wires up the header. Clicks are routed to the ViewModel.
     */
    private fun setUpHeaderListener() {
        // What the header shows is set elsewhere, by the ldSetDataInHeader observer. This listener
        // only handles the click.
        binding.wordListHeader.setListener(object : WordListHeader.HeaderClickListener {
            override fun onHeaderClick() {
                viewModel.wordListViewModel.showInitSingleFolderProgressDialog()
            }
        })
    }

    /**
     * The view model is told after super.onResume, so its resume work runs once the fragment
     * itself is resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.wordListViewModel.onResume()
    }

    /**
     * Mirrors onResume: the view model's pause work runs after super.onPause.
     */
    override fun onPause() {
        super.onPause()
        viewModel.wordListViewModel.onPause()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.myToolbar.setupToolbar()
        navBinding?.btnFabGoToTop?.setOnClickListener(fabClickListener)
        // Inflating a ViewStub swaps it out of the hierarchy, so this can only run once per
        // binding. That holds because onCreateView creates a fresh binding for every view.
        recyclerView = binding.stubWordListRecyclerView.inflate().findViewById(R.id.recycler_view)
        // The observers registered here read the lateinit adapter before setupAdapter has run.
        // LiveData only delivers to owners that are at least STARTED, so no value reaches them
        // before setupAdapter below.
        initViewModel()
        setupAdapter()
        // Subclass observers are registered only after the adapter exists, so they can use it.
        setupObservers()
        // Listeners are attached last, after the adapter and all observers are in place, so clicks
        // find everything ready.
        setUpFooterListener()
        setUpHeaderListener()
        setUpColumnListener()
    }

    /**
     * Observes the ViewModel's bookmark snapshot LiveData with the ViewModel's bookmark
     * snapshot observer. Re-attaching is safe — the previously observed LiveData first has
     * its observers removed from the fragment's viewLifecycleOwner.
     */
    fun observeBookmarkSnapshot() {
        // This removes every observer that viewLifecycleOwner holds on the old LiveData, not only
        // observerBookmarkSnapshot.
        bookmarkSnapshotLd?.removeObservers(viewLifecycleOwner)
        // The getter is called again on every call, and apply returns the LiveData itself, so the
        // field always holds the instance that is being observed now.
        bookmarkSnapshotLd = viewModel.wordListViewModel.getLdBookmarkSnapshot().apply {
            observe(viewLifecycleOwner, viewModel.wordListViewModel.observerBookmarkSnapshot)
        }
    }

    /**
     * Wires up the shared ViewModel observers, bound to the fragment's view lifecycle.
     */
    fun initViewModel() {
        Logger.info("entered initViewModel")
        // Runs before any observer is registered here, so the folder state is loaded before the
        // LiveData below deliver to this view.
        viewModel.wordListViewModel.loadAndClearFolderInfoIfEmpty()
        // Set to true again each time a view is created, since this runs from onViewCreated.
        viewModel.wordListViewModel.newlyStarted = true
        // Acts only on true, then writes false. Writing the value inside the observer delivers
        // false straight away, and that false is ignored.
        viewModel.wordListViewModel.ldSetTitle.observe(viewLifecycleOwner) { b ->
            if (b) {
                val toolbar = binding.myToolbar
                toolbar.setToolbarTitle()
                viewModel.wordListViewModel.ldSetTitle.value = false
            }
        }
        // An empty list means there is nothing to deliver. For example, a 30-word list calls
        // updateWordList with 30 words. The list is then replaced by an empty one, which is
        // delivered at once, logged and ignored, so a later view does not load the same 30 words
        // again.
        viewModel.wordListViewModel.ldSetWordsInAdapter.observe(viewLifecycleOwner) { wordList ->
            Logger.debug("[why] entered ldSetWordListInAdapter, wordList.size: ${wordList.size}, fragment: $this ")
            if (wordList.isEmpty()) {
                Logger.debug("[why] wordListIsNullOrEmpty do not updateWordList -> return")
            } else {
                adapter.updateWordList(wordList)
                viewModel.wordListViewModel.ldSetWordsInAdapter.value = listOf()
            }
        }
        // Empties the adapter and then sends a full data-set change through the guarded helper.
        // Writing false back makes this a one-shot signal.
        viewModel.wordListViewModel.ldClearWordListInAdapter.observe(viewLifecycleOwner) { isTrue ->
            Logger.debug("ldClearWordListInAdapter, value: $isTrue")
            if (isTrue) {
                adapter.updateWordList(listOf())
                notifyDataSetChangedInAdapter()
                viewModel.wordListViewModel.ldClearWordListInAdapter.value = false
            }
        }
        // An empty array leaves the current flags as they are. The value is never reset, so each
        // new view applies the last non-empty array again.
        viewModel.wordListViewModel.ldWordVisibilityContentArray.observe(viewLifecycleOwner) { contentArray ->
            if (contentArray.isNotEmpty()) {
                adapter.setSelectedFlags(contentArray)
            }
        }
        // -1 means no scroll. With offset 0 the row is placed at the top. This value is not reset,
        // so a re-created view scrolls to the last stored position again when it starts.
        viewModel.wordListViewModel.mapLdSmoothScrollToPosInAdapter.observe(viewLifecycleOwner) { pos ->
            Logger.debug("mapLdSmoothScrollToPosInAdapter, pos: $pos")
            if (pos == -1) {
                return@observe
            }
            val recyclerView = recyclerView
            Logger.debug("ldScrollToPosInAdapter, pos: $pos, recyclerView: $recyclerView")
            (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
        }
        // The subclass attaches its word-list observers only when the view model asks, and the
        // flag is reset so the request is handled once.
        viewModel.wordListViewModel.ldSetupAllWordListObserver.observe(viewLifecycleOwner) {
            Logger.debug("[why] observed ldSetupAllWordListObserver: $it")
            if (it) {
                setupAllWordListObserver()
                viewModel.wordListViewModel.ldSetupAllWordListObserver.value = false
            }
        }
        // Counterpart of the observer above, with the same one-shot reset.
        viewModel.wordListViewModel.ldRemoveAllWordListObserver.observe(viewLifecycleOwner) {
            Logger.debug("[why] ldRemoveAllWordListObserver isTrue: $it")
            if (it) {
                removeAllWordListObservers()
                viewModel.wordListViewModel.ldRemoveAllWordListObserver.value = false
            }
        }
        // This observer only logs. Subscribing matters because a LiveData with an active observer
        // is active, and some LiveData only do their work while they are observed.
        viewModel.wordListViewModel.mapLdClickedSaveWord.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdClickedSaveWord"))
        viewModel.wordListViewModel.mapLdClickedStartQuestion.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdClickedStartQuestion"))
        viewModel.wordListViewModel.mapLdClickedDeleteWord.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdClickedDeleteWord"))
        viewModel.wordListViewModel.mapLdClickedSetNotification.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdClickedSetNotification"))
        // Replays a tap on the column play button, which opens the sort popup when the view
        // model's check allows it.
        viewModel.wordListViewModel.ldTriggerClickBtnSort.observe(viewLifecycleOwner,
            { b ->
                if (b) {
                    binding.wordListColumnButtonManager.clickPlayButton()
                    viewModel.wordListViewModel.ldTriggerClickBtnSort.value = false
                }
            })
        viewModel.wordListViewModel.mapLdClickedSort.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdClickedSort"))
        // A null result is ignored. TURN_ON and TURN_OFF start or stop the selection UI. UPDATE
        // needs data to be an Int count, which is formatted into the action mode title. Any other
        // action does nothing.
        viewModel.wordListViewModel.mapLdRowSelectionResult.observe(viewLifecycleOwner, { result ->
            if (result != null) {
                when (result.action) {
                    ActionModeAction.TURN_ON_ACTION_MODE -> onSelectionActive()
                    ActionModeAction.TURN_OFF_ACTION_MODE -> onSelectionCleared()
                    ActionModeAction.UPDATE_ACTION_MODE_SELECTION ->
                        result.data?.let { setActionModeTitle((it as Int).formatProfileLabel()) }
                    else -> {
                    }
                }
            }
        })
        // The log label differs from the field name, so its log lines appear as
        // mapLdWordListDataSetChangedOnAdapter.
        viewModel.wordListViewModel.mapLdClearSelectionsNotifyDatasetChanged.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdWordListDataSetChangedOnAdapter"))
        // Full refresh through the guarded helper. Writing false back keeps a new view from
        // refreshing again.
        viewModel.wordListViewModel.ldNotifyDataSetChangedOnAdapter.observe(viewLifecycleOwner,
            { bool ->
                Logger.debug("entered ldNotifyDataSetChangedOnAdapter, value: $bool")
                if (bool) {
                    notifyDataSetChangedInAdapter()
                    viewModel.wordListViewModel.ldNotifyDataSetChangedOnAdapter.value = false
                }
            })
        // The log label is ldFolderSelected, not ldSaveWords, so this LiveData's log lines appear
        // under that name.
        viewModel.wordListViewModel.ldSaveWords.observe(viewLifecycleOwner,
            LoggingObserver("ldFolderSelected".toString()))
        viewModel.wordListViewModel.mapLdFlagRemoveBookmarksFromAdapter.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdFlagRemoveBookmarksFromAdapter"))
        viewModel.wordListViewModel.mapLdStartAutoRead.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdStartAutoRead"))
        viewModel.wordListViewModel.mapLdTtsReadButtonState.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdTtsReadButtonState"))
        // No reset here: every value, including the one held when the view is created, sets the
        // footer's read-all icon.
        viewModel.wordListViewModel.ldReadAllBtnIcn.observe(viewLifecycleOwner, { isPlaying ->
            binding.wordListFooter.setReadAllBtnIcn(isPlaying)
        })
        viewModel.wordListViewModel.mapLdGoToTop.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdGoToTop"))
        // -1 means no scroll. After scrolling, -1 is written back, and its immediate delivery hits
        // the early return, so each position is scrolled to only once.
        viewModel.wordListViewModel.ldScrollToPosition.observe(viewLifecycleOwner, { i ->
            if (i == -1) return@observe
            recyclerView?.scrollToPosition(i)
            viewModel.wordListViewModel.ldScrollToPosition.value = -1
        })
        // Both null and -1 are skipped. The position is an adapter position and is passed to the
        // scroll extension on the list's layout manager.
        viewModel.wordListViewModel.ldTtsAutoScrollStatusInAdapter.observe(viewLifecycleOwner, { pos ->
            Logger.debug("observed ldTtsAutoScrollStatusInAdapter, posInAdapter: $pos")
            if (pos != -1 && pos != null) {
                val recyclerView = recyclerView
                val layoutMgr = recyclerView?.layoutManager as LinearLayoutManager
                layoutMgr.scrollToPositionIfNotCompletelyVisible(pos)
            }
        })
        // A card is cleared only when the wrapper is valid and holds a card. Otherwise nothing
        // changes.
        viewModel.wordListViewModel.ldClearSingleHighlight.observe(viewLifecycleOwner,
            { ttsCardWrapper ->
                Logger.debug("ldClearSingleHighlight isValid: ${ttsCardWrapper.isValid}")
                if (ttsCardWrapper.isValid && ttsCardWrapper.ttsCard != null) {
                    adapter.clearTtsHighlight(ttsCardWrapper.ttsCard)
                }
            })
        // Same checks as the clear observer; a valid wrapper with a card draws the highlight on
        // that card.
        viewModel.wordListViewModel.ldDrawSingleHighlight.observe(viewLifecycleOwner,
            { ttsCardWrapper ->
                Logger.debug("ldDrawSingleHighlight isValid: ${ttsCardWrapper.isValid}")
                if (ttsCardWrapper.isValid && ttsCardWrapper.ttsCard != null) {
                    adapter.highlightTtsCard(ttsCardWrapper.ttsCard)
                }
            })
        // Shows the placeholder once and writes false back. The matching hide observer follows.
        viewModel.wordListViewModel.ldShowNoWordTextView.observe(viewLifecycleOwner,
            { b ->
                Logger.debug("[appbar] ldShowNoWordTextView, boolean: $b")
                if (b) {
                    showNoWordTextView()
                    viewModel.wordListViewModel.ldShowNoWordTextView.value = false
                }
            })
        // Hides the placeholder once and writes false back.
        viewModel.wordListViewModel.ldHideNoWordTextView.observe(viewLifecycleOwner,
            { b ->
                Logger.debug("[appbar] ldHideNoWordTextView, boolean: $b")
                if (b) {
                    hideNoWordTextView()
                    viewModel.wordListViewModel.ldHideNoWordTextView.value = false
                }
            })
        // Only a logging observer, labelled mapTargetFolder, is attached to folderInfoLiveData
        // here.
        viewModel.folderManager.run {
            folderInfoLiveData.observe(viewLifecycleOwner,
                LoggingObserver(
                    "mapTargetFolder"))
        }
        viewModel.wordListViewModel.mapLdTagChanged.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdTagChanged"))
        // -1 means no update. The row refresh goes through the guarded helper, and writing -1 back
        // makes the event one-shot.
        viewModel.wordListViewModel.ldNotifyItemChangedInPos.observe(viewLifecycleOwner, { pos ->
            if (pos == -1) {
                return@observe
            }
            notifyItemChangedInAdapter(pos)
            viewModel.wordListViewModel.ldNotifyItemChangedInPos.value = -1
        })
        viewModel.wordListViewModel.mapLdClickedInfoCallback.observe(viewLifecycleOwner,
            LoggingObserver(
                "mapLdClickedInfoCallback"))
        // Null info is skipped. Otherwise the selector is shown at the clicked row's tag button.
        viewModel.wordListViewModel.mapLdDisplayCircleTagSelector.observe(viewLifecycleOwner, { info ->
            info?.let {
                displayCircleTagSelectorOnCircleTagView(info)
            }
        })
        // Not reset, so the header always shows the last folder info, including on a re-created
        // view.
        viewModel.wordListViewModel.ldSetDataInHeader.observe(
            viewLifecycleOwner) { folderInfo ->
            Logger.debug("ldSetDataInHeader, folderInfo: ${FolderLogExtensionsKt.folderInfoToString(folderInfo)}")
            binding.wordListHeader.showFolderInfo(folderInfo)
        }
    }

    override fun onWordLongClick(clickedInfo: WordListAdapterClickedInfo
    ) {
        clickedInfo.logClick("longClickedOnAdapterItem")
        // Long-click handling is left entirely to the view model, which can emit
        // mapLdRowSelectionResult to start the selection mode.
        viewModel.wordListViewModel.longClickedOnAdapterItem(clickedInfo)
    }

    /**
     * Selection state lives in the view model. The adapter asks it per position instead of storing
     * checked flags itself.
     */
    override fun isWordChecked(position: Int): Boolean =
        viewModel.wordListViewModel.isPositionSelected(position)

    override fun onWordSelected(word: Word) {
        viewModel.wordListViewModel.showWordPopupDialog(word)
        // Logs an analytics click labelled with the word's eng value, after the popup dialog has
        // been requested.
        viewModel.analyticsViewModel.logOnClick("clickedOnMinoToPopup", word.eng)
    }

    override fun navigateTo(fragId: Int) {
        Logger.debug("navigateToFrag fragId: $fragId")
        viewModel.wordListViewModel.navigateToFragment(fragId)
    }

    override fun dispatchAction(dialogData: BaseDialogData) {
        viewModel.wordListViewModel.showDialog(dialogData)
    }

    override fun clearSelection() {
        viewModel.wordListViewModel.goToNextLevel()
    }

    /**
     * super runs first. The view model then clears the adapter's selections whenever the action
     * mode ends, however it was closed.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        viewModel.wordListViewModel.applyClearSelectionsOnAdapter()
    }

    override fun onSortSelected(frag: Int) {
        // frag is the option chosen in the sort popup, and it is handed to the view model
        // unchanged.
        viewModel.wordListViewModel.sortWordList(frag)
    }

    override fun getItemPosition(view: View): Int {
        // Returns 0, the first row, when there is no recycler. Otherwise getChildAdapterPosition
        // can return RecyclerView.NO_POSITION (-1) for a view with no known adapter position.
        val rv = recyclerView ?: return 0
        return rv.getChildAdapterPosition(view)
    }

    override fun onWordClick(clickedInfo: WordListAdapterClickedInfo
    ) {
        clickedInfo.logClick("clickedOnAdapterItem")
        viewModel.wordListViewModel.clickedOnAdapterItem(clickedInfo)
    }

    override fun selectVoice(ttsCard: TtsCard) {
        // Choosing a voice clears the given card's TTS highlight through the view model.
        viewModel.wordListViewModel.clearHighlightedTtsCard(ttsCard)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Logger.debug("entered onCreateView, fragment: $this")
        // With no container no view is created, so the fragment does not call onViewCreated and
        // the bindings stay null.
        if (container == null) return null
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = WordListWithAppBarBinding.inflate(inflater, container, false)
        // The go-to-top views are part of this same layout, so they are bound from its root
        // instead of being inflated separately.
        navBinding = WordListGoToTopBinding.bind(binding.root)
        // Runs after both bindings exist, so subclasses can use binding in setupViews.
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        Logger.debug("entered onDestroyView, fragment: $this")
        // The adapter is detached before the recycler reference is dropped, so the adapter does
        // not keep pointing at the old view's rows.
        recyclerView?.setAdapter(null)
        recyclerView = null
        // The bindings are nulled only after super, so anything that runs during
        // super.onDestroyView still sees them.
        super.onDestroyView()
        navBinding = null
        _binding = null
    }

    /** Creates the adapter for the list; called from [onViewCreated] after [initViewModel]. */
    abstract fun setupAdapter()

    /** Observes the subclass's own LiveData; called from [onViewCreated] after [setupAdapter]. */
    abstract fun setupObservers()

    /** Sets up the subclass's views; called from [onCreateView] once the bindings exist. */
    abstract fun setupViews()

    /** Hides the "No words" placeholder TextView. */
    abstract fun hideNoWordTextView()

    /** Removes the subclass's word-list observers. */
    abstract fun removeAllWordListObservers()

    /** Counterpart to [removeAllWordListObservers]; subclasses wire up their own observers. */
    abstract fun setupAllWordListObserver()

    /** Shows the "No words" placeholder TextView. */
    abstract fun showNoWordTextView()

    /** Push-notifies the adapter that its full data set has changed. */
    private fun notifyDataSetChangedInAdapter() {
        // Observers can fire before setupAdapter has assigned the lateinit field, and reading it
        // then would throw.
        if (!::adapter.isInitialized) {
            return
        }
        adapter.notifyDataSetChanged()
    }

    /** Push-notifies the adapter that the row at [pos] changed. */
    private fun notifyItemChangedInAdapter(pos: Int) {
        // The log records whether the adapter was ready, which shows updates that were dropped.
        Logger.info("entered notifyItemChangedInAdapterPos, initialized? ${::adapter.isInitialized}, position: $pos")
        // Same guard as above, so a row update that arrives before setupAdapter is dropped.
        if (!::adapter.isInitialized) {
            return
        }
        adapter.notifyItemChanged(pos)
    }
}

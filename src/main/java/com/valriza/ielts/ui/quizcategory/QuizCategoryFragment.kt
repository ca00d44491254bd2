/*
 * Shows the quiz chapter folders in a RecyclerView and turns taps from the headers, row filters,
 * adapter and action mode into writes on the shared viewModel's LiveData. onCreateView inflates
 * the layout and keeps references to the header, row-filter and go-to-top views. onViewCreated
 * then sets up the toolbar, inflates the list stub, attaches listeners, builds the adapter, and
 * only after that subscribes to LiveData. Several observers write false or null back to their
 * trigger after handling it, so one request is handled once. onDestroyView detaches the adapter
 * and clears every view reference.
 */
package com.valriza.ielts.ui.quizcategory

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GoToTopFabBinding
import app.ui.binding.QuizCategoryWithAppBarBinding
import app.quizcategory.FolderSelectionListener
import app.quizcategory.QuizCategoryAdapterV2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.ui.base.BaseFragment
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.FlagState
import com.valriza.ielts.util.SelectionHelper
import com.valriza.ielts.util.enums.StarFilter
import com.valriza.ielts.util.enums.WordListViewType
import com.valriza.ielts.util.extensions.FormatStrings
import app.dialog.retry.BaseDialogData
import logging.Logger
import app.quickaction.LoggingObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.UninitializedPropertyAccessException

/**
 * One object implements five listener interfaces, so folder taps, selection-count changes, header
 * clicks and filter clicks all arrive here.
 */
class QuizCategoryFragment: BaseFragment(), FolderSelectionListener, SelectionHelper.SelectionListener,
    QuizCategoryHeaders.CategoryHeaderListener, QuizCategoryRowFilters.RowFilterListener {

    /**
     * Assigned only in setupRecyclerView, which skips the assignment when no context is attached,
     * so callers that may run first check isInitialized.
     */
    private lateinit var adapter: QuizCategoryAdapterV2
    private var recyclerView: RecyclerView? = null
    private var _binding: QuizCategoryWithAppBarBinding? = null
    /**
     * Throws once _binding is null, so it is only usable between onCreateView and the end of
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Bound to the same root view as the main binding, so the go-to-top button lives inside that
     * layout.
     */
    private var secondaryBinding: GoToTopFabBinding? = null
    private var quizCategoryHeaders: QuizCategoryHeaders? = null
    private var quizCategoryRowFilters: QuizCategoryRowFilters? = null
    /**
     * Prefix for the onDestroyView log lines.
     */
    private val logTag = "[QuizCategoryFragment] "

    // Lifecycle callbacks
    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, not only when the view is created.
        binding.toolbar.setToolbarTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("[lifecycle] onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.toolbar.setupToolbar()
            // A ViewStub can be inflated only once, which holds here because each onCreateView
            // makes a fresh binding; the RecyclerView is looked up inside the inflated layout.
            recyclerView = it.quizRecyclerStub.inflate().findViewById<RecyclerView>(R.id.quiz_recyclerView)
            secondaryBinding?.btnFabGoToTop?.apply {
                setOnClickListener(fabClickListener)
            }
        }

        Logger.log("bindingQuizCategoryHeaders: $quizCategoryHeaders")
        quizCategoryHeaders?.apply {
            setListener(this@QuizCategoryFragment)
        }
        quizCategoryRowFilters?.apply {
            setListener(this@QuizCategoryFragment)
        }
        // The adapter must exist before initViewModel registers observers that call into it.
        setupRecyclerView()
        initViewModel()
    }

    private fun setupRecyclerView() {
        if (context == null) {
            return
        }

        val tempLayoutManager = LinearLayoutManager(context)
        // Auto-measure is turned off together with the fixed-size flag set just below.
        tempLayoutManager.setAutoMeasureEnabled(false)
        // Optimize if RecyclerView size is fixed
        recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = tempLayoutManager
        }
        val stringBundle = WordApp.bookmarkManager.stringLibrary.folders
        // The fragment is passed in as the FolderSelectionListener and is also registered on the
        // next line as the category-selected listener.
        val tempShortAdapter = QuizCategoryAdapterV2(stringBundle, this@QuizCategoryFragment)
        tempShortAdapter.setCategorySelectedListener(this)
        adapter = tempShortAdapter
        recyclerView?.adapter = adapter
    }

    private fun initViewModel() {
        // With no activity attached, no observers are registered at all.
        if (activity == null) {
            return
        }

        // These subscriptions do nothing with the values in this class, but having an observer
        // keeps each LiveData active for the view lifecycle.
        viewModel.quizCategoryViewModel.alphabetSortedFolders.observe(viewLifecycleOwner, LoggingObserver("mapLdIsChapterSortedAlphabet"))
        viewModel.quizCategoryViewModel.frequencyFolders.observe(viewLifecycleOwner, LoggingObserver("mapLdObserveAllFrequencyFolderInfo"))
        viewModel.quizCategoryViewModel.alphabetFolders.observe(viewLifecycleOwner, LoggingObserver("mapLdObserveAllAlphabetFolderInfo"))
        viewModel.quizCategoryViewModel.chapterScore.observe(viewLifecycleOwner, LoggingObserver("mapLdFilterChapterScore"))
        viewModel.quizCategoryViewModel.filterChapterScore.observe(viewLifecycleOwner) { value ->
            quizCategoryRowFilters?.setChapterFilterButtonSelectedState(value!!)
        }
        viewModel.myLiveDataCollection.scrollToTopRequest.observe(viewLifecycleOwner) { value ->
            if (value != true) return@observe
            recyclerView?.scrollToPosition(0)
            // Writing false back makes the request one-shot, and the guard above ignores that
            // false, so the reset does not loop.
            viewModel.myLiveDataCollection.scrollToTopRequest.value = false
        }
        viewModel.folderManager.folderInfoLiveData.observe(viewLifecycleOwner, LoggingObserver("mapTargetFolder"))

        // Generates the word list for the adapter's selected chapter levels and saves it through WordListViewModel.
        viewModel.myLiveDataCollection.saveWordTrigger.observe(viewLifecycleOwner) { value ->
            if (value != true) return@observe
            Logger.log("entered myLiveDataCollection.ldQAClickedSaveWord")
            // The word lists are fetched off the main thread, and saveWordTrigger is reset at the
            // end of the observer without waiting for this coroutine to finish.
            CoroutineScope(Dispatchers.Default).launch {
                val wordListSize: List<Word>
                // The sort mode picks the query: with frequency order and levels 1 and 3 selected,
                // fetchNewFreqWordLists receives intArrayOf(1, 3).
                if (!adapter.isSortedAlphabet) {
                    wordListSize = viewModel.myLiveDataCollection.fetchNewFreqWordLists(
                        adapter.getSelectedChapterLevels().toIntArray()
                    )
                } else {
                    wordListSize = viewModel.myLiveDataCollection.fetchNewAlphaWordLists(
                        adapter.getSelectedChapterLevels().toIntArray()
                    )
                }
                Logger.log("wordListSize: ${wordListSize.size}")
                // The save is posted back to the main dispatcher after the fetch completes.
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.wordListViewModel.saveWordListToFolder(wordListSize)
                }
            }
            viewModel.myLiveDataCollection.saveWordTrigger.value = false
        }

        viewModel.quizCategoryViewModel.saveCompleted.observe(viewLifecycleOwner) { value ->
            Logger.log("ldUnselectAllChapters, value: $value")
            if (!value) return@observe
            // Once a save completes, the adapter's selection is refreshed, and the flag is set
            // back to false.
            adapter.refreshSelection()
            viewModel.quizCategoryViewModel.saveCompleted.value = false
        }

        viewModel.quizCategoryViewModel.saveWordsResult.observe(viewLifecycleOwner, LoggingObserver("ldFolderSelected"))

        // Each new folderInfoScores list is passed straight to the adapter.
        viewModel.quizCategoryViewModel.folderInfoScores.observe(viewLifecycleOwner) { value ->
            adapter.setNewFolderInfos(value)
        }

        viewModel.quizCategoryViewModel.sortedAlphabet.observe(viewLifecycleOwner) { value ->
            displayProperIsSortedAlphabet(value)
        }

        viewModel.quizCategoryViewModel.chapterScoreText.observe(viewLifecycleOwner) { value ->
            Logger.log("ldSetAdapterDisplayFilteredFolderInfo, sValue: $value")
            value ?: return@observe
            // Runs the adapter's Filterable filter, which works asynchronously; clearing the text
            // to null afterwards marks it consumed, and the guard above skips that null.
            adapter.filter.filter(value)
            viewModel.quizCategoryViewModel.chapterScoreText.value = null
        }

        viewModel.quizCategoryViewModel.folderInfoList.observe(viewLifecycleOwner) { folderInfos ->
            Logger.log("ldUpdateFolderInfos, folderInfos.size: ${folderInfos.size}")
            displayFolderInfos(folderInfos)
        }
    }

    // Utility functions
    private fun displayFolderInfos(folderInfos: List<FolderDao.FolderInfo>) {
        try {
            // Guards against this observer firing when setupRecyclerView returned early without
            // creating the adapter.
            if (this::adapter.isInitialized) {
                adapter.updateFolderInfoItems(folderInfos)
            }
        } catch (e: UninitializedPropertyAccessException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun displayProperIsSortedAlphabet(value: Boolean) {
        Logger.log("entered displayProperIsSortedAlphabet, isSortedAlphabet: $value")
        // The adapter flag is set on a background dispatcher, while the row-filter view is updated
        // on Main because views must be touched on the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                if (this@QuizCategoryFragment::adapter.isInitialized) {
                    adapter.isSortedAlphabet = value
                    CoroutineScope(Dispatchers.Main).launch {
                        quizCategoryRowFilters?.apply {
                            setIsSortedAlphabetView(value)
                        }
                    }
                }
            } catch (e: UninitializedPropertyAccessException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onSortedAlphabetically() {
        Logger.trace("entered, isSortedAlphabet true")
        // The adapter is updated immediately and the choice is stored in configurationManager;
        // each sort switch also resets the star filter to NO_FILTER.
        adapter.isSortedAlphabet = true
        viewModel.configurationManager.ldIsFragmentQuizSortedAlphabet.value = true
        viewModel.myLiveDataCollection.filterState.value = StarFilter.NO_FILTER.value
    }

    override fun onSortedByFrequency() {
        Logger.trace("entered, isSortedAlphabet false")
        // Mirror of onSortedAlphabetically with the flag set to false.
        adapter.isSortedAlphabet = false
        viewModel.configurationManager.ldIsFragmentQuizSortedAlphabet.value = false
        viewModel.myLiveDataCollection.filterState.value = StarFilter.NO_FILTER.value
    }

    override fun onFolderToggled(heightPosition: Int, widthPosition: Int, isChecked: Boolean) {
        // The grid position and checked state are passed through unchanged; onFolderChecked and
        // onFolderSelected do the same with different view-model calls.
        viewModel.quizCategoryViewModel.startNewWordQuestion(heightPosition, widthPosition, isChecked)
    }

    override fun onAllWordsSelected() {
        Logger.trace("entered clickedAllWords")
        // The folder manager is released before navigation to the word list is requested.
        viewModel.quizCategoryViewModel.releaseFolderManager()
        viewModel.myLiveDataCollection.ldGoToWordListFragment.value = FlagState(true, false)
    }

    override fun onFolderChecked(heightPosition: Int, widthPosition: Int, isChecked: Boolean) {
        viewModel.quizCategoryViewModel.selectNewWordFlashCard(heightPosition, widthPosition, isChecked)
    }

    override fun onSelectionCountChanged(count: Int) {
        // The count is of chapters, so it goes without the words unit of formatProfileLabel.
        setActionModeTitle("$count ${FormatStrings.profileWord()}")
    }

    override fun onFolderSelected(heightPosition: Int, widthPosition: Int, isChecked: Boolean) {
        viewModel.quizCategoryViewModel.startNewWordList(heightPosition, widthPosition, isChecked)
    }

    override fun onMyFoldersClicked() {
        // Navigation is requested by writing the view type into LiveData; the smart-folders
        // handler below writes the other type.
        viewModel.myLiveDataCollection.ldGoToFolderListByViewType.value = WordListViewType.VIEW_TYPE_MY_WORD.type
    }

    override fun onSmartFoldersClicked() {
        viewModel.myLiveDataCollection.ldGoToFolderListByViewType.value = WordListViewType.VIEW_TYPE_SMART_WORD.type
    }

    override fun onSecondaryActionRequested() {
        // Dialogs are opened by posting BaseDialogData to LiveData rather than being shown
        // directly here.
        viewModel.myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.WARNING_INIT_ALL_PROGRESS)
    }

    override fun onChapterFilterRequested() {
        viewModel.myLiveDataCollection.ldBaseDialogData.value = BaseDialogData(DialogType.FILTER_SCORE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log("[lifecycle] onCreateView")
        _binding = QuizCategoryWithAppBarBinding.inflate(inflater, container, false)
        // Binds to the root of the layout just inflated instead of inflating a second layout.
        secondaryBinding = GoToTopFabBinding.bind(binding.root)
        quizCategoryHeaders = binding.categoryHeaders
        // Both views are kept as fields so onViewCreated can attach listeners and observers can
        // update them.
        quizCategoryRowFilters = binding.categoryRow
        return binding.root
    }

    // ActionMode Logic
    override fun onDestroyActionMode(mode: ActionMode?) {
        Logger.log("[appbar]onDestroyActionMode, mode: $mode")
        super.onDestroyActionMode(mode)
        // After the action mode closes, the adapter's selection is refreshed so the rows match the
        // cleared mode.
        adapter.refreshSelection()
    }

    override fun onDestroyView() {
        Logger.log(logTag + " entered onDestroyView()")
        // The adapter field outlives the view, so detaching it stops the adapter from keeping the
        // destroyed RecyclerView attached.
        recyclerView?.adapter = null
        recyclerView = null

        // Logged after both references are cleared, so this prints null values.
        Logger.log("$logTag exiting onDestroyView() categoryRecyclerView: $recyclerView, adapter: ${recyclerView?.adapter}")

        super.onDestroyView()
        secondaryBinding = null
        quizCategoryHeaders = null
        quizCategoryRowFilters = null
        // _binding is cleared last; any binding access after this point throws.
        _binding = null
    }
}

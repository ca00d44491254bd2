/*
 * Runs the word search screen: text typed into a SearchView queries the view model, and the
 * results feed a RecyclerView adapter that also tracks a multi-word selection. Most of the view
 * model's LiveData values act as one-shot Boolean flags. The handler acts only on true and then
 * writes false back, so a redelivered value does not repeat the action. When ldWordSaved turns
 * true, the adapter's current selection is saved into the folder currently selected in the folder
 * manager. The view binding exists only between onCreateView and onDestroyView.
 */
package com.valriza.ielts.ui.search

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.GoToTopFabBinding
import app.ui.binding.SearchV2Binding
import app.ui.listeners.SearchedWordListener
import app.quickaction.LoggingObserver
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.SearchedWord
import com.valriza.ielts.ui.base.BaseFragment
import com.valriza.ielts.util.SelectionHelper
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.ToastMessage
import com.valriza.ielts.util.extensions.formatProfileLabel
import logging.Logger
import ui.search.LineDividerDecoration
import ui.search.SearchResultAdapter

class SearchFragment : BaseFragment(), SearchedWordListener, SelectionHelper.SelectionListener {

    /**
     * Assigned in setupRecyclerView during onViewCreated; every handler below that touches it
     * depends on that having run.
     */
    private lateinit var adapter: SearchResultAdapter
    private var headerBinding: GoToTopFabBinding? = null
    private var binding: SearchV2Binding? = null
    /**
     * Holds the LiveData from the latest query so that the next text change can remove its
     * observer before it starts a new query.
     */
    private var searchedWordsLiveData: LiveData<*>? = null

    /**
     * Non-null accessor; it throws if called before onCreateView or after onDestroyView has
     * cleared the binding.
     */
    private val getBinding: SearchV2Binding
        get() = binding!!

    private fun setupRecyclerView() {
        val hostActivity = activity ?: return

        adapter = SearchResultAdapter(hostActivity, this)
        adapter.setSearchActivatedListener(this)

        val linearLayoutManager = LinearLayoutManager(hostActivity)
        linearLayoutManager.isAutoMeasureEnabled = false

        getBinding.searchRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(LineDividerDecoration(hostActivity))
            // Any touch on the list hides the soft keyboard. The listener returns false, so
            // scrolling and item clicks still go through.
            setOnTouchListener(createTouchListener())
            isNestedScrollingEnabled = false
        }
        getBinding.searchRecyclerView.adapter = adapter
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one is removed when the view is
     * destroyed. Without an activity, none are registered.
     */
    private fun observeViewModel() {
        activity ?: return
        viewModel.myLiveDataCollection.ldWordSaved.observe(viewLifecycleOwner) {
            handleWordSaved(it)
        }

        viewModel.myLiveDataCollection.scrollToTopRequest.observe(viewLifecycleOwner) {
            handleScrollToTop(it)
        }

        viewModel.myLiveDataCollection.saveWordTrigger.observe(viewLifecycleOwner) {
            handleSaveWordClick(it)
        }

        viewModel.searchViewModel.ldClearAdapterSelections.observe(viewLifecycleOwner) {
            handleClearAdapterSelections(it)
        }

        viewModel.searchViewModel.ldUpdateSearchedText.observe(viewLifecycleOwner) {
            handleUpdateSearchedText(it)
        }

        viewModel.searchViewModel.ldClearSearchedWordList.observe(viewLifecycleOwner) {
            handleClearSearchedWords(it)
        }

        viewModel.searchViewModel.ldSetSearchedWordList.observe(viewLifecycleOwner) {
            handleSetSearchedWords(it)
        }

        // This value is observed only by a logging observer; this fragment takes no action on it.
        viewModel.searchViewModel.ldSaveWords.observe(viewLifecycleOwner, LoggingObserver("ldSaveWords"))
    }

    /**
     * Only true triggers the save and the toast. Writing false afterwards turns the flag back off,
     * and the handler ignores false, so the reset does not trigger a second save.
     */
    private fun handleWordSaved(value: Boolean?) {
        if (value == true) {
            saveSelectedWords()
            WordApp.instance.toastManager.show(ToastMessage.WordSaved.mainText)
            viewModel.myLiveDataCollection.ldWordSaved.value = false
        }
    }

    private fun handleScrollToTop(value: Boolean?) {
        if (value != true) return
        getBinding.searchRecyclerView.scrollToPosition(0)
        viewModel.myLiveDataCollection.scrollToTopRequest.value = false
    }

    /**
     * Opens the folder picker in multiple-word mode and then clears the trigger, so the dialog
     * opens once per request.
     */
    private fun handleSaveWordClick(value: Boolean?) {
        Logger.debug("ldQAClickedSaveWord, value: $value")
        if (value != true) return

        viewModel.folderManager.showFolderSelectorDialog(SelectionMode.MULTIPLE_WORD)
        viewModel.myLiveDataCollection.saveWordTrigger.value = false
    }

    private fun handleClearAdapterSelections(value: Boolean?) {
        if (value != true) return

        adapter.clearSelection()
        viewModel.searchViewModel.ldClearAdapterSelections.value = false
    }

    private fun handleUpdateSearchedText(value: String) {
        adapter.setSearchText(value)
    }

    private fun handleClearSearchedWords(value: Boolean?) {
        if (value != true) return

        adapter.loadSearchedWords()
        viewModel.searchViewModel.ldClearSearchedWordList.value = false
    }

    private fun handleSetSearchedWords(value: List<SearchedWord>) {
        Logger.debug("ldSetSearchedWordList, searchedWordListSize: ${value.size}")
        adapter.setSearchedWords(value)
    }

    /**
     * For the selected folder's number, the adapter builds two lists from the selection: saved
     * words and user-created words. Each list goes to its own insert, and the selection is cleared
     * afterwards.
     */
    private fun saveSelectedWords() {
        val folderNo = viewModel.folderManager.selectedFolderInfo.folderNo
        val savedWords = adapter.getSavedWords(folderNo)
        val userCreatedWords = adapter.getUserCreatedWords(folderNo)
        viewModel.myLiveDataCollection.insertAllMyWord(savedWords)
        viewModel.myLiveDataCollection.insertAllMyUserCreatedWord(userCreatedWords)

        adapter.clearSelection()
    }

    private fun focusSearchView() {
        getBinding.searchView.requestFocus()
    }

    private fun showKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    private fun createTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { view, event -> hideKeyboardOnTouch(view, event) }
    }

    /**
     * Returns false so the touch is not consumed. Hiding the keyboard is a side effect only.
     */
    private fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        return false
    }

    /**
     * The result list is emptied and the adapter detached while the binding still exists. The
     * bindings are nulled only after super, so nothing after this point can use getBinding.
     */
    override fun onDestroyView() {
        Logger.debug("entered onDestroyView")
        viewModel.searchViewModel.ldSetSearchedWordList.value = emptyList()
        getBinding.searchRecyclerView.adapter = null
        super.onDestroyView()

        headerBinding = null
        binding = null
    }

    override fun onSearchedWordClick(searchedWord: SearchedWord) {
        viewModel.searchViewModel.saveWord(searchedWord)
    }

    override fun onSearchedWordDeleted(searchedWord: SearchedWord) {
        viewModel.searchViewModel.deleteWord(searchedWord)
    }

    override fun onSearchedWordBookmarked(searchedWord: SearchedWord) {
        viewModel.searchViewModel.editWord(searchedWord)
    }

    override fun onSearchHistoryCleared() {
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on a posted runnable rather than immediately.
        Handler().post { focusSearchView() }
    }

    private val queryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            // The observer on the previous query's LiveData is removed first. Invalid text is
            // consumed and starts no search.
            searchedWordsLiveData?.removeObservers(viewLifecycleOwner)
            if (!viewModel.searchViewModel.checkQueryTextValidity(newText)) return true

            // Prepare query string with optional wildcard characters
            val keyWord = "%$newText%"
            // With % as the wildcard, the text "ab" gives keyWord "%ab%" (the text anywhere) and
            // keyWordLeft "ab%" (the text at the start). Both are passed along with the raw text.
            val keyWordLeft = "$newText%"
            // Each text change observes the LiveData returned for that query.
            searchedWordsLiveData = viewModel.myLiveDataCollection.getSearchedWords(
                keyWord,
                newText,
                keyWordLeft
            ).also { it.observe(viewLifecycleOwner, viewModel.searchViewModel.searchedWordObserver) }

            // Returning true tells the SearchView that the change was handled.
            return true
        }

        // Submitting does nothing beyond being marked handled; the submit button is turned off in
        // onViewCreated.
        override fun onQueryTextSubmit(query: String): Boolean {
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchV2Binding.inflate(inflater, container, false)
        // Bound to the same root as the search layout, so the go-to-top button is looked up inside
        // that layout rather than inflated separately.
        headerBinding = GoToTopFabBinding.bind(getBinding.root)

        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observers are registered, because several handlers
        // call it as soon as a value is delivered.
        setupRecyclerView()
        observeViewModel()

        getBinding.searchView.apply {
            isSubmitButtonEnabled = false
            setOnQueryTextListener(queryListener)
        }

        headerBinding?.btnFabGoToTop?.setOnClickListener(fabClickListener)

        // Forces the soft keyboard open when the view is created; onResume separately posts the
        // focus request to the SearchView.
        showKeyboard()
    }

    override fun onSelectionCountChanged(count: Int) {
        // The selection count is formatted and shown as the action-mode title each time it
        // changes.
        setActionModeTitle(count.formatProfileLabel())
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // Ending action mode drops the adapter's selection, so no words stay selected after the
        // mode closes.
        adapter.clearSelection()
    }
}

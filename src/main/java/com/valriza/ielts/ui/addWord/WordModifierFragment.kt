/*
 * Runs the shared add-word form, while subclasses decide how a word is saved and what happens
 * afterwards. Typing two or more characters in the English field stores the text in the view model
 * and starts a prefix search through LiveData. The results are stored in the view model and also
 * shown in the dropdown, and picking one copies that word's other fields into the form. Save
 * checks both required fields and then calls saveWordInDb. Completion comes back through
 * ldUserCreatedWordSaved, which calls onSavedFinished. Binding must exist, from onCreateView until
 * onDestroyView, before any view code runs.
 */
package com.valriza.ielts.ui.addWord

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.MaterialToolbar
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.ui.base.BaseFragment
import app.ui.binding.FragmentAddWordBinding
import app.ui.binding.GoToTopFabBinding
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class WordModifierFragment() : BaseFragment() {
    private var _binding_addWord: FragmentAddWordBinding? = null
    private var _binding_goToTop: GoToTopFabBinding? = null
    /**
     * Holds the LiveData of the latest search so its observer can be detached before the next
     * search starts, which keeps older result lists from overwriting newer ones.
     */
    private var searchedEngWordsLiveData: LiveData<List<BaseWord>>? = null

    /**
     * Each flag holds off the blank-field error for one text change only, because the watcher's
     * else branch resets it to false on the next change.
     */
    private var engEmptyAllowed = false
    private var korEmptyAllowed = false
    private var saving = false

    var suggestionViews: List<TextView> = emptyList()
        private set

    /**
     * The getter uses !!, so reading binding before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    var binding: FragmentAddWordBinding
        get() = _binding_addWord!!
        private set(value) {
            _binding_addWord = value
        }

    private val engTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?, i: Int, i1: Int, i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        // A blank value shows the error unless the one-time allowance is set. Any other change
        // clears the error and uses up the allowance.
        override fun afterTextChanged(s: Editable?) {
            Logger.debug("s = $s")
            if (s.toString().isBlank() && !isEngEmptyAllowed) {
                binding.addWordActvEng.error =
                    WordApp.wordAppInstance().getString(R.string.must_enter_word)
            } else {
                binding.addWordActvEng.error = null
                setEngEmptyAllowed(false)
            }

            // The search starts only from two characters, so "a" does nothing while "ab" runs a
            // query. It runs again on every later change of two or more characters.
            if (s.toString().length >= 2) {
                val stringToSearch: String = s.toString()
                viewModel.addWordViewModel.setAddWordSearchEngText(stringToSearch)
                searchEngWords(stringToSearch)
            }
        }
    }
    private val korTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?, i: Int, i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int, i1: Int, i2: Int
        ) {
        }

        // Same rule as the English watcher, but without any search.
        override fun afterTextChanged(s: Editable?) {
            Logger.debug("s = $s")
            if (s.toString().isBlank() && !isKorEmptyAllowed) {
                binding.addWordTietKor.error =
                    WordApp.wordAppInstance().getString(R.string.must_enter_word)
            } else {
                binding.addWordTietKor.error = null
                setKorEmptyAllowed(false)
            }
        }
    }
    private val saveClickListener: View.OnClickListener = View.OnClickListener {
        onSaveClicked()
    }
    /**
     * Only the clicked position is passed on, and the word is looked up from the list the view
     * model stored.
     */
    private val onItemClickListener: AdapterView.OnItemClickListener = AdapterView.OnItemClickListener {
            adapterView: AdapterView<*>?, view12: View?, i: Int, l: Long ->
        onSuggestionClicked(i)
    }

    abstract fun onSavedFinished()

    abstract fun saveWordInDb()

    /**
     * The mapping runs on the IO dispatcher and the adapter is updated on Main. Binding is checked
     * again there because the view may be destroyed before the coroutine runs. The dropdown lists
     * the eng strings in the same order as the stored list.
     */
    private fun showSearchedWords(searchedWords: List<BaseWord>?) {
        if (searchedWords == null) {
            return
        }
        Logger.debug("searchedWords: $searchedWords")
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.addWordViewModel.setAddWordSearchedEngWords(searchedWords)
            val searchedWordsStr: List<String> = searchedWords.map { it.eng }.toList()
            CoroutineScope(Dispatchers.Main).launch {
                if (_binding_addWord != null) {
                    showSuggestions(searchedWordsStr)
                }
            }
        }
    }

    /**
     * If the fragment is detached, activity is null and the method returns without setting an
     * adapter.
     */
    private fun showSuggestions(suggestions: List<String>) {
        val adapter = ArrayAdapter(
            activity ?: return,
            android.R.layout.simple_dropdown_item_1line,
            suggestions
        )
        binding.addWordActvEng.setAdapter(adapter)
    }

    private fun initViewModel() {
        Logger.trace("entered initViewModel")
        if (activity != null) {
            // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
            viewModel.myLiveDataCollection.ldUserCreatedWordSaved.observe(
                viewLifecycleOwner
            ) { it -> onFinished(it) }
        }
    }

    /**
     * Only true does anything. Setting the value back to false afterwards stops the stored true,
     * which LiveData gives again to a new observer, from running onSavedFinished twice.
     */
    private fun onFinished(isFinished: Boolean?) {
        val activity: Activity? = this.activity
        if (activity != null) {
            if (isFinished == true) {
                if (!activity.isFinishing) {
                    onSavedFinished()
                    viewModel.myLiveDataCollection.ldUserCreatedWordSaved.value = false
                }
            }
        }
    }

    /**
     * Both fields are checked before returning, so both errors can show at once.
     */
    private fun onSaveClicked() {
        Logger.debug("user clicked on saveWordInDb")
        var isError = false
        val error: String =
            WordApp.wordAppInstance().getString(R.string.must_enter_word)
        if (binding.addWordActvEng.text.isBlank()) {
            binding.addWordActvEng.error = error
            isError = true
        }

        // The !! assumes the Korean field's text is never null and throws if it is.
        if (binding.addWordTietKor.text!!.isBlank()) {
            binding.addWordTietKor.error = error
            isError = true
        }
        if (isError) {
            return
        }

        saveWordInDb()
    }

    fun setKorEmptyAllowed(korEmptyAllowed: Boolean) {
        this.korEmptyAllowed = korEmptyAllowed
    }

    val isKorEmptyAllowed: Boolean
        get() = korEmptyAllowed

    val isEngEmptyAllowed: Boolean
        get() = engEmptyAllowed

    fun setEngEmptyAllowed(engEmptyAllowed: Boolean) {
        this.engEmptyAllowed = engEmptyAllowed
    }

    /**
     * The first five fields move the keyboard to the next field. The example and definition fields
     * get no editor action.
     */
    private fun setupInputs() {
        suggestionViews = listOf(
            binding.addWordActvEng,
            binding.addWordTietKor,
            binding.addWordTietSynonym,
            binding.addWordTietAntonym,
            binding.addWordTietPronunciation,
            binding.addWordTietEx,
            binding.addWordTietDef
        )
        for (v in suggestionViews) {
            if (v === binding.addWordActvEng || v === binding.addWordTietKor ||
                v === binding.addWordTietSynonym || v === binding.addWordTietAntonym || v === binding.addWordTietPronunciation
            ) {
                v.imeOptions = EditorInfo.IME_ACTION_NEXT
            } else if (v === binding.addWordTietEx || v === binding.addWordTietDef) {
                v.imeOptions = EditorInfo.IME_ACTION_NONE
            }
            // Raw input type keeps the text class on each field as set here.
            v.setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        //first two views have text watchers
        binding.addWordActvEng.addTextChangedListener(engTextWatcher)
        binding.addWordTietKor.addTextChangedListener(korTextWatcher)

        //setup suggestions
        binding.addWordActvEng.onItemClickListener = onItemClickListener
    }

    /**
     * Fills Korean, pronunciation, example and definition from the chosen word. English, synonym
     * and antonym stay unchanged. The !! throws if the view model returns no word for the
     * position.
     */
    private fun onSuggestionClicked(position: Int) {
        val word: BaseWord = viewModel.addWordViewModel.clickedAddWordEngWordItem(position)!!
        setKorean(word.kor)
        setPronunciation(word.pronunciation)
        setExample(word.ex1)
        setDefinition(word.def1)
    }

    private fun searchEngWords(stringToSearch: String) {
        Logger.debug("stringToSearch = $stringToSearch")
        // A "%" is appended to the typed text, so "ab" is passed as "ab%". The observer on the
        // previous text's LiveData is removed first.
        searchedEngWordsLiveData?.removeObservers(viewLifecycleOwner)
        searchedEngWordsLiveData = viewModel.myLiveDataCollection.getAllSearchedEngWords("$stringToSearch%").also {
            // Each search makes a new LiveData, observed until the next search or until the view
            // is destroyed.
            it.observe(viewLifecycleOwner) { list -> showSearchedWords(list) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings lets the view be freed. After this, the binding getter throws.
        _binding_addWord = null
        _binding_goToTop = null
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The main binding is set first because the go-to-top binding is attached to the same root
        // view.
        binding = FragmentAddWordBinding.inflate(inflater, container, false)
        _binding_goToTop = GoToTopFabBinding.bind(binding.root)

        return binding.root
    }

    fun setKorean(korword: String) {
        binding.addWordTietKor.setText(korword)
    }

    fun setPronunciation(pronunciation: String) {
        binding.addWordTietPronunciation.setText(pronunciation)
    }

    fun setExample(example: String) {
        binding.addWordTietEx.setText(example)
    }

    fun setDefinition(definition: String) {
        binding.addWordTietDef.setText(definition)
    }

    fun setEnglish(english: String) {
        binding.addWordActvEng.setText(english)
    }

    fun setSynonym(synonym: String) {
        binding.addWordTietSynonym.setText(synonym)
    }

    fun setAntonym(antonym: String) {
        binding.addWordTietAntonym.setText(antonym)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is set again each time the fragment resumes.
        val toolbar: MaterialToolbar = binding.myToolbar
        toolbar.setToolbarTitle()
    }


    /**
     * The flag is only stored here and read back through isSaving. Nothing in this class changes
     * its behaviour because of it.
     */
    fun setSaving(isSaving: Boolean) {
        saving = isSaving
    }

    /**
     * The order matters: inputs and listeners need the binding made in onCreateView, and
     * initViewModel needs viewLifecycleOwner, which exists only once the view has been created.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.myToolbar.setupToolbar()

        // The safe calls mean a missing go-to-top binding or button is skipped, not treated as an
        // error.
        _binding_goToTop?.btnFabGoToTop?.setOnClickListener(fabClickListener)

        setupInputs()

        binding.addWordBtnSave.setOnClickListener(saveClickListener)
        initViewModel()
    }

    val isSaving: Boolean
        get() = saving
}

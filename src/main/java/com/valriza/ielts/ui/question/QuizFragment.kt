/*
 * Runs a quiz screen that draws whatever state a question view model publishes and sends the
 * user's actions back to it. onCreateView inflates the quiz binding and binds the quick-action
 * button binding to the same root. onViewCreated restores the fresh-start flag, calls
 * initViewModel to start the quiz manager and subscribe all observers, and then attaches click
 * listeners. Observers pass visibility snapshots, initial and new question data, and answer
 * results to the apply/show methods. Answers, skips, chip picks and typed text go back through
 * quizManager or setUserInput, and progress-bar visibility serves as a busy gate for submit, skip
 * and tag clicks.
 */
package com.valriza.ielts.ui.question

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.valriza.ielts.R
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel
import com.valriza.ielts.ui.base.BaseFragment
import com.valriza.ielts.util.enums.AnswerResult
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.extensions.ButtonDrawableKt
import com.valriza.ielts.util.extensions.ViewExtensionsKt

import app.ui.binding.QuickActionButtonBinding
import app.ui.binding.QuizBinding

import app.quiz.AnswerButton
import app.quiz.InitQuizDisplay
import app.quiz.NewQuizDisplay
import app.quiz.QuizResultDisplay
import app.quiz.QuizViewVisibility
import app.quiz.UserInput

import app.quickaction.LoggingObserver

import logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizFragment : BaseFragment() {

    /**
     * Set in onAttach and never cleared here; the answer-result observer dereferences it with !!,
     * so it must be set before that observer fires.
     */
    private var mContext: Context? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through the
     * binding getter below.
     */
    private var _binding: QuizBinding? = null
    /**
     * Bound in onCreateView over the same root view as the quiz binding; touching it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var quickActMenuBinding: QuickActionButtonBinding
    /**
     * Bundle key; onSaveInstanceState always writes false under it, so a recreated fragment sets
     * QuestionViewModel.isQuestionStartedFresh to false.
     */
    private val freshStartKey = "isQuestionStartedFresh"

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, so any
     * callback that reads it must run while the view exists.
     */
    private val binding get() = _binding!!


    /**
     * Applies one full visibility snapshot; several setters also install listeners (options, text
     * watcher, tag clicks, submit), so a snapshot both shows views and makes them interactive.
     */
    private fun applyQuizViewState(state: QuizViewVisibility) {
        ViewExtensionsKt.setVisibleOrHide(binding.multipleQuestionContainer, state.isMultipleOptionVisible)
        // A null row count returns early, leaving the option container's previous listener and
        // views in place.
        setupOptionListener(state.multipleOptionRowCount)
        // The text input layout and its edit text share one flag, and showing the edit text also
        // installs the text watcher.
        setTextInputLayoutVisibility(state.isEditTextInputEditorVisible)
        setAnswerFieldVisibility(state.isEditTextInputEditorVisible)
        setSentenceVisibility(state.isTagSelectorVisible)
        setSentenceTextVisibility(state.isTagCorrectOrNotVisible)
        setFooterVisibility(state.isSubmitBtnVisible)
        // The submit listener is only ever set here when the footer is shown; hiding the footer
        // does not remove an earlier listener.
        setupProgressClickListener(state.isSubmitBtnVisible)
        setExampleButtonVisibility(state.isBtnHintVisible)
        setSkipButtonVisibility(state.isBtnSkipVisible)
        setSaveButtonVisibility(state.isBtnSaveVisible)
        setSpeakerButtonVisibility(state.isBtnReadSingleVisible)
        setAutoReadButtonVisibility(state.isBtnReadAllVisible)
        setHint1Visibility(state.isHint1Visible)
        setHint2Visibility(state.isHint2Visible)
    }

    private fun setTagOptions(sList: List<String>) {
        Logger.debug("entered setTagOptions, sList: $sList")
        // An empty list returns before setTags, so the selector keeps the tags it already had.
        if (sList.isEmpty()) return
        val wordTagSelector: TagContainerLayout = binding.compSentence.tagSelector
        wordTagSelector.setTags(sList)
    }

    private fun setHint1Text(s: String) {
        val hint1Text = binding.quizText1
        // The text is set whatever the current visibility is; the log only records it.
        Logger.debug("setTextHint1 s: $s, isVisible: ${hint1Text.visibility == View.VISIBLE}")
        binding.quizText1.setText(s)
    }

    private fun setHint2Text(s: String) {
        val hint2Text = binding.quizText2
        Logger.debug("setTextHint2 s: $s, isVisible: ${hint2Text.visibility == View.VISIBLE}")
        binding.quizText2.setText(s)
    }

    private fun setInputText(s: String) {
        binding.textInputEditText.setText(s)
    }

    private fun setWordText(s: String) {
        binding.progressText.text = s
    }

    /**
     * Shows quizText3 on every call; nothing in this fragment hides it again.
     */
    private fun setQuizText(s: String) {
        Logger.debug("setTextQuiz, s: $s")

        binding.quizText3.apply {
            visibility = View.VISIBLE
            text = s
        }
    }

    private fun setHint1Visibility(bool: Boolean) {
        Logger.debug("setVisibilityHint1 b: $bool")
        // Visibility is decided by the setVisibleOrHide extension, which receives the flag
        // unchanged.
        ViewExtensionsKt.setVisibleOrHide(binding.quizText1, bool)
    }

    private fun setHint2Visibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.quizText2, bool)
    }

    private fun setExampleButtonVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.fabContainer.exampleButton, bool)
    }

    private fun setFooterVisibility(b: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.submitButtonLayout, b)
    }

    private fun setSentenceVisibility(bool: Boolean) {
        // Showing the tag selector also installs its click listener; hiding it leaves any listener
        // in place.
        ViewExtensionsKt.setVisibleOrHide(binding.compSentence.tagSelector, bool)
        setupTagClickListener(bool)
    }

    private fun setSentenceTextVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.compSentence.correctOrNotText, bool)
    }

    private fun setSpeakerButtonVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.fabContainer.speakerButton, bool)
    }

    private fun setSaveButtonVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.fabContainer.saveButton, bool)
    }

    private fun setSkipButtonVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.fabContainer.skipWordButton, bool)
    }

    private fun setAnswerFieldVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.textInputEditText, bool)
        // The watcher is installed only when the flag is true.
        setupTextWatcher(bool)
    }

    private fun setAutoReadButtonVisibility(bool: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.fabContainer.autoReadButton, bool)
    }

    //    [Listener]

    private val blankScreenClickListener =
        View.OnClickListener { view -> onBlankScreenClick(view) }

    /**
     * Listeners are fields so one instance is reused; skipWordClickListener is re-attached by the
     * ldEnableSkipWordButton observer after onSkipWordClick clears it.
     */
    private val quickActMenuClickListener =
        View.OnClickListener { view -> onQuickActMenuClick(view) }

    private val skipWordClickListener =
        View.OnClickListener { view -> onSkipWordClick(view) }

    private val speakerClickListener = View.OnClickListener { view -> onSpeakerClick(view) }

    private val saveWordClickListener = View.OnClickListener { view -> onSaveWordClick(view) }

    private val hideExampleClickListener = View.OnClickListener { view -> onHideExampleClick(view) }

    private val autoReadClickListener = View.OnClickListener { view -> onAutoReadClick(view) }

    private fun closeCurrentFragment() {
        Logger.debug("[quiz] closeCurrentFragment")
        // Reached from the mapQuizCreationError observer; the view model performs the actual
        // close.
        viewModel.questionViewModel.closeCurrentFragment()
    }

    private fun setTextInputLayoutVisibility(b: Boolean) {
        ViewExtensionsKt.setVisibleOrHide(binding.textInputLayout, b)
    }

    private fun showSentenceText(text: CharSequence) {
        // Forces the result text visible even if the last visibility snapshot hid it, then writes
        // the text.
        ViewExtensionsKt.setVisibleOrHide(binding.compSentence.correctOrNotText, true)
        binding.compSentence.correctOrNotText.setText(text)
    }

    private fun showIncorrectTextInputLayout(isShakeTextInputLayout: Boolean) {
        // A false flag makes this a no-op; only a true flag shakes the input layout.
        if (!isShakeTextInputLayout) return
        binding.textInputLayout.run {
            ViewExtensionsKt.shakeView(this)
        }

    }

    private fun showIncorrectTagContainer(isShakeTagInputLayout: Boolean) {
        // Same pattern for the tag selector: shake only when the result asks for it.
        if (!isShakeTagInputLayout) return
        binding.compSentence.tagSelector.run {
            ViewExtensionsKt.shakeView(this)
        }
    }

    private fun setupTextWatcher(isEditTextInputEditorVisible: Boolean) {
        // Nothing is done when the editor is hidden; otherwise it is focused and given its hint.
        if (!isEditTextInputEditorVisible) return

        binding.textInputEditText.apply {
            requestFocus()
            setHint(R.string.alphabet)

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                    // Every edit replaces the layout's hint text; the edit text's own hint was set
                    // above.
                    binding.textInputLayout.hint = getString(R.string.listen_to_pronoun)
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A limit of zero skips the length check entirely.
                    val extraAnswerLength = viewModel.questionViewModel.quizManager.getEnglishLength()

                    /**
                     * error counter
                     */
                    if (extraAnswerLength != 0) {
                        if (s != null) {
                            // With a limit of 5, typing a sixth character enables the error, shows
                            // the word-count message and shakes the layout; deleting back to 5
                            // clears the error.
                            if (s.length > extraAnswerLength) {
                                Logger.info("text length is too long")
                                binding.textInputLayout.isErrorEnabled = true
                                binding.textInputLayout.error = getString(R.string.check_word_count)
                                binding.textInputLayout.run {
                                    ViewExtensionsKt.shakeView(this)
                                }
                            } else {
                                Logger.info("text length back to normal")
                                binding.textInputLayout.isErrorEnabled = false
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    Logger.debug("[TextInput] afterTextChanged: $s")
                    // The whole current text is sent to the view model after every edit, so the
                    // model always holds the latest input.
                    viewModel.questionViewModel.setUserInput(UserInput("", s.toString()))
                }
            }
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Applies each nullable field only when present; hint1 fills the edit text, textInputLayout
     * fills quizText1 and hint2 fills quizText2.
     */
    private fun showInitQuizDisplay(initQuizDisplay: InitQuizDisplay) {
        Logger.debug("showInitQuizDisplay initQuizDisplay: $initQuizDisplay")

        //        [Step 1] Options

        initQuizDisplay.answerButton?.let {
            // Option colours come from the AnswerButton state.
            setOptionColors(it)
        }


        //        [Step 2] Input text

        initQuizDisplay.hint1?.let {
            setInputText(it)
        }

        //        [Step 3] Presentation
        setSentenceTextVisibility(initQuizDisplay.isWordTagCorrectOrNotVisible)
        // The footer and its submit listener use the same flag.
        setFooterVisibility(initQuizDisplay.isSubmitBtnVisible)
        setupProgressClickListener(initQuizDisplay.isSubmitBtnVisible)

        initQuizDisplay.textInputLayout?.let {
            setHint1Text(it)
        }

        initQuizDisplay.hint2?.let {
            setHint2Text(it)
        }

    }

    /**
     * Null means no options; otherwise each click sends the chosen text and its position straight
     * to quizManager.checkUserAnswer.
     */
    private fun setupOptionListener(optionsCount: Int?) {
        if (optionsCount == null) return
        binding.multipleQuestionContainer.setListener(object :
            MultipleQuestionContainer.OptionClickListener {
            override fun onOptionClicked(selectedString: String, position: Int) {
                viewModel.questionViewModel.quizManager.checkUserAnswer(selectedString, position)
            }
        })
        // Builds optionsCount option views in the container.
        binding.multipleQuestionContainer.populateViews(optionsCount)

    }

    /**
     * Progress text and tag colour are always applied; all other fields change the view only when
     * non-null, so absent fields keep the previous question's values.
     */
    private fun showNewQuizDisplay(newQuizDisplay: NewQuizDisplay) {
        // General UI
        setWordText(newQuizDisplay.currentProgress)
        setTagColor(newQuizDisplay.colorTag)

        // Caption
        newQuizDisplay.quiz?.let {
            setQuizText(it)
        }

        // Input text layout
        newQuizDisplay.hint1?.let {
            setHint1Text(it)
        }
        newQuizDisplay.hint2?.let {
            setHint2Text(it)
        }

        // Input data
        newQuizDisplay.multipleOptions?.let {
            setOptionTexts(it)
        }
        newQuizDisplay.isMultipleOptionsClickable?.let {
            setOptionsClickable(it)
        }

        newQuizDisplay.isTextInputLayoutCounterEnabled?.let {
            setCounterEnabled(it)
        }
        newQuizDisplay.textInputLayoutMaxLength?.let {
            // The max length is converted with toInt before it is given to the counter.
            setCounterMaxLength(it.toInt())
        }
        newQuizDisplay.tagOptions?.let {
            setTagOptions(it)
        }
    }

    /**
     * False leaves any existing submit listener attached.
     */
    private fun setupProgressClickListener(bool: Boolean) {
        if (!bool) return

        // setOnClickListener replaces the previous listener, so repeated calls never stack
        // handlers.
        binding.submitButton.setOnClickListener { view -> onQuizProgressClick(view) }
    }


    /**
     * Shows the outcome of an answer: result texts and colours on the options, footer state, shake
     * feedback and the sentence verdict text.
     */
    private fun showQuizResult(quizResultDisplay: QuizResultDisplay) {
        quizResultDisplay.multipleQuestionResult?.let {
            // Result texts replace the option texts that were shown for the question.
            setOptionTexts(it)
        }

        //            set option color to correct/wrong
        quizResultDisplay.answerButton?.let {
            setOptionColors(it)
        }
        /**
         * Word button validation
         * */
        setFooterVisibility(quizResultDisplay.isSubmitBtnVisible)
        setupProgressClickListener(quizResultDisplay.isSubmitBtnVisible)
        /**
         * Input field validation
         * */
        showIncorrectTextInputLayout(quizResultDisplay.isShakeTextInputLayout)
        showIncorrectTagContainer(quizResultDisplay.isShakeWordTag)

        quizResultDisplay.wordTag?.let {
            showSentenceText(it)
        }
    }

    private fun onQuizProgressClick(view: View) {
        // A visible progress bar means a request is in flight, so the tap is ignored instead of
        // submitting twice.
        if (binding.quizProgressBar.isVisible) {
            Logger.debug("[quiz] quizProgressBar is visible")
            return
        }
        Logger.debug("[quiz] quizProgressBar is NOT visible")
        viewModel.questionViewModel.quizManager.submitUserInput()
    }

    private fun onSkipWordClick(view: View) {
        // Same busy gate as submit.
        if (binding.quizProgressBar.isVisible) return
        viewModel.questionViewModel.quizManager.skipQuiz()

        // Removes the listener from the tapped view so further taps do nothing until
        // ldEnableSkipWordButton emits true again.
        view.setOnClickListener(null)
        viewModel.analyticsViewModel.logOnClick("skipWordOnClickListener")
    }

    /**
     * Only onTagClick acts; long-click, cross and drag callbacks are left empty.
     */
    private fun setupTagClickListener(bool: Boolean) {
        if (!bool) return
        binding.compSentence.tagSelector.run {
            setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagLongClick(position: Int, text: String?) {
                }

                override fun onTagCrossClick(position: Int) {
                }

                override fun onTagClick(position: Int, text: String?) {
                    Logger.info("tagClicked, pos: $position, text: $text")
                    // Ignored while busy, so the visible selection and the manager's chip state
                    // stay in step.
                    if (binding.quizProgressBar.isVisible) return
                    // The selection is toggled on screen first, then the same position is passed
                    // to the manager.
                    binding.compSentence.tagSelector.toggleSelectTagView(position)

                    viewModel.questionViewModel.quizManager.selectChip(position)
                }

                override fun onSelectedTagDrag(position: Int, text: String?) {
                }

            })
        }
    }

    private fun onSpeakerClick(view: View) {
        viewModel.questionViewModel.clickedSpeaker()
    }


    /**
     * Subscribes every observer to viewLifecycleOwner, so they are removed when the view is
     * destroyed and added again on the next onViewCreated.
     */
    private fun initViewModel() {
        Logger.debug("[quiz] initViewModel")

        // Does nothing while the fragment has no activity.
        activity ?: return

        val vmQuiz = viewModel.questionViewModel

        // Runs on each view creation, before any observer is registered.
        vmQuiz.initQuizManager()

        vmQuiz.mapQuizViewVisibility.observe(viewLifecycleOwner) {
            Logger.debug("observed mapQuizViewVisibility it: $it")
            // Null values are skipped in this and the following observers, so a value reset to
            // null never reaches the view.
            if (it == null) return@observe
            applyQuizViewState(it)
        }

        //            <Quiz Result>
        vmQuiz.mapQuizResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            showQuizResult(it)
        }

        //            <Input data>
        vmQuiz.mapInitQuizDisplay.observe(viewLifecycleOwner) {
            Logger.debug("observed mapInitQuizDisplay it: $it")
            if (it == null) return@observe
            showInitQuizDisplay(it)
        }

        vmQuiz.mapNewQuizDisplay.observe(viewLifecycleOwner) {
            Logger.debug("observed mapNewQuizDisplay it: $it")
            if (it == null) return@observe
            showNewQuizDisplay(it)
        }

        // Any non-null error closes this fragment.
        vmQuiz.mapQuizCreationError.observe(viewLifecycleOwner) { err ->
            err?.let { closeCurrentFragment() }
        }

        // Chip selections update the text shown in quizText2.
        vmQuiz.mapUpdateWordChipInput.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            setHint2Text(it)
        }

        vmQuiz.mapQuizProgressStatus.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The progress status is passed straight back to the view model, so acting on it
            // happens there.
            viewModel.questionViewModel.observedQuizProgressStatus(it)
        }

        // These LiveData get an observer for the view's lifetime; what each does on a value is
        // defined by LoggingObserver.
        vmQuiz.mapLdQuizCreation.observe(viewLifecycleOwner, LoggingObserver("mapLdQuizCreation"))

        vmQuiz.mapCloseCurrentFragment.observe(viewLifecycleOwner, LoggingObserver("mapCloseCurrentFragment"))

        vmQuiz.mapHideExample.observe(viewLifecycleOwner, LoggingObserver("mapHideExample"))

        // Consume-once pattern: after applying, the value is reset to null, and the null check
        // skips the dispatch that reset causes.
        vmQuiz.ldHint1Visibility.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            setHint1Visibility(it)
            viewModel.questionViewModel.ldHint1Visibility.value = null
        }

        vmQuiz.ldHint2Visibility.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            setHint2Visibility(it)
            viewModel.questionViewModel.ldHint2Visibility.value = null
        }

        vmQuiz.ldExampleButtonSelectedState.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // Reset comes before use here; the captured it still holds the value, so the selection
            // state is applied correctly.
            viewModel.questionViewModel.ldExampleButtonSelectedState.value = null
            binding.fabContainer.exampleButton.isSelected = it
        }

        vmQuiz.ldEnableSkipWordButton.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // True attaches the shared skip listener and false removes it; this is how skip is
            // re-enabled after onSkipWordClick clears it.
            if (it) binding.fabContainer.skipWordButton.setOnClickListener(skipWordClickListener)
            else binding.fabContainer.skipWordButton.setOnClickListener(null)

        }


        vmQuiz.mapFlagFinalCallbackAutoIntervalDialog.observe(
            viewLifecycleOwner,
            LoggingObserver("mapFlagFinalCallbackAutoIntervalDialog")
        )

        vmQuiz.ldSaveWords.observe(viewLifecycleOwner, LoggingObserver("ldSaveWords"))

        vmQuiz.mapProgressBarVisibility.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // This visibility is the busy flag read by the submit, skip and tag handlers.
            ViewExtensionsKt.setVisibleOrHide(binding.quizProgressBar, it)
        }

        vmQuiz.mapBlankScreenVisibility.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // landBlankScreen is a nullable binding, so that view exists only in some layout
            // variants and may be null here.
            ViewExtensionsKt.setVisibleOrHide(binding.questionBlankScreen.root, it)
            ViewExtensionsKt.setVisibleOrHide(binding.landBlankScreen?.root, it)
        }

        vmQuiz.mapImgAnswerResult.observe(viewLifecycleOwner) {
            Logger.debug("OBSERVED mapImgAnswerResult answerResult: $it")
            if (it == null) return@observe

            // CLEAR hides the image; any other result shows it with its imgResId and a cross-fade.
            if (it != AnswerResult.CLEAR) {
                ViewExtensionsKt.showIfHidden(binding.answerResultImage)
                binding.answerResultImage.setImageResource(it.imgResId)
                ViewExtensionsKt.crossFadeImage(binding.answerResultImage, mContext!!)
            } else {
                ViewExtensionsKt.hideView(binding.answerResultImage)
            }

        }

        vmQuiz.mapLdTagChanged.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            setTagColor(it.tag)
        }

        // Runs after each finished English TTS reading; the counter goes up by one, and a new
        // reading is scheduled until isSingleWordRepeatReadComplete returns true.
        viewModel.myLiveDataCollection.ldTtsDoneReadingEngText.observe(viewLifecycleOwner) {
            if (!it) return@observe
            viewModel.myAutoReadManager.incrementSingleWordCounter()

            Logger.debug("ldTtsReadEngComplete.observe, ttsReadCount: ${viewModel.myAutoReadManager.getSingleWordCounter()}")

            if (viewModel.myAutoReadManager.isSingleWordRepeatReadComplete()) {
                Logger.info("questionSettings.isTtsReadCountMoreThanReadTarget()")
                // Once the repeat target is met, the read count is reset through the view model.
                vmQuiz.initTtsReadCount()

            } else {
                Logger.info("!questionSettings.isTtsReadCountMoreThanReadTarget()")
                // read the text again once the auto-read delay has passed
                CoroutineScope(Dispatchers.Default).launch {
                    CoroutineScope(Dispatchers.Main).launch {
                        val handler = Handler(Looper.getMainLooper())
                        // The re-read is posted on the main looper after getTotalInterval
                        // milliseconds, with true passed to readTextAccordingToQuestionType.
                        handler.postDelayed(
                            { viewModel.questionViewModel.readTextAccordingToQuestionType(true) },
                            viewModel.myAutoReadManager.getTotalInterval()
                        )
                    }
                }
            }
            // Resetting to false means one completion is handled once; the !it check ignores this
            // reset.
            viewModel.myLiveDataCollection.ldTtsDoneReadingEngText.value = false
        }

        viewModel.myAutoReadManager.getIsAutoReadRunning().observe(viewLifecycleOwner) {
            Logger.debug("observed getIsAutoReadRunning(), isRunning: $it")
            // A null running state is shown as not selected.
            binding.fabContainer.autoReadButton.isSelected = it ?: false
        }
    }


    override fun onDestroyView() {
        Logger.debug("[quiz] entered onDestroyView")
        super.onDestroyView()
        // Cleared after super so later binding access fails fast instead of holding the old view
        // tree.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        Logger.debug("[quiz] entered onStop")
    }

    override fun onPause() {
        Logger.debug("[quiz] onPause")
        super.onPause()
        // The view model is told about the pause after the framework callback.
        viewModel.questionViewModel.onPause()
    }

    override fun onResume() {
        Logger.debug("[quiz] onResume")
        super.onResume()
        // Each resume sets the read-all TTS service state to the stop value.
        viewModel.myLiveDataCollection.ldTtsReadAllService.value = TtsReadState.TTS_READ_STOP.i

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.debug("[quiz] onSaveInstanceState -> saveQuestionProgress")
        // Written unconditionally, so any restore counts as not a fresh start.
        outState.putBoolean(freshStartKey, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("[quiz] onViewCreated")
        Logger.debug("entered onViewCreated, savedInstanceState: $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)

        // Without a saved state the static flag is left as it is.
        if (savedInstanceState != null) {
            QuestionViewModel.isQuestionStartedFresh = savedInstanceState.getBoolean(freshStartKey)
        }

        // Observers are registered before any click listener is attached.
        initViewModel()
        binding.fabContainer.speakerButton.setOnClickListener(speakerClickListener)
        binding.fabContainer.saveButton.setOnClickListener(saveWordClickListener)
        binding.fabContainer.exampleButton.setOnClickListener(hideExampleClickListener)
        binding.fabContainer.autoReadButton.setOnClickListener(autoReadClickListener)

        binding.questionBlankScreen.root.setOnClickListener(blankScreenClickListener)
        // Optional blank-screen view; a safe call skips it when this layout lacks it.
        binding.landBlankScreen?.root?.setOnClickListener(blankScreenClickListener)
        // Needs quickActMenuBinding, which onCreateView has already bound.
        quickActMenuBinding.menuButton.setOnClickListener(quickActMenuClickListener)
        // tagButton is nullable, so the listener is attached only where the layout has it.
        binding.tagButton?.run {
            setOnClickListener {
                onTagButtonClick(it)
            }
        }


    }

    override fun onAttach(context: Context) {
        // Kept for the answer-result cross-fade, which needs a Context.
        mContext = context
        super.onAttach(context)
    }

    private fun onTagButtonClick(view: View) {
        viewModel.questionViewModel.clickedTag(view)
    }

    private fun setOptionColors(answerButton: AnswerButton) {
        binding.multipleQuestionContainer.setColorInOptions(answerButton)
    }

    private fun setOptionsClickable(b: Boolean) {
        binding.multipleQuestionContainer.setClickablility(b)
    }

    private fun setTagColor(vTag: Int) {
        Logger.debug("setColorTag: vTag: $vTag")

        // The nullable tagButton is passed through as is; the extension picks the drawable from
        // vTag.
        ButtonDrawableKt.applyDrawableByValue(binding.tagButton, vTag)
    }

    private fun setCounterEnabled(enabled: Boolean) {
        // Turns the input layout's character counter on or off.
        binding.textInputLayout.isCounterEnabled = enabled
    }

    private fun setCounterMaxLength(maxLength: Int) {
        // Sets the counter's maximum, taken from textInputLayoutMaxLength.
        binding.textInputLayout.counterMaxLength = maxLength
    }

    private fun setOptionTexts(multipleOptions: List<String>) {
        binding.multipleQuestionContainer.setTextInOptions(multipleOptions)
    }

    //    [Listener]
    private fun onBlankScreenClick(view: View) {
        // Blank-screen taps from either blank-screen view end up here.
        viewModel.questionViewModel.clickedBlankScreen()
    }

    private fun onQuickActMenuClick(view: View) {
        // Sets the flag that asks for the quick-action navigation view to be toggled; the click is
        // also logged for analytics.
        viewModel.myLiveDataCollection.ldFlagToggleQuickActionNavigationView.value = true
        viewModel.analyticsViewModel.logOnClick("btn_quick_act_menu")
    }

    private fun onHideExampleClick(view: View) {
        // Both show and hide of the example go through the view model; the button's selected state
        // comes back through ldExampleButtonSelectedState.
        viewModel.questionViewModel.clickedHideExample()
    }

    private fun onSaveWordClick(view: View) {
        viewModel.questionViewModel.clickedSaveSingleWord()
    }

    private fun onAutoReadClick(view: View) {
        // The button's selected state follows getIsAutoReadRunning, not this click directly.
        viewModel.questionViewModel.clickedAutoRead()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug("[quiz] onCreateView")

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        _binding = QuizBinding.inflate(inflater, container, false)
        // bind looks up the quick-action views by id inside the quiz layout's root, so both
        // bindings share one view tree.
        quickActMenuBinding = QuickActionButtonBinding.bind(binding.root)
        return binding.root
    }


}

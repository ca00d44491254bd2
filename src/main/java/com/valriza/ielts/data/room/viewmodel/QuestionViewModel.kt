/*
 * Connects the quiz screen to a QuizManager. It exposes the manager's LiveData as read-only mapped
 * streams whose mapping lambdas also drive side effects: hint and skip-button state, auto-read of
 * each new question, closing the fragment, and saving words to a folder. Those side effects run
 * only while the mapped LiveData are observed, so the screen must observe them for saving,
 * auto-read and closing to work. Click handlers mostly refuse to act while
 * mapProgressBarVisibility is true, then delegate to the quiz, auto-read, folder or navigation
 * helpers. The static isQuestionStartedFresh flag decides whether initQuizManager starts a new
 * quiz or resumes saved progress.
 */
package com.valriza.ielts.data.room.viewmodel

import android.view.View
import androidx.annotation.IntDef
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import autoread.AutoReadManager
import app.colortag.TagsViewModel
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.entity.WordTag
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.enums.AnswerResult
import com.valriza.ielts.util.enums.QuestionType
import com.valriza.ielts.util.enums.SelectWordsError
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.ToastMessage
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.extensions.FragmentIdChecksKt
import com.valriza.ielts.util.extensions.selectWordFirstMessage
import com.valriza.ielts.util.level.FolderManager
import app.dialog.retry.BaseDialogData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import quiz.QuizManager
import app.quiz.InitQuizDisplay
import app.quiz.NewQuizDisplay
import app.quiz.QuizProgressStatus
import app.quiz.QuizResultDisplay
import app.quiz.QuizViewVisibility
import app.quiz.UserInput
import app.wordlist2.WordListSaveLoader

/**
 * Holds no quiz state of its own beyond the hint, example and skip-button LiveData created in
 * init; everything else is read from or forwarded to the injected managers.
 */
class QuestionViewModel(
    val quizManager: QuizManager,
    val questionReadTextManager: QuestionReadTextManager,
    internal val myLiveDataCollection: LiveDataCollection,
    private val myNavController: MyNavController,
    private val wordListSaveLoader: WordListSaveLoader,
    internal val folderManager: FolderManager,
    private val configurationManager: ConfigurationManager,
    private val myAutoReadManager: AutoReadManager,
    private val analyticsViewModel: AnalyticsViewModel,
    private val sharedPreference: AppPreferences,
    private val tagsManagerOperator: TagsViewModel,
) : ViewModel() {
    /**
     * Falls back to QuestionType.NONE when the manager has no type yet, so the hint check in
     * mapHideExample never has to handle null.
     */
    private val questionType: QuestionType
        get() = quizManager.getQuestionType() ?: QuestionType.NONE


    /**
     * Emits Unit on every folderTypeSelected change; its value only matters as a trigger that
     * keeps the save logic in init running while observed.
     */
    var ldSaveWords: LiveData<Unit>
    var ldHint1Visibility: MutableLiveData<Boolean>
    var ldHint2Visibility: MutableLiveData<Boolean>
    var ldExampleButtonSelectedState: MutableLiveData<Boolean>
    var ldEnableSkipWordButton: MutableLiveData<Boolean>

    var mapHideExample: LiveData<Boolean?>
    var mapProgressBarVisibility: LiveData<Boolean?>
    var mapBlankScreenVisibility: LiveData<Boolean?>

    var mapImgAnswerResult: LiveData<AnswerResult?>
    var mapQuizViewVisibility: LiveData<QuizViewVisibility?>
    var mapQuizResult: LiveData<QuizResultDisplay?>
    var mapInitQuizDisplay: LiveData<InitQuizDisplay?>
    var mapNewQuizDisplay: LiveData<NewQuizDisplay?>
    var mapQuizCreationError: LiveData<SelectWordsError?>

    var mapUpdateWordChipInput: LiveData<String?>
    var mapQuizProgressStatus: LiveData<QuizProgressStatus?>
    var mapLdQuizCreation: LiveData<Unit>

    var mapFlagFinalCallbackAutoIntervalDialog: LiveData<Unit>
    var mapCloseCurrentFragment: LiveData<Boolean>

    var mapLdTagChanged: LiveData<WordTag?>


    init {
        // After a SINGLE_WORD or MULTIPLE_WORD save, folderTypeSelected is set back to NO_OP. That
        // new emission lands in the NO_OP branch and only logs, so one selection saves once rather
        // than again on every re-emission.
        ldSaveWords =
            myLiveDataCollection.folderTypeSelected.map {
                when (it) {
                    SelectionMode.NO_OP -> Logger.debug("[save] NO_OP")
                    SelectionMode.SINGLE_WORD ->
                        CoroutineScope(Dispatchers.Default).launch {
                            val currentWord = quizManager.getCurrentQuizWord()
                            Logger.debug("[save] word: $currentWord")
                            // With no current quiz word, the coroutine returns before the NO_OP
                            // reset is posted, so folderTypeSelected keeps its SINGLE_WORD value.
                            if (currentWord == null) {
                                return@launch
                            }
                            // Inserts the word under its own type into the folder chosen in
                            // folderManager at the moment the coroutine runs.
                            myLiveDataCollection.insertMyWordToDbAccordingToWordType(
                                currentWord.id,
                                currentWord.type,
                                folderManager.selectedFolderInfo.folderNo,
                            )
                            CoroutineScope(Dispatchers.Main).launch {
                                myLiveDataCollection.folderTypeSelected.postValue(SelectionMode.NO_OP)
                            }
                        }
                    SelectionMode.MULTIPLE_WORD ->
                        CoroutineScope(Dispatchers.Default).launch {
                            // insertIncorrectWordsToDb launches its own coroutine, so the NO_OP
                            // reset below can be posted before those inserts finish.
                            insertIncorrectWordsToDb(folderManager.selectedFolderInfo.folderNo)

                            CoroutineScope(Dispatchers.Main).launch {
                                myLiveDataCollection.folderTypeSelected.postValue(SelectionMode.NO_OP)
                            }
                        }
                    else -> Logger.debug("??")
                }
            }

        ldHint1Visibility = MutableLiveData<Boolean>()
        ldHint2Visibility = MutableLiveData<Boolean>()
        ldExampleButtonSelectedState = MutableLiveData<Boolean>()
        ldEnableSkipWordButton = MutableLiveData<Boolean>()

        // Each quizComplete value is copied into the example-button state. It is copied into both
        // hint visibilities only when the current question type shows a hint button, and it is
        // returned unchanged as the example-hidden flag.
        mapHideExample =
            quizManager.quizComplete.map {
                Logger.debug("observed mapHideExample: $it")
                questionType.quizViewVisibility?.let { quizViewVisibility ->
                    Logger.debug("quizViewVisibility.isBtnHintVisible: ${quizViewVisibility.isBtnHintVisible()}")
                    if (quizViewVisibility.isBtnHintVisible()) {
                        ldHint1Visibility.postValue(it)
                        ldHint2Visibility.postValue(it)
                    }
                }
                ldExampleButtonSelectedState.postValue(it)
                it
            }

        // Mirrors quizHidden. Every click handler except clickedTag reads this value as a busy
        // guard, and a null value (nothing emitted or not observed) never blocks a click.
        mapProgressBarVisibility = quizManager.quizHidden.map { it }
        mapBlankScreenVisibility = quizManager.quizLoading.map { it }

        mapImgAnswerResult = quizManager.answerType.map { it }
        mapQuizViewVisibility = quizManager.quizViewVisibility.map { it }
        // Any quiz result, null included, disables the skip-word button until the next question
        // arrives.
        mapQuizResult =
            quizManager.quizResult.map {
                ldEnableSkipWordButton.postValue(false)
                it
            }
        mapInitQuizDisplay = quizManager.quizInitDisplay.map { it }
        // A non-null new question re-enables skipping, resets the per-word read counter and, when
        // auto-read is on, reads the question at once. A null emission passes through with none of
        // these effects.
        mapNewQuizDisplay =
            quizManager.newQuizDisplay.map {
                it?.let {
                    ldEnableSkipWordButton.postValue(true)
                    initTtsReadCount() // for read every word count
                    readTextIfAutoReadRunning()
                }
                it
            }
        mapQuizCreationError = quizManager.quizCreationError.map { it }
        mapUpdateWordChipInput = quizManager.quizText.map { it }
        mapQuizProgressStatus = quizManager.progress.map { it }
        // Drops the creation status value so observers receive only the fact that creation status
        // changed.
        mapLdQuizCreation = quizManager.quizCreationStatus.map { }

        // ldStartQuizAutoRead serves as the start-auto-read trigger posted by clickedAutoRead.
        // Resetting it to false keeps a later emission from starting auto-read a second time.
        mapFlagFinalCallbackAutoIntervalDialog =
            myLiveDataCollection.ldStartQuizAutoRead.map {
                if (it) {
                    val autoReadSettings = sharedPreference.getQuestionReadAllSettings()
                    // Saved settings are applied only when both values have been set.
                    if (autoReadSettings.intervalBetweenWord != 0L && autoReadSettings.noOfTimesToReadWord != -1) {
                        // Example: saved interval 1500 ms with repeat count -1 fails the check, so
                        // neither value is applied and the auto-read manager keeps its current
                        // repeat count and interval.
                        myAutoReadManager.setRepeatPerWord(autoReadSettings.noOfTimesToReadWord)
                        myAutoReadManager.setIntervalMs(autoReadSettings.intervalBetweenWord)
                    }
                    myAutoReadManager.setIsAutoReadRunning(true)
                    // Reads the current question immediately as a regular read, so the first word
                    // does not wait for the next new-question emission.
                    readTextAccordingToQuestionType(true)
                    myLiveDataCollection.ldStartQuizAutoRead.postValue(false)
                }
            }

        // A true value is reset to false before closing, so a later re-delivery of the same
        // LiveData does not close a second fragment.
        mapCloseCurrentFragment =
            quizManager.closeFragment.map {
                Logger.debug("mapCloseCurrentFragment, it: $it")
                if (it) {
                    quizManager.closeFragment.postValue(false)
                    closeCurrentFragment()
                }
                it
            }

        // Each non-null tag selection is passed to wordListSaveLoader; a null selection is only
        // forwarded to observers.
        mapLdTagChanged =
            tagsManagerOperator.selectedWordTag.map {
                it?.let {
                    wordListSaveLoader.wordTagChanged(it)
                }
                it
            }
    }

    /**
     * Inserts every wrong answer from the current quiz into the given folder on a background
     * dispatcher, then shows the saved toast on the main thread. The toast also appears when there
     * are no wrong answers.
     */
    internal fun insertIncorrectWordsToDb(dialogSelectedFolderNo: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            quizManager.getWrongResults().forEach { word ->
                myLiveDataCollection.insertMyWordToDbAccordingToWordType(word.id, word.type, dialogSelectedFolderNo)
            }

            CoroutineScope(Dispatchers.Main).launch {
                WordApp.instance.toastManager.show(ToastMessage.WordSaved.mainText)
            }
        }
    }

    /**
     * All word lists and the folder's score are persisted before the completion dialog is requested.
     */
    private fun quizComplete() {
        Logger.debug("[quiz] quizComplete")
        myLiveDataCollection.insertAllWordLists()
        myLiveDataCollection.updateFolder(folderManager.folderInfo)
        myLiveDataCollection.ldBaseDialogData.postValue(BaseDialogData(DialogType.COMPLETE_QUESTION))
    }



    /**
     * A null running flag counts as not running. When running, the read is regular, as for the
     * auto-read start.
     */
    private fun readTextIfAutoReadRunning() {
        Logger.info("isAutoReadRunning = ${myAutoReadManager.isAutoReadRunning}")
        if (myAutoReadManager.isAutoReadRunning.value ?: false) {
            readTextAccordingToQuestionType(true)
        }
    }

    /**
     * With an empty selected list, only a toast is shown and the question type is left untouched.
     * Otherwise the type is set first, so the quiz that is set up next uses it.
     */
    private fun startQuizIfEditedWordListIsNotEmpty(questionType: QuestionType) {
        Logger.debug("[quiz] startQuizIfEditedWordListIsNotEmpty")
        if (wordListSaveLoader.isSelectedListEmpty()) {
            WordApp.instance.toastManager.show(selectWordFirstMessage())
        } else {
            Logger.debug("[quiz] selectedWordList is not empty")
            quizManager.setQuestionType(questionType)

            // Already on the quiz fragment, the display and values are re-initialised in place
            // with a copy of the selected list; from any other screen the question fragment is
            // opened instead.
            if (FragmentIdChecksKt.isQuizFragment(myNavController.getCurrentFragmentId())) {
                quizManager.initQuizDisplay()
                quizManager.initQuizValues(wordListSaveLoader.getSelectedWordList().toMutableList())
            } else {
                myNavController.forceNavigateToQuestionFragment()
            }

            // The open count is increased in both branches whenever the list is non-empty.
            myNavController.increaseQuestionOpenCount(folderManager.folderInfo)
        }
    }


    /**
     * Ignored while the quiz is hidden or the click protector refuses the click. Stopping takes
     * effect at once. Starting goes through ldStartQuizAutoRead, so it depends on
     * mapFlagFinalCallbackAutoIntervalDialog being observed.
     */
    fun clickedAutoRead() {
        Logger.debug("clickedAutoRead")
        if (mapProgressBarVisibility.value == true) {
            return
        }
        if (!WordApp.instance.clickProtector.isClickAllowed()) {
            return
        }

        if (myAutoReadManager.isAutoReadRunning.value ?: false) {
            // Stopping posts the TTS stop state, clears the per-word counter and clears the
            // running flag in that order, without waiting for the start trigger.
            myLiveDataCollection.ldTtsReadAllService.postValue(TtsReadState.TTS_READ_STOP.i)
            myAutoReadManager.resetSingleWordCounter()
            myAutoReadManager.setIsAutoReadRunning(false)
        } else {
            myLiveDataCollection.ldStartQuizAutoRead.postValue(true)
            // Analytics are logged only for a start, not for a stop.
            analyticsViewModel.logOnClick("autoReadOnClickListener")
        }
    }

    fun clickedBlankScreen() {
        if (mapProgressBarVisibility.value == true) {
            return
        }

        // Clears the current flag and display before loading, so the next question is not shown
        // over the old one.
        quizManager.clearQuizFlag()
        quizManager.clearQuizDisplay()
        quizManager.loadNewQuiz()
    }

    fun clickedHideExample() {
        Logger.debug("clickedHideExample")
        if (mapProgressBarVisibility.value == true) {
            return
        }

        Logger.debug("mapHideExample.value: $mapHideExample")
        // The example visibility is toggled from the last mapped value; null counts as false, so
        // the first click asks for true.
        val currentExampleVisibility = mapHideExample.value ?: false
        Logger.debug("currentExampleVisibility value: $currentExampleVisibility")
        quizManager.setExampleTextVisibility(!currentExampleVisibility)

        Logger.debug("[dbg] mapHideExample.value = ${mapHideExample.value}")
        analyticsViewModel.logOnClick("exampleOnClickListener")
    }

    fun clickedSaveSingleWord() {
        Logger.debug("[save] fabSaveOnClickListener")
        if (mapProgressBarVisibility.value == true) {
            return
        }

        // Only records the save request through folderManager; no word is written here.
        folderManager.saveWordToFolder(SelectionMode.SINGLE_WORD)
        analyticsViewModel.logOnClick("fabSaveOnClickListener")
    }

    fun clickedSpeaker() {
        if (mapProgressBarVisibility.value == true) {
            return
        }

        // The counter is reset and the read is marked non-regular, so a manual tap is read
        // differently from auto-read.
        myAutoReadManager.resetSingleWordCounter()
        readTextAccordingToQuestionType(false)
        analyticsViewModel.logOnClick("speakerOnClickListener")
    }

    fun clickedTag(view: View) {
        Logger.debug("clickedTag")
        // Ignored when there is no current quiz word.
        quizManager.getCurrentQuizWord()?.let {
            tagsManagerOperator.onWordSelected(view, it)
        }
    }

    fun closeCurrentFragment() {
        myNavController.closeCurrentFragment()
    }

    /**
     * On a fresh start, auto-read values are reset and the quiz is built from a copy of the
     * selected list. Otherwise the saved selection, progress and quiz data are reloaded. In both
     * cases the next list size is computed in viewModelScope, which is cancelled when this
     * ViewModel is cleared.
     */
    fun initQuizManager() {
        Logger.debug("[quiz] isQuestionStartedFresh: $isQuestionStartedFresh")
        if (isQuestionStartedFresh) {
            myAutoReadManager.initAllValues()
            quizManager.initQuizManager(userSelectedWords = wordListSaveLoader.getSelectedWordList().toMutableList())
        } else {
            wordListSaveLoader.loadAndSetSelectedWordListItems()
            quizManager.loadCurrentProgress()
            quizManager.loadQuizData()
        }
        viewModelScope.launch(Dispatchers.Default) {
            wordListSaveLoader.initNextWordListSize()
        }
    }

    fun initTtsReadCount() {
        myAutoReadManager.resetSingleWordCounter()
    }

    /**
     * A finished status persists the lists and requests the completion dialog; any other status
     * passes its question model to the manager as the newly loaded question.
     */
    fun observedQuizProgressStatus(quizProgressStatus: QuizProgressStatus) {
        quizProgressStatus.logProgress("observedQuizProgressStatus").also {
            Logger.debug("observedQuizProgressStatus, quizProgressStatus: $it ")
        }
        if (quizProgressStatus.isQuizFinished()) {
            quizComplete()
        } else {
            Logger.debug("call newQuizLoaded")
            quizManager.onNewQuizLoaded(quizQuestion = quizProgressStatus.dataQuizModel)
        }
    }

    /**
     * Stops auto-read before saving progress, so no read is in flight when the quiz state is
     * stored.
     */
    fun onPause() {
        Logger.debug("[quiz] onPause")
        myLiveDataCollection.isAlarmSet.postValue(true)
        myAutoReadManager.setIsAutoReadRunning(false)
        quizManager.saveCurrentProgress()
    }

    /**
     * Uses the manager's nullable type rather than the NONE-defaulting property, so with no type
     * or no current question nothing is read. A null example visibility counts as false.
     */
    fun readTextAccordingToQuestionType(isRegularRead: Boolean) {
        val questionType = quizManager.getQuestionType() ?: return
        val currentExampleVisibility = mapHideExample.value ?: false
        val quizModel = quizManager.getCurrentQuestion() ?: return

        questionReadTextManager.readTextAccordingToQuestionType(
            questionType, isRegularRead, quizModel,
            currentExampleVisibility,
        )
    }

    /**
     * The correct answers are fetched on the calling thread, processed on a background dispatcher,
     * and the deleted toast is shown on the main thread afterwards.
     */
    fun removeWrongWordsIfCorrect() {
        val correctWordList: List<Word> = quizManager.getCorrectResults()
        Logger.info("correctWordList.size: ${correctWordList.size}")
        CoroutineScope(Dispatchers.Default).launch {
            myLiveDataCollection.processWordList(correctWordList)
            CoroutineScope(Dispatchers.Main).launch {
                WordApp.instance.toastManager.show(ToastMessage.WordDeleted.mainText)
            }
        }
    }

    fun setUserInput(userInput: UserInput) {
        quizManager.setUserInput(userInput)
    }

    fun userSelectedQuestionType(questionType: QuestionType) {
        Logger.debug("[quiz] userSelectedQuestionType, questionType: $questionType")
        // A flash-card screen is closed before the quiz starts, so the quiz does not open on top
        // of it.
        if (FragmentIdChecksKt.isFlashCardFragment(myNavController.getCurrentFragmentId())) {
            Logger.debug("[quiz] closeCurrentFragment because it is FlashCard")
            myNavController.closeCurrentFragment()
        }
        startQuizIfEditedWordListIsNotEmpty(questionType)
    }

    /**
     * isQuestionStartedFresh is static and mutable, so it is shared by every instance and must be
     * set before initQuizManager runs.
     */
    companion object {
        var isQuestionStartedFresh = false
        const val NOT_SYN_ANT_QUESTION = 0
        const val FIND_SYN = 1
        const val FIND_ANT = 2
        const val FIND_NOT_SYN = 3
        const val FIND_NOT_ANT = 4

        /**
         * TRUE and FALSE reuse the values 1 and 0, so they overlap with FIND_SYN and
         * NOT_SYN_ANT_QUESTION; only the annotation in use tells them apart.
         */
        const val TRUE = 1
        const val FALSE = 0

        const val TWO = 2
        const val FOUR = 4

        /**
         * These two constants belong to neither IntDef annotation below.
         */
        const val TRUE_FALSE_SPELLING = 0
        const val TRUE_FALSE_DEFINITION = 1

        /**
         * With SOURCE retention the annotation serves only source checks such as Lint and is not
         * kept at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            NOT_SYN_ANT_QUESTION,
            FIND_SYN,
            FIND_ANT,
            FIND_NOT_SYN,
            FIND_NOT_ANT,
        )
        /**
         * Limits annotated Int values to the five constants listed above, NOT_SYN_ANT_QUESTION
         * through FIND_NOT_ANT.
         */
        annotation class MinoToQuestionType

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            TRUE, FALSE, TWO, FOUR,
        )
        /**
         * Allows only 1, 0, 2 and 4.
         */
        annotation class MultipleOptionNo
    }

}

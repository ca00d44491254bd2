/*
 * Coordinates one quiz session. It keeps the question type, reading it from preferences when unset
 * and saving it when set, asks QuizCreator to build questions and reacts to the creation progress
 * that quizCreationStatus receives. Built questions go to QuizRepository, which hands out and
 * scores them. Each shown question is drawn through QuizDisplayManager and checked by
 * QuizAnswerChecker. Creation only starts once a question type is known. quizCreationStatus must
 * have an observer for START, COMPLETE or ERROR to be acted on, because a LiveData map only runs
 * while observed.
 */
package quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.quiz2.QuizRepository
import app.quiz2.QuizScore
import app.quiz.QuizProgressStatus
import app.quiz.QuizQuestion
import app.quiz.UserInput
import quiz2.QuizCreator
import autoread.ChipSelectorManager
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.enums.AnswerResult
import com.valriza.ielts.util.enums.ProgressState
import com.valriza.ielts.util.enums.QuestionType
import com.valriza.ielts.util.enums.SelectWordsError
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manages the overall quiz flow: question type, answer submission,
 * user input handling, and quiz progress.
 * Works with QuizCreator (question generation) and QuizDisplayManager (UI updates).
 */
class QuizManager (
    private val sharedPreferenceStore: AppPreferences,
    private val quizAnswerChecker: QuizAnswerChecker,
    private val quizCreator: QuizCreator,
    private val quizDisplayManager: QuizDisplayManager,
    private val quizProgressTracker: QuizRepository,
    private val chipSelectorManager: ChipSelectorManager
) {
    private val logPrefix = "[quiz]"

    /**
     * Null until setQuestionType or preferences supply it; while null, creation, display and
     * answer checking quietly do nothing.
     */
    private var questionType: QuestionType? = null

    /**
     * Set to true when setup throws, or when no question or type is available for display.
     */
    val closeFragment = MutableLiveData<Boolean>()
    /**
     * Assigned only in onNewQuizLoaded; checkUserAnswer and skipQuiz return early until then.
     */
    private var currentQuestion: QuizQuestion? = null
    /**
     * Replaced by setUserInput or selectChip and cleared after each submit.
     */
    private var userInput: UserInput = UserInput()

    // Each one-shot display event is passed on once and then cleared at its source
    val quizViewVisibility = quizDisplayManager.ldQuizViewVisibility.map {
        // Clearing the source from inside the map runs the map again with null, so observers get a
        // null right after each event and must ignore it.
        Logger.debug("mapQuizViewVisibility observed $it")
        it?.also { quizDisplayManager.ldQuizViewVisibility.value = null }
    }
    val quizResult = quizDisplayManager.ldQuizResult.map {
        Logger.debug("ldQuizResult observed $it")
        it?.also { quizDisplayManager.ldQuizResult.value = null }
    }
    val quizInitDisplay = quizDisplayManager.ldInitQuizDisplay.map {
        Logger.debug("ldInitQuizDisplay observed $it")
        it?.also { quizDisplayManager.ldInitQuizDisplay.value = null }
    }
    val newQuizDisplay = quizDisplayManager.ldNewQuizDisplay.map {
        Logger.debug("ldNewQuizDisplay observed $it")
        it?.also { quizDisplayManager.ldNewQuizDisplay.value = null }
    }
    val quizCreationError = quizDisplayManager.ldQuizCreationError.map {
        Logger.debug("ldQuizCreationError observed $it")
        it?.also { quizDisplayManager.ldQuizCreationError.value = null }
    }
    /**
     * Not cleared, so the latest text is delivered again to each new observer.
     */
    val quizText = quizDisplayManager.ldQuizText.map { it }
    val quizHidden = quizDisplayManager.ldHideQuiz.map {
        it?.also { quizDisplayManager.ldHideQuiz.value = null }
    }
    val quizLoading = quizDisplayManager.ldQuizLoading.map {
        it?.also { quizDisplayManager.ldQuizLoading.value = null }
    }
    val answerType = quizDisplayManager.ldAnswerType.map {
        it?.also { quizDisplayManager.ldAnswerType.value = null }
    }
    /**
     * Carries the example-text visibility written by setExampleTextVisibility.
     */
    val quizComplete = quizDisplayManager.exampleTextVisibility.map { it }
    val progress = quizProgressTracker.progressLiveData.map { it as QuizProgressStatus? }

    /**
     * The mapped value is always Unit; the mapping exists for its side effects. The source is
     * cleared first so a model is handled once, e.g. a COMPLETE model holding a list reaches
     * completeQuizCreation one time only.
     */
    val quizCreationStatus = quizCreator.ldQuizModels.map {
        Logger.debug("mapLdQuizCreation : ${it?.logWithStatus("ldQuizCreation")}")
        if (it != null) {
            quizCreator.ldQuizModels.value = null
            when (it.status) {
                ProgressState.START -> startQuizCreation()
                ProgressState.COMPLETE -> {
                    val data = it.data
                    // Only the list-ness of data is checked, not the element type.
                    @Suppress("UNCHECKED_CAST")
                    if (data is MutableList<*>) completeQuizCreation(data as MutableList<QuizQuestion>)
                }
                ProgressState.ERROR -> {
                    val data = it.data
                    // ERROR data of any other type is ignored, which leaves the progress bar
                    // showing.
                    if (data is SelectWordsError) cancelQuizCreation(data)
                }
                else -> {} //do nothing for other values
            }
        }
        Unit
    }

    fun getQuestionType(): QuestionType? = questionType
    fun getCurrentQuestion(): QuizQuestion? = currentQuestion
    fun getProgressItems(): List<QuizScore> = quizProgressTracker.getWordScores()

    fun getWrongResults(): List<Word> = quizProgressTracker.getWrongWords()
    fun getCorrectResults(): List<Word> = quizProgressTracker.getCorrectWords()
    /**
     * The save coroutine reads questionType when it runs, so a quick second set may be the one
     * saved.
     */
    fun setQuestionType(questionType: QuestionType) {
        this.questionType = questionType
        saveQuestionType()
    }

    fun setUserInput(userInput: UserInput) {
        this.userInput = userInput
    }

    /**
     * A type already held in memory wins over the stored one.
     */
    private fun loadQuizTypeFromPrefIfNull() {
        Logger.debug("loadQuizTypeFromPrefIfNull, typeOfQuestion: ${questionType}")
        if (questionType == null) {
            questionType = sharedPreferenceStore.getQuizType()
        }
    }

    /**
     * Hides the progress bar, then emits the error through quizCreationError.
     */
    private fun cancelQuizCreation(error: SelectWordsError) {
        Logger.debug("$logPrefix quizCreationCancel -> finish current fragment")
        quizDisplayManager.setQuizProgressBarVisibility(false)
        quizDisplayManager.setQuizCreationError(error)
    }

    /**
     * With no question type the built questions are dropped and the progress bar stays visible.
     * The repository is filled before loadNewQuiz asks it for the next question.
     */
    private fun completeQuizCreation(allQuizModels: List<QuizQuestion>) {
        Logger.debug("$logPrefix quizCreationComplete, allQuizModels.size: ${allQuizModels.size}")
        questionType?.let {
            quizDisplayManager.setQuizProgressBarVisibility(false)
            quizProgressTracker.initQuiz(it, allQuizModels)
            loadNewQuiz()
        } ?: Logger.debug("typeOfQuestion == null -> return")
    }

    private fun startQuizCreation() {
        Logger.debug("$logPrefix quizCreationStart")
        quizDisplayManager.setQuizProgressBarVisibility(true)
    }

    private fun saveQuestionType() {
        // A new scope is made on each call and is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            questionType?.let { sharedPreferenceStore.saveQuizType(it) }
        }
    }

    /**
     * Clears only the answer type; other display events are left as they are.
     */
    fun clearQuizDisplay() {
        quizDisplayManager.ldAnswerType.value = null
    }

    /**
     * Sets up the display, then builds questions from the chosen words. An
     * UninitializedPropertyAccessException during setup closes the screen and skips creation.
     */
    fun initQuizManager(userSelectedWords: List<Word>) {
        Logger.info("$logPrefix entered initQuizManager: userSelectedWords.size: ${userSelectedWords.size}")
        try {
            loadQuizTypeFromPrefIfNull()
            initQuizDisplay()
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            Logger.debug("$logPrefix !::typeOfQuestion.isInitialized")
            closeFragment.value = true
            return
        }
        Logger.debug("$logPrefix entered initQuizManager -> calling quizCreator.createAlLQuiz()")
        initQuizValues(userSelectedWords)
    }

    /**
     * Does nothing if either the words or the type is null; questionType is checked just before
     * the !! use.
     */
    fun initQuizValues(selectedItems: List<Word>?) {
        Logger.debug("$logPrefix initQuizValues -> calling quizCreator.createAllQuiz(), selectedItems.size: ${selectedItems?.size} ")
        if (selectedItems != null && questionType != null) {
            quizCreator.createAllQuiz(questionType!!, selectedItems)
        }
    }

    /**
     * Same setup as initQuizManager, but asks the repository for a question from its current state
     * instead of building new ones.
     */
    fun loadQuizData() {
        try {
            loadQuizTypeFromPrefIfNull()
            initQuizDisplay()
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            Logger.debug("$logPrefix !::typeOfQuestion.isInitialized")
            closeFragment.value = true
            return
        }
        loadNewQuiz()
    }

    fun loadNewQuiz() {
        Logger.debug("loadNewQuiz")
        quizProgressTracker.postNewQuiz()
    }

    fun loadCurrentProgress() {
        Logger.debug("$logPrefix loadCurrentProgress")
        quizProgressTracker.restoreProgress()
    }


    /**
     * Shows a question handed in by the caller and makes it current; a null question or a null
     * type closes the screen instead.
     */
    fun onNewQuizLoaded(quizQuestion: QuizQuestion?) {
        if (quizQuestion == null || questionType == null) {
            Logger.debug("$logPrefix newQuizLoaded, dataQuizModel: $quizQuestion || typeOfQuestion: $questionType == null -> closeCurrentFragment()")
            closeFragment.value = true
            return
        }

        Logger.debug("$logPrefix newQuizLoaded, dataQuizModel.eng : ${quizQuestion.word.eng}")
        quizQuestion.options?.forEachIndexed { index, option ->
            Logger.debug("dqm[$index].eng: ${option.eng}")
        }
        currentQuestion = quizQuestion

        quizDisplayManager.displayNewQuiz(typeOfQuestion = questionType!!, dataQuizModel = quizQuestion)
        if (questionType == QuestionType.COMPLETE_SENTENCE) {
            // Letter chips are set up only for COMPLETE_SENTENCE, after the question is displayed.
            quizQuestion.charOptions?.let { quizCreator.completeSentenceQCreator.initWordChips(it) }
        }
    }

    /**
     * No-op while questionType is null.
     */
    fun initQuizDisplay() {
        questionType?.let {
            quizDisplayManager.initQuiz(it)
        }
    }

    fun getCurrentQuizWord(): Word? {
        return currentQuestion?.word
    }

    fun saveCurrentProgress() {
        Logger.debug("$logPrefix start saveCurrentProgress")
        quizProgressTracker.saveProgress()
        Logger.debug("$logPrefix done saveCurrentProgress")
    }

    fun setExampleTextVisibility(visibility: Boolean) {
        quizDisplayManager.exampleTextVisibility.value = visibility
        // Saves the same value under this key so it can be read again later.
        sharedPreferenceStore.putBoolean("EXAMPLE_TEXT_HIDE_VISIBILITY", visibility)
    }

    fun getFilteredWords(): List<Word> {
        return quizProgressTracker.getAllWords()
    }

    /**
     * Length of the current English word, e.g. 5 for "apple"; 0 when no question is loaded.
     */
    fun getEnglishLength(): Int {
        return currentQuestion?.word?.eng?.length ?: 0
    }

    /**
     * Stores the answer and chip index on the current question, then checks it. The result is
     * shown, animated and recorded for the word, in that order.
     */
    fun checkUserAnswer(userSelectedString: String, selectedChipIndex: Int) {
        val quizQuestion = currentQuestion ?: return
        val questionType = questionType ?: return
        quizQuestion.dataAnswer.userInputString = userSelectedString
        quizQuestion.dataAnswer.userSelectedPos = selectedChipIndex
        val result = quizAnswerChecker.checkAnswer(questionType, quizQuestion)
        quizDisplayManager.setAnswerResult(result)
        quizDisplayManager.showAnswerResultAnimation(answerResult = result, userSelectedString = userSelectedString)
        quizProgressTracker.recordAnswer(result, quizQuestion.word)
    }

    /**
     * Toggles the chip and rebuilds the answer text from every selected chip. userInput is
     * replaced, with an empty second field.
     */
    fun selectChip(index: Int) {
        chipSelectorManager.toggleChip(index)
        val selectedAnswer = chipSelectorManager.getConcatenatedAnswer()
        quizDisplayManager.setUserSelectedText(selectedAnswer)
        userInput = UserInput(selectedAnswer, "")
    }

    /**
     * Records SKIP for the current word with an empty answer string; nothing is checked.
     */
    fun skipQuiz() {
        val quizQuestion = currentQuestion ?: return
        val answerResult = AnswerResult.SKIP
        quizDisplayManager.setAnswerResult(answerResult)
        quizDisplayManager.showAnswerResultAnimation(answerResult, "")
        quizProgressTracker.recordAnswer(answerResult, quizQuestion.word)
    }

    /**
     * The answer text depends on the question type and is checked with chip index -1. The input is
     * cleared only after the check.
     */
    fun submitUserInput() {
        val questionType = questionType ?: return
        val answer = userInput.getAnswerText(questionType)
        checkUserAnswer(answer, -1)
        userInput.clear()
    }

    fun clearQuizFlag() {
        // The quizLoading mapping resets this to null once it is observed.
        quizDisplayManager.ldQuizLoading.value = false
    }

    /**
     * Looks up the folder type for the word at this index in the repository.
     */
    fun getWordFolder(index: Int): Int {
        return quizProgressTracker.getWordFolderType(index)
    }
}

/*
 * Holds the quiz screen's state in LiveData fields for observers and updates them as a quiz goes
 * on. initQuiz stores the question type, posts that type's view visibility and reads the
 * example-text flag from preferences; displayNewQuiz then stores the question and posts its built
 * NewQuizDisplay; showAnswerResultAnimation later builds the answer feedback from that same stored
 * question. The stored question and type are shared state, so displayNewQuiz must run before
 * feedback is requested. LiveData.value may only be set on the main thread, which is why the
 * coroutines launch on Dispatchers.Main and why the plain setters expect callers on that thread.
 */
package quiz

import androidx.lifecycle.MutableLiveData
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.enums.AnswerResult
import com.valriza.ielts.util.enums.QuestionType
import com.valriza.ielts.util.enums.SelectWordsError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.quiz.InitQuizDisplay
import app.quiz.NewQuizDisplay
import app.quiz.QuizQuestion
import app.quiz.QuizResultDisplay
import app.quiz.QuizViewVisibility
import app.quizresult.getDisplayData

class QuizDisplayManager(private val sharedPreference: AppPreferences) {

    /**
     * Set only by displayNewQuiz; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataQuizModel: QuizQuestion
    val quizViewVisibility: MutableLiveData<QuizViewVisibility?> =
        MutableLiveData<QuizViewVisibility?>()

    val answerResult: MutableLiveData<AnswerResult?> = MutableLiveData<AnswerResult?>()

    /**
     * This one flag is set both by setQuizProgressBarVisibility and after feedback is posted; it
     * is exposed through getAnswerFeedback and ldQuizLoading.
     */
    private val answerResultVisibility = MutableLiveData<Boolean>()

    /**
     * Null until initQuiz or displayNewQuiz sets it; while it is null, initAllQuizRelatedViews,
     * updateQuizViewVisibility and showAnswerResultAnimation post nothing.
     */
    private var questionType: QuestionType? = null


    val quizInitView: MutableLiveData<InitQuizDisplay?> = MutableLiveData<InitQuizDisplay?>()


    val quizDisplayData: MutableLiveData<NewQuizDisplay?> = MutableLiveData<NewQuizDisplay?>()

    val quizCreationError: MutableLiveData<SelectWordsError?> = MutableLiveData<SelectWordsError?>()


    val userSelectedText: MutableLiveData<String?> = MutableLiveData<String?>()


    /**
     * Returns the visibility flag, not the QuizResultDisplay, which answerFeedbackLiveData
     * carries.
     */
    fun getAnswerFeedback(): MutableLiveData<Boolean> {
        return answerResultVisibility
    }


    private val answerFeedback = MutableLiveData<QuizResultDisplay>()
    val answerFeedbackLiveData: MutableLiveData<QuizResultDisplay>
        get() = answerFeedback


    val progressBarVisibility = MutableLiveData<Boolean?>()

    val exampleTextVisibility: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()



    /**
     * Posts the type's quizInitView only when both the type and that view are non-null.
     */
    private fun initAllQuizRelatedViews() {
        CoroutineScope(Dispatchers.Main).launch {
            questionType?.quizInitView?.let {
                quizInitView.value = it
            }
        }
    }

    /**
     * Each type maps to its own quizViewVisibility, and the !! throws if that is null; a null type
     * leaves the LiveData unchanged.
     */
    private fun updateQuizViewVisibility() {
        val visibility = when (questionType) {
            QuestionType.SELECT_DEFINITION -> QuestionType.SELECT_DEFINITION.quizViewVisibility!!
            QuestionType.INPUT_WORD -> QuestionType.INPUT_WORD.quizViewVisibility!!
            QuestionType.COMPLETE_SENTENCE -> QuestionType.COMPLETE_SENTENCE.quizViewVisibility!!
            QuestionType.FILL_IN_BLANK_WORD -> QuestionType.FILL_IN_BLANK_WORD.quizViewVisibility!!
            QuestionType.TRUE_OR_FALSE -> QuestionType.TRUE_OR_FALSE.quizViewVisibility!!
            QuestionType.SYN_ANT -> QuestionType.SYN_ANT.quizViewVisibility!!
            QuestionType.SELECT_WORD_IN_SENTENCE -> QuestionType.SELECT_WORD_IN_SENTENCE.quizViewVisibility!!
            else -> null
        }
        visibility?.let {
            quizViewVisibility.value = it
        }
    }

    private fun loadExampleTextVisibility() {
        Logger.d("loadExampleTextVisibility")
        // The stored value is posted as read, without inverting it.
        val isHideExampleText = sharedPreference.getBoolean("EXAMPLE_TEXT_HIDE_VISIBILITY")
        this.exampleTextVisibility.value = isHideExampleText
    }


    fun displayNewQuiz(typeOfQuestion: QuestionType, dataQuizModel: QuizQuestion) {
        Logger.d("[quiz] displayNewQuiz, typeOfQuestion: $typeOfQuestion, dataQuizModel: $dataQuizModel")
        // Called before questionType is assigned, but Dispatchers.Main posts the launched block to
        // run after this call returns, so the block reads the new type.
        initAllQuizRelatedViews()
        this.questionType = typeOfQuestion
        this.dataQuizModel = dataQuizModel
        // The previous question's chip input leaves the hint line; the new question's data fills it.
        userSelectedText.value = ""

        // Runs on Main, suspends while the data is built on Default, then posts the result back on
        // Main; a null result keeps the previous display.
        CoroutineScope(Dispatchers.Main).launch {
            val newQuizDisplay = getNewQuizDisplayData(
                dataQuizModel = this@QuizDisplayManager.dataQuizModel,
                questionType = typeOfQuestion
            )
            Logger.d("newQuizDisplayData: $newQuizDisplay")

            newQuizDisplay?.let {
                quizDisplayData.value = it
            }


        }
    }


    /**
     * Sets only the type-level views; the question data comes later through displayNewQuiz.
     */
    fun initQuiz(typeOfQuestion: QuestionType) {
        Logger.d("[quiz] init")
        this.questionType = typeOfQuestion
        updateQuizViewVisibility()
        loadExampleTextVisibility()
    }


    /**
     * The same value drives both the progress bar and answerResultVisibility.
     */
    fun setQuizProgressBarVisibility(isVisible: Boolean) {
        Logger.d("[quiz] setQuizProgressBarVisibility, isVisible: $isVisible")
        progressBarVisibility.value = isVisible
        answerResultVisibility.value = isVisible
    }

    /**
     * Builds the feedback from the stored question and the user's input. Nothing is posted when
     * questionType is null or getDisplayData returns null.
     */
    fun showAnswerResultAnimation(answerResult: AnswerResult, userSelectedString: String) {
        CoroutineScope(Dispatchers.Main).launch {
            questionType?.let { questionType ->
                getDisplayData(
                    quizQuestion = dataQuizModel,
                    questionType = questionType,
                    answerResult = answerResult,
                    input = userSelectedString,
                )?.let {
                    // The feedback is set before the visibility flag, so an observer reacting to
                    // the flag finds the current feedback.
                    answerFeedback.value = it
                    answerResultVisibility.value = true

                }
            }
        }

    }

    /**
     * Sets value directly, so it must be called on the main thread, as must the two setters below.
     */
    fun setAnswerResult(answerResult: AnswerResult) {
        this.answerResult.value = answerResult
    }

    fun setQuizCreationError(quizCreationError: SelectWordsError) {
        this.quizCreationError.value = quizCreationError
    }

    fun setUserSelectedText(s: String) {
        this.userSelectedText.value = s
    }

    // The names QuizManager reads these by.
    val ldQuizViewVisibility get() = quizViewVisibility
    val ldQuizResult get() = answerFeedbackLiveData
    val ldInitQuizDisplay get() = quizInitView
    val ldNewQuizDisplay get() = quizDisplayData
    val ldQuizCreationError get() = quizCreationError
    val ldQuizText get() = userSelectedText
    val ldHideQuiz get() = progressBarVisibility
    /**
     * The same object that getAnswerFeedback returns.
     */
    val ldQuizLoading get() = answerResultVisibility
    val ldAnswerType get() = answerResult
}

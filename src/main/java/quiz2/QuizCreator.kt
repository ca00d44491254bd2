/*
 * Builds one kind of quiz question list from a set of selected words and reports progress through
 * LiveData. createAllQuiz resets state, records the type and words, initializes the random picker
 * and posts START. launchQuizCreation then filters the words for that type on a background
 * coroutine and dispatches to the matching builder, which appends to allQuizModels. It finally
 * posts COMPLETE from the main thread. Type, word list and result list are instance state shared
 * between these steps, so one creation should finish before the next begins.
 */
package quiz2

import androidx.lifecycle.MutableLiveData
import app.quiz.QuizCreation
import app.quiz.QuizQuestion
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.enums.ProgressState
import com.valriza.ielts.util.enums.QuestionType
import com.valriza.ielts.util.enums.SelectWordsError
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.answer.AnswerData

class QuizCreator(
    private val quizCreatorPreWordRemover: WordListFilter,
    private val allWordListRandomPicker: AllWordListRandomPicker,
    private val fillInBlankWordQCreator: FillInBlankQuestionBuilder,
    private val trueOrFalseQCreator: SpellingQuizBuilder,
    private val selectWordInSentenceQCreator: SentenceBlankQuestionBuilder,
    private val minoToQCreator: AntonymSynonymQuizBuilder,
    val completeSentenceQCreator: ChipQuizCreator,
) {

//////////////////////////
//////////////////////////
/////// QUIZ CREATION ///
////////////////////////
////////////////////////

    private var typeOfQuestion: QuestionType? = null
    private var userSelectedWords: List<Word> = arrayListOf()
    private val allQuizModels: MutableList<QuizQuestion> = arrayListOf()
    /**
     * Observers receive START, then either ERROR for an empty selection or COMPLETE carrying the
     * question list.
     */
    val quizModelsLiveData = MutableLiveData<QuizCreation>()
    val ldQuizModels get() = quizModelsLiveData

    // Create Quiz Functions //



    private fun createQuestionPerType() {
        Logger.i("[quiz] createQuestionPerType, typeOfQuestion: $typeOfQuestion")
        // Any other type adds nothing, so COMPLETE is still posted, with an empty list.
        when (typeOfQuestion) {
            QuestionType.SELECT_DEFINITION -> addSelectDefinitionQuestions()
            QuestionType.INPUT_WORD -> addInputWordQuestions()
            QuestionType.COMPLETE_SENTENCE -> addCompleteSentenceQuestions()
            QuestionType.FILL_IN_BLANK_WORD -> addFillInBlankQuestions()
            QuestionType.TRUE_OR_FALSE -> addTrueOrFalseQuestions()
            QuestionType.SYN_ANT -> addMinoToQuestions()
            QuestionType.SELECT_WORD_IN_SENTENCE -> addSelectWordInSentenceQuestions()
            else -> {}
        }
    }

    private fun launchQuizCreation() {

        // The empty check runs before filtering, so a filter that removes every word still ends in
        // COMPLETE with an empty list, not ERROR.
        if (userSelectedWords.isEmpty()) {
            Logger.i("[quiz] createQPT, userSelectedWords empty -> return")
            quizModelsLiveData.postValue(QuizCreation(ProgressState.ERROR, errorMessage = SelectWordsError.EMPTY_SELECTED_WORDS))
            return
        }

        CoroutineScope(Dispatchers.Default).launch {

            // Before Creating Question, Handle Edge Cases //
            userSelectedWords = quizCreatorPreWordRemover.filterForQuestion(typeOfQuestion!!, userSelectedWords)
            Logger.i("userSelectedWords.size: " + userSelectedWords.size)

            // Create Question Per Type //
            createQuestionPerType()
            Logger.i("done creatingQuestionPerType")

            // Handle Complete Logic in Main Thread //
            CoroutineScope(Dispatchers.Main).launch {
                Logger.i("quizCreationComplete, allQuizModels.size: " + allQuizModels.size)
                // The posted list is allQuizModels itself, so the next createAllQuiz call clears
                // what observers were given.
                quizModelsLiveData.postValue(QuizCreation(ProgressState.COMPLETE, quizList = allQuizModels))
            }
        }
    }

    private fun addCompleteSentenceQuestions() {
        val questions = completeSentenceQCreator.createQuestions(userSelectedWords)
        allQuizModels.addAll(questions)
    }

    private fun addFillInBlankQuestions() {
        allQuizModels.addAll(fillInBlankWordQCreator.buildQuestions(userSelectedWords))
    }

    /**
     * Input-word questions show the kor field as the hint and expect the eng field typed back.
     */
    private fun addInputWordQuestions() {
        for ((index, word) in userSelectedWords.withIndex()) {
            val progress = (index + 1).toString() + " / " + userSelectedWords.size
            allQuizModels.add(
                QuizQuestion(
                    word = word,
                    progress = progress,
                    hint = word.kor,
                    pronunciation = "",
                    sentenceHint = "",
                    answer = AnswerData(answerString = word.eng),
                    options = null,
                    questionWords = null,
                    definition = ""
                )
            )
        }
    }

    private fun addSelectWordInSentenceQuestions() {
        allQuizModels.addAll(selectWordInSentenceQCreator.buildQuestions(userSelectedWords))
    }

    private fun addMinoToQuestions() {
        allQuizModels.addAll(minoToQCreator.buildQuestions(userSelectedWords))
    }

    /**
     * Select-definition questions show eng with its pronunciation and first example, and ask for
     * the matching kor among distractors from the picker that createAllQuiz initializes
     * beforehand.
     */
    private fun addSelectDefinitionQuestions() {
        for ((index, word) in userSelectedWords.withIndex()) {
            val progress = (index + 1).toString() + " / " + userSelectedWords.size
            allQuizModels.add(
                QuizQuestion(
                    word = word,
                    progress = progress,
                    hint = word.eng,
                    pronunciation = word.pronunciation,
                    sentenceHint = word.ex1,
                    answer = AnswerData(answerString = word.kor),
                    options = allWordListRandomPicker.pickDistractorKors(word.kor),
                    questionWords = null, definition = "",
                )
            )
        }
    }

    private fun addTrueOrFalseQuestions() {
        allQuizModels.addAll(trueOrFalseQCreator.buildQuestions(userSelectedWords))
    }


    // PublicFunction //

    fun createAllQuiz(typeOfQuestion: QuestionType, userSelectedWords: List<Word>) {
        Logger.i("[quiz] entered createAllQuiz, typeOfQuestion: $typeOfQuestion, userSelectedWords: $userSelectedWords")
        // Because postValue only delivers the latest pending value, START may be skipped if ERROR
        // is posted before the main thread runs.
        quizModelsLiveData.postValue(QuizCreation(ProgressState.START))
        // Clearing first keeps questions from an earlier run out of the new result.
        allQuizModels.clear()
        this.typeOfQuestion = typeOfQuestion
        allWordListRandomPicker.initialize()
        this.userSelectedWords = userSelectedWords
        launchQuizCreation()
    }
}

package quiz2

import app.quiz.QuizCreation
import app.quiz.QuizQuestion
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.enums.ProgressState
import quiz.answer.AnswerData

/**
 * Builds the Java QuizQuestion with the names the question creators use: hint is the question
 * text, pronunciation and sentenceHint the two hints, questionWords the chip options. QuizQuestion
 * keeps no definition and derives the word length from the word.
 */
fun QuizQuestion(
    word: Word,
    progress: String,
    hint: String,
    pronunciation: String,
    sentenceHint: String,
    answer: AnswerData,
    options: List<Word>?,
    questionWords: List<String>?,
    definition: String,
): QuizQuestion = QuizQuestion(word, 0, hint, pronunciation, sentenceHint, answer, options, questionWords, progress)

/**
 * Builds the Java QuizCreation; its data is the error or the created question list.
 */
fun QuizCreation(status: ProgressState, errorMessage: Any? = null, quizList: List<QuizQuestion>? = null): QuizCreation =
    QuizCreation(status, errorMessage ?: quizList)

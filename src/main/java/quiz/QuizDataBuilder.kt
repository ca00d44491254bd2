/*
 * Turns a QuizQuestion into the NewQuizDisplay that the quiz screen shows, using one private
 * builder for each question type; getNewQuizDisplayData picks the builder. Every builder copies
 * the progress and the word's tag, then fills in the prompt, hints, options and input settings
 * that its type needs. The three builders that shuffle options also write back into the
 * QuizQuestion they are given: they store the correct option's index in dataAnswer.answerPos and
 * the shuffled list in charOptions. Answer checking that reads those fields therefore depends on
 * this build having run first. The builders run on Dispatchers.Default, and a null type yields
 * null.
 */
package quiz

import com.valriza.ielts.util.enums.QuestionType
import com.valriza.ielts.util.extensions.falseOptionText
import com.valriza.ielts.util.extensions.WordListUtilsKt
import com.valriza.ielts.util.extensions.trueOptionText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.quiz.NewQuizDisplay
import app.quiz.QuizQuestion

/**
 * Uses def1 as the prompt; tagOptions is a copy of charOptions, or null when charOptions is null.
 */
private fun createCompleteSentenceData(
    dataQuizModel: QuizQuestion,
) = NewQuizDisplay(
    currentProgress = dataQuizModel.progress,
    colorTag = dataQuizModel.word.tag,
    quiz = dataQuizModel.word.def1,
    tagOptions = dataQuizModel.charOptions?.toList(),
)

/**
 * Shows charOptions in their existing order with the word's kor text as the hint; unlike the
 * shuffling builders, it leaves answerPos unchanged.
 */
private fun createFillInBlankWordData(
    dataQuizModel: QuizQuestion,
): NewQuizDisplay {
    Logger.d("displayFillInBlankWordQ, this.optionsDisplayed: ${dataQuizModel.charOptions}")
    return NewQuizDisplay(
        currentProgress = dataQuizModel.progress,
        colorTag = dataQuizModel.word.tag,
        quiz = dataQuizModel.quiz,
        hint1 = dataQuizModel.word.kor,
        multipleOptions = dataQuizModel.charOptions,
        isMultipleOptionsClickable = true,
    )
}

/**
 * Gives no options: the user types the answer, and the input's length counter is capped at
 * wordLength.
 */
private fun createInputWordData(
    dataQuizModel: QuizQuestion,
) = NewQuizDisplay(
        currentProgress = dataQuizModel.progress,
        colorTag = dataQuizModel.word.tag,
        quiz = dataQuizModel.word.kor,
        isTextInputLayoutCounterEnabled = true,
        textInputLayoutMaxLength = dataQuizModel.wordLength,
    )

private fun createSelectDefinitionData(
    dataQuizModel: QuizQuestion,
): NewQuizDisplay {
    // The correct kor text plus the kor text of the first three distractors gives four choices, so
    // options must hold at least three entries or the !! or indexing throws.
    val shuffledCharOptions = WordListUtilsKt.shuffleStrings(
        listOf(dataQuizModel.word.kor, dataQuizModel.options!![0].kor, dataQuizModel.options!![1].kor, dataQuizModel.options!![2].kor)
    )
    // Finds where the correct text landed after the shuffle: for a shuffled list [x, word, y, z],
    // answerPos is 1. If a distractor's text equals the word's, indexOf returns the first of the
    // equal entries.
    dataQuizModel.dataAnswer.answerPos = shuffledCharOptions.indexOf(dataQuizModel.word.kor)
    // Saves the shuffled order so that later steps see the same order the screen shows.
    dataQuizModel.charOptions = shuffledCharOptions.toList()
    return NewQuizDisplay(
        currentProgress = dataQuizModel.progress,
        colorTag = dataQuizModel.word.tag,
        quiz = dataQuizModel.quiz,
        hint1 = dataQuizModel.hint1,
        hint2 = dataQuizModel.hint2,
        multipleOptions = shuffledCharOptions,
        isMultipleOptionsClickable = true,
    )
}

private fun createSelectWordInSentenceData(
    dataQuizModel: QuizQuestion,
): NewQuizDisplay {
    // Same scheme as the definition question but with eng texts, so the options again need at
    // least three entries.
    val shuffledWordOptions = WordListUtilsKt.shuffleStrings(
        listOf(dataQuizModel.word.eng, dataQuizModel.options!![0].eng, dataQuizModel.options!![1].eng, dataQuizModel.options!![2].eng)
    )
    dataQuizModel.dataAnswer.answerPos = shuffledWordOptions.indexOf(dataQuizModel.word.eng)
    dataQuizModel.charOptions = shuffledWordOptions.toList()
    return NewQuizDisplay(
        currentProgress = dataQuizModel.progress,
        colorTag = dataQuizModel.word.tag,
        quiz = dataQuizModel.quiz,
        hint1 = dataQuizModel.hint1,
        hint2 = dataQuizModel.hint2,
        multipleOptions = shuffledWordOptions,
        isMultipleOptionsClickable = true,
    )
}

private fun createSynonymAntonymData(
    dataQuizModel: QuizQuestion,
): NewQuizDisplay {
    // The word itself is not in this list; all four choices come from options, so options needs at
    // least four entries.
    val shuffledAnswerOptions = WordListUtilsKt.shuffleStrings(
        listOf(dataQuizModel.options!![0].eng, dataQuizModel.options!![1].eng, dataQuizModel.options!![2].eng, dataQuizModel.options!![3].eng)
    )
    // The first option is the correct answer
    dataQuizModel.dataAnswer.answerPos = shuffledAnswerOptions.indexOf(dataQuizModel.options!![0].eng)
    dataQuizModel.charOptions = shuffledAnswerOptions.toList()
    return NewQuizDisplay(
        currentProgress = dataQuizModel.progress,
        colorTag = dataQuizModel.word.tag,
        quiz = dataQuizModel.quiz,
        hint1 = dataQuizModel.hint1,
        multipleOptions = shuffledAnswerOptions,
        isMultipleOptionsClickable = true
    )
}

/**
 * The options are always the true text and then the false text, so index 0 is true and index 1 is
 * false; answerPos is not set here.
 */
private fun createTrueOrFalseData(
    dataQuizModel: QuizQuestion,
) = NewQuizDisplay(
        currentProgress = dataQuizModel.progress,
        colorTag = dataQuizModel.word.tag,
        quiz = dataQuizModel.quiz,
        multipleOptions = listOf(trueOptionText(), falseOptionText()),
    )

/**
 * Suspends while the chosen builder runs on Dispatchers.Default and returns null for a null type
 * or any type without a branch; it may change dataQuizModel as the builders do.
 */
suspend fun getNewQuizDisplayData(
    dataQuizModel: QuizQuestion,
    questionType: QuestionType?,
): NewQuizDisplay? {
    // Assigned inside the withContext block, which finishes before withContext returns, so it is
    // already set when it is logged and returned.
    var newQuizDisplay: NewQuizDisplay? = null
    Logger.d("getNewQuizDisplayData, questionType: $questionType")
    // Builds the display data off the main thread
    withContext(Dispatchers.Default) {
        newQuizDisplay = when (questionType) {
            QuestionType.SELECT_DEFINITION -> {
                createSelectDefinitionData(dataQuizModel)
            }

            QuestionType.INPUT_WORD -> {
                createInputWordData(dataQuizModel)
            }

            QuestionType.COMPLETE_SENTENCE -> {
                createCompleteSentenceData(dataQuizModel)
            }

            QuestionType.FILL_IN_BLANK_WORD -> {
                createFillInBlankWordData(dataQuizModel)
            }

            QuestionType.TRUE_OR_FALSE -> {
                createTrueOrFalseData(dataQuizModel)
            }

            QuestionType.SYN_ANT -> {
                createSynonymAntonymData(dataQuizModel)
            }

            QuestionType.SELECT_WORD_IN_SENTENCE -> {
                createSelectWordInSentenceData(dataQuizModel)
            }

            else -> { null }
        }
    }
    Logger.d("newQuizDisplay: $newQuizDisplay")
    return newQuizDisplay
}

/*
 * Builds the QuizResultDisplay shown after a quiz question is answered. getDisplayData picks the
 * correct-answer or wrong-answer path from the AnswerResult, and any other result gives null. Both
 * paths run on Dispatchers.Default and first store the user's input on the question's dataAnswer.
 * They then choose a display by QuestionType and log the result. A question type that is not
 * listed yields null.
 */
package app.quizresult

import app.quiz.AnswerButton
import app.quiz.QuizQuestion
import app.quiz.QuizResultDisplay
import com.valriza.ielts.util.enums.AnswerResult
import com.valriza.ielts.util.enums.QuestionType
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getDisplayData(
    quizQuestion: QuizQuestion,
    questionType: QuestionType,
    answerResult: AnswerResult,
    input: String
): QuizResultDisplay? {
    return when (answerResult) {
        AnswerResult.CORRECT -> getDisplayDataForCorrectAnswer(quizQuestion, questionType, input)
        // A skipped question is shown exactly like a wrong one.
        AnswerResult.WRONG, AnswerResult.SKIP -> getDisplayDataForWrongAnswer(quizQuestion, questionType, input)
        else -> null
    }
}

private suspend fun getDisplayDataForCorrectAnswer(
    quizQuestion: QuizQuestion,
    questionType: QuestionType,
    input: String
): QuizResultDisplay? {
    return withContext(Dispatchers.Default) {
        // This mutates the caller's quizQuestion before any branch is chosen, so the input is
        // stored even when the type matches nothing and null is returned.
        quizQuestion.dataAnswer.userInputString = input

        val result = when (questionType) {
            QuestionType.SELECT_DEFINITION, QuestionType.SYN_ANT, QuestionType.SELECT_WORD_IN_SENTENCE -> {
                val answerBtn = AnswerButton("setCorrect", quizQuestion.dataAnswer)
                val options = quizQuestion.charOptionTexts
                // Only the three choice types pass true first together with charOptionTexts; the
                // AnswerButton carries the same dataAnswer that now holds the input.
                QuizResultDisplay(true, options, answerBtn, false, false, false, null)
            }
            QuestionType.TRUE_OR_FALSE, QuestionType.FILL_IN_BLANK_WORD -> {
                val answerBtn = AnswerButton("setCorrect", quizQuestion.dataAnswer)
                QuizResultDisplay(false, null, answerBtn, false, false, false, null)
            }
            QuestionType.INPUT_WORD, QuestionType.COMPLETE_SENTENCE -> {
                // A correct typed answer gets no button, no options, all flags false and no text.
                QuizResultDisplay(false, null, null, false, false, false, null)
            }
            else -> null
        }

        result
    }.also { Logger.d("quizResultDisplay: $it") }
}

private suspend fun getDisplayDataForWrongAnswer(
    quizQuestion: QuizQuestion,
    questionType: QuestionType,
    input: String
): QuizResultDisplay? =
    withContext(Dispatchers.Default) {

        quizQuestion.dataAnswer.userInputString = input

        val result = when (questionType) {
            QuestionType.SELECT_DEFINITION, QuestionType.SYN_ANT, QuestionType.SELECT_WORD_IN_SENTENCE -> {
                val answerBtn = AnswerButton("setWrong", quizQuestion.dataAnswer)
                val options = quizQuestion.charOptionTexts
                QuizResultDisplay(true, options, answerBtn, false, false, false, null)
            }
            QuestionType.FILL_IN_BLANK_WORD, QuestionType.TRUE_OR_FALSE -> {
                val answerBtn = AnswerButton("setWrong", quizQuestion.dataAnswer)
                QuizResultDisplay(false, null, answerBtn, false, false, false, null)
            }
            QuestionType.INPUT_WORD -> {
                // The two typed types differ only in whether the fifth or the sixth flag is true;
                // both pass userInputString, which equals input after the assignment above.
                QuizResultDisplay(false, null, null, false, true, false, quizQuestion.dataAnswer.userInputString)
            }
            QuestionType.COMPLETE_SENTENCE -> {
                QuizResultDisplay(false, null, null, false, false, true, quizQuestion.dataAnswer.userInputString)
            }
            else -> null
        }
        result
    }.also { Logger.d("quizResultDisplay: $it") }

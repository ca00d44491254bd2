/*
 * Turns each selected word's first example sentence into a sentence-reordering question. The
 * lowercased sentence is split into shuffled word tokens, the untouched sentence becomes the
 * answer, and createQuestions stamps a position label on each question. initWordChips hands token
 * lists to the ChipSelectorManager to build chips.
 */
package quiz2

import app.quiz.QuizQuestion
import autoread.ChipSelectorManager
import autoread.WordChip
import com.valriza.ielts.data.room.entity.Word
import quiz.answer.AnswerData
import logging.Logger
import java.util.Collections
import java.util.Locale

class ChipQuizCreator (  private val chipSelectorManager: ChipSelectorManager ) {

    private fun shuffleSentenceWords(sentence: String): List<String> {
        Logger.d("[comsen] editWordsForSentence before: $sentence")
        // Splitting on single spaces keeps punctuation attached, so "i have apples." yields tokens
        // such as "apples.", "i" and "have"; doubled spaces produce empty tokens.
        val newWordsShuffled = sentence.split(" ").toMutableList()
        Collections.shuffle(newWordsShuffled)
        Logger.d("[comsen] editWordsForSentence after: $newWordsShuffled")
        return newWordsShuffled
    }

    private fun createQuestion(word: Word): QuizQuestion {
        val progress = ""
        val hint = word.def1
        val pron = ""
        // The answer keeps the original casing of ex1 while the tokens are lowercased, so the two
        // differ whenever ex1 has capitals.
        val answer = AnswerData(answerString = word.ex1)
        val questionToDisplay = word.ex1.lowercase(Locale.US)  // "I have apples."

        val questionWords: MutableList<String> = shuffleSentenceWords(questionToDisplay).toMutableList()

        val model = QuizQuestion(
            word = word,
            progress = progress,
            hint = hint,
            pronunciation = pron,
            sentenceHint = "",
            answer = answer,
            options = null,
            questionWords = questionWords,
            definition = "",
        )

        return model
    }

    fun createQuestions(userSelectedWords: List<Word>): List<QuizQuestion> {
        val quizQuestions: MutableList<QuizQuestion> = arrayListOf()
        for ((index, word) in userSelectedWords.withIndex()) {
            // For three words, the second gets "2 / 3", which replaces the empty progress set in
            // createQuestion.
            val progress = (index + 1).toString() + " / " + userSelectedWords.size
            val quizQuestion = createQuestion(word)
            quizQuestion.progress = progress
            quizQuestions.add(quizQuestion)
        }
        return quizQuestions
    }

    fun initWordChips(stringMutableList: List<String>): List<WordChip>? {
        Logger.d("[comsen]entered initWordChipArrayList, stringList: $stringMutableList")
        return chipSelectorManager.buildChips(stringMutableList)
    }

}

package quiz.answer

import logging.Logger
import java.util.Locale

/**
 * Represents the result data for a user's answer.
 * Contains the user's input and the correct answer.
 */
data class AnswerData(
    /** The string entered by the user as their answer. */
    var userInputString: String = "",

    /** The correct answer string. */
    val answerString: String = "",

    /** The position/index of the correct answer. */
    var answerPos: Int = -1,

    /** The position/index of the answer selected by the user. */
    var userSelectedPos: Int = -1
) {
    /**
     * Describes the result of the user's answer, showing both their answer and the correct answer.
     * @return A formatted string showing both the user's answer and the correct answer
     */
    fun describeResult(): String {
        // The first line is labelled as a wrong answer whatever the input is.
        return "오답: $userInputString\n정답: $answerString"
    }
    /**
     * Compares user input with correct answer ignoring case sensitivity.
     * @return true if the strings match ignoring case, false otherwise
     */
    fun isCaseInsensitiveMatch(): Boolean {
        // A fixed locale keeps case folding the same on every device language. Two empty strings
        // count as a match.
        return userInputString.lowercase(Locale.US) == answerString.lowercase(Locale.US)
    }

    /**
     * Compares user input with correct answer considering case sensitivity.
     * @return true if the strings match exactly including case, false otherwise
     */
    fun isExactMatch(): Boolean {
        Logger.info("userInputString: ${userInputString}, answerString: ${answerString}")
        // Case-sensitive, and the positions are not compared.
        return userInputString == answerString
    }
}

package quiz

import app.quiz.NewQuizDisplay

/**
 * Builds the Java NewQuizDisplay with named arguments; the ones not given are null.
 */
fun NewQuizDisplay(
    currentProgress: String,
    colorTag: Int,
    quiz: String? = null,
    hint1: String? = null,
    hint2: String? = null,
    multipleOptions: List<String>? = null,
    isMultipleOptionsClickable: Boolean? = null,
    isTextInputLayoutCounterEnabled: Boolean? = null,
    textInputLayoutMaxLength: Int? = null,
    tagOptions: List<String>? = null,
): NewQuizDisplay = NewQuizDisplay(currentProgress, colorTag, quiz, hint1, hint2, multipleOptions,
    isMultipleOptionsClickable, isTextInputLayoutCounterEnabled, textInputLayoutMaxLength, tagOptions)

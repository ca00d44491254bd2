/*
 * Maps a word selection error to the string resource id of its message; its only case is an empty
 * selection.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.R;

public enum SelectWordsError {
    EMPTY_SELECTED_WORDS(R.string.select_words_please);

    private final int errorMessageId;

    SelectWordsError(int errorMessageId) {
        this.errorMessageId = errorMessageId;
    }

    public final int getErrorMessageId() {
        return errorMessageId;
    }
}

/*
 * Three kinds of word list, identified only by name and ordinal.
 */
package com.valriza.ielts.util.enums;

public enum WordListType {
    BASE_WORD_LIST,
    BOOKMARK_WORD_LIST,
    MY_FOLDER_WORD_LIST;
}

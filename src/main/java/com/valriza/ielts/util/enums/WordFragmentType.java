/*
 * Identifies the five word list fragments: my, new, smart, wrong and all words.
 */
package com.valriza.ielts.util.enums;

public enum WordFragmentType {
    MY_WORD_FRAG,
    NEW__WORD_FRAG,
    SMART_WORD_FRAG,
    WRONG_WORD_FRAG,
    ALL_WORD_FRAG,
}

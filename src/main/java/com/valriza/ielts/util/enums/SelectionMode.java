/*
 * Word selection modes: none, several words, or a single word.
 */
package com.valriza.ielts.util.enums;

public enum SelectionMode {
    NO_OP,
    MULTIPLE_WORD,
    SINGLE_WORD
}

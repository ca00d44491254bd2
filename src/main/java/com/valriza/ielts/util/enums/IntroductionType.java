/*
 * Numbers each introduction or help screen from 0 to 14 in declaration order, so getType equals
 * ordinal(). FAQ (1) and VISIT_WEBSITE (13) sit among the INTRODUCTION_ entries, so a range check
 * on the numbers alone would include them.
 */
package com.valriza.ielts.util.enums;

public enum IntroductionType {
    INTRODUCTION_ADD_WORD(0),
    FAQ(1),
    INTRODUCTION_FLASH_CARD(2),
    INTRODUCTION_MAIN(3),
    INTRODUCTION_QUESTION(4),
    INTRODUCTION_FOLDER(5),
    INTRODUCTION_MY_WORD_LIST(6),
    INTRODUCTION_NEW_SMART_WORD_LIST(7),
    INTRODUCTION_ALL_WORD_LIST(8),
    INTRODUCTION_QUIZ_CAT(9),
    INTRODUCTION_WRONG_WORD(10),
    INTRODUCTION_ALARM(11),
    INTRODUCTION_PROFILE(12),
    VISIT_WEBSITE(13),
    INTRODUCTION_LEVEL_SELECT(14);

    private final int type;

    IntroductionType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}

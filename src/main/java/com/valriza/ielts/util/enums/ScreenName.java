package com.valriza.ielts.util.enums;

/**
 * The constants hold no value, so only the name and ordinal tell screens apart.
 */
public enum ScreenName {
    QUIZ_CATEGORY,
    LEVEL_SELECT,
    MY_WORD_LIST, // 나만의 키워드장
    SMART_WORD_LIST, // 스마트 키워드장
    NEW_WORD_LIST, // 모르는 단어장
    WRONG_WORD_LIST, // 틀린 단어장
    ALL_WORD_LIST,
    ALARM,
    PROFILE,
    SEARCH,
    SETTINGS,
    QUIZ,
    FLASH_CARD,
    FOLDER,
    ADD_WORD,
    CHANGE_WORD,
    APP_SERIES,
    LOGIN,
    MY_FOLDER,
    SMART_FOLDER,
    EMPTY
}

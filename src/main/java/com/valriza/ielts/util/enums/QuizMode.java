/*
 * Quiz run modes: all questions, retry all, or retry only wrong answers.
 */
package com.valriza.ielts.util.enums;

public enum  QuizMode {
    ALL,
    RETRY_ALL,
    RETRY_ONLY_WRONG
}

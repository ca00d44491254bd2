/*
 * Three progress states: started, completed, or ended with an error.
 */
package com.valriza.ielts.util.enums;

public enum  ProgressState {
    START,
    COMPLETE,
    ERROR
}

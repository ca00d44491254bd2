/*
 * Names database update milestones: receipt of update info, and completion of adding user-created
 * words to each of four categories.
 */
package com.valriza.ielts.util.enums;

public enum DbUpdateEvent {
    DB_UPDATE_INFO_RECEIVED,
    DONE_ADDING_CORRECT_USER_CREATED_WORD,
    DONE_ADDING_MY_USER_CREATED_WORD,
    DONE_ADDING_SEEN_USER_CREATED_WORD,
    DONE_ADDING_WRONG_USER_CREATED_WORD
}

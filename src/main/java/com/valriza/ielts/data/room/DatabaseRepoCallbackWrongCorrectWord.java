/*
 * Callback reporting row counts from bulk removals of wrong/correct records, for base and
 * user-created words.
 */
package com.valriza.ielts.data.room;

public interface DatabaseRepoCallbackWrongCorrectWord {
    public void callbackRemoveMultipleBaseWrongCorrectWord(int updateCount);
    public void callbackRemoveMultipleUserCreatedWrongCorrectWord(int updateCount);
}

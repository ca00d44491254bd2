/*
 * Paired success and failure callbacks for inserting user-created words and for adding them to the
 * saved-word list.
 */
package com.valriza.ielts.data.room;

public interface MyWordDbRepoCallback {
    public void insertUserCreatedWordListCompleted();
    public void insertUserCreatedWordListFailed();

    public void insertMyUserCreatedWordListCompleted();
    public void insertMyUserCreatedWordListFailed();

}

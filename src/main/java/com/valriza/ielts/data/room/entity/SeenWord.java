/*
 * Plain mutable holder pairing an int word id with a creation time kept as a long; both stay zero
 * until their setters run.
 */
package com.valriza.ielts.data.room.entity;

public class SeenWord {

    private int wordid;

    private long createdDate;

    public long getCreatedDate() {
        return createdDate;
    }

    public int getWordid() {
        return wordid;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setWordid(int wordid) {
        this.wordid = wordid;
    }
}

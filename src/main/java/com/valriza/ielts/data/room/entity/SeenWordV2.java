/*
 * Carries the same word id and creation time as SeenWord plus an extra int no; values pass through
 * the accessors unchanged and every field starts at zero.
 */
package com.valriza.ielts.data.room.entity;

public class SeenWordV2 {

    private int no;

    private int wordid;

    private long createdDate;

    public long getCreatedDate() {
        return createdDate;
    }

    public int getNo() {
        return no;
    }

    public int getWordid() {
        return wordid;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setWordid(int wordid) {
        this.wordid = wordid;
    }
}

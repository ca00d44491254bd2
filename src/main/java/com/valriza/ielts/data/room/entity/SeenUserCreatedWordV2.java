/*
 * Mutable record of a user-created word id, a number and a creation time held as a long. Unset
 * fields default to 0.
 */
package com.valriza.ielts.data.room.entity;

public class SeenUserCreatedWordV2 {
  private int wordid;
  private int no;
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

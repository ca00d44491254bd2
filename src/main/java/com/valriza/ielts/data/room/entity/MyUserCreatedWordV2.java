/*
 * Mutable record for a user-created word with an id, number, saved flag, creation time and folder
 * number.
 */
package com.valriza.ielts.data.room.entity;

public class MyUserCreatedWordV2 {
  private int wordid;
  private int no;
  /**
   * saved is a boxed Boolean and defaults to null. Unboxing an unset value throws
   * NullPointerException.
   */
  private Boolean saved;
  private long createdDate;
  private int folderNo;

  public long getCreatedDate() {
    return createdDate;
  }

  public int getFolderNo() {
    return folderNo;
  }

  public int getNo() {
    return no;
  }

  public Boolean getSaved() {
    return saved;
  }

  public int getWordid() {
    return wordid;
  }

  public void setCreatedDate(long createdDate) {
    this.createdDate = createdDate;
  }

  public void setFolderNo(int folderNo) {
    this.folderNo = folderNo;
  }

  public void setNo(int no) {
    this.no = no;
  }

  public void setSaved(Boolean saved) {
    this.saved = saved;
  }

  public void setWordid(int wordid) {
    this.wordid = wordid;
  }
}

/*
 * Mutable pair of a word id and a nullable Boolean saved flag.
 */
package com.valriza.ielts.data.room.entity;

public class MyWord {
  private int wordid;
  private Boolean saved;

  public Boolean getSaved() {
    return saved;
  }

  public int getWordid() {
    return wordid;
  }

  public void setSaved(Boolean saved) {
    this.saved = saved;
  }

  public void setWordid(int wordid) {
    this.wordid = wordid;
  }
}

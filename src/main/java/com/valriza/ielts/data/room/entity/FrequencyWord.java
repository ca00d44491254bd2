/*
 * Mutable pair of a word id and its frequency value.
 */
package com.valriza.ielts.data.room.entity;

public class FrequencyWord {
  private int wordid;
  private int frequency;

  public int getFrequency() {
    return frequency;
  }

  public int getWordid() {
    return wordid;
  }

  public void setFrequency(int frequency) {
    this.frequency = frequency;
  }

  public void setWordid(int wordid) {
    this.wordid = wordid;
  }
}

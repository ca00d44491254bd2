/*
 * Mutable pair of a user-created word id and its score.
 */
package com.valriza.ielts.data.room.entity;

public class CorrectUserCreatedWord {
  private int wordid;
  private int score;

  public int getScore() {
    return score;
  }

  public int getWordid() {
    return wordid;
  }

  public void setScore(int score) {
    this.score = score;
  }

  public void setWordid(int wordid) {
    this.wordid = wordid;
  }
}

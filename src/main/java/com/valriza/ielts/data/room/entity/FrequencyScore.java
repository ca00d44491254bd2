/*
 * Score for one frequency level, carrying the same three open counters as Folder. It extends the
 * empty Score type, so it can be handled alongside LevelScore as a Score. It gets no fields or
 * behaviour from Score.
 */
package com.valriza.ielts.data.room.entity;

public class FrequencyScore extends Score {
  private int frequencyLevel;
  /**
   * This score field belongs to this class only, since Score declares none.
   */
  private int score;
  private int flashCardOpenCount;
  private int wordListOpenCount;
  private int questionOpenCount;

  public int getFlashCardOpenCount() {
    return flashCardOpenCount;
  }

  public int getFrequencyLevel() {
    return frequencyLevel;
  }

  public int getQuestionOpenCount() {
    return questionOpenCount;
  }

  public int getScore() {
    return score;
  }

  public int getWordListOpenCount() {
    return wordListOpenCount;
  }

  public void setFlashCardOpenCount(int flashCardOpenCount) {
    this.flashCardOpenCount = flashCardOpenCount;
  }

  public void setFrequencyLevel(int frequencyLevel) {
    this.frequencyLevel = frequencyLevel;
  }

  public void setQuestionOpenCount(int questionOpenCount) {
    this.questionOpenCount = questionOpenCount;
  }

  public void setScore(int score) {
    this.score = score;
  }

  public void setWordListOpenCount(int wordListOpenCount) {
    this.wordListOpenCount = wordListOpenCount;
  }
}

/*
 * Score for one level, with the same three open counters as FrequencyScore. It extends the empty
 * Score type, so both can be passed around as Score.
 */
package com.valriza.ielts.data.room.entity;

public class LevelScore extends Score {
  private int level;
  private int score;
  private int flashCardOpenCount;
  private int wordListOpenCount;
  private int questionOpenCount;

  public int getFlashCardOpenCount() {
    return flashCardOpenCount;
  }

  public int getLevel() {
    return level;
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

  public void setLevel(int level) {
    this.level = level;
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

/*
 * Mutable holder for a folder's number and title and three open counters. There is no logic, so
 * every counter is 0 until set.
 */
package com.valriza.ielts.data.room.entity;

public class Folder {
  private int no;
  private String title;
  /**
   * These three counters are kept separately for the flash card, word list and question views.
   */
  private int flashCardOpenCount;
  private int wordListOpenCount;
  private int questionOpenCount;

  public int getFlashCardOpenCount() {
    return flashCardOpenCount;
  }

  public int getNo() {
    return no;
  }

  public int getQuestionOpenCount() {
    return questionOpenCount;
  }

  public String getTitle() {
    return title;
  }

  public int getWordListOpenCount() {
    return wordListOpenCount;
  }

  public void setFlashCardOpenCount(int flashCardOpenCount) {
    this.flashCardOpenCount = flashCardOpenCount;
  }

  public void setNo(int no) {
    this.no = no;
  }

  public void setQuestionOpenCount(int questionOpenCount) {
    this.questionOpenCount = questionOpenCount;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWordListOpenCount(int wordListOpenCount) {
    this.wordListOpenCount = wordListOpenCount;
  }
}

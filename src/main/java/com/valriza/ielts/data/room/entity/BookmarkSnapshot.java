/*
 * Mutable holder for a bookmark id, folder type and number, and a list of word summaries. The list
 * is stored and returned by reference, so changes made through the getter are seen by every holder
 * of this object.
 */
package com.valriza.ielts.data.room.entity;

import java.util.List;

public class BookmarkSnapshot {
  private int id;
  private int folderType;
  private int folderNo;
  private List<WordSummary> wordSummaryList;

  public int getFolderNo() {
    return folderNo;
  }

  public int getFolderType() {
    return folderType;
  }

  public int getId() {
    return id;
  }

  public List<WordSummary> getWordSummaryList() {
    return wordSummaryList;
  }

  public void setFolderNo(int folderNo) {
    this.folderNo = folderNo;
  }

  public void setFolderType(int folderType) {
    this.folderType = folderType;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setWordSummaryList(List<WordSummary> wordSummaryList) {
    this.wordSummaryList = wordSummaryList;
  }
}

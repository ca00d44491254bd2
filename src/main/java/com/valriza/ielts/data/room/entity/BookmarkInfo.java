/*
 * Mutable holder that pairs a bookmark id with its folder's type, number, name and word count, and
 * with one saved word's id, source and English text. There is no logic: each getter returns its
 * field unchanged.
 */
package com.valriza.ielts.data.room.entity;

public class BookmarkInfo {
  private int bookmarkId;
  private int folderType;
  private int folderNo;
  private String folderName;
  private int wordCount;
  /**
   * These three fields describe a single saved word rather than the folder.
   */
  private int savedWordId;
  private int savedWordSource;
  /**
   * Stays null until set, like folderName; int fields default to 0.
   */
  private String savedWordEng;

  public int getBookmarkId() {
    return bookmarkId;
  }

  public String getFolderName() {
    return folderName;
  }

  public int getFolderNo() {
    return folderNo;
  }

  public int getFolderType() {
    return folderType;
  }

  public String getSavedWordEng() {
    return savedWordEng;
  }

  public int getSavedWordId() {
    return savedWordId;
  }

  public int getSavedWordSource() {
    return savedWordSource;
  }

  public int getWordCount() {
    return wordCount;
  }

  public void setBookmarkId(int bookmarkId) {
    this.bookmarkId = bookmarkId;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public void setFolderNo(int folderNo) {
    this.folderNo = folderNo;
  }

  public void setFolderType(int folderType) {
    this.folderType = folderType;
  }

  public void setSavedWordEng(String savedWordEng) {
    this.savedWordEng = savedWordEng;
  }

  public void setSavedWordId(int savedWordId) {
    this.savedWordId = savedWordId;
  }

  public void setSavedWordSource(int savedWordSource) {
    this.savedWordSource = savedWordSource;
  }

  public void setWordCount(int wordCount) {
    this.wordCount = wordCount;
  }
}

/*
 * Mutable pair of a folder number and a position.
 */
package com.valriza.ielts.data.room.entity;

public class FolderPosition {
  private int folderNo;
  private int position;

  public int getFolderNo() {
    return folderNo;
  }

  public int getPosition() {
    return position;
  }

  public void setFolderNo(int folderNo) {
    this.folderNo = folderNo;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}

/*
 * Pairs an int row id with a single string value; accessors pass both through unchanged, with the
 * string null and the id zero until set.
 */
package com.valriza.ielts.data.room.entity;

public class TtsCardInfo {

    private int rowId;

    private String ttsFolderInfoAndCards;

    public int getRowId() {
        return rowId;
    }

    public String getTtsFolderInfoAndCards() {
        return ttsFolderInfoAndCards;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public void setTtsFolderInfoAndCards(String ttsFolderInfoAndCards) {
        this.ttsFolderInfoAndCards = ttsFolderInfoAndCards;
    }

}

/*
 * Pairs a word id with an int score; both are stored as given, and the score has no bounds.
 */
package com.valriza.ielts.data.room.entity;

public class WrongUserCreatedWord {

    private int score;

    private int wordid;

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

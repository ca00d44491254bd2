/*
 * Same shape as WrongUserCreatedWord: a word id and an unbounded int score, both zero until set.
 */
package com.valriza.ielts.data.room.entity;

public class WrongWord {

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

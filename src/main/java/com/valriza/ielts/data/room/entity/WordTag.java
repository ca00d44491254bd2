/*
 * Final class with final accessors, so it cannot be subclassed. It links an int tag, a word id and
 * a word type, all zero until set.
 */
package com.valriza.ielts.data.room.entity;

public final class WordTag {

    private int tag;
    private int wordId;
    private int wordType;

    public final int getTag() {
        return tag;
    }

    public final int getWordId() {
        return wordId;
    }

    public final int getWordType() {
        return wordType;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    public final void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public final void setWordType(int wordType) {
        this.wordType = wordType;
    }
}

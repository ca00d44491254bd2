/*
 * Groups one word string and its int wordid with an int no and two string lists, one for synonyms
 * and one for antonyms. The accessors store and return values unchanged, with no checks.
 */
package com.valriza.ielts.data.room.entity;

import java.util.List;

public class SynonymAntonymV2 {

    private int no;

    private String word;

    private int wordid;

    /**
     * The setters keep the caller's list reference rather than a copy, so later changes to that
     * list show through the getters. Both lists are null until set.
     */
    private List<String> synonym_list;

    private List<String> antonym_list;

    public List<String> getAntonym_list() {
        return antonym_list;
    }

    public int getNo() {
        return no;
    }

    public List<String> getSynonym_list() {
        return synonym_list;
    }

    public String getWord() {
        return word;
    }

    public int getWordid() {
        return wordid;
    }

    public void setAntonym_list(List<String> antonym_list) {
        this.antonym_list = antonym_list;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setSynonym_list(List<String> synonym_list) {
        this.synonym_list = synonym_list;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordid(int wordid) {
        this.wordid = wordid;
    }
}

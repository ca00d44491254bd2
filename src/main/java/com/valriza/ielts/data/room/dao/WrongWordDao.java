/*
 * Declares the operations on wrong-answer word records for both built-in and user-created words:
 * inserts, removals by single id, by range or by id array, and deletes by entity list. Reads
 * return Word lists, as a plain list or as LiveData, and a rate breakdown.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.room.entity.WrongUserCreatedWord;
import com.valriza.ielts.data.room.entity.WrongWord;

import java.util.List;

public interface WrongWordDao {
    /**
     * Column name "rate", exposed as a constant.
     */
    String COLUMN_RATE = "rate";

    /**
     * Holds a total and four band counts, delivered to observers through getWrongRateAnalysis.
     * Public fields default to 0 until filled.
     */
    class WrongRateAnalysis {
        public int total;
        public int nonTotwofive;
        public int twofiveTofifty;
        public int fiftyTosevenfive;
        public int sevenfiveTohundred;
    }

    void insertWrongWord(WrongWord word);

    void insertWrongUserCreatedWord(WrongUserCreatedWord word);

    long[] insertWrongWordList(List<WrongWord> word);

    long[] insertWrongUserCreatedWordList(List<WrongUserCreatedWord> word);

    void removeWrongWord(int wrongwordNo);

    void removeWrongUserCreatedWord(int wrongwordNo);

    void removeWrongWordsInRange(int start, int end);

    /**
     * Returns the number of rows removed for the given ids.
     */
    int removeWrongWordsWithIntArray(int[] wordids);

    int removeWrongUserCreatedWordsWithIntArray(int[] wordids);

    void deleteWrongWords(List<WrongWord> words);

    void deleteWrongUserCreatedWords(List<WrongUserCreatedWord> words);

    LiveData<List<Word>> getWrongWordLiveDataWithPronunciation();

    List<Word> getWrongWordWithPronunciation();

    List<WrongWord> getWrongWordInRange(int start, int end);

    LiveData<WrongRateAnalysis> getWrongRateAnalysis();
}

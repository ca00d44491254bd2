/*
 * Declares single-row inserts for correct-word and user-created correct-word records, plus removal
 * by id or by a batch of ids, and for correct words also by id range.
 */
package com.valriza.ielts.data.room.dao;

import com.valriza.ielts.data.room.entity.CorrectUserCreatedWord;
import com.valriza.ielts.data.room.entity.CorrectWord;

public interface CorrectWordDao {
    void insertCorrectUserCreatedWord(CorrectUserCreatedWord correctId);

    void insertCorrectWord(CorrectWord correctId);

    void removeCorrectUserCreatedWord(int wordid);

    int removeCorrectUserCreatedWordsWithIntArray(int[] arrayList);

    void removeCorrectWord(int wordid);

    void removeCorrectWordsInRange(int startId, int endId);

    int removeCorrectWordsWithIntArray(int[] arrayList);
}

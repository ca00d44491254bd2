/*
 * Declares insert, update and removal of UserCreatedWord records: the single and list inserts
 * return long values, and the removals take one word id or an array of ids and return an int.
 */
package com.valriza.ielts.data.room.dao;

import com.valriza.ielts.data.room.entity.UserCreatedWord;

import java.util.List;

public interface UserCreatedWordDao {

    long insertUserCreatedWord(UserCreatedWord userCreatedWord);

    long[] insertUserCreatedWordList(List<UserCreatedWord> userCreatedWordList);

    void updateUserCreatedWord(UserCreatedWord userCreatedWord);

    int removeUserCreatedWord(final int wordId);

    int removeUserCreatedWordsWithIntArray(final int[] wordIds);
}

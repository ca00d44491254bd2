/*
 * Declares the reads and writes for SeenWordV2 and SeenUserCreatedWordV2 records, both singly and
 * in lists, plus completion counts for today and per day, which are returned as observable
 * LiveData.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.SeenUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.SeenWordV2;

import java.util.List;

public interface SeenWordDao {

    String COLUMN_DATE = "date";

    LiveData<Integer> getTodayCompletion();

    LiveData<List<DailyCompletion>> getDailyCompletion();

    /**
     * Plain holder for a date string and a count, with public mutable fields.
     */
    class DailyCompletion {
        public String date;

        public int myCount;
    }

    void insertSeenWord(SeenWordV2 seenWord);

    void insertSeenUserCreatedWord(SeenUserCreatedWordV2 seenUserCreatedWord);

    long[] insertSeenWordList(List<SeenWordV2> seenWords);

    long[] insertSeenUserCreatedWordList(List<SeenUserCreatedWordV2> seenUserCreatedWords);

    List<SeenWordV2> getSeenWordInRange(int startId, int endId);

    void removeSeenWordsInRange(int startId, int endId);

    void removeSeenUserCreatedWord(int wordId);

    void removeSeenUserCreatedWordsWithIntArray(int[] wordIds);
}

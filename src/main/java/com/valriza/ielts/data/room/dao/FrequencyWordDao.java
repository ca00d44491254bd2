/*
 * Declares a single batch insert of word-frequency rows that returns one id per row.
 */
package com.valriza.ielts.data.room.dao;

import com.valriza.ielts.data.room.entity.FrequencyWord;

import java.util.List;

public interface FrequencyWordDao {

    long[] insertFrequencyWordList( List < FrequencyWord > frequencyWordList );
}

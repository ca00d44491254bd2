/*
 * Declares reads and writes for per-frequency-level score rows: an observed list of all rows,
 * replace and ignore inserts, whole-table and single-level deletes, a score update and three
 * open-count increments keyed by level.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.FrequencyScore;

import java.util.List;

public interface FrequencyScoreDao {

    LiveData< List < FrequencyScore > > getFrequencyScore();

    void insertFrequencyScore( FrequencyScore frequencyScore );

    void insertOrIgnoreFrequencyScore( FrequencyScore frequencyScore );

    void removeAllFrequencyScore();

    void updateFrequencyScore( int frequencyLevel, int score );

    void removeSingleFrequencyScore( int level );

    void increaseFrequencyWordListOpenCount( int frequencyLevel );

    void increaseFrequencyFlashCardOpenCount( int frequencyLevel );

    void increaseFrequencyQuestionOpenCount( int frequencyLevel );
}

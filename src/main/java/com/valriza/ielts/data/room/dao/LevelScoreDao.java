/*
 * Declares the per-level score contract parallel to FrequencyScoreDao: an observed list, a batch
 * insert returning a long array, an insert-or-ignore, deletes, a score update by level and three
 * open-count increments.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.LevelScore;

import java.util.List;

public interface LevelScoreDao {

    LiveData< List < LevelScore > > getLevelScore();

    long[] insertLevelScoreList( List < LevelScore > levelScoreList );

    void insertOrIgnoreAlphabetScore( LevelScore score );

    void removeAllLevelScore();

    void updateAlphabetScore( int level, int score );

    void removeSingleLevelScore( int level );

    void increaseAlphabetWordListOpenCount( int level );

    void increaseAlphabetFlashCardOpenCount( int level );

    void increaseAlphabetQuestionOpenCount( int level );
}

/*
 * Room DAO contract for word_tag rows, which are keyed by word type and word id. Inserts replace
 * on conflict, and both the delete and the select must match both columns.
 */
package com.valriza.ielts.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valriza.ielts.data.room.entity.WordTag;

import java.util.List;

@Dao
public interface WordTagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertWordTag(WordTag wordTag);

    /**
     * Returns how many tag rows were removed for the given type and id pair.
     */
    @Query("DELETE from word_tag where word_type =? and word_id =?")
    int deleteWordTag(int wordType, int wordId);

    @Query("SELECT * from word_tag where word_type =? and word_id =?")
    List<WordTag> getWordTags(int wordType, int wordId);
}

/*
 * Declares storage for synonym and antonym lists keyed by word id in two forms, SynonymAntonymV2
 * and SynonymAntonymUserCreatedV2. Only the user-created form can be checked for, updated or
 * removed by word id.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;

import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.SynonymAntonymV2;

import java.util.List;

public interface SynonymAntonymDao {

    void insertSynonymAntonym(SynonymAntonymV2 synonymAntonym);

    long[] insertSynonymAntonymList(List<SynonymAntonymV2> synonymAntonymList);


    void insertSynonymAntonymUserCreatedV2(SynonymAntonymUserCreatedV2 synonymAntonymUserCreated);

    long[] insertUserCreatedSynonymAntonymList(List<SynonymAntonymUserCreatedV2> synonymAntonymUserList);

    /**
     * Emits 1 while a user-created row with this wordId exists and null when none does.
     */
    LiveData<Integer> returnOneIfWordIdExistsInMinoToUserCreated(int wordId);

    void removeMinoToUserCreatedWord(final int wordId);

    void removeMinoToUserCreatedWordsWithIntArray(final int[] wordIds);

    void updateSynonymAntonymUserCreatedV2(final int wordId, final String userCreatedWord,
                                           final String antonymList, final String synonymList);



}

/*
 * Declares the operations on saved words (MyWordV2) and user-created words (MyUserCreatedWordV2).
 * They cover lookups and removals by id plus folder number, by folder alone, by start and end
 * range or by id array, along with single and list inserts.
 */
package com.valriza.ielts.data.room.dao;

import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.MyWordV2;

import java.util.List;

public interface MyWordDao {

    /**
     * Returns a List, so one id and folder pair may yield several entries or none.
     */
    public List<MyWordV2> getMyWordWithIdAndFolderNo(int id, int folderNo);

    public List<MyWordV2> getMyWordInRange(int start, int end);

    public List<MyUserCreatedWordV2> getMyUserCreatedWordWithIdAndFolderNo(int id, int folderNo);

    long insertMyWord(MyWordV2 myWordV2);

    public long[] insertMyWordList(List<MyWordV2> myWordList);

    public long[] insertMyUserCreatedWordList(List<MyUserCreatedWordV2> myUserCreatedWordList);

    long insertMyUserCreatedWord(MyUserCreatedWordV2 myUserCreatedWordV2);

    void removeMyWord(int id, int folderNo);

    public int removeMyWordWithResult(int id, int folderNo);

    void removeMyUserCreatedWord(int id, int folderNo);

    public int removeMyUserCreatedWordWithResult(int id, int folderNo);

    void removeMyWordWithFolderNo(int folderNo);

    void removeMyUserCreatedWordWithFolderNo(int folderNo);

    public int updateMyUserCreatedWordIfAlreadyExist(int id, int folderNo);

    public int updateMyWordIfAlreadyExist(int id, int folderNo);

    public int removeMyUserCreatedWordsWithIntArray(int[] intArray, int folderNo);

    public int removeMyWordsWithIntArray(int[] intArray, int folderNo);

    void removeMyWordsInRange(int start, int end);

    public int removeMyUserCreatedWords(int[] intArray);

    /**
     * This overload takes only an id, unlike the id-and-folder version above; Java picks between
     * them by argument count at compile time.
     */
    public void removeMyUserCreatedWord(int id);
}

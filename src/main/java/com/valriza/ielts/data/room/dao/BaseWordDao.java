/*
 * Declares Room access to the base_words table and to the tables joined to it for search. Most
 * word lists come as a plain List and a LiveData pair built on the same SQL, and the LiveData
 * version emits again when the table changes. The two search queries build one row per word by
 * joining examples, etymology, an inflected form and a plural word. Where a joined row is missing,
 * they fall back to the word's own columns. The int constants are shared codes kept on the
 * interface.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valriza.ielts.data.room.entity.BaseWord;
import com.valriza.ielts.data.room.entity.SearchedWord;
import com.valriza.ielts.data.room.entity.Word;

import java.util.List;

@Dao
public interface BaseWordDao {
    String COLUMN_CORRECT = "correct";
    String COLUMN_WRONG = "wrong";
    /**
     * Three-state result codes: -1 for no data, and 0 or 1 for a false or true answer.
     */
    int QUERY_EMPTY = -1;
    int QUERY_FALSE = 0;
    int QUERY_TRUE = 1;
    /**
     * Folder type codes. The value 7 is not assigned.
     */
    int FOLDER_TYPE_MY = 0;
    int FOLDER_TYPE_DATE = 1;
    int FOLDER_TYPE_WRONG_ALPHA = 2;
    int FOLDER_TYPE_WRONG_FREQ = 3;
    int FOLDER_TYPE_CORRECT_ALPHA = 4;
    int FOLDER_TYPE_CORRECT_FREQ = 5;
    int FOLDER_TYPE_TOP10 = 6;
    int FOLDER_TYPE_MAGICAL = 8;
    int FOLDER_TYPE_NEW_ALPHA = 9;
    int FOLDER_TYPE_NEW_FREQ = 10;
    int FOLDER_TYPE_FRAG_WRONG = 11;
    int FOLDER_TYPE_ALL = 12;

    /**
     * Returns one row id per input word, in list order, with -1 for a word skipped because its key
     * already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertBaseWordList(List<BaseWord> baseWordList);

    @Update
    void updateBaseWord(BaseWord baseWord);

    /**
     * The lower bound is exclusive and the upper inclusive: startId 10 and endId 20 delete ids 11
     * through 20. An endId at or below startId deletes nothing.
     */
    @Query("DELETE from base_words where _id > :startId and _id <= :endId")
    void removeBaseWordsInRange(int startId, int endId);

    @Query("SELECT * FROM base_words ORDER BY _id ASC")
    List<Word> getAllWordList();

    @Query("SELECT * FROM base_words ORDER BY _id ASC")
    LiveData<List<Word>> getAllLiveDataWordList();

    /**
     * Returns every row, whatever its level, shuffled anew on each call.
     */
    @Query("SELECT * FROM base_words ORDER BY RANDOM() ASC")
    List<Word> getAllWordListIncludingWordsWithNoLevel();

    /**
     * Caps the result at 3000 rows of level 0 in id order. The result does not depend on
     * levelIndex.
     */
    @Query("SELECT * FROM base_words WHERE level = 0 ORDER BY _id ASC LIMIT 3000")
    List<Word> getNewAlphaWordList(int levelIndex);

    @Query("SELECT * FROM base_words WHERE level = 0 ORDER BY _id ASC LIMIT 3000")
    LiveData<List<Word>> getNewAlphaLiveDataWordList(int levelIndex);

    /**
     * Matches rows whose level is any value in the array. Room expands the array to one
     * placeholder per element, and an empty array matches nothing.
     */
    @Query("SELECT * FROM base_words WHERE level IN (:level)")
    List<Word> getNewAlphaWordLists(int[] level);

    /**
     * Puts the most frequent words first. Words with equal freq fall back to id order, so the
     * order is the same from call to call.
     */
    @Query("SELECT * FROM base_words WHERE level = 0 ORDER BY freq DESC, _id ASC LIMIT 3000")
    List<Word> getNewFreqWordList(int levelIndex);

    @Query("SELECT * FROM base_words WHERE level = 0 ORDER BY freq DESC, _id ASC LIMIT 3000")
    LiveData<List<Word>> getNewFreqLiveDataWordList(int levelIndex);

    @Query("SELECT * FROM base_words WHERE level IN (:level) ORDER BY freq DESC, _id ASC")
    List<Word> getNewFreqWordLists(int[] level);

    /**
     * Returns at most count rows; a count above the table size returns all of them.
     */
    @Query("SELECT * FROM base_words ORDER BY RANDOM() LIMIT :count")
    List<Word> getRandomBaseWords(int count);

    /**
     * Strips every "[" from pron in all rows, leaving any "]" in place.
     */
    @Query("UPDATE base_words SET pron = replace(pron, \"[\", \"\")")
    void enclosePronunciationWithSquareBraketsInBaseTable();

    /**
     * word matches regardless of case and phrase only exactly. plural_verb is matched through
     * LIKE, which treats % and _ in the keyword as wildcards. LIMIT 1 keeps at most one row in the
     * list.
     */
    @Query("SELECT * FROM base_words WHERE " +
            "( word = :keyword COLLATE NOCASE OR phrase = :keyword OR plural_verb LIKE :keyword COLLATE NOCASE ) LIMIT 1")
    LiveData<List<BaseWord>> getAllSearchEngWords(String keyword);

    /**
     * Example text and audio come from the word's own exm row, or else from the exm row with _id
     * 0. form and form_pron come from the base word at form_id, or else from the word itself. The
     * plural columns prefer the word at plural_id. A row matches when its word, meaning, plural
     * word or phrase matches the LIKE pattern, or its level equals the keyword.
     */
    @Query("SELECT DISTINCT o._id AS _id, o.word AS word, o.mean AS kor, " +
            "o.pron AS pron, o.audio AS audio, o.level AS level, khe.exp AS exp, " +
            "khe.hanja AS hanja, khe.hist AS hist, khe.etym AS etym, " +
            "case when e.exm_exp IS NULL then er.exm_ex_rel ELSE e.exm_exp END AS exm_exp, " +
            "case when e.exm_exp IS NULL then er.exm_audio ELSE e.exm_audio END AS exm_audio, " +
            "case when f.form IS NULL then o.word else f.form END AS form, " +
            "case when f.form_pron IS NULL then o.pron else f.form_pron END AS form_pron," +
            "o.pos AS pos, o.phrase AS phrase," +
    "case when pl.plural_verb IS NULL then o.plural_verb else pl.plural_verb END AS plural_verb, " +
    "case when pl.plural_noun IS NULL then o.plural_noun else pl.plural_noun END AS plural_noun " +
            " FROM base_words AS o LEFT OUTER JOIN exm as e ON o._id = e._id " +
            "LEFT OUTER JOIN etym AS khe ON o._id = khe._id " +
            "LEFT OUTER JOIN base_words AS f ON f._id = o.form_id " +
            "LEFT OUTER JOIN base_words AS pl ON pl._id = o.plural_id " +
            "LEFT OUTER JOIN exm AS er ON er._id = 0 " +
            "WHERE " +
            "( (o.word LIKE :keyword OR o.mean LIKE :keyword COLLATE NOCASE OR pl.word LIKE :keyword COLLATE NOCASE OR " +
            "o.phrase LIKE :keyword COLLATE NOCASE OR o.level = :keyword) ) " +
            "ORDER BY :sortColumn COLLATE NOCASE :sortDirection")
    List<SearchedWord> getAllSearchedWords(String keyword, String sortColumn, String sortDirection);

    /**
     * Uses the same joins and filter as the list version but is observed as LiveData. Here the
     * example fallback reads er.exm_exp rather than er.exm_ex_rel, and sorting uses the UNICODE
     * collation instead of NOCASE.
     */
    @Query("SELECT DISTINCT o._id AS _id, o.word AS word, o.mean AS kor, o.audio AS audio, " +
            "o.pron AS pron, khe.hist AS hist, o.level AS level, case when e.exm_exp IS NULL then er.exm_exp ELSE e.exm_exp END AS exm_exp, " +
            "case when e.exm_exp IS NULL then er.exm_audio ELSE e.exm_audio END AS exm_audio, " +
            "case when f.form IS NULL then o.word else f.form END AS form, " +
            "case when f.form_pron IS NULL then o.pron else f.form_pron END AS form_pron, " +
            "khe.exp AS exp, khe.hanja AS hanja, khe.etym AS etym, " +
            "o.pos AS pos, o.phrase AS phrase," +
            "case when pl.plural_verb IS NULL then o.plural_verb else pl.plural_verb END AS plural_verb, " +
            "case when pl.plural_noun IS NULL then o.plural_noun else pl.plural_noun END AS plural_noun " +
            " FROM base_words AS o LEFT OUTER JOIN exm as e ON o._id = e._id " +
            "LEFT OUTER JOIN etym AS khe ON o._id = khe._id " +
            "LEFT OUTER JOIN base_words AS f ON f._id = o.form_id " +
            "LEFT OUTER JOIN base_words AS pl ON pl._id = o.plural_id " +
            "LEFT OUTER JOIN exm AS er ON er._id = 0 " +
            "WHERE " +
            "( (o.word LIKE :keyword OR o.mean LIKE :keyword COLLATE NOCASE OR pl.word LIKE :keyword COLLATE NOCASE OR " +
            "o.phrase LIKE :keyword COLLATE NOCASE OR o.level = :keyword) ) " +
            "ORDER BY :sortColumn COLLATE UNICODE :sortDirection")
    LiveData<List<SearchedWord>> getAllLdSearchedWords(String keyword, String sortColumn, String sortDirection);

    /**
     * A plain holder with public kor and level fields.
     */
    class LocalKoreanWord {
        public String kor;
        public int level;
    }
}

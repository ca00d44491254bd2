package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valriza.ielts.data.room.entity.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of FolderDao. Every query here is a UNION of two sources: base words
 * get type 0 and user-created words get type 1. Both halves use the same column aliases, so one
 * mapping turns their rows into Word.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
    // This is the database every query runs against. The LiveData query keeps using it after its
    // method has returned.
    private final RoomDatabase __db;

    // Blocking read of the seen words with the highest share of wrong answers, returning at most
    // limit rows.
    @Override
    public List<Word> getTopNMostWrongAmongMostStudied(int limit) {
        // rate is wrong*100/(wrong+correct), cut to an int. For example, 3 wrong and 1 correct
        // gives 3.0/4.0*100 = 75.0, so 75. It reads the raw wrong score, so a word with no
        // wrong_word row gets a NULL rate, not 0. A wrong score of 0 with no correct score divides
        // by zero, which SQLite also turns into NULL. DISTINCT covers the whole row, not only the
        // parenthesised id. UNION drops only rows that are identical in every column, and the type
        // column keeps a base word and a user word that share an id apart.
        final String _sql = "select * from\n" +
                "(\n" +
                "select DISTINCT (seen_word_v_two.wordid) as id, \n" +
                "0 as type, \n" +
                "base_word.eng as eng, \n" +
                "base_word.pronunciation as pronunciation, \n" +
                "base_word.kor as kor, \n" +
                "base_word.level as level, \n" +
                "coalesce (my_word_v_two.saved, 0) AS saved, \n" +
                "base_word.ex1 as ex1,  \n" +
                "base_word.def1 as def1, \n" +
                "coalesce (correct_word.score,0) AS correct, \n" +
                "coalesce(wrong_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_v_two.synonym_list AS syn, \n" +
                "frequency_word.frequency AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_word_v_two \n" +
                "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n" +
                "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid  \n" +
                "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid\n" +
                "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n" +
                "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n" +
                "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 0)\n" +
                "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n" +
                "union \n" +
                "\n" +
                "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n" +
                "1 as type, \n" +
                "user_created_word.eng as eng, \n" +
                "user_created_word.pronunciation as pronunciation, \n" +
                "user_created_word.kor as kor, \n" +
                "user_created_word.level as level, \n" +
                "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
                "user_created_word.ex1 as ex1,  \n" +
                "user_created_word.def1 as def1, \n" +
                "coalesce (correct_user_created_word.score,0) AS correct, \n" +
                "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
                "0 as frequency, (\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_user_created_word_v_two \n" +
                "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n" +
                "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n" +
                "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n" +
                "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
                "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 1)\n" +
                "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1))\n" +
                "\n" +
                "ORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (correct,0) + coalesce(wrong, 0) as float)*100 as float) DESC \n" +
                "LIMIT ?";
        // There is one placeholder, the LIMIT. The pooled statement is acquired with room for
        // exactly that many bindings.
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indices start at 1, as in SQLite.
        _statement.bindLong(1, limit);
        // Room check that this blocking query is not issued from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query at once on the calling thread. The finally block below must close the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by alias, not by position, so the column order of the outer
            // SELECT * does not matter. Renaming an alias in the SQL makes this lookup throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
            final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
            final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
            final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
            final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            final int _cursorIndexOfBmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            // Sized to the row count so the list never has to grow while it fills.
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpEng;
                _tmpEng = _cursor.getString(_cursorIndexOfEng);
                final String _tmpPronunciation;
                _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
                final String _tmpKor;
                _tmpKor = _cursor.getString(_cursorIndexOfKor);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final boolean _tmpSaved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSaved);
                // saved is an integer column, and any nonzero value counts as true. The coalesce
                // in the SQL makes a word with no saved row read as 0, so false.
                _tmpSaved = _tmp != 0;
                final String _tmpEx1;
                _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
                final String _tmpDef1;
                _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
                final int _tmpCorrect;
                _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                final int _tmpWrong;
                _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
                final int _tmpRate;
                _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                final List<String> _tmpAnt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
                // ant and syn are each stored as a single string, and ListConverter turns that
                // string into a list.
                _tmpAnt = com.valriza.ielts.util.ListConverter.fromString(_tmp_1);
                final List<String> _tmpSyn;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
                _tmpSyn = com.valriza.ielts.util.ListConverter.fromString(_tmp_2);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final boolean _tmpIsBookmarked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                _tmpIsBookmarked = _tmp_3 != 0;
                final int _tmpBmId;
                // The -1 comes from the coalesce in the SQL and means the word has no bookmark in
                // the joined folder.
                _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                // The constructor order differs from the column order: type comes before id, saved
                // before level, and syn before ant. Keep this call matched to the Word
                // constructor, since swapped ints or swapped lists still compile.
                _item = new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSyn, _tmpAnt, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes before the statement goes back to Room's pool. Both steps run even
            // when the mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same query and mapping as getTopNMostWrongAmongMostStudied, but observed: Room reruns it
    // whenever one of the listed tables changes.
    @Override
    public LiveData<List<Word>> getTopNMostWrongAmongMostStudiedLiveData(int limit) {
        final String _sql = "select * from\n" +
                "(\n" +
                "select DISTINCT (seen_word_v_two.wordid) as id, \n" +
                "0 as type, \n" +
                "base_word.eng as eng, \n" +
                "base_word.pronunciation as pronunciation, \n" +
                "base_word.kor as kor, \n" +
                "base_word.level as level, \n" +
                "coalesce (my_word_v_two.saved, 0) AS saved, \n" +
                "base_word.ex1 as ex1,  \n" +
                "base_word.def1 as def1, \n" +
                "coalesce (correct_word.score,0) AS correct, \n" +
                "coalesce(wrong_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_v_two.synonym_list AS syn, \n" +
                "frequency_word.frequency AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_word_v_two \n" +
                "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n" +
                "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid  \n" +
                "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid\n" +
                "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n" +
                "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n" +
                "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 0)\n" +
                "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n" +
                "union \n" +
                "\n" +
                "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n" +
                "1 as type, \n" +
                "user_created_word.eng as eng, \n" +
                "user_created_word.pronunciation as pronunciation, \n" +
                "user_created_word.kor as kor, \n" +
                "user_created_word.level as level, \n" +
                "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
                "user_created_word.ex1 as ex1,  \n" +
                "user_created_word.def1 as def1, \n" +
                "coalesce (correct_user_created_word.score,0) AS correct, \n" +
                "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
                "0 as frequency, (\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_user_created_word_v_two \n" +
                "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n" +
                "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n" +
                "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n" +
                "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
                "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 1)\n" +
                "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1))\n" +
                "\n" +
                "ORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (correct,0) + coalesce(wrong, 0) as float)*100 as float) DESC \n" +
                "LIMIT ?";
        // The statement is built and bound once, then reused by every rerun of the callable below.
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // These are the tables that trigger a rerun, and the list must name every table the SQL
        // reads. If a table is left out, changes to it never refresh observers. false means the
        // query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two", "base_word", "correct_word", "wrong_word", "my_word_v_two", "synonym_antonym_v_two", "frequency_word", "bookmark_info", "word_tag", "seen_user_created_word_v_two", "user_created_word", "correct_user_created_word", "wrong_user_created_word", "my_user_created_word_v_two", "synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
            @Override
            public List<Word> call() throws Exception {
                // Runs on Room's query executor each time the observed data is invalidated, not on
                // the thread that called the method.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
                    final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
                    final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
                    final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
                    final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
                    final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
                    final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
                    final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
                    final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                    final int _cursorIndexOfBmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Word _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpEng;
                        _tmpEng = _cursor.getString(_cursorIndexOfEng);
                        final String _tmpPronunciation;
                        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
                        final String _tmpKor;
                        _tmpKor = _cursor.getString(_cursorIndexOfKor);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final boolean _tmpSaved;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp != 0;
                        final String _tmpEx1;
                        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
                        final String _tmpDef1;
                        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
                        final int _tmpCorrect;
                        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                        final int _tmpWrong;
                        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
                        final int _tmpRate;
                        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                        final List<String> _tmpAnt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
                        _tmpAnt = com.valriza.ielts.util.ListConverter.fromString(_tmp_1);
                        final List<String> _tmpSyn;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
                        _tmpSyn = com.valriza.ielts.util.ListConverter.fromString(_tmp_2);
                        final int _tmpFrequency;
                        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                        final boolean _tmpIsBookmarked;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                        _tmpIsBookmarked = _tmp_3 != 0;
                        final int _tmpBmId;
                        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
                        final int _tmpTag;
                        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                        _item = new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSyn, _tmpAnt, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays open for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to the pool only when this callable is
                // garbage-collected, because any later invalidation may run it again.
                _statement.release();
            }
        });
    }

    // Words saved in user folder folderNo, from both word tables. Bookmark state comes from the
    // folder_type 0 bookmark with the same folderNo.
    @Override
    public List<Word> getUserFolderWordList(int folderNo) {
        // Each half keeps only its own folder's rows through WHERE, while the bookmark joins
        // filter by folder inside ON. So a word with no bookmark still appears, with isBookmarked
        // 0 and bmId -1. rate here follows the same rules as above: it is NULL without a wrong
        // row. There is no ORDER BY, so rows come back in whatever order SQLite produces.
        final String _sql = "SELECT DISTINCT(my_word_v_two.wordid) as id, \n" +
                "0 as type, \n" +
                "base_word.eng as eng,\n" +
                "base_word.pronunciation as pronunciation, \n" +
                "base_word.kor as kor, \n" +
                "base_word.level as level, \n" +
                "coalesce (my_word_v_two.saved, 0) AS saved, \n" +
                "base_word.ex1 as ex1, \n" +
                "base_word.def1 as def1, \n" +
                "coalesce (correct_word.score,0) AS correct, \n" +
                "coalesce(wrong_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_v_two.synonym_list AS syn, \n" +
                "frequency_word.frequency AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "FROM my_word_v_two \n" +
                "LEFT JOIN base_word ON my_word_v_two.wordid = base_word.id AND base_word.id is not NULL\n" +
                "LEFT JOIN correct_word ON my_word_v_two.wordid = correct_word.wordid \n" +
                "LEFT JOIN wrong_word ON my_word_v_two.wordid = wrong_word.wordid \n" +
                "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n" +
                "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n" +
                "LEFT JOIN bookmark_info ON (my_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n" +
                "AND (bookmark_info.saved_word_source = 0)\n" +
                "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE my_word_v_two.folder_no = ?\n" +
                "\n" +
                "union \n" +
                "\n" +
                "SELECT DISTINCT(my_user_created_word_v_two.wordid) as id, \n" +
                "1 as type, \n" +
                "user_created_word.eng as eng,\n" +
                "user_created_word.pronunciation as pronunciation, \n" +
                "user_created_word.kor as kor, \n" +
                "user_created_word.level as level, \n" +
                "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
                "user_created_word.ex1 as ex1, \n" +
                "user_created_word.def1 as def1, \n" +
                "coalesce (correct_user_created_word.score,0) AS correct, \n" +
                "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
                "0 AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "FROM my_user_created_word_v_two \n" +
                "LEFT JOIN user_created_word ON my_user_created_word_v_two.wordid = user_created_word.id \n" +
                "LEFT JOIN correct_user_created_word ON my_user_created_word_v_two.wordid = correct_user_created_word.wordid \n" +
                "LEFT JOIN wrong_user_created_word ON my_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n" +
                "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
                "LEFT JOIN bookmark_info ON (my_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n" +
                "AND (bookmark_info.saved_word_source = 1)\n" +
                "LEFT JOIN word_tag ON (my_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)WHERE my_user_created_word_v_two.folder_no = ?";
        // There are four placeholders, in text order: the bookmark folder and the WHERE folder for
        // base words, then the same pair for user-created words. All four take folderNo. Adding a
        // placeholder anywhere means renumbering these bindings and the count.
        final int _argCount = 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderNo);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderNo);
        _argIndex = 3;
        _statement.bindLong(_argIndex, folderNo);
        _argIndex = 4;
        _statement.bindLong(_argIndex, folderNo);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
            final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
            final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
            final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
            final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
            final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            final int _cursorIndexOfBmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            // Sized to the row count, as in the other methods.
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpEng;
                _tmpEng = _cursor.getString(_cursorIndexOfEng);
                final String _tmpPronunciation;
                _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
                final String _tmpKor;
                _tmpKor = _cursor.getString(_cursorIndexOfKor);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final boolean _tmpSaved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSaved);
                _tmpSaved = _tmp != 0;
                final String _tmpEx1;
                _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
                final String _tmpDef1;
                _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
                final int _tmpCorrect;
                _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                final int _tmpWrong;
                _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
                final int _tmpRate;
                _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                final List<String> _tmpAnt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
                _tmpAnt = com.valriza.ielts.util.ListConverter.fromString(_tmp_1);
                final List<String> _tmpSyn;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
                _tmpSyn = com.valriza.ielts.util.ListConverter.fromString(_tmp_2);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final boolean _tmpIsBookmarked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                _tmpIsBookmarked = _tmp_3 != 0;
                final int _tmpBmId;
                _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                // Same argument order as the other mappings: type before id, saved before level,
                // syn before ant.
                _item = new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSyn, _tmpAnt, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

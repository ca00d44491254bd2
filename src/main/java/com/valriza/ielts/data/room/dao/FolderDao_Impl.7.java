package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for word lists that merge base words (type 0) with user-created words (type 1).
 * Each query returns the same eighteen column aliases, and every method maps them into Word the
 * same way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  // Lists seen words, most attempted first, as LiveData that re-runs whenever a listed table
  // changes. At most limit rows are returned. In SQLite a negative LIMIT means no upper bound.
  @Override
  public LiveData<List<Word>> getTopNMostStudiedWordsLiveData(int limit) {
    // UNION, not UNION ALL, so rows that are identical in every column collapse into one. The
    // constant type column keeps a base word and a user word apart even when they share an id.
    // Rows are ordered by correct + wrong; for example, 4 correct and 3 wrong sorts as 7. Ties
    // come back in no fixed order.
    final String _sql = "select * from \n(\nselect DISTINCT (seen_word_v_two.wordid) as id, \n0 as type, \nbase_word.eng as eng,  \nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nfrom seen_word_v_two \nLEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \nLEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \nLEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \nLEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \nLEFT JOIN synonym_antonym_v_two ON seen_word_v_two.wordid = synonym_antonym_v_two.wordid \nLEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \nLEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\nunion \n\nselect DISTINCT (seen_user_created_word_v_two.wordid) as id, \n1 as type, \nuser_created_word.eng as eng,  \nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1 as def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 as frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nfrom seen_user_created_word_v_two \nLEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \nLEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \nLEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \nLEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1))\nORDER BY (coalesce (correct,0) + coalesce(wrong, 0)) DESC \nLIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // These table names must cover every table the SQL reads. A change to a table left off this
    // list would not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","base_word","correct_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","seen_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // This runs again on each invalidation. The cursor is closed every run, but the bound
        // statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if an alias is missing from the SQL. Renaming a column alias there
          // breaks the mapping here. Result column names come from the first SELECT of a UNION.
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
          // Rows are read in the query's ORDER BY order, and the list keeps that order.
          while(_cursor.moveToNext()) {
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
            // saved is wrapped in coalesce in the SQL, so an absent my_word row reads as 0 and
            // becomes false.
            _tmpSaved = _tmp_1 != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            // rate is wrong * 100 / (wrong + correct), truncated to an int. For example, 1 wrong
            // and 2 correct give 33.33, stored as 33. With no wrong_word row the SQL expression is
            // NULL, and so is a zero denominator in SQLite.
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
            // ant and syn are NULL when the word has no synonym_antonym row. That value goes
            // straight to the parser.
            final List<String> _tmpAnt = JsonConverter.parseStringList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSyn);
            final List<String> _tmpSyn = JsonConverter.parseStringList(_tmp_3);
            final int _tmpFrequency;
            // User-created words always carry frequency 0. Base words take
            // frequency_word.frequency, which is NULL when that table has no row.
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            // isBookmarked is 1 only when a bookmark_info row matched every folder condition in
            // the join.
            _tmpIsBookmarked = _tmp_4 != 0;
            final int _tmpBmId;
            // bmId is -1 whenever isBookmarked is 0, because both come from the same bookmark
            // join.
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Argument order differs from the column order: type comes before id, saved before
            // level, and syn before ant. Keep this in step with the Word constructor.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call() because the LiveData reuses it. It is released only
      // when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant: runs on the calling thread and returns saved words with the highest wrong
  // ratio first, at most limit rows.
  @Override
  public List<Word> getTopNMostWrongAmongMostSaved(int limit) {
    // The WHERE on my_word_v_two.wordid drops every word without a my_word row, so the left join
    // acts as an inner join for that table. count is the number of joined rows per id after GROUP
    // BY, so extra bookmark or tag matches raise it. The sort key is wrong * 100 / (wrong +
    // count). For example, 2 wrong and a count of 1 give 66.7, which sorts above 1 wrong and a
    // count of 1 at 50. count and the sort expression are not returned.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\nSELECT base_word.id as id, \n0 as type, \ncount(id) as count, \nbase_word.eng as eng, \nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM base_word \nLEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \nLEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \nLEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \nLEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid\nGROUP by id\n\nunion \n\nSELECT user_created_word.id as id, \n1 as type, \ncount(id) as count, \nuser_created_word.eng as eng, \nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 as frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM user_created_word \nLEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \nLEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \nLEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid\nGROUP by id\n)\nORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (wrong,0) + count as float)*100 as float) DESC \nLIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Room rejects a blocking query made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column aliases and mapping as the LiveData methods. A change to the SQL aliases must
      // be made in all three places.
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
      // Capacity comes from the full result count, so the list does not grow while rows are added.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp_1 != 0;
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
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
        final List<String> _tmpAnt = JsonConverter.parseStringList(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSyn);
        final List<String> _tmpSyn = JsonConverter.parseStringList(_tmp_3);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_4 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getTopNMostWrongAmongMostSaved with identical SQL and ordering. It is re-run
  // when any of the joined tables changes.
  @Override
  public LiveData<List<Word>> getTopNMostWrongAmongMostSavedLiveData(int limit) {
    // This must stay identical to the SQL in getTopNMostWrongAmongMostSaved so the blocking and
    // observed results agree. The same WHERE filter, count-based sort and LIMIT rules apply.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\nSELECT base_word.id as id, \n0 as type, \ncount(id) as count, \nbase_word.eng as eng, \nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM base_word \nLEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \nLEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \nLEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \nLEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid\nGROUP by id\n\nunion \n\nSELECT user_created_word.id as id, \n1 as type, \ncount(id) as count, \nuser_created_word.eng as eng, \nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 as frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM user_created_word \nLEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \nLEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \nLEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid\nGROUP by id\n)\nORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (wrong,0) + count as float)*100 as float) DESC \nLIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // seen_word tables are not read by this query, so they are absent here. Any table added to the
    // SQL must be added to this list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","correct_word","my_word_v_two","wrong_word","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","user_created_word","correct_user_created_word","my_user_created_word_v_two","wrong_user_created_word","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // Each invalidation re-queries with the same bound limit. The cursor is closed in the
        // finally block below, and the statement is kept.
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
          while(_cursor.moveToNext()) {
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_1 != 0;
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
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
            final List<String> _tmpAnt = JsonConverter.parseStringList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSyn);
            final List<String> _tmpSyn = JsonConverter.parseStringList(_tmp_3);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_4 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired across every re-run. It is returned to the pool here, once
      // this Callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

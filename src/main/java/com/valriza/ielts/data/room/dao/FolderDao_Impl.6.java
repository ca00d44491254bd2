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
 * Room DAO over the word tables. Each query maps its rows into Word objects and takes its database
 * access from __db.
 */
@SuppressWarnings("unchecked")
public final class FolderDao_Impl implements FolderDao {
  /**
   * Every query and every invalidation observer registered here goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Blocking query that returns at most topN saved words, ranked by joined-row count. The caller
   * must run it off the main thread.
   */
  @Override
  public List<Word> getTopNMostSavedWords(final int topN) {
    // Saved words from both sources come from one statement. Branch 0 reads base_word and branch 1
    // reads user_created_word, and each keeps only ids that have a my_*_v_two row. UNION drops
    // identical rows, and the literal type column keeps a base word and a user word with the same
    // id apart. count is the number of joined rows grouped under one id, so any extra matching row
    // in a joined table raises a word's rank. The outer select leaves count out, and ORDER BY plus
    // LIMIT pick the top rows after both branches are merged.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\n"
            + "SELECT base_word.id as id, \n"
            + "0 as type, \n"
            + "count(id) as count, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \n"
            + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid \n"
            + "GROUP by id\n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT user_created_word.id as id, \n"
            + "1 as type, \n"
            + "count(id) as count, \n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid \n"
            + "GROUP by id\n"
            + ")\n"
            + "ORDER by count DESC\n"
            + "LIMIT ?";
    // The second argument is the number of ? placeholders, here only the LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // topN fills the single LIMIT placeholder. LIMIT 0 yields an empty list, and in SQLite a
    // negative LIMIT means no upper bound, so every matching row is returned.
    _statement.bindLong(_argIndex, topN);
    // Fails fast when called from inside a suspending transaction, instead of blocking on a
    // connection the caller may already hold.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its alias is missing from the outer SELECT. Renaming a column alias
      // in the SQL requires changing the matching name here as well.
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
      // The list is sized from the cursor's row count, so it never has to grow while rows are
      // added.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        // Any non-zero stored value counts as saved. The SQL maps a missing saved value to 0
        // first, so that case reads as false.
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
        // rate is wrong / (wrong + correct) * 100, truncated toward zero. For example, wrong 3 and
        // correct 1 give 3.0 / 4.0 * 100 = 75, and wrong 1 and correct 2 give 33.33…, which
        // becomes 33. The SQL uses the raw wrong_word.score, not the coalesced value, so rate is
        // NULL in the database when there is no wrong row or when the divisor is 0.
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpSyn;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_2);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        // isBookmarked is 1 only when a bookmark_info row matched every join condition, including
        // the saved_word_source value that equals this branch's type.
        _tmpIsBookmarked = _tmp_3 != 0;
        final int _tmpBmId;
        // bmId is -1 when no bookmark row matched the join, so -1 never refers to a real bookmark.
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // The Word constructor takes its arguments in a different order from the SELECT list: type
        // before id, saved before level, and syn before ant. Many neighbouring arguments share a
        // Java type, so a swap here compiles and silently mixes fields.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping a
      // row throws.
      _cursor.close();
      // Returns the statement to Room's shared pool. It must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Observable form of getTopNMostSavedWords. The result is recomputed whenever any table listed
   * below changes.
   */
  @Override
  public LiveData<List<Word>> getTopNMostSavedWordsLiveData(final int topN) {
    // This SQL must stay identical to the one in getTopNMostSavedWords, so the list and LiveData
    // forms return the same words.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\n"
            + "SELECT base_word.id as id, \n"
            + "0 as type, \n"
            + "count(id) as count, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \n"
            + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid \n"
            + "GROUP by id\n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT user_created_word.id as id, \n"
            + "1 as type, \n"
            + "count(id) as count, \n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid \n"
            + "GROUP by id\n"
            + ")\n"
            + "ORDER by count DESC\n"
            + "LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topN);
    // Room re-runs the query whenever any table in this list is written to, so this list must name
    // every table the SQL reads. If a table is added to a join above but not here, changes to it
    // will not refresh observers. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","correct_word","my_word_v_two","wrong_word","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","user_created_word","correct_user_created_word","my_user_created_word_v_two","wrong_user_created_word","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run of call(), so it is released only when
        // this Callable is finalized. Releasing it inside call() would break the next refresh.
        _statement.release();
      }

      @Override
      public List<Word> call() throws Exception {
        // Runs once for the first observer and again after every invalidation. Each run opens a
        // fresh cursor over the same bound statement.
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
            _tmpAnt = JsonConverter.parseStringList(_tmp_1);
            final List<String> _tmpSyn;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSyn = JsonConverter.parseStringList(_tmp_2);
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
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this run, see finalize().
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking query that returns at most topN seen words, ordered by total correct plus wrong
   * answers, highest first.
   */
  @Override
  public List<Word> getTopNMostStudiedWords(final int topN) {
    // Studied words come from the seen_*_v_two tables and are ranked by correct + wrong. DISTINCT
    // applies to the whole row, not only to the parenthesised id. A seen id that matches several
    // rows in a joined table therefore still appears once per distinct combination. Rows with
    // equal sums come back in no fixed order.
    final String _sql = "select * from \n"
            + "(\n"
            + "select DISTINCT (seen_word_v_two.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng,  \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from seen_word_v_two \n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON seen_word_v_two.wordid = synonym_antonym_v_two.wordid \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n"
            + "union \n"
            + "\n"
            + "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng,  \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from seen_user_created_word_v_two \n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1))\n"
            + "ORDER BY (coalesce (correct,0) + coalesce(wrong, 0)) DESC \n"
            + "LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topN);
    // The same guard as in the saved-words query: this method blocks the calling thread.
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
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        // type is the literal branch marker: 0 for base_word rows and 1 for user_created_word
        // rows. Together with id, it identifies the row.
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
        _tmpAnt = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpSyn;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_2);
        final int _tmpFrequency;
        // User-created rows always carry frequency 0 because their SQL branch selects the literal
        // 0.
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_3 != 0;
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
      // The statement is released here for the same reason as in the method above, and it must not
      // be touched afterwards.
      _statement.release();
    }
  }
}

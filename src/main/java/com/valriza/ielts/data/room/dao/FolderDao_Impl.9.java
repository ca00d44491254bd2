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
 * Room data access for word lists. Every query here returns the same eighteen aliased columns, and
 * each row is read back by name into a Word.
 */
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  /**
   * Observable form of getWordListDaily, with the same SQL and bindings. The query re-runs
   * whenever any listed table changes. date must be a 'YYYY-MM-DD' string in the device's local
   * time zone, because seen dates are formatted with strftime over datetime(created_date,
   * 'unixepoch', 'localtime'). A null date binds NULL, so the '=' test matches no row and the list
   * is empty.
   */
  @Override
  public LiveData<List<Word>> getWordListDailyLiveData(String date,
      final int bookmarkFolderType) {
    // UNION needs both SELECTs to keep the same column list in the same order. type is 0 for base
    // words and 1 for user-created words, so equal ids from the two sources stay as separate rows.
    // UNION drops only rows that match in every column. DISTINCT also covers the whole row, not
    // just the id in parentheses, so several matching bookmark_info or word_tag rows for one word
    // still give several rows. Each word_tag join ends in a closing parenthesis followed directly
    // by WHERE; a space is needed there if that condition is changed to end in a name.
    final String _sql = "SELECT DISTINCT(seen_word_v_two.wordid) as id, \n"
            + "0 as type,\n"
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
            + "FROM seen_word_v_two\n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (seen_word_v_two.wordid = synonym_antonym_v_two.wordid) \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = ? \n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT DISTINCT(seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type,\n"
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
            + "0 AS frequency, \n"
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
            + "FROM seen_user_created_word_v_two\n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (seen_user_created_word_v_two.wordid = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = ?";
    // The four placeholders follow text order: folder type, then date for the base-word branch,
    // then the same two for the user-created branch. The bindings below must keep that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // This lists every table the SQL reads, so a write to any of them re-runs the query. A table
    // added to the SQL but not to this list will not refresh the LiveData. The false argument runs
    // the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","base_word","correct_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","seen_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // The statement is bound once and reused on every re-run. That is why it is not released
        // after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by alias, so renaming an alias in the SQL makes this throw
          // before any row is read.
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
            _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            // rate is wrong / (wrong + correct) * 100, truncated to an integer. For example, wrong
            // 3 and correct 1 give 75.0, so 75; wrong 1 and correct 2 give 33.3, so 33. With no
            // wrong_word row the score is NULL, so rate is NULL in SQL, while wrong is coalesced
            // to 0.
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            // ant and syn come from a LEFT JOIN, so they are NULL when the word has no
            // synonym/antonym row. They are handed to JsonConverter as they are.
            final List<String> _tmpAnt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnt);
            _tmpAnt = JsonConverter.parseStringList(_tmp);
            final List<String> _tmpSyn;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSyn = JsonConverter.parseStringList(_tmp_1);
            // In the base-word branch frequency is NULL when the word has no frequency_word row.
            // The user-created branch always returns 0.
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            // isBookmarked is 1 only when a bookmark_info row exists for this word, the requested
            // folder type and the matching source (0 for base words, 1 for user-created words).
            final boolean _tmpIsBookmarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_2 != 0;
            // bmId is -1 when no bookmark row matched.
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            // tag is 0 when no word_tag row of the matching word type exists.
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Word takes type before id and syn before ant, unlike the column order. Keep these
            // arguments aligned with its constructor, since several of them share a type.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release happens here rather than in the finally above, so the bound statement stays usable
      // for every later re-run of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot form of the daily list. The rules for date and folder type are the same as
   * in getWordListDailyLiveData.
   */
  @Override
  public List<Word> getWordListDaily(String date, final int bookmarkFolderType) {
    // This text must stay identical to the SQL in getWordListDailyLiveData; change the two
    // together.
    final String _sql = "SELECT DISTINCT(seen_word_v_two.wordid) as id, \n"
            + "0 as type,\n"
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
            + "FROM seen_word_v_two\n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (seen_word_v_two.wordid = synonym_antonym_v_two.wordid) \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = ? \n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT DISTINCT(seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type,\n"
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
            + "0 AS frequency, \n"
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
            + "FROM seen_user_created_word_v_two\n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (seen_user_created_word_v_two.wordid = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room checks that this blocking query is not issued from within a suspending transaction.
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
      // The result holds one Word per cursor row, and it is empty when nothing matches.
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
        _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp);
        final List<String> _tmpSyn;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_1);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_2 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the statement to Room's pool.
      // Neither object may be used after this block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns words that have a correct_word row and no wrong_word row, with base_word.level between
   * minAlpha and maxAlpha inclusive. If minAlpha is greater than maxAlpha, BETWEEN matches nothing
   * and the list is empty. Bookmark state is read for folder type 4 only.
   */
  @Override
  public List<Word> getWordListOnlyCorrectPerAlphabet(int minAlpha, int maxAlpha) {
    // The LEFT JOIN on wrong_word combined with 'wrong_word.wordid IS NULL' keeps only ids that
    // have no wrong_word row. So wrong is always 0 here and rate is NULL in SQL. The level test
    // also drops correct_word rows that have no base_word row, because NULL BETWEEN never holds.
    // type is always 0.
    final String _sql = "SELECT DISTINCT(correct_word.wordid) AS id, \n"
            + "0 as type, \n"
            + "base_word.eng AS eng, \n"
            + "base_word.pronunciation AS pronunciation, \n"
            + "base_word.kor AS kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 AS ex1, \n"
            + "base_word.def1 AS def1, \n"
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
            + "from correct_word  \n"
            + "LEFT JOIN base_word ON correct_word.wordid = base_word.id  \n"
            + "LEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid\n"
            + "LEFT JOIN my_word_v_two ON correct_word.wordid = my_word_v_two.wordid\n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 4) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE base_word.level BETWEEN ? AND ? \n"
            + "AND wrong_word.wordid IS NULL";
    // The two placeholders are the lower and then the upper level bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minAlpha);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxAlpha);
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
        _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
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
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp);
        final List<String> _tmpSyn;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_1);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_2 != 0;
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
      _statement.release();
    }
  }
}

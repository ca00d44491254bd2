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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  // Returns every word saved in folder folderNo, both base and user-created, with scores and the
  // bookmark state for that same folder (folder_type 0). User-created rows always carry frequency
  // 0.
  @Override
  public LiveData<List<Word>> getWordListUserFolderLiveData(final int folderNo) {
    // Two branches joined by UNION: type 0 rows come from base_word and type 1 rows from
    // user_created_word, and each branch joins bookmark_info and word_tag filtered on the source
    // number that matches its type. UNION drops rows that are equal in every column, and DISTINCT
    // also applies to the whole row, not only to the parenthesised id. Each word_tag join string
    // ends in ")" and the next string starts "WHERE" with no space; this parses only because the
    // parenthesis ends the token, so a join condition rewritten to end in a name needs a trailing
    // space.
    final String _sql = "SELECT DISTINCT(my_word_v_two.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng,\n"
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
            + "FROM my_word_v_two \n"
            + "LEFT JOIN base_word ON my_word_v_two.wordid = base_word.id AND base_word.id is not NULL\n"
            + "LEFT JOIN correct_word ON my_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON my_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (my_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n"
            + "AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE my_word_v_two.folder_no = ?\n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT DISTINCT(my_user_created_word_v_two.wordid) as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng,\n"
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
            + "FROM my_user_created_word_v_two \n"
            + "LEFT JOIN user_created_word ON my_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON my_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON my_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (my_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n"
            + "AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE my_user_created_word_v_two.folder_no = ?";
    // The four placeholders bind in text order. 1 is the bookmark folder_no and 2 the WHERE
    // folder_no of the base-word branch; 3 and 4 are the same pair in the user-created branch. All
    // four take folderNo, so adding a placeholder anywhere shifts every later index and the count
    // passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, folderNo);
    _argIndex = 4;
    _statement.bindLong(_argIndex, folderNo);

    // The LiveData reruns call() whenever any listed table changes, so a table added to the query
    // must also be added here or writes to it will not refresh the list. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_word_v_two","base_word","correct_word","wrong_word","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","my_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        // The same statement is reused on every rerun of call(), so it cannot be released after
        // one query. It goes back to Room's pool only when this Callable is collected.
        _statement.release();
      }

      @Override
      public List<Word> call() {
        final Cursor _cursor = DBUtil.query(FolderDao_Impl.getDatabase(FolderDao_Impl.this), _statement, false, null);
        try {
          // Each alias in the SQL must match these names exactly; a missing alias throws here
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
          // When no rows match, the result is an empty list, never null.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // rate is wrong / (wrong + correct) * 100 in floating point, truncated to int. For
            // example, 2 wrong and 1 correct give 66.67, stored as 66. With no wrong_word row, or
            // with 0 wrong and 0 correct, the SQL yields NULL instead of a number, unlike correct
            // and wrong, which are coalesced to 0.
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAnt;
            // The column is NULL when no synonym_antonym row joins the word, and that value is
            // what parseStringList receives.
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_1;
            // isBookmarked is 0 and bmId is -1 when no bookmark_info row matches the word, folder
            // type and source. tag is 0 when no word_tag row matches.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_1 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Word's constructor takes type before id, saved before level and syn before ant,
            // which is not the column order. type and id are both int, and syn and ant are both
            // List<String>, so swapping either pair still compiles and silently mixes up the
            // fields.
            _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Synchronous read of wrongly answered base words whose level lies between minLevel and
  // maxLevel, inclusive at both ends; if minLevel is above maxLevel the list is empty. Bookmarks
  // are matched in folder_type 2 for any folder_no.
  @Override
  public List<Word> getWordListWrongPerAlphabet(final int minLevel, final int maxLevel) {
    // The level filter is on the left-joined base_word, so wrong_word rows with no base_word row
    // have a NULL level and are dropped. saved falls back to 0 for words with no my_word_v_two
    // row.
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation,  \n"
            + "base_word.kor as kor,  \n"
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
            + "from wrong_word \n"
            + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
            + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
            + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 2) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "where base_word.level BETWEEN ? and ?";
    // Two placeholders in text order: 1 is the lower and 2 the upper bound of BETWEEN.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minLevel);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxLevel);
    // Room throws here if this blocking query is called inside a suspending transaction.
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
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
        final List<String> _tmpSyn;
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, whether the read
      // succeeds or throws. This path uses the statement only once, so it can release it right
      // away.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getWordListWrongPerAlphabet with identical SQL and bindings; the two copies
  // must be changed together.
  @Override
  public LiveData<List<Word>> getWordListWrongPerAlphabetLiveData(final int minLevel,
      final int maxLevel) {
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation,  \n"
            + "base_word.kor as kor,  \n"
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
            + "from wrong_word \n"
            + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
            + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
            + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 2) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "where base_word.level BETWEEN ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minLevel);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxLevel);

    // Every table the SQL reads must be listed here for writes to it to trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wrong_word","base_word","correct_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because every rerun reuses this statement.
        _statement.release();
      }

      @Override
      public List<Word> call() {
        final Cursor _cursor = DBUtil.query(FolderDao_Impl.getDatabase(FolderDao_Impl.this), _statement, false, null);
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
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_1 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Synchronous read of wrongly answered base words whose frequency lies between minFrequency and
  // maxFrequency, inclusive. Bookmarks are matched in folder_type 3 for any folder_no.
  @Override
  public List<Word> getWordListWrongPerFrequency(final int minFrequency, final int maxFrequency) {
    // Unlike the level queries, frequency and synonyms join on wrong_word.wordid, so they do not
    // depend on a base_word row. Rows with no frequency_word row have a NULL frequency and never
    // pass the BETWEEN filter.
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
            + "0 as type, \n"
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
            + "from wrong_word \n"
            + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
            + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
            + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
            + "LEFT JOIN frequency_word ON wrong_word.wordid = frequency_word.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (wrong_word.wordid  = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 3) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "where frequency BETWEEN ? and ?";
    // Placeholder 1 is the lower and 2 the upper bound. A lower bound above the upper bound gives
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minFrequency);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxFrequency);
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
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
        final List<String> _tmpSyn;
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}

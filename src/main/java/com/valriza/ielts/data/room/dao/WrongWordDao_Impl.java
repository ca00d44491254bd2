/*
 * Stores and reads per-word wrong-answer scores on a Room database, in two tables: one for base
 * words and one for user-created words. Writes use insertion and deletion adapters, or shared
 * prepared statements, all built once in the constructor. Each write runs in its own transaction,
 * which commits only if the statement completes. Reads join the wrong scores with the word tables,
 * correct scores, saved flags, synonym lists, frequency, bookmarks and tags to build Word objects
 * ordered by wrong rate, either once or as LiveData that Room re-runs when a watched table
 * changes. A further LiveData query counts wrong words per wrong-rate bucket. Every method except
 * the two LiveData factories first asserts that no suspending transaction is in progress.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.room.entity.WrongUserCreatedWord;
import com.valriza.ielts.data.room.entity.WrongWord;
import com.valriza.ielts.util.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WrongWordDao_Impl implements WrongWordDao {
  /**
   * Database that every adapter and statement below is bound to; it also supplies transactions,
   * statement compilation and the invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes one wrong_word row per entity with INSERT OR REPLACE, so a row that conflicts with a
   * unique constraint is removed and the new one written: the stored score is overwritten by the
   * new value, never added to the old one.
   */
  private final EntityInsertionAdapter<WrongWord> __insertionAdapterOfWrongWord;

  /**
   * Same upsert as the wrong_word adapter, aimed at wrong_user_created_word; a conflicting row's
   * score is replaced, not summed.
   */
  private final EntityInsertionAdapter<WrongUserCreatedWord> __insertionAdapterOfWrongUserCreatedWord;

  /**
   * Deletes wrong_word rows matched only by the entity's wordid; the entity's score plays no part
   * in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<WrongWord> __deletionAdapterOfWrongWord;

  /**
   * Deletes wrong_user_created_word rows by wordid alone, like the wrong_word deletion adapter.
   */
  private final EntityDeletionOrUpdateAdapter<WrongUserCreatedWord> __deletionAdapterOfWrongUserCreatedWord;

  /**
   * Reusable delete-by-id statement for wrong_word; a caller acquires it, binds the id, executes
   * and then releases it so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveWrongWord;

  /**
   * Reusable delete-by-id statement for wrong_user_created_word, used with the same acquire, bind,
   * execute, release order.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveWrongUserCreatedWord;

  /**
   * Reusable range delete on wrong_word with two placeholders, lower limit first and upper limit
   * second.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveWrongWordsInRange;

  /**
   * Builds every adapter and shared statement against the one database: each gets its SQL text
   * and, for the adapters, a bind step that maps entity getters to numbered placeholders.
   */
  public WrongWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWrongWord = new EntityInsertionAdapter<WrongWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wrong_word` (`wordid`,`score`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongWord value) {
        // Placeholder 1 takes wordid and placeholder 2 takes score, matching the column list in
        // the query text; changing either side means changing the other.
        stmt.bindLong(1, value.getWordid());
        stmt.bindLong(2, value.getScore());
      }
    };
    this.__insertionAdapterOfWrongUserCreatedWord = new EntityInsertionAdapter<WrongUserCreatedWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wrong_user_created_word` (`wordid`,`score`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongUserCreatedWord value) {
        // Same binding order as the wrong_word adapter: wordid to 1, score to 2.
        stmt.bindLong(1, value.getWordid());
        stmt.bindLong(2, value.getScore());
      }
    };
    this.__deletionAdapterOfWrongWord = new EntityDeletionOrUpdateAdapter<WrongWord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `wrong_word` WHERE `wordid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongWord value) {
        // Only wordid is bound, so two entities with the same wordid but different scores remove
        // the same row.
        stmt.bindLong(1, value.getWordid());
      }
    };
    this.__deletionAdapterOfWrongUserCreatedWord = new EntityDeletionOrUpdateAdapter<WrongUserCreatedWord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `wrong_user_created_word` WHERE `wordid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongUserCreatedWord value) {
        stmt.bindLong(1, value.getWordid());
      }
    };
    this.__preparedStmtOfRemoveWrongWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deletion adapter, this statement is driven by a bare int id, so callers need
        // no entity object.
        final String _query = "DELETE from wrong_word WHERE wordid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveWrongUserCreatedWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from wrong_user_created_word WHERE wordid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveWrongWordsInRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends: limits 10 and 20 remove ids 10 through 20, and a
        // lower limit above the upper one removes nothing.
        final String _query = "DELETE from wrong_word WHERE wordid BETWEEN ? and ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWrongWord(final WrongWord wordList) {
    // Fails fast if a suspending transaction is in progress, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWrongWord.insert(wordList);
      // Marked successful only after the insert returns; if the insert throws, this line is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertWrongWordList(final List<WrongWord> mWordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list entry, in list order, and an empty list gives an empty array.
      // All rows are written in one transaction, so a failure part way leaves none of them stored.
      long[] _result = __insertionAdapterOfWrongWord.insertAndReturnIdsArray(mWordList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWrongUserCreatedWord(final WrongUserCreatedWord wordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-row upsert and commit rule as insertWrongWord, on the user-created table.
      __insertionAdapterOfWrongUserCreatedWord.insert(wordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertWrongUserCreatedWordList(final List<WrongUserCreatedWord> mWordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per entry in list order; as with the base-word list, the whole batch commits or
      // rolls back together.
      long[] _result = __insertionAdapterOfWrongUserCreatedWord.insertAndReturnIdsArray(mWordList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWrongWords(final List<WrongWord> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside one transaction, so either all go or none do; an
      // entity whose wordid has no row is passed over without error.
      __deletionAdapterOfWrongWord.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWrongUserCreatedWords(final List<WrongUserCreatedWord> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch delete, on wrong_user_created_word.
      __deletionAdapterOfWrongUserCreatedWord.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeWrongWord(final int wordid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // only after the transaction ends, which hands it back for reuse by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWrongWord.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding; placeholder 1 is the only argument.
    _stmt.bindLong(_argIndex, wordid);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a wordid with no row goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWrongWord.release(_stmt);
    }
  }

  @Override
  public int removeWrongWordsWithIntArray(final int[] ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built on every call because its length follows the array: for ids {3, 7, 9}
    // the SQL ends IN(?,?,?), and 3, 7 and 9 are bound to placeholders 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from wrong_word WHERE wordid IN(");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than taken from a shared statement, since the SQL text
    // changes with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows actually deleted, which is lower than ids.length when some ids
      // have no row or the array repeats an id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeWrongUserCreatedWord(final int wordid) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release order as removeWrongWord, here on
    // wrong_user_created_word.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWrongUserCreatedWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    __db.beginTransaction();
    try {
      // As in removeWrongWord, the deleted-row count is thrown away.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWrongUserCreatedWord.release(_stmt);
    }
  }

  @Override
  public int removeWrongUserCreatedWordsWithIntArray(final int[] ids) {
    __db.assertNotSuspendingTransaction();
    // Builds a per-call IN list the same way as removeWrongWordsWithIntArray: n ids give n
    // placeholders bound in array order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from wrong_user_created_word WHERE wordid IN(");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Number of wrong_user_created_word rows removed, possibly fewer than ids.length.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeWrongWordsInRange(final int lowerLimit, final int upperLimit) {
    __db.assertNotSuspendingTransaction();
    // Both limits are bound before the transaction starts; the order matters, lower to placeholder
    // 1 and upper to placeholder 2, because BETWEEN is not symmetric.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWrongWordsInRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lowerLimit);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, upperLimit);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWrongWordsInRange.release(_stmt);
    }
  }

  @Override
  public List<WrongWord> getWrongWordInRange(final int lowerLimit, final int upperLimit) {
    // Reads raw wrong_word rows whose wordid lies in the inclusive range; with no match the cursor
    // is empty and an empty list comes back, not null.
    final String _sql = "SELECT * \n"
            + "FROM wrong_word \n"
            + "WHERE wordid BETWEEN ? and ?";
    // The 2 is the count of bind arguments and must match the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lowerLimit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, upperLimit);
    __db.assertNotSuspendingTransaction();
    // The false asks for no in-memory copy of the cursor, and null means no cancellation signal;
    // the query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; if a column were renamed these
      // calls throw instead of reading the wrong column.
      final int _cursorIndexOfWordid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // Pre-sized to the row count so the list does not grow while rows are added.
      final List<WrongWord> _result = new ArrayList<WrongWord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WrongWord _item;
        _item = new WrongWord();
        final int _tmpWordid;
        _tmpWordid = _cursor.getInt(_cursorIndexOfWordid);
        _item.setWordid(_tmpWordid);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Word>> getWrongWordLiveDataWithPronunciation() {
    // Each branch lists the words that have a wrong-score row: the first over base_word with type
    // 0, the second over user_created_word with type 1, each left-joining its own correct, saved,
    // synonym and tag tables plus bookmark_info. rate is wrong divided by wrong plus correct,
    // times 100, cut to an integer: wrong 3 and correct 1 give 75, and wrong 1 and correct 2 give
    // 33. A missing correct row counts as 0, so a word with a nonzero wrong score and no correct
    // row has rate 100. Rows come out sorted by rate, highest first.
    final String _sql = "SELECT * FROM\n(\n"
            + "SELECT DISTINCT(base_word.id) AS id, \n"
            + "0 as type, \n"
            + "base_word.eng AS eng, \n"
            + "base_word.pronunciation AS pronunciation, \n"
            + "base_word.kor AS kor, \n"
            + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.level AS level, \n"
            + "synonym_antonym_v_two.synonym_list as syn, \n"
            + "synonym_antonym_v_two.antonym_list as ant, \n"
            + "base_word.ex1 AS ex1, \n"
            + "base_word.def1 AS def1, \n"
            + "COALESCE (correct_word.score,0) AS correct, wrong_word.score AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + "    CASE\n"
            + "    WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + "    ELSE \n"
            + "1\n"
            + "    END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)\n"
            + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON base_word.id = synonym_antonym_v_two.wordid \n"
            + "LEFT JOIN frequency_word ON (base_word.id = frequency_word.wordid) \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 11) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE wrong_word.wordid IS NOT NULL\n"
            + "\n"
            + "UNION\n"
            + "\n"
            + "SELECT DISTINCT(user_created_word.id) AS id, \n"
            + "1 as type, \n"
            + "user_created_word.eng AS eng, \n"
            + "user_created_word.pronunciation AS pronunciation, \n"
            + "user_created_word.kor AS kor, \n"
            + "COALESCE (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.level AS level, \n"
            + "synonym_antonym_user_created_v_two.synonym_list as syn, \n"
            + "synonym_antonym_user_created_v_two.antonym_list as ant, \n"
            + "user_created_word.ex1 AS ex1, \n"
            + "user_created_word.def1 AS def1, \n"
            + "COALESCE (correct_user_created_word.score,0) AS correct, wrong_user_created_word.score AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "0 as frequency, (\n"
            + "    CASE\n"
            + "    WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + "    ELSE \n"
            + "1\n"
            + "    END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid)\n"
            + "LEFT JOIN my_user_created_word_v_two ON user_created_word.id = my_user_created_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON user_created_word.id = synonym_antonym_user_created_v_two.wordid \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 11) AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE wrong_user_created_word.wordid IS NOT NULL \n"
            + ")\n"
            + " ORDER by rate DESC";
    // No bind arguments, so the pooled query is taken with a count of 0. DISTINCT in each branch
    // applies to the whole row, not just the bracketed id, and UNION also drops duplicates; rows
    // from the two branches never merge because their type differs. Absent matches fall back to
    // defaults: saved 0, tag 0, bmId -1 and isBookmarked 0, while frequency is the literal 0 for
    // user-created words. A bookmark counts only with folder_type 11 and saved_word_source equal
    // to the branch's type value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches every table listed here; a write to any of them re-runs the callable and posts
    // a fresh list to active observers. A table joined in the SQL but left out of this array would
    // not trigger a refresh when it changes. The false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","wrong_word","correct_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","user_created_word","wrong_user_created_word","correct_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // Runs off the main thread on Room's query executor each time the LiveData refreshes,
        // reusing the same pooled statement; the cursor is closed after every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every alias in the SQL must match one of these names; getColumnIndexOrThrow throws if
          // an alias is renamed on one side only.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
          final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
          final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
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
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            // Stored as an integer, and any nonzero value is read as saved.
            _tmpSaved = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final List<String> _tmpSynonymList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
            // The synonym column's text is handed to JsonConverter.parseStringList to form the
            // list; for a word with no synonym row the column is NULL and getString passes null on
            // to it.
            _tmpSynonymList = JsonConverter.parseStringList(_tmp_1);
            final List<String> _tmpAntonymList;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
            // Antonyms follow the same path as synonyms, through the same parser.
            _tmpAntonymList = JsonConverter.parseStringList(_tmp_2);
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
            final int _tmpFrequency;
            // For user-created rows this is the literal 0 from the query; for base words it comes
            // from frequency_word when a row exists.
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            // Set only when the left join found a bookmark_info row that meets both filters.
            _tmpIsBookmarked = _tmp_3 != 0;
            final int _tmpBmId;
            // -1 when no bookmark row matched, per the COALESCE default in the query.
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // The constructor takes type before id, the reverse of the order the columns are read
            // above; keep the argument order in step with Word's constructor, not with the SQL.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSynonymList,_tmpAntonymList,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is shared by every re-run of this callable, so it is released only when
        // the callable itself is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }

  // Counts wrong words (base and user-created) per wrong-rate bucket.
  @Override
  public LiveData<WrongWordDao.WrongRateAnalysis> getWrongRateAnalysis() {
    // Five one-row subqueries are cross-joined into a single row. Each sums two counts, one over
    // base words and one over user-created words, both limited to words with a wrong-score row and
    // a rate in the bucket's range, with rate computed as in the word-list query. UNION ALL keeps
    // both counts even when they are equal; with plain UNION, a base count of 4 and a user count
    // of 4 would collapse into one row and the sum would be 4 instead of 8.
    final String _sql = "SELECT * FROM (\n"
            + "( select sum(total) as total FROM\n"
            + "(SELECT count(*) as total \n"
            + "from base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
            + "WHERE (wrong_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_word.score AS float) /CAST(wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 0 AND 100)\n"
            + "UNION ALL\n"
            + "SELECT count(*) as total \n"
            + "from user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "WHERE (wrong_user_created_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_user_created_word.score AS float) /CAST(wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 0 AND 100))\n"
            + "),\n"
            + "\n"
            + "( select sum(sevenfiveTohundred) as sevenfiveTohundred FROM\n"
            + "(SELECT count(*) as sevenfiveTohundred \n"
            + "from base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
            + "WHERE (wrong_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_word.score AS float) /CAST(wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 75 AND 100)\n"
            + "UNION ALL\n"
            + "SELECT count(*) as sevenfiveTohundred \n"
            + "from user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "WHERE (wrong_user_created_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_user_created_word.score AS float) /CAST(wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 75 AND 100))\n"
            + "),\n"
            + "\n"
            + "( select sum(fiftyTosevenfive) as fiftyTosevenfive FROM\n"
            + "(SELECT count(*) as fiftyTosevenfive \n"
            + "from base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
            + "WHERE (wrong_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_word.score AS float) /CAST(wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 50 AND 74)\n"
            + "UNION ALL\n"
            + "SELECT count(*) as fiftyTosevenfive \n"
            + "from user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "WHERE (wrong_user_created_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_user_created_word.score AS float) /CAST(wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 50 AND 74))\n"
            + "),\n"
            + "\n"
            + "( select sum(twofiveTofifty) as twofiveTofifty FROM\n"
            + "(SELECT count(*) as twofiveTofifty \n"
            + "from base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
            + "WHERE (wrong_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_word.score AS float) /CAST(wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 25 AND 49)\n"
            + "UNION ALL\n"
            + "SELECT count(*) as twofiveTofifty \n"
            + "from user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "WHERE (wrong_user_created_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_user_created_word.score AS float) /CAST(wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 25 AND 49))\n"
            + "),\n"
            + "\n"
            + "\n"
            + "( select sum(nonTotwofive) as nonTotwofive FROM\n"
            + "(SELECT count(*) as nonTotwofive \n"
            + "from base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
            + "WHERE (wrong_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_word.score AS float) /CAST(wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 0 and 24)\n"
            + "UNION ALL\n"
            + "SELECT count(*) as nonTotwofive \n"
            + "from user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "WHERE (wrong_user_created_word.wordid IS NOT NULL and (CAST (CAST (CAST (wrong_user_created_word.score AS float) /CAST(wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)) BETWEEN 0 and 24))\n"
            + ")\n"
            + ")\n";
    // The buckets are 75 to 100, 50 to 74, 25 to 49 and 0 to 24; since rate is an integer they
    // cover 0 to 100 with no gap or overlap, so the four bucket counts add up to total. A ratio of
    // 74.9 truncates to 74 and lands in the 50 to 74 bucket. If wrong plus correct is 0, SQLite's
    // division yields NULL, BETWEEN is not true, and that word is counted in no bucket and not in
    // total.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the six tables the counts read are watched, so changes to bookmarks, tags or saved
    // flags do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","wrong_word","correct_word","user_created_word","wrong_user_created_word","correct_user_created_word"}, false, new Callable<WrongWordDao.WrongRateAnalysis>() {
      @Override
      public WrongWordDao.WrongRateAnalysis call() throws Exception {
        // Re-run on each invalidation with the same pooled statement; the cursor is closed after
        // every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfSevenfiveTohundred = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenfiveTohundred");
          final int _cursorIndexOfFiftyTosevenfive = CursorUtil.getColumnIndexOrThrow(_cursor, "fiftyTosevenfive");
          final int _cursorIndexOfTwofiveTofifty = CursorUtil.getColumnIndexOrThrow(_cursor, "twofiveTofifty");
          final int _cursorIndexOfNonTotwofive = CursorUtil.getColumnIndexOrThrow(_cursor, "nonTotwofive");
          final WrongWordDao.WrongRateAnalysis _result;
          // The cross join of five aggregate subqueries gives exactly one row, so the null branch
          // is taken only if the cursor comes back empty.
          if(_cursor.moveToFirst()) {
            _result = new WrongWordDao.WrongRateAnalysis();
            // Each sum adds two count rows from its UNION ALL, so the value read here is a count,
            // not NULL.
            _result.total = _cursor.getInt(_cursorIndexOfTotal);
            _result.sevenfiveTohundred = _cursor.getInt(_cursorIndexOfSevenfiveTohundred);
            _result.fiftyTosevenfive = _cursor.getInt(_cursorIndexOfFiftyTosevenfive);
            _result.twofiveTofifty = _cursor.getInt(_cursorIndexOfTwofiveTofifty);
            _result.nonTotwofive = _cursor.getInt(_cursorIndexOfNonTotwofive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every refresh of the LiveData
        // reuses this statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Word> getWrongWordWithPronunciation() {
    // Same SQL as the LiveData word-list query, run once on the calling thread; a change to one
    // copy must be made to the other or the two lists will disagree. The word_tag join is followed
    // directly by WHERE with no space, which parses because the closing parenthesis ends the
    // token, so keep that parenthesis or add a space when editing.
    final String _sql = "SELECT * FROM\n(\n"
            + "SELECT DISTINCT(base_word.id) AS id, \n"
            + "0 as type, \n"
            + "base_word.eng AS eng, \n"
            + "base_word.pronunciation AS pronunciation, \n"
            + "base_word.kor AS kor, \n"
            + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.level AS level, \n"
            + "synonym_antonym_v_two.synonym_list as syn, \n"
            + "synonym_antonym_v_two.antonym_list as ant, \n"
            + "base_word.ex1 AS ex1, \n"
            + "base_word.def1 AS def1, \n"
            + "COALESCE (correct_word.score,0) AS correct, wrong_word.score AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + "    CASE\n"
            + "    WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + "    ELSE \n"
            + "1\n"
            + "    END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)\n"
            + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON base_word.id = synonym_antonym_v_two.wordid \n"
            + "LEFT JOIN frequency_word ON (base_word.id = frequency_word.wordid) \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 11) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE wrong_word.wordid IS NOT NULL\n"
            + "\n"
            + "UNION\n"
            + "\n"
            + "SELECT DISTINCT(user_created_word.id) AS id, \n"
            + "1 as type, \n"
            + "user_created_word.eng AS eng, \n"
            + "user_created_word.pronunciation AS pronunciation, \n"
            + "user_created_word.kor AS kor, \n"
            + "COALESCE (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.level AS level, \n"
            + "synonym_antonym_user_created_v_two.synonym_list as syn, \n"
            + "synonym_antonym_user_created_v_two.antonym_list as ant, \n"
            + "user_created_word.ex1 AS ex1, \n"
            + "user_created_word.def1 AS def1, \n"
            + "COALESCE (correct_user_created_word.score,0) AS correct, wrong_user_created_word.score AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "0 as frequency, (\n"
            + "    CASE\n"
            + "    WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + "    ELSE \n"
            + "1\n"
            + "    END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid)\n"
            + "LEFT JOIN my_user_created_word_v_two ON user_created_word.id = my_user_created_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON user_created_word.id = synonym_antonym_user_created_v_two.wordid \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 11) AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE wrong_user_created_word.wordid IS NOT NULL \n"
            + ")\n"
            + " ORDER by rate DESC";
    // Acquired per call and released in the finally block below, since nothing reuses it after
    // this single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before querying, so the read fails fast inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
      final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
      final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
      final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfBmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // Pre-sized to the row count; an empty result gives an empty list, never null.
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
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp != 0;
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final List<String> _tmpSynonymList;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSynonymList = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpAntonymList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
        _tmpAntonymList = JsonConverter.parseStringList(_tmp_2);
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
        // Same field mapping as the LiveData version, including type before id in the constructor
        // call.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSynonymList,_tmpAntonymList,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released here, on success or on a mapping error.
      _cursor.close();
      _statement.release();
    }
  }
}

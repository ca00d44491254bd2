/*
 * Reads and writes vocabulary rows in a Room database. The core is the base_word table; the
 * searches also combine it with user_created_word. Score, saved, synonym/antonym, frequency,
 * bookmark and tag data come in through LEFT JOINs. Every write runs its statement inside a
 * database transaction that is marked successful only after the statement returns, so an exception
 * rolls the change back. The blocking reads run a RoomSQLiteQuery, map each cursor row by column
 * name into a BaseWord, SearchedWord or Word, and release the query in a finally block. The
 * LiveData reads bind their arguments once; the invalidation tracker then re-runs that same query
 * whenever a listed table changes, and the query is released only when its Callable is finalized.
 * Synonym and antonym columns are stored as text and turned into string lists by JsonConverter.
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

import com.valriza.ielts.data.room.entity.BaseWord;
import com.valriza.ielts.data.room.entity.SearchedWord;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BaseWordDao_Impl implements BaseWordDao {
  /**
   * The database that every statement here runs against. It also supplies the transactions and the
   * invalidation tracker that refreshes the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes BaseWord rows with replace-on-conflict. insertBaseWordList uses it and wraps the whole
   * list in one transaction.
   */
  private final EntityInsertionAdapter<BaseWord> __insertionAdapterOfBaseWord;

  /**
   * Rewrites one BaseWord row matched by its id. updateBaseWord uses it.
   */
  private final EntityDeletionOrUpdateAdapter<BaseWord> __updateAdapterOfBaseWord;

  /**
   * Holds the compiled pronunciation UPDATE so repeated calls can reuse it. Each use acquires it
   * first and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfEnclosePronunciationWithSquareBraketsInBaseTable;

  /**
   * Holds the compiled range DELETE. Each call binds fresh bounds into the acquired statement
   * before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveBaseWordsInRange;

  /**
   * Only wraps the given database in the adapters and shared statements; no SQL runs during
   * construction.
   */
  public BaseWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseWord = new EntityInsertionAdapter<BaseWord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key for the database to fill; any
        // other id is written as given. OR REPLACE means that a row colliding on a unique
        // constraint, such as an existing row with the same id, is deleted and replaced instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `base_word` (`id`,`eng`,`kor`,`level`,`ex1`,`def1`,`pronunciation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseWord value) {
        // Placeholders 1 to 7 follow the INSERT column order. id and level are plain numbers and
        // always bound. Each string column is bound as NULL when its getter returns null, because
        // bindString does not take null.
        stmt.bindLong(1, value.getId());
        if (value.getEng() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEng());
        }
        if (value.getKor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKor());
        }
        // level is a primitive number, so it has no null branch, unlike the text columns around
        // it.
        stmt.bindLong(4, value.getLevel());
        if (value.getEx1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEx1());
        }
        if (value.getDef1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDef1());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPronunciation());
        }
      }
    };
    this.__updateAdapterOfBaseWord = new EntityDeletionOrUpdateAdapter<BaseWord>(__db) {
      @Override
      public String createQuery() {
        // The SET clause writes every column, including id, from the object's current values. OR
        // ABORT makes a constraint failure end this statement with an error. A BaseWord whose id
        // matches no row changes nothing and raises nothing.
        return "UPDATE OR ABORT `base_word` SET `id` = ?,`eng` = ?,`kor` = ?,`level` = ?,`ex1` = ?,`def1` = ?,`pronunciation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseWord value) {
        // Placeholders 1 to 7 are bound exactly as in the insert adapter; placeholder 8 is the
        // WHERE key.
        stmt.bindLong(1, value.getId());
        if (value.getEng() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEng());
        }
        if (value.getKor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKor());
        }
        stmt.bindLong(4, value.getLevel());
        if (value.getEx1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEx1());
        }
        if (value.getDef1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDef1());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPronunciation());
        }
        // The key in the WHERE clause is the same getId value written to id above, so the row
        // keeps its key and only the other six columns can change.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfEnclosePronunciationWithSquareBraketsInBaseTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Wraps each non-blank pronunciation in square brackets unless it already starts with "[".
        // For example, "abc" becomes "[abc]". Rows holding "[abc]", "", only spaces, or NULL are
        // left alone; LENGTH(trim(NULL)) is NULL, which fails the test. Because bracketed values
        // are skipped, running the statement twice does not add a second pair.
        final String _query = "UPDATE base_word \n"
            + "SET pronunciation = '[' || pronunciation || ']'\n"
            + "where LENGTH(trim(pronunciation)) >= 1 AND pronunciation not like \"[%\";\n";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveBaseWordsInRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends: minId 10 and maxId 20 delete ids 10 through 20, up to eleven
        // rows. If minId is greater than maxId, nothing matches and nothing is deleted.
        final String _query = "DELETE from base_word WHERE id BETWEEN ? and ?";
        return _query;
      }
    };
  }

  @Override
  public void enclosePronunciationWithSquareBraketsInBaseTable() {
    // Room's guard against blocking database calls while a suspending transaction is active; the
    // check fails before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call. The finally block hands it back so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnclosePronunciationWithSquareBraketsInBaseTable.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back, so no half-bracketed table is left.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both steps run whether the update succeeded or not. Leaving out the release would keep the
      // shared statement checked out.
      __db.endTransaction();
      __preparedStmtOfEnclosePronunciationWithSquareBraketsInBaseTable.release(_stmt);
    }
  }

  @Override
  public long[] insertBaseWordList(List<BaseWord> bwl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order; an empty list gives an empty array.
      // Since the whole batch shares one transaction, a failure on any element also undoes the
      // rows inserted earlier in the same call.
      long[] _result = __insertionAdapterOfBaseWord.insertAndReturnIdsArray(bwl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBaseWord(BaseWord bw) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. A caller
      // therefore cannot tell whether any row matched the id.
      __updateAdapterOfBaseWord.handle(bw);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeBaseWordsInRange(int minId, int maxId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBaseWordsInRange.acquire();
    // Arguments are bound before the transaction begins. Index 1 is the lower bound and index 2
    // the upper bound, matching the order of the two marks in BETWEEN ? and ?.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, minId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, maxId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBaseWordsInRange.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BaseWord>> getAllSearchEngWords(String pattern) {
    // Both tables are read with SELECT * and joined by UNION. user_created_word's columns are
    // therefore matched to base_word's by position, and the subquery's column names come from
    // base_word. The two tables must keep the same column count and order. UNION drops a row only
    // when every column is equal. The pattern goes straight into LIKE, so the caller supplies the
    // wildcards: "ab%" matches eng values starting with ab, and SQLite's LIKE ignores case for
    // ASCII letters. The result is sorted by eng.
    final String _sql = "select bw.id as id, bw.eng as eng, bw.kor as kor, bw.level as level, bw.ex1 as ex1, bw.def1 as def1, bw.pronunciation as pronunciation from(\n"
        + "SELECT * from base_word \n"
        + "\n"
        + "UNION\n"
        + "\n"
        + "SELECT * from user_created_word\n"
        + ") as bw\n"
        + "where eng Like ? \n"
        + "order by eng";
    // One argument slot, for the LIKE pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL. eng LIKE NULL is never true, so every refresh yields an
    // empty list.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // The tracker re-runs the Callable whenever base_word or user_created_word changes, and the
    // LiveData delivers the new list. A table added to the query must also be added to this array,
    // or its changes will not refresh observers. The false argument means each run is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","user_created_word"}, false, new Callable<List<BaseWord>>() {
      @Override
      public List<BaseWord> call() throws Exception {
        // Every refresh reuses the statement bound above. The cursor is closed after each run, but
        // the statement stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by alias once per run. If an alias in the SQL is
          // renamed, getColumnIndexOrThrow throws here instead of mapping the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          // The list is sized to the row count, so it never regrows while being filled.
          final List<BaseWord> _result = new ArrayList<BaseWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseWord _item;
            // BaseWord is filled through setters, one column at a time. The Word and SearchedWord
            // readers below build their rows through constructors instead.
            _item = new BaseWord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            _item.setEng(_tmpEng);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            _item.setKor(_tmpKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            _item.setEx1(_tmpEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            _item.setDef1(_tmpDef1);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            _item.setPronunciation(_tmpPronunciation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SearchedWord> getAllSearchedWords(String vOne, String vTwo, String vThree) {
    // Builds one row per word from both tables. type is 0 for base_word rows and 1 for
    // user_created_word rows. saved falls back to 0 when no saved row joins, and syn/ant come from
    // the matching synonym/antonym table. The filter joins eng, kor, ex1 and def1 into one string
    // and tests it with the first placeholder, so a match can span the point where two fields
    // meet. Because || with NULL gives NULL in SQLite, a row with NULL in any of the four is never
    // matched. The CASE gives each row a rank from 1 to 7; the first passing test wins, and rows
    // of equal rank have no further order.
    final String _sql = "SELECT * from (\n"
        + "select base_word.id as id,\n"
        + "0 as type, \n"
        + "base_word.eng as eng, \n"
        + "base_word.pronunciation as pronunciation, \n"
        + "base_word.kor as kor, \n"
        + "COALESCE (my_word_v_two.saved, 0) as saved, \n"
        + "base_word.ex1 as ex1, \n"
        + "base_word.def1 as def1, \n"
        + "synonym_antonym_v_two.synonym_list as syn, \n"
        + "synonym_antonym_v_two.antonym_list as ant \n"
        + "from base_word \n"
        + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid) \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "\n"
        + "UNION\n"
        + "\n"
        + "SELECT user_created_word.id as id,\n"
        + "1 as type, \n"
        + "user_created_word.eng as eng, \n"
        + "user_created_word.pronunciation as pronunciation, \n"
        + "user_created_word.kor as kor, \n"
        + "COALESCE (my_user_created_word_v_two.saved, 0) as saved, \n"
        + "user_created_word.ex1 as ex1, \n"
        + "user_created_word.def1 as def1, \n"
        + "synonym_antonym_user_created_v_two.synonym_list as syn, \n"
        + "synonym_antonym_user_created_v_two.antonym_list as ant \n"
        + "from user_created_word \n"
        + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid) \n"
        + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
        + ") \n"
        + "where ((eng || kor || ex1 || def1) Like?) \n"
        + "order by \n"
        + "(case \n"
        + "when eng like? then 1 when eng like? then 2 when eng like? then 3 when kor like? then 4 when kor like? then 5 when kor like? then 6 else 7 end)";
    // There are seven placeholders but only three values. In SQL order they are the filter, three
    // eng tests and three kor tests, bound as vOne, vTwo, vThree, vOne, vTwo, vThree, vOne.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // The resulting ranks are: eng LIKE vTwo gives 1, vThree 2 and vOne 3; kor LIKE vTwo gives 4,
    // vThree 5 and vOne 6. Take vOne "%ab%", vTwo "ab" and vThree "ab%": eng "ab" ranks 1, "abc"
    // ranks 2, "cab" ranks 3, and a row found only through ex1 or def1 ranks 7.
    int _argIndex = 1;
    // A null value is bound as NULL, so every LIKE using it is never true. A null vOne therefore
    // empties the whole result, because it also drives the filter.
    if (vOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vOne);
    }
    // Index 2 is the first eng test, which gives rank 1.
    _argIndex = 2;
    if (vTwo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vTwo);
    }
    // Index 3 is the second eng test, which gives rank 2.
    _argIndex = 3;
    if (vThree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vThree);
    }
    // Index 4 is the last eng test, which gives rank 3. It reuses the filter value, so any row
    // matching vOne in eng alone, without an earlier hit, lands here.
    _argIndex = 4;
    if (vOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vOne);
    }
    // Indexes 5 to 7 repeat the same three values for the kor tests, giving ranks 4, 5 and 6.
    _argIndex = 5;
    if (vTwo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vTwo);
    }
    _argIndex = 6;
    if (vThree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vThree);
    }
    _argIndex = 7;
    if (vOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vOne);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly instead of being copied first, and no cancellation signal is
    // passed, so the query always runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
      final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
      final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
      final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
      final List<SearchedWord> _result = new ArrayList<SearchedWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchedWord _item;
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
        // saved arrives as a number; any nonzero value reads as true. The COALESCE in the SQL
        // makes an unsaved word give 0, not NULL.
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final List<String> _tmpSyn;
        // syn and ant hold list text that JsonConverter parses into a List<String>. What a NULL
        // column becomes is decided by that converter.
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
        final List<String> _tmpAnt;
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
        // The constructor takes type before id, unlike the SELECT order. Values are matched to
        // columns by name above, never by position.
        _item = new SearchedWord(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpEx1,_tmpDef1,_tmpSyn,_tmpAnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run. Only the LiveData readers keep their statement alive
      // between runs.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SearchedWord>> getAllLdSearchedWords(String vOne, String vTwo, String vThree) {
    // Same SQL, ranking and seven bindings as getAllSearchedWords, but the list is delivered
    // through LiveData and rebuilt on every relevant table change.
    final String _sql = "SELECT * from (\n"
        + "select base_word.id as id,\n"
        + "0 as type, \n"
        + "base_word.eng as eng, \n"
        + "base_word.pronunciation as pronunciation, \n"
        + "base_word.kor as kor, \n"
        + "COALESCE (my_word_v_two.saved, 0) as saved, \n"
        + "base_word.ex1 as ex1, \n"
        + "base_word.def1 as def1, \n"
        + "synonym_antonym_v_two.synonym_list as syn, \n"
        + "synonym_antonym_v_two.antonym_list as ant \n"
        + "from base_word \n"
        + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid) \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "\n"
        + "UNION\n"
        + "\n"
        + "SELECT user_created_word.id as id,\n"
        + "1 as type, \n"
        + "user_created_word.eng as eng, \n"
        + "user_created_word.pronunciation as pronunciation, \n"
        + "user_created_word.kor as kor, \n"
        + "COALESCE (my_user_created_word_v_two.saved, 0) as saved, \n"
        + "user_created_word.ex1 as ex1, \n"
        + "user_created_word.def1 as def1, \n"
        + "synonym_antonym_user_created_v_two.synonym_list as syn, \n"
        + "synonym_antonym_user_created_v_two.antonym_list as ant \n"
        + "from user_created_word \n"
        + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid) \n"
        + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
        + ") \n"
        + "where ((eng || kor || ex1 || def1) Like?) \n"
        + "order by \n"
        + "(case \n"
        + "when eng like? then 1 when eng like? then 2 when eng like? then 3 when kor like? then 4 when kor like? then 5 when kor like? then 6 else 7 end)";
    // Seven slots for three values, bound in the same vOne, vTwo, vThree, vOne, vTwo, vThree, vOne
    // pattern as the blocking search.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (vOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vOne);
    }
    _argIndex = 2;
    if (vTwo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vTwo);
    }
    _argIndex = 3;
    if (vThree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vThree);
    }
    _argIndex = 4;
    if (vOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vOne);
    }
    _argIndex = 5;
    if (vTwo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vTwo);
    }
    _argIndex = 6;
    if (vThree == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vThree);
    }
    _argIndex = 7;
    if (vOne == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vOne);
    }
    // Lists all six tables the query reads. A change to a saved or synonym table, not just to the
    // word tables, re-runs the search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","my_word_v_two","synonym_antonym_v_two","user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<SearchedWord>>() {
      @Override
      public List<SearchedWord> call() throws Exception {
        // Each refresh re-executes the one statement bound at creation, so the three search values
        // cannot change for this LiveData's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
          final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
          final List<SearchedWord> _result = new ArrayList<SearchedWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchedWord _item;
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
            // A nonzero saved value becomes true, exactly as in the blocking search.
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
            final List<String> _tmpAnt;
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
            // Rows are built in rank order, because the SQL sorts before the cursor is read.
            _item = new SearchedWord(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpEx1,_tmpDef1,_tmpSyn,_tmpAnt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when the Callable is collected, ending the statement shared by all refreshes.
        _statement.release();
      }
    });
  }

  @Override
  public List<Word> getAllWordListIncludingWordsWithNoLevel() {
    // Lists every base_word row regardless of level, with its synonym/antonym lists and tag.
    // saved, correct, wrong, rate, frequency and isBookmarked are constant 0 here and bmId is
    // constant -1, so those fields describe no stored state. DISTINCT applies to the whole row,
    // not only to id; the parentheses around base_word.id do not narrow it. A word with two
    // different matching tag rows would therefore appear twice. tag falls back to 0 when no
    // word_tag row with word_type 0 joins.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "0 AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "0 AS correct, 0 AS wrong, \n"
        + "0 AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
        + "0 AS frequency, \n"
        + "0 as isBookmarked,\n"
        + "-1 as bmId, \n"
        + "COALESCE (word_tag.tag, 0) AS tag \n"
        + "FROM base_word \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)";
    // No arguments are bound, so the statement runs as written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // ant is looked up before syn here, but the Word constructor below takes syn first; lookups
      // by name keep the two from being swapped.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        // saved is the constant 0 in this query, so every Word here has saved false.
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
        // isBookmarked is the constant 0, so it is always false; together with bmId -1 it marks
        // every word as not bookmarked.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Argument order is type, id, eng, pronunciation, kor, saved, level, syn, ant, and so on.
        // This order differs from the SELECT list, so any new column needs both a name lookup and
        // the matching constructor slot.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Word> getAllWordList() {
    // Same columns as the all-levels query, but with real values. correct and wrong default to 0
    // when no score row joins. rate is the wrong share in percent, truncated by the final CAST:
    // wrong 3 and correct 1 give 3.0/4.0*100 = 75, while wrong 1 and correct 2 give 33.3, stored
    // as 33. With no wrong_word row, or with both scores 0, the division is NULL, since SQLite
    // divides by zero to NULL. isBookmarked is 1 when a bookmark_info row with folder_type 12
    // joins, and bmId is that bookmark's id or -1. IS NOT keeps words whose level is NULL and
    // drops only those with level -1.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)  \n"
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 12)LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)where base_word.level is not -1";
    // No arguments; the statement is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // One Word per cursor row; a word with two matching bookmark or tag rows gives two Words
      // with the same id.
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
        // Nonzero saved reads as true; the COALESCE guarantees 0 for words with no my_word_v_two
        // row.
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
        // rate is the truncated percentage computed in SQL; it is not recomputed from correct and
        // wrong here.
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
        // The CASE in the SQL yields only 0 or 1, so this is true exactly when a folder-type-12
        // bookmark joined.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        // -1 comes from the COALESCE and stands for "no bookmark joined".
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

  @Override
  public LiveData<List<Word>> getAllLiveDataWordList() {
    // LiveData counterpart of getAllWordList with the same joins and derived columns, including
    // rate and the folder-type-12 bookmark. It has no level filter, so words with level -1 are
    // included here but not in getAllWordList.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)  \n"
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 12) LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)";
    // Acquired once, with no arguments, and reused by every refresh until the Callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists all eight tables the query reads, so a change to scores, saves, synonyms, frequency,
    // bookmarks or tags rebuilds the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","wrong_word","correct_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // Each refresh runs the full query again and maps it into a new list, not an incremental
        // update.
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
            // A 1 from the CASE means a folder-type-12 bookmark exists for this word.
            _tmpIsBookmarked = _tmp_1 != 0;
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

      @Override
      protected void finalize() {
        // The statement stays open between refreshes and is closed only here.
        _statement.release();
      }
    });
  }

  @Override
  public List<Word> getNewAlphaWordList(int levelNo) {
    // Returns the words of one level. levelNo serves twice: as the bookmark folder number
    // (folder_type 9, saved_word_source 0) and as the level filter. The bookmark conditions sit in
    // the ON clause rather than in WHERE, so words without such a bookmark still come back, with
    // isBookmarked 0 and bmId -1; moving them into WHERE would drop those words. With levelNo 3,
    // the result holds the level-3 words, each marked as bookmarked only if a type-9, source-0
    // bookmark in folder 3 points at it.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)  \n"
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN frequency_word ON (base_word.id = frequency_word.wordid) \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 9)AND (bookmark_info.folder_no= ?) AND (bookmark_info.saved_word_source = 0) \n"
        + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE  base_word.level= ?";
    // Two placeholders: the first is folder_no in the bookmark join, the second is the level
    // filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is bookmark_info.folder_no, the first ? in the SQL text.
    _statement.bindLong(_argIndex, levelNo);
    _argIndex = 2;
    // Index 2 is base_word.level in WHERE. Both slots take the same levelNo, so the folder checked
    // always equals the level listed.
    _statement.bindLong(_argIndex, levelNo);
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
        // A nonzero saved value becomes true; words never saved give 0 through the COALESCE.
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
        // true only when a bookmark in folder levelNo of folder_type 9 with source 0 joined.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Constructor order differs from the column order (syn before ant, saved before level);
        // values were matched by name above.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Word>> getNewAlphaLiveDataWordList(int levelNo) {
    // LiveData form of getNewAlphaWordList: the same SQL with levelNo bound to both the bookmark
    // folder and the level filter, refreshed when any of the eight joined tables changes.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)  \n"
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 9) AND (bookmark_info.folder_no= ?) AND (bookmark_info.saved_word_source = 0)\n"
        + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE  base_word.level= ?";
    // Both slots are bound once, at creation. A different level needs a new call and so a new
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, levelNo);
    // The table list matches the joins in the SQL; the bookmark join's extra conditions do not
    // change which tables are watched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","wrong_word","correct_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // The statement bound above is re-executed on every refresh, with the same levelNo.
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
            // Refreshes after a bookmark change flip this flag without the caller re-querying.
            _tmpIsBookmarked = _tmp_1 != 0;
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

      @Override
      protected void finalize() {
        // Releases the statement that served every refresh of this LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public List<Word> getNewAlphaWordLists(int[] levels) {
    // The SQL is assembled at run time, because each IN list needs one ? per array element and so
    // the text depends on levels.length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT(base_word.id) AS id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("0 as type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.eng AS eng, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.pronunciation AS pronunciation, base_word.kor AS kor, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.level as level, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (my_word_v_two.saved, 0) AS saved, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.ex1 AS ex1, base_word.def1 AS def1, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, ");
    _stringBuilder.append("\n");
    // Percentage of wrong answers, truncated: wrong 2 and correct 6 give 2.0/8.0*100 = 25. It is
    // NULL when no wrong_word row joins.
    _stringBuilder.append("CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("synonym_antonym_v_two.antonym_list AS ant, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("synonym_antonym_v_two.synonym_list AS syn, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("frequency_word.frequency AS frequency, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("(");
    _stringBuilder.append("\n");
    _stringBuilder.append("    CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN bookmark_info.saved_word_id IS NULL THEN ");
    _stringBuilder.append("\n");
    _stringBuilder.append("0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE ");
    _stringBuilder.append("\n");
    _stringBuilder.append("1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    END");
    _stringBuilder.append("\n");
    _stringBuilder.append(") AS isBookmarked, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (bookmark_info.bookmark_id, -1) AS bmId, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (word_tag.tag, 0) AS tag ");
    _stringBuilder.append("\n");
    _stringBuilder.append("FROM base_word ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN frequency_word ON (base_word.id = frequency_word.wordid) ");
    _stringBuilder.append("\n");
    // The folder_no IN list is built from the same array as the level list, so a bookmark in any
    // listed folder counts, not only the one equal to the word's own level. A word bookmarked in
    // two of the listed folders gets one row per bookmark, since bmId differs between them.
    _stringBuilder.append("LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 9)AND (bookmark_info.folder_no IN(");
    final int _inputSize = levels.length;
    // Appends levels.length comma-separated ? marks. An empty array writes nothing here, and
    // SQLite's empty IN () matches nothing, so the whole result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND (bookmark_info.saved_word_source = 0) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE  base_word.level IN(");
    final int _inputSize_1 = levels.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Total argument count is twice the array length: levels {1, 3} give two marks in each list,
    // four arguments in all.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first pass fills indexes 1..n for the folder_no list, which comes first in the SQL text.
    // For {1, 3} it binds index 1 to 1 and index 2 to 3.
    for (int _item : levels) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The second pass starts right after the first list. For {1, 3} it binds index 3 to 1 and
    // index 4 to 3 for the level IN list. Swapping the passes would apply the level values to the
    // wrong list whenever the order of the text changes.
    _argIndex = 1 + _inputSize;
    for (int _item_1 : levels) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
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
      // Rows come back in whatever order SQLite yields them; there is no ORDER BY, so levels are
      // not grouped.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item_2;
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
        // Set when a type-9, source-0 bookmark in any of the listed folders joined to this word.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Each row is mapped independently; duplicate ids from multiple bookmarks are kept as
        // separate Words.
        _item_2 = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, together with the cursor, since the run-time SQL is used only once.
      _statement.release();
    }
  }

  @Override
  public List<Word> getNewFreqWordList(int frequencyNo) {
    // Returns the words with one frequency value. frequencyNo is the bookmark folder number for
    // folder_type 10 and also the frequency filter. Because WHERE tests frequency_word.frequency,
    // a word with no frequency_word row has NULL there and never matches, so that LEFT JOIN acts
    // as an inner join. With frequencyNo 2, only words whose frequency row holds 2 are returned,
    // flagged when a type-10, source-0 bookmark in folder 2 points at them.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, COALESCE(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 10) AND (bookmark_info.folder_no= ?) AND (bookmark_info.saved_word_source = 0)\n"
        + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE  frequency_word.frequency= ?";
    // Two slots: the bookmark folder number first, then the frequency filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is bookmark_info.folder_no.
    _statement.bindLong(_argIndex, frequencyNo);
    _argIndex = 2;
    // Index 2 is frequency_word.frequency in WHERE.
    _statement.bindLong(_argIndex, frequencyNo);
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
        // Always equals frequencyNo for returned rows, because the WHERE filters on this column.
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        // true only for a type-10, source-0 bookmark in folder frequencyNo.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Values go into the constructor in its own order, not the SELECT order.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Word>> getNewFreqLiveDataWordList(int frequencyNo) {
    // LiveData form of getNewFreqWordList, with the same bindings and filter, refreshed when any
    // joined table changes.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 10) AND (bookmark_info.folder_no= ?) AND (bookmark_info.saved_word_source = 0)\n"
        + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE  frequency_word.frequency= ?";
    // Both slots are bound once, with the same frequencyNo, for the lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, frequencyNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, frequencyNo);
    // The same eight tables as the other word LiveData queries, listed in this query's join order.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","wrong_word","correct_word","my_word_v_two","frequency_word","synonym_antonym_v_two","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // Each refresh re-executes the statement bound above.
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
            // Refreshes after a bookmark change in folder frequencyNo update this flag.
            _tmpIsBookmarked = _tmp_1 != 0;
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

      @Override
      protected void finalize() {
        // Closes the statement used by every refresh.
        _statement.release();
      }
    });
  }

  @Override
  public List<Word> getNewFreqWordLists(int[] frequencies) {
    // Like getNewAlphaWordLists, but filtering by frequency value and using bookmark folder_type
    // 10; the SQL text depends on frequencies.length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT(base_word.id) AS id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("0 as type, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.eng AS eng, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.pronunciation AS pronunciation, base_word.kor AS kor, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.level as level, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (my_word_v_two.saved, 0) AS saved, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("base_word.ex1 AS ex1, base_word.def1 AS def1, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("synonym_antonym_v_two.antonym_list AS ant, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("synonym_antonym_v_two.synonym_list AS syn, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("frequency_word.frequency AS frequency, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("(");
    _stringBuilder.append("\n");
    _stringBuilder.append("    CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHEN bookmark_info.saved_word_id IS NULL THEN ");
    _stringBuilder.append("\n");
    _stringBuilder.append("0");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ELSE ");
    _stringBuilder.append("\n");
    _stringBuilder.append("1");
    _stringBuilder.append("\n");
    _stringBuilder.append("    END");
    _stringBuilder.append("\n");
    _stringBuilder.append(") AS isBookmarked, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (bookmark_info.bookmark_id, -1) AS bmId, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("COALESCE (word_tag.tag, 0) AS tag ");
    _stringBuilder.append("\n");
    _stringBuilder.append("FROM base_word ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid ");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) ");
    _stringBuilder.append("\n");
    // A bookmark in any listed folder counts for every returned word, so a word can show as
    // bookmarked through a folder other than its own frequency. Two such bookmarks give two rows.
    _stringBuilder.append("LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 10) AND (bookmark_info.folder_no IN(");
    final int _inputSize = frequencies.length;
    // With an empty array no marks are written, and the empty IN lists make the result empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND (bookmark_info.saved_word_source = 0)");
    _stringBuilder.append("\n");
    _stringBuilder.append("LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE  frequency_word.frequency IN(");
    final int _inputSize_1 = frequencies.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Twice the array length: frequencies {1, 2, 5} give three marks per list and six arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Indexes 1..n go to the folder_no list, which comes first in the text. For {1, 2, 5}, indexes
    // 1, 2 and 3 receive 1, 2 and 5.
    for (int _item : frequencies) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Indexes n+1..2n go to the frequency list. For {1, 2, 5}, indexes 4, 5 and 6 receive 1, 2 and
    // 5 again.
    _argIndex = 1 + _inputSize;
    for (int _item_1 : frequencies) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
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
      // A word with no frequency row never appears, since the WHERE compares its NULL frequency.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item_2;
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
        // Set when a type-10, source-0 bookmark in one of the listed folders joined.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item_2 = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released once the single run finishes.
      _statement.release();
    }
  }

  @Override
  public List<Word> getRandomBaseWords(int numberOfItems) {
    // Returns up to numberOfItems words. The WHERE keeps rows whose id is at least abs(random())
    // modulo the largest id in base_word; with largest id 1000 and a value of 850, only ids 850
    // and above pass. Larger ids pass more often, and fewer rows than requested can come back. If
    // base_word is empty, max(id) is NULL, the test is NULL and nothing is returned. With no ORDER
    // BY, LIMIT keeps the passing rows in the order SQLite yields them. Bookmarks use folder_type
    // 12, as in getAllWordList.
    final String _sql = "SELECT DISTINCT(base_word.id) AS id, \n"
        + "0 as type, \n"
        + "base_word.eng AS eng, \n"
        + "base_word.pronunciation AS pronunciation, base_word.kor AS kor, \n"
        + "base_word.level as level, \n"
        + "COALESCE (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 AS ex1, base_word.def1 AS def1, \n"
        + "COALESCE (correct_word.score,0) AS correct, coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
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
        + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)  \n"
        + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + "LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
        + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
        + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 12)LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id >= (abs(random()) % (SELECT max(base_word.id) FROM base_word))\n"
        + "LIMIT ?";
    // One slot, for the LIMIT value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // numberOfItems caps the row count. Duplicate rows from several tag or bookmark matches count
    // toward that cap.
    _statement.bindLong(_argIndex, numberOfItems);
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
      // Row count and content differ from call to call, because random() is evaluated by SQLite
      // inside this query.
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
        // Reflects a folder-type-12 bookmark, as in getAllWordList, not the level or frequency
        // folders.
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Same constructor mapping as the other Word readers; the randomness affects only which
        // rows arrive.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally together with the cursor, since the statement serves only this one
      // call.
      _statement.release();
    }
  }
}

/*
 * Stores and queries two parallel word tables, my_word_v_two and my_user_created_word_v_two, whose
 * rows carry the same five columns: no, wordid, saved, created_date and folder_no. Entities go in
 * through insertion adapters that skip any row breaking a table constraint. Reads map each cursor
 * row back into a fresh entity. Updates and deletes run prepared statements that are built once in
 * the constructor and borrowed for each call. Every write runs inside its own transaction, and
 * every method first asserts it is not inside a suspending transaction, so all of them are
 * blocking calls.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.MyWordV2;

import java.util.ArrayList;
import java.util.List;

public final class MyWordDao_Impl implements MyWordDao {
  private final RoomDatabase db;

  /**
   * Writes MyWordV2 rows, and the same adapter serves both single inserts and list inserts.
   */
  private final EntityInsertionAdapter<MyWordV2> myWordV2InsertionAdapter;

  private final EntityInsertionAdapter<MyUserCreatedWordV2> myUserCreatedWordV2InsertionAdapter;

  /**
   * Marks existing my_word_v_two rows as saved for a wordid and folder pair; each call borrows and
   * returns the one compiled statement through acquire and release.
   */
  private final SharedSQLiteStatement updateMyWordIfAlreadyExistStatement;

  private final SharedSQLiteStatement updateMyUserCreatedWordIfAlreadyExistStatement;

  private final SharedSQLiteStatement removeMyWordsInRangeStatement;

  private final SharedSQLiteStatement removeMyWordStatement;

  private final SharedSQLiteStatement removeMyUserCreatedWordStatement;

  /**
   * Deletes user-created rows by wordid alone, across every folder, unlike
   * removeMyUserCreatedWordStatement, which also matches folder_no.
   */
  private final SharedSQLiteStatement removeMyUserCreatedWordStatement_1;

  private final SharedSQLiteStatement removeMyWordWithFolderNoStatement;

  private final SharedSQLiteStatement removeMyUserCreatedWordWithFolderNoStatement;

  public MyWordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.myWordV2InsertionAdapter = new EntityInsertionAdapter<MyWordV2>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, MyWordV2 value) {
        stmt.bindLong(1, value.getNo());
        stmt.bindLong(2, value.getWordid());
        final Integer _tmp;
        // saved is a nullable Boolean stored as an integer: true becomes 1, false becomes 0, and
        // null stays SQL NULL, so a row can hold three states.
        _tmp = value.getSaved() == null ? null : (value.getSaved() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getCreatedDate());
        stmt.bindLong(5, value.getFolderNo());
      }

      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the transaction,
        // and nullif turns a no of 0 into NULL, so an entity whose no is still 0 does not store 0
        // in that column.
        return "INSERT OR IGNORE INTO `my_word_v_two` (`no`,`wordid`,`saved`,`created_date`,`folder_no`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.myUserCreatedWordV2InsertionAdapter = new EntityInsertionAdapter<MyUserCreatedWordV2>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, MyUserCreatedWordV2 value) {
        stmt.bindLong(1, value.getNo());
        stmt.bindLong(2, value.getWordid());
        final Integer _tmp;
        _tmp = value.getSaved() == null ? null : (value.getSaved() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getCreatedDate());
        stmt.bindLong(5, value.getFolderNo());
      }

      @Override
      public String createQuery() {
        // Same shape as the my_word_v_two insert, aimed at the user-created table with the same
        // column order and nullif rule.
        return "INSERT OR IGNORE INTO `my_user_created_word_v_two` (`no`,`wordid`,`saved`,`created_date`,`folder_no`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.updateMyWordIfAlreadyExistStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE my_word_v_two SET saved = 1 WHERE (wordid = ? AND folder_no = ?)";
        return _query;
      }
    };
    this.updateMyUserCreatedWordIfAlreadyExistStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE my_user_created_word_v_two SET saved = 1 WHERE (wordid = ? AND folder_no = ?)";
        return _query;
      }
    };
    this.removeMyWordsInRangeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends and compares wordid, whatever the caller's bounds are
        // named; bounds 10 and 20 remove wordids 10 through 20, and a first bound above the second
        // matches nothing.
        final String _query = "DELETE from my_word_v_two WHERE wordid BETWEEN ? and ?";
        return _query;
      }
    };
    this.removeMyWordStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from my_word_v_two WHERE wordid = ? AND folder_no = ?";
        return _query;
      }
    };
    this.removeMyUserCreatedWordStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from my_user_created_word_v_two WHERE wordid = ? AND folder_no = ?";
        return _query;
      }
    };
    this.removeMyUserCreatedWordStatement_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from my_user_created_word_v_two WHERE wordid = ?";
        return _query;
      }
    };
    this.removeMyWordWithFolderNoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every my_word_v_two row in one folder, whatever its wordid.
        final String _query = "DELETE from my_word_v_two WHERE folder_no = ?";
        return _query;
      }
    };
    this.removeMyUserCreatedWordWithFolderNoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from my_user_created_word_v_two WHERE folder_no = ?";
        return _query;
      }
    };
  }

  /**
   * Returns every user-created row matching both wordid and folder; the query has no limit, so the
   * list may hold several rows, and it is empty rather than null when nothing matches.
   */
  @Override
  public List<MyUserCreatedWordV2> getMyUserCreatedWordWithIdAndFolderNo(int wordid,
      int FolderNo) {
    final String _sql = "select * from my_user_created_word_v_two WHERE(wordid = ? and folder_no = ?)";
    final int _argCount = 2;
    // acquire hands out a pooled query object sized for two arguments; the finally block releases
    // it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, FolderNo);
    this.db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor is
    // closed in finally even when mapping a row throws.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of select * does
      // not matter; a missing column throws before any row is read.
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWordid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
      // Sized from the row count so the list does not need to grow while it fills.
      final List<MyUserCreatedWordV2> _result = new ArrayList<MyUserCreatedWordV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyUserCreatedWordV2 _item;
        _item = new MyUserCreatedWordV2();
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final int _tmpWordid;
        _tmpWordid = _cursor.getInt(_cursorIndexOfWordid);
        _item.setWordid(_tmpWordid);
        final Boolean _tmpSaved;
        final Integer _tmp;
        // NULL is checked first because getInt cannot report it, and a NULL saved must come back
        // as null rather than false.
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSaved);
        }
        // Any nonzero integer reads as true, so a stored 2 also becomes true, and only 0 becomes
        // false.
        _tmpSaved = _tmp == null ? null : _tmp != 0;
        _item.setSaved(_tmpSaved);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final int _tmpFolderNo;
        _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
        _item.setFolderNo(_tmpFolderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyWordV2> getMyWordInRange(int startDate, int endDate) {
    final String _sql = "SELECT * \n"
            + "FROM my_word_v_two \n"
            + "WHERE wordid BETWEEN ? and ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWordid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
      final List<MyWordV2> _result = new ArrayList<MyWordV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyWordV2 _item;
        _item = new MyWordV2();
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final int _tmpWordid;
        _tmpWordid = _cursor.getInt(_cursorIndexOfWordid);
        _item.setWordid(_tmpWordid);
        final Boolean _tmpSaved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSaved);
        }
        _tmpSaved = _tmp == null ? null : _tmp != 0;
        _item.setSaved(_tmpSaved);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final int _tmpFolderNo;
        _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
        _item.setFolderNo(_tmpFolderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyWordV2> getMyWordWithIdAndFolderNo(int wordid, int FolderNo) {
    final String _sql = "select * from my_word_v_two WHERE(wordid = ? and folder_no = ?)";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, FolderNo);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWordid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
      final List<MyWordV2> _result = new ArrayList<MyWordV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyWordV2 _item;
        _item = new MyWordV2();
        final int _tmpNo;
        _tmpNo = _cursor.getInt(_cursorIndexOfNo);
        _item.setNo(_tmpNo);
        final int _tmpWordid;
        _tmpWordid = _cursor.getInt(_cursorIndexOfWordid);
        _item.setWordid(_tmpWordid);
        final Boolean _tmpSaved;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSaved)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSaved);
        }
        _tmpSaved = _tmp == null ? null : _tmp != 0;
        _item.setSaved(_tmpSaved);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final int _tmpFolderNo;
        _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
        _item.setFolderNo(_tmpFolderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one row in its own transaction and returns the new row id; a row skipped by OR IGNORE
   * yields -1 instead.
   */
  @Override
  public long insertMyUserCreatedWord(MyUserCreatedWordV2 myWord) {
    this.db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    this.db.beginTransaction();
    try {
      final long _result = this.myUserCreatedWordV2InsertionAdapter.insertAndReturnId(myWord);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long[] insertMyUserCreatedWordList(List<MyUserCreatedWordV2> myWords) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long[] _result = this.myUserCreatedWordV2InsertionAdapter.insertAndReturnIdsArray(myWords);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertMyWord(MyWordV2 myWord) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long _result = this.myWordV2InsertionAdapter.insertAndReturnId(myWord);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Same single-transaction batch as insertMyUserCreatedWordList, aimed at my_word_v_two.
   */
  @Override
  public long[] insertMyWordList(List<MyWordV2> myWords) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long[] _result = this.myWordV2InsertionAdapter.insertAndReturnIdsArray(myWords);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void removeMyUserCreatedWord(final int wordid, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    // The statement is borrowed and bound before the transaction opens, and the release in
    // finally, after endTransaction, hands it back for the next caller.
    final SupportSQLiteStatement _stmt = removeMyUserCreatedWordStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      removeMyUserCreatedWordStatement.release(_stmt);
    }
  }

  @Override
  public void removeMyUserCreatedWordWithFolderNo(final int myFolder) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyUserCreatedWordWithFolderNoStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myFolder);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      removeMyUserCreatedWordWithFolderNoStatement.release(_stmt);
    }
  }

  @Override
  public int removeMyUserCreatedWordWithResult(final int wordid, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyUserCreatedWordStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      removeMyUserCreatedWordStatement.release(_stmt);
    }
  }

  @Override
  public int removeMyUserCreatedWords(final int[] wordids) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from my_user_created_word_v_two WHERE wordid IN(");
    final int _inputSize = wordids.length;
    // Adds one placeholder per element, joined by commas, so three ids give IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the array length, so the statement is compiled on each call instead
    // of taken from a shared statement.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order, and duplicate ids simply repeat a value in
    // the list.
    for (int _item : wordids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int removeMyUserCreatedWordsWithIntArray(final int[] wordids, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from my_user_created_word_v_two WHERE wordid IN(");
    final int _inputSize = wordids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND folder_no = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : wordids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The folder placeholder comes after all id placeholders, so with three ids the ids take
    // indexes 1 to 3 and FolderNo takes 4.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void removeMyWord(final int wordid, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyWordStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      removeMyWordStatement.release(_stmt);
    }
  }

  @Override
  public void removeMyWordWithFolderNo(final int myFolder) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyWordWithFolderNoStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myFolder);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      removeMyWordWithFolderNoStatement.release(_stmt);
    }
  }

  @Override
  public int removeMyWordWithResult(final int wordid, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyWordStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      removeMyWordStatement.release(_stmt);
    }
  }

  @Override
  public void removeMyWordsInRange(final int startDate, final int endDate) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyWordsInRangeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endDate);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      removeMyWordsInRangeStatement.release(_stmt);
    }
  }

  @Override
  public int removeMyWordsWithIntArray(final int[] wordids, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from my_word_v_two WHERE wordid IN(");
    final int _inputSize = wordids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND folder_no = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : wordids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int updateMyUserCreatedWordIfAlreadyExist(final int wordid, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMyUserCreatedWordIfAlreadyExistStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      updateMyUserCreatedWordIfAlreadyExistStatement.release(_stmt);
    }
  }

  @Override
  public int updateMyWordIfAlreadyExist(final int wordid, final int FolderNo) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMyWordIfAlreadyExistStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, FolderNo);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      updateMyWordIfAlreadyExistStatement.release(_stmt);
    }
  }

  @Override
  public void removeMyUserCreatedWord(final int wordid) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeMyUserCreatedWordStatement_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      removeMyUserCreatedWordStatement_1.release(_stmt);
    }
  }
}

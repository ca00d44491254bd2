/*
 * Implements CorrectWordDao over two tables, correct_word and correct_user_created_word, which
 * have the same wordid and score columns. Single-row inserts go through insertion adapters that
 * replace on conflict. Deletes by one id or by a range reuse shared compiled statements. Batch
 * deletes build an IN list sized to the input array on each call. Every write asserts that no
 * suspending transaction is open and runs in its own transaction.
 */
package com.valriza.ielts.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valriza.ielts.data.room.entity.CorrectUserCreatedWord;
import com.valriza.ielts.data.room.entity.CorrectWord;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class CorrectWordDao_Impl implements CorrectWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CorrectWord> __insertionAdapterOfCorrectWord;

  private final EntityInsertionAdapter<CorrectUserCreatedWord> __insertionAdapterOfCorrectUserCreatedWord;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCorrectWord;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCorrectUserCreatedWord;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCorrectWordsInRange;

  public CorrectWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCorrectWord = new EntityInsertionAdapter<CorrectWord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that conflicts with an existing one on a unique constraint
        // overwrite it, so inserting the same record again does not fail.
        return "INSERT OR REPLACE INTO `correct_word` (`wordid`,`score`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorrectWord value) {
        // Both adapters bind wordid at index 1 and score at index 2, matching their column lists.
        stmt.bindLong(1, value.getWordid());
        stmt.bindLong(2, value.getScore());
      }
    };
    this.__insertionAdapterOfCorrectUserCreatedWord = new EntityInsertionAdapter<CorrectUserCreatedWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `correct_user_created_word` (`wordid`,`score`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorrectUserCreatedWord value) {
        stmt.bindLong(1, value.getWordid());
        stmt.bindLong(2, value.getScore());
      }
    };
    // The single-id and range deletes reuse these compiled statements. Each caller must release a
    // statement after acquiring it, which every method here does in finally.
    this.__preparedStmtOfRemoveCorrectWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from correct_word WHERE wordid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCorrectUserCreatedWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from correct_user_created_word WHERE wordid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCorrectWordsInRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends and matches only when the first bound id is not greater than
        // the second.
        final String _query = "DELETE from correct_word WHERE wordid BETWEEN ? and ?";
        return _query;
      }
    };
  }

  /**
   * Writes one row inside a transaction. If the insert throws, the transaction is never marked
   * successful, so endTransaction rolls it back.
   */
  @Override
  public void insertCorrectUserCreatedWord(final CorrectUserCreatedWord correctId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCorrectUserCreatedWord.insert(correctId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCorrectWord(final CorrectWord correctId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCorrectWord.insert(correctId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the user-created row with this wordid; an absent id changes nothing.
   */
  @Override
  public void removeCorrectUserCreatedWord(final int wordid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCorrectUserCreatedWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCorrectUserCreatedWord.release(_stmt);
    }
  }

  /**
   * Deletes every user-created row whose wordid appears in the array and returns how many rows
   * were removed. A null array throws at arrayList.length, before any SQL is built.
   */
  @Override
  public int removeCorrectUserCreatedWordsWithIntArray(final int[] arrayList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from correct_user_created_word WHERE wordid IN(");
    // Adds one placeholder per element. For {4, 9, 12} the SQL ends in IN(?,?,?), and the values
    // bind at indexes 1 to 3. A repeated id only repeats a placeholder, so its row is still
    // deleted and counted once.
    final int _inputSize = arrayList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because the SQL text changes with the array length,
    // so a shared statement cannot be reused here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : arrayList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the correct_word row with this wordid; an absent id changes nothing, and the statement
   * is released in finally.
   */
  @Override
  public void removeCorrectWord(final int wordid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCorrectWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCorrectWord.release(_stmt);
    }
  }

  /**
   * Removes correct_word rows with wordid from startId to endId, both included. For example, 10
   * and 20 remove ids 10 through 20, while a startId greater than endId removes nothing.
   */
  @Override
  public void removeCorrectWordsInRange(final int startId, final int endId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCorrectWordsInRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCorrectWordsInRange.release(_stmt);
    }
  }

  /**
   * Same IN-list delete as removeCorrectUserCreatedWordsWithIntArray, but against correct_word. It
   * returns the count of deleted rows, which is 0 when no listed id exists.
   */
  @Override
  public int removeCorrectWordsWithIntArray(final int[] arrayList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from correct_word WHERE wordid IN(");
    final int _inputSize = arrayList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : arrayList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

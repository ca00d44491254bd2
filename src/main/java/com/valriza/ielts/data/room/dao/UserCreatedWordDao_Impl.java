/*
 * Implements the user-created-word DAO on a Room database. Inserts and updates go through adapters
 * built once in the constructor. Deleting one id reuses a shared compiled statement, while
 * deleting a list of ids compiles a new statement with one placeholder per id. Every write runs in
 * its own transaction that is marked successful only after the statement runs, so an exception
 * ends the transaction without committing. Each method first asserts it is not being called from
 * inside a suspending transaction.
 */
package com.valriza.ielts.data.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valriza.ielts.data.room.entity.UserCreatedWord;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCreatedWordDao_Impl implements UserCreatedWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCreatedWord> __insertionAdapterOfUserCreatedWord;

  private final EntityDeletionOrUpdateAdapter<UserCreatedWord> __updateAdapterOfUserCreatedWord;

  private final SharedSQLiteStatement __preparedStmtOfRemoveUserCreatedWord;

  public UserCreatedWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts with an existing one replaces it instead of
    // failing. nullif(?, 0) turns an id of 0 into NULL, so a new entity with the default id is not
    // stored with a literal 0.
    this.__insertionAdapterOfUserCreatedWord = new EntityInsertionAdapter<UserCreatedWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_created_word` (`id`,`eng`,`kor`,`level`,`ex1`,`def1`,`pronunciation`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCreatedWord value) {
        // The seven placeholders are bound in the column order of the query above. Null strings go
        // through bindNull instead of bindString.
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
      }
    };
    // Binds the same seven columns as the insert adapter, plus an eighth placeholder for the WHERE
    // clause. UPDATE OR ABORT cancels the statement on a constraint violation rather than
    // replacing rows.
    this.__updateAdapterOfUserCreatedWord = new EntityDeletionOrUpdateAdapter<UserCreatedWord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_created_word` SET `id` = ?,`eng` = ?,`kor` = ?,`level` = ?,`ex1` = ?,`def1` = ?,`pronunciation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCreatedWord value) {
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
        // Placeholder 8 gets the same id as placeholder 1, so the row is found by its current id
        // and its id is rewritten unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    // The statement is compiled once and shared through acquire and release instead of being
    // rebuilt on every delete.
    this.__preparedStmtOfRemoveUserCreatedWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user_created_word WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertUserCreatedWord(final UserCreatedWord userCreatedWord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the adapter reports for the inserted row.
      long _result = __insertionAdapterOfUserCreatedWord.insertAndReturnId(userCreatedWord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertUserCreatedWordList(final List<UserCreatedWord> userCreatedWords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one id per list element, in list order.
      long[] _result = __insertionAdapterOfUserCreatedWord.insertAndReturnIdsArray(userCreatedWords);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeUserCreatedWord(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken and bound before the transaction starts. The finally block releases
    // it after endTransaction, so it becomes reusable even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUserCreatedWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // This is the number of rows deleted, which is 0 when no row has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveUserCreatedWord.release(_stmt);
    }
  }

  @Override
  public int removeUserCreatedWordsWithIntArray(final int[] intArray) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per array element. For example, {3, 7} gives
    // "IN(?,?)" and binds 3 at index 1 and 7 at index 2. A null array throws at length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from user_created_word WHERE id IN(");
    final int _inputSize = intArray.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on every call because the number of placeholders depends on the
    // array size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : intArray) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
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

  @Override
  public void updateUserCreatedWord(final UserCreatedWord userCreatedWord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports a row count, but it is discarded here, so a caller cannot tell whether any
      // row matched the id.
      __updateAdapterOfUserCreatedWord.handle(userCreatedWord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Implements SynonymAntonymDao over a RoomDatabase with two insertion adapters, one per table,
 * which turn the antonym and synonym lists into strings through JsonConverter before binding. Each
 * write runs inside its own transaction and commits only if its statement finishes without
 * throwing. The single-row update and delete use statements built once in the constructor and
 * shared across calls, while the array delete compiles a new statement sized to its input. The
 * existence check returns LiveData that re-runs whenever the user-created table changes.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.SynonymAntonymV2;
import com.valriza.ielts.util.JsonConverter;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SynonymAntonymDao_Impl implements SynonymAntonymDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SynonymAntonymV2> __insertionAdapterOfSynonymAntonymV2;

  private final EntityInsertionAdapter<SynonymAntonymUserCreatedV2> __insertionAdapterOfSynonymAntonymUserCreatedV2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSynonymAntonymUserCreatedV2;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMinoToUserCreatedWord;

  public SynonymAntonymDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynonymAntonymV2 = new EntityInsertionAdapter<SynonymAntonymV2>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique or primary key
        // replaces that row; nullif(?, 0) stores a no of 0 as NULL.
        return "INSERT OR REPLACE INTO `synonym_antonym_v_two` (`no`,`wordid`,`word`,`antonym_list`,`synonym_list`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynonymAntonymV2 value) {
        stmt.bindLong(1, value.getNo());
        stmt.bindLong(2, value.getWordid());
        // A null word is written as SQL NULL.
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        // Each list is stored as the string JsonConverter produces from it; when that string is
        // null the column is set to NULL.
        final String _tmp = JsonConverter.toJsonStringList(value.getAntonym_list());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = JsonConverter.toJsonStringList(value.getSynonym_list());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfSynonymAntonymUserCreatedV2 = new EntityInsertionAdapter<SynonymAntonymUserCreatedV2>(__db) {
      @Override
      public String createQuery() {
        // Same layout and OR REPLACE rule as the adapter above, writing to the user-created table.
        return "INSERT OR REPLACE INTO `synonym_antonym_user_created_v_two` (`no`,`wordid`,`word`,`antonym_list`,`synonym_list`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynonymAntonymUserCreatedV2 value) {
        stmt.bindLong(1, value.getNo());
        stmt.bindLong(2, value.getWordid());
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        final String _tmp = JsonConverter.toJsonStringList(value.getAntonym_list());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = JsonConverter.toJsonStringList(value.getSynonym_list());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateSynonymAntonymUserCreatedV2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // wordid appears in both SET and WHERE and is bound to the same value, so matched rows
        // keep their wordid while the other three columns are overwritten.
        final String _query = "update synonym_antonym_user_created_v_two SET wordid = ?, word = ?, antonym_list = ?, synonym_list = ? WHERE wordid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMinoToUserCreatedWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from synonym_antonym_user_created_v_two WHERE wordid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSynonymAntonym(SynonymAntonymV2 synonymAntonymV1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSynonymAntonymV2.insert(synonymAntonymV1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertSynonymAntonymList(List<SynonymAntonymV2> synonymAntonymV1List) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction; one long comes back per element in list order, and a
      // failing row rolls back the whole list.
      long[] _result = __insertionAdapterOfSynonymAntonymV2.insertAndReturnIdsArray(synonymAntonymV1List);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSynonymAntonymUserCreatedV2(SynonymAntonymUserCreatedV2 synonymAntonymUserCreatedV1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSynonymAntonymUserCreatedV2.insert(synonymAntonymUserCreatedV1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertUserCreatedSynonymAntonymList(List<SynonymAntonymUserCreatedV2> synonymAntonymUserCreatedV1List) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSynonymAntonymUserCreatedV2.insertAndReturnIdsArray(synonymAntonymUserCreatedV1List);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeMinoToUserCreatedWord(int wordId) {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is acquired, bound, run and released in finally, so it stays
    // reusable even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMinoToUserCreatedWord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMinoToUserCreatedWord.release(_stmt);
    }
  }

  @Override
  public void removeMinoToUserCreatedWordsWithIntArray(int[] wordIds) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count follows wordIds.length, so {4, 7} gives IN(?,?) bound to 4 and 7; a
    // null array throws before any transaction opens.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from synonym_antonym_user_created_v_two WHERE wordid IN(");
    final int _inputSize = wordIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _query = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query);
    int _argIndex = 1;
    for (int _item : wordIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> returnOneIfWordIdExistsInMinoToUserCreated(int wordId) {
    // coalesce(1, 0) is always 1, so the query yields 1 when a matching row exists and no row at
    // all otherwise; limit 1 stops after the first match.
    final String _sql = "select coalesce(1, 0) as doesExist from synonym_antonym_user_created_v_two WHERE wordid = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordId);
    // Watches only synonym_antonym_user_created_v_two, so the value refreshes after inserts,
    // updates or deletes there.
    return __db.getInvalidationTracker().createLiveData(new String[] {"synonym_antonym_user_created_v_two"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With no row, moveToFirst fails and the LiveData emits null rather than 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // The bound query is reused on each recompute and released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void updateSynonymAntonymUserCreatedV2(int wordId, String userCreatedWord, String antonymList,
      String synonymList) {
    __db.assertNotSuspendingTransaction();
    // antonymList and synonymList are bound exactly as passed; unlike the insert adapters, this
    // method runs no JsonConverter step, so callers supply the stored string form.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynonymAntonymUserCreatedV2.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    _argIndex = 2;
    if (userCreatedWord == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userCreatedWord);
    }
    _argIndex = 3;
    if (antonymList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, antonymList);
    }
    _argIndex = 4;
    if (synonymList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, synonymList);
    }
    _argIndex = 5;
    // Position 5 is the WHERE wordid; if no row has that wordid, nothing changes and no error is
    // raised.
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynonymAntonymUserCreatedV2.release(_stmt);
    }
  }
}

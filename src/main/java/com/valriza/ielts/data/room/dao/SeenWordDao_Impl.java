/*
 * Implements SeenWordDao over a RoomDatabase that stores seen-word records in two tables,
 * seen_word_v_two and seen_user_created_word_v_two, which share the columns no, wordid and
 * created_date. Each insert and delete runs inside its own transaction, using insertion adapters
 * and shared delete statements built once in the constructor. The two completion queries return
 * LiveData that re-runs whenever either table changes and counts distinct word ids per local day
 * across both tables. getSeenWordInRange reads synchronously on the calling thread.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valriza.ielts.data.room.entity.SeenUserCreatedWordV2;
import com.valriza.ielts.data.room.entity.SeenWordV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenWordDao_Impl implements SeenWordDao {
  // Database that every statement here runs against; it also supplies the transactions and the
  // invalidation tracker that the LiveData queries use.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeenWordV2> __insertionAdapterOfSeenWordV2;

  private final EntityInsertionAdapter<SeenUserCreatedWordV2> __insertionAdapterOfSeenUserCreatedWordV2;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSeenWordsInRange;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSeenUserCreatedWord;

  public SeenWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeenWordV2 = new EntityInsertionAdapter<SeenWordV2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a no of 0 as NULL instead of 0; OR IGNORE skips a row that breaks a
        // table constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `seen_word_v_two` (`no`,`wordid`,`created_date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeenWordV2 value) {
        // Bind positions 1 to 3 must follow the column order no, wordid, created_date in the query
        // above.
        stmt.bindLong(1, value.getNo());
        stmt.bindLong(2, value.getWordid());
        stmt.bindLong(3, value.getCreatedDate());
      }
    };
    this.__insertionAdapterOfSeenUserCreatedWordV2 = new EntityInsertionAdapter<SeenUserCreatedWordV2>(__db) {
      @Override
      public String createQuery() {
        // Same column layout and conflict rule as the seen_word_v_two adapter, aimed at the
        // user-created table.
        return "INSERT OR IGNORE INTO `seen_user_created_word_v_two` (`no`,`wordid`,`created_date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeenUserCreatedWordV2 value) {
        stmt.bindLong(1, value.getNo());
        stmt.bindLong(2, value.getWordid());
        stmt.bindLong(3, value.getCreatedDate());
      }
    };
    // Compiled once and shared between calls, so each use must acquire it, bind it and release it
    // so the next caller can reuse it.
    this.__preparedStmtOfRemoveSeenWordsInRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends: startId 10 and endId 20 delete wordid 10 and 20 as
        // well as the ids between them; a startId above endId matches nothing.
        final String _query = "DELETE from seen_word_v_two WHERE wordid BETWEEN ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSeenUserCreatedWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from seen_user_created_word_v_two WHERE wordid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSeenWord(SeenWordV2 seenWordV1) {
    // Checks that the call is not made from within a suspending transaction, because this blocking
    // method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeenWordV2.insert(seenWordV1);
      // Marking success before endTransaction is what commits; if insert throws, the finally block
      // ends the transaction without it and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSeenUserCreatedWord(SeenUserCreatedWordV2 seenUserCreatedWordV1) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeenUserCreatedWordV2.insert(seenUserCreatedWordV1);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertSeenUserCreatedWordList(List<SeenUserCreatedWordV2> seenUserCreatedWordV1List) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element in one transaction and returns one long per element, in list order;
      // a failure rolls back the whole list.
      long[] _result = __insertionAdapterOfSeenUserCreatedWordV2.insertAndReturnIdsArray(seenUserCreatedWordV1List);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertSeenWordList(List<SeenWordV2> seenWordV1List) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSeenWordV2.insertAndReturnIdsArray(seenWordV1List);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSeenWordsInRange(int startId, int endId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens, and it is released in the finally block
    // so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSeenWordsInRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method does not use that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSeenWordsInRange.release(_stmt);
    }
  }

  @Override
  public void removeSeenUserCreatedWord(int wordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSeenUserCreatedWord.acquire();
    int _argIndex = 1;
    // Removes every row of the user-created table with this wordid, however many there are.
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSeenUserCreatedWord.release(_stmt);
    }
  }

  @Override
  public void removeSeenUserCreatedWordsWithIntArray(int[] wordIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list is sized on each call, so the statement is compiled fresh here rather than
    // shared: wordIds {3, 8, 9} yields IN(?,?,?) with 3, 8 and 9 bound at positions 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from seen_user_created_word_v_two WHERE wordid IN(");
    // A null wordIds throws NullPointerException here, before any transaction starts.
    final int _inputSize = wordIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _query = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order; a duplicate id just binds the same value
    // twice.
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
  public LiveData<List<DailyCompletion>> getDailyCompletion() {
    // Each inner select reads created_date as seconds since the Unix epoch, turns it into a local
    // yyyy-mm-dd day and counts distinct wordid values for that day. UNION ALL keeps both tables'
    // rows and the outer query sums them per day. For example, wordids 5, 5 and 7 in
    // seen_word_v_two plus wordid 5 in the user-created table on one day give 2 + 1 = 3.
    final String _sql = "SELECT date as date, sum(myCount) as myCount \n"
            + "FROM \n"
            + "(\n"
            + "\tSELECT strftime('%Y-%m-%d', datetime(created_date, 'unixepoch', 'localtime')) as date, count(DISTINCT wordid) as myCount \n"
            + "\tfrom seen_word_v_two \n"
            + "\tGROUP by date"
            + "\tUNION ALL\n"
            + "\tSELECT strftime('%Y-%m-%d', datetime(created_date, 'unixepoch', 'localtime')) as date, count(DISTINCT wordid) as myCount \n"
            + "\tfrom seen_user_created_word_v_two \n"
            + "\tGROUP by date)\n"
            + "GROUP by date\n";
    // Takes no bind arguments; the query object lives as long as the LiveData's callable and is
    // released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both tables makes the LiveData recompute after a change to either one; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"seen_word_v_two","seen_user_created_word_v_two"}, false, new Callable<List<DailyCompletion>>() {
      @Override
      public List<DailyCompletion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "myCount");
          // Each day appears once because the outer query groups by date; a day with no rows in
          // either table is absent rather than reported as 0.
          final List<DailyCompletion> _result = new ArrayList<DailyCompletion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyCompletion _item;
            _item = new DailyCompletion();
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.myCount = _cursor.getInt(_cursorIndexOfMyCount);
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
  public LiveData<Integer> getTodayCompletion() {
    // Each subquery is an aggregate without GROUP BY, so it returns exactly one row even when no
    // row matches today's local date. On a day with nothing seen, the sum of the two counts is
    // therefore 0, not NULL. A word id found in both tables today is counted once in each table.
    final String _sql = "SELECT sum(myCount) as myCount \n"
            + "FROM\n"
            + "(\n"
            + "\tSELECT count(DISTINCT wordid) as myCount \n"
            + "\tfrom seen_word_v_two \n"
            + "\twhere strftime('%Y-%m-%d', datetime(created_date, 'unixepoch', 'localtime')) = strftime('%Y-%m-%d', 'now', 'localtime')\n"
            + "\tUNION ALL \n"
            + "\tSELECT count(DISTINCT wordid) as myCount \n"
            + "\tfrom seen_user_created_word_v_two\n"
            + "\twhere strftime('%Y-%m-%d', datetime(created_date, 'unixepoch', 'localtime')) = strftime('%Y-%m-%d', 'now', 'localtime')\n"
            + ")";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"seen_word_v_two","seen_user_created_word_v_two"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The moveToFirst and isNull checks keep the result nullable, giving null when the row
          // or its value is missing.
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
        _statement.release();
      }
    });
  }

  @Override
  public List<SeenWordV2> getSeenWordInRange(int startId, int endId) {
    final String _sql = "SELECT * \n"
            + "FROM seen_word_v_two \n"
            + "WHERE wordid BETWEEN ? and ?";
    // Two bind arguments are filled in order, startId then endId. Unlike the LiveData queries,
    // this statement is released right after its single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfWordid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordid");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      // Columns are looked up by name, so SELECT * works whatever the column order; a missing
      // column throws.
      final List<SeenWordV2> _result = new ArrayList<SeenWordV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeenWordV2 _item;
        _item = new SeenWordV2();
        _item.setNo(_cursor.getInt(_cursorIndexOfNo));
        _item.setWordid(_cursor.getInt(_cursorIndexOfWordid));
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

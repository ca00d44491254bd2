/*
 * Implements the analytics DAO over a RoomDatabase. The constructor prepares an insert adapter and
 * a reusable delete statement, and each method runs its SQL on the calling thread. The two writes
 * run inside a transaction that is closed in a finally block. The read maps every cursor row into
 * a new AnalyticsEvent, then closes the cursor and releases the query.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valriza.ielts.data.room.entity.AnalyticsEvent;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsDao_Impl implements AnalyticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEvent> __insertionAdapterOfAnalyticsEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnalyticsEvents;

  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEvent = new EntityInsertionAdapter<AnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so a new event with rowId 0 gets a fresh rowid from
        // SQLite. A non-zero rowId that already exists is skipped by OR IGNORE.
        return "INSERT OR IGNORE INTO `analytics` (`rowid`,`type`,`event`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
        // Placeholders are 1-based and follow the column order in the INSERT. A null string has to
        // be bound with bindNull.
        stmt.bindLong(1, value.getRowId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
      }
    };
    // The compiled DELETE is cached and handed out by acquire, so every use must be followed by
    // release.
    this.__preparedStmtOfDeleteAllAnalyticsEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from analytics";
        return _query;
      }
    };
  }

  @Override
  public void insertAnalyticsEvent(AnalyticsEvent analyticsEvent) {
    // Throws when a suspending transaction is active, so this blocking call is not mixed into it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsEvent.insert(analyticsEvent);
      // Without this mark, endTransaction rolls back, so an exception from insert leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAnalyticsEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnalyticsEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the cached statement
      // can be handed out again.
      __preparedStmtOfDeleteAllAnalyticsEvents.release(_stmt);
    }
  }

  @Override
  public List<AnalyticsEvent> getAllAnalyticsEventList() {
    final String _sql = "SELECT * FROM analytics";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, so rows are read straight from the
    // database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      // Sized to the row count up front. An empty table yields an empty list, never null.
      final List<AnalyticsEvent> _result = new ArrayList<AnalyticsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnalyticsEvent _item;
        _item = new AnalyticsEvent();
        final int _tmpRowId;
        // The rowid is read as an int, so a value above Integer.MAX_VALUE would not fit.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        _item.setEvent(_tmpEvent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

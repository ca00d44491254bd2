/*
 * Implements WordTagDao. Inserts go through an adapter, deletes use a shared compiled statement,
 * and reads map a cursor into WordTag objects. Writes run in their own transaction and commit only
 * when the statement succeeds. Pooled statements and cursors are released in finally blocks, so
 * failures do not leak them.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valriza.ielts.data.room.entity.WordTag;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordTagDao_Impl implements WordTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WordTag> __insertionAdapterOfWordTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWordTag;

  public WordTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordTag = new EntityInsertionAdapter<WordTag>(__db) {
      @Override
      public String createQuery() {
        // No column uses nullif, so all three values are inserted exactly as given. A row that
        // conflicts on a constraint is replaced.
        return "INSERT OR REPLACE INTO `word_tag` (`word_type`,`word_id`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTag value) {
        // All three fields are ints, so no null checks are needed.
        stmt.bindLong(1, value.getWordType());
        stmt.bindLong(2, value.getWordId());
        stmt.bindLong(3, value.getTag());
      }
    };
    // The delete statement is compiled once and reused through acquire and release.
    this.__preparedStmtOfDeleteWordTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from word_tag where word_type =? and word_id =?";
        return _query;
      }
    };
  }

  @Override
  public long insertWordTag(final WordTag wordTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWordTag.insertAndReturnId(wordTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteWordTag(final int wordType, final int wordId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction. The release in finally returns the statement even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWordTag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWordTag.release(_stmt);
    }
  }

  @Override
  public List<WordTag> getWordTags(final int wordType, final int wordId) {
    final String _sql = "SELECT * from word_tag where word_type =? and word_id =?";
    // The pooled query is acquired with room for 2 arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wordId);
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied into memory and the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws instead
      // of returning -1.
      final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "word_type");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // The list is pre-sized to the row count. When nothing matches, the result is an empty list,
      // never null.
      final List<WordTag> _result = new ArrayList<WordTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordTag _item;
        _item = new WordTag();
        final int _tmpWordType;
        _tmpWordType = _cursor.getInt(_cursorIndexOfWordType);
        _item.setWordType(_tmpWordType);
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        _item.setWordId(_tmpWordId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

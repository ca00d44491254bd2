/*
 * Implements BookmarkDao over two tables, bookmark_info and bookmark_snapshot, through one
 * RoomDatabase handle. Writes go through either an insertion adapter or a shared statement that is
 * compiled once and reused. Each write first asserts that no suspending transaction is open, then
 * runs in its own transaction. Reads come in two forms: LiveData queries that rerun their mapping
 * whenever the table they watch is invalidated, and one blocking snapshot read. Word summary lists
 * are stored as JSON text, converted by JsonConverter on the way in and on the way out.
 */
package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valriza.ielts.data.room.entity.BookmarkInfo;
import com.valriza.ielts.data.room.entity.BookmarkSnapshot;
import com.valriza.ielts.data.room.entity.WordSummary;
import com.valriza.ielts.util.JsonConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Database that every statement, transaction and LiveData query in this class runs against; it
   * is set once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole BookmarkInfo rows; see createQuery below for how a bookmark id of zero is
   * treated.
   */
  private final EntityInsertionAdapter<BookmarkInfo> __insertionAdapterOfBookmarkInfo;

  /**
   * Each SharedSQLiteStatement field holds a compiled statement that acquire hands out and release
   * gives back. Every method here releases in a finally block, so a failed call does not keep the
   * statement from later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookmarkSnapshot;

  private final SharedSQLiteStatement __preparedStmtOfInsertOrIgnoreBookmarkSnapShot;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkSnapshot;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkInfo = new EntityInsertionAdapter<BookmarkInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of a zero id: id 0 binds as NULL, while id 5 stays 5.
        // OR REPLACE means a row that clashes with an existing one on a unique constraint replaces
        // it instead of failing.
        return "INSERT OR REPLACE INTO `bookmark_info` (`bookmark_id`,`folder_type`,`folder_no`,`folder_name`,`word_count`,`saved_word_source`,`saved_word_id`,`saved_word_eng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
        // Bind indexes follow the column list above, from bookmark_id at index 1 to saved_word_eng
        // at index 8; reordering either side stores values in the wrong columns.
        stmt.bindLong(1, value.getBookmarkId());
        stmt.bindLong(2, value.getFolderType());
        stmt.bindLong(3, value.getFolderNo());
        // A null text value is bound with bindNull rather than bindString, so the column holds SQL
        // NULL.
        if (value.getFolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderName());
        }
        stmt.bindLong(5, value.getWordCount());
        stmt.bindLong(6, value.getSavedWordSource());
        stmt.bindLong(7, value.getSavedWordId());
        if (value.getSavedWordEng() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSavedWordEng());
        }
      }
    };
    this.__preparedStmtOfUpdateBookmarkSnapshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is the JSON first, then folder_type, then folder_no, and
        // updateBookmarkSnapshot binds in that order.
        final String _query = "UPDATE bookmark_snapshot SET word_summary_list = ? WHERE folder_type = ? AND folder_no = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertOrIgnoreBookmarkSnapShot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row untouched when the insert hits a constraint conflict.
        // The placeholders are folder_type, folder_no, then the JSON.
        final String _query = "INSERT OR IGNORE INTO bookmark_snapshot(folder_type, folder_no, word_summary_list) VALUES(?, ?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmarkInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_info WHERE (bookmark_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmarkSnapshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_snapshot WHERE (folder_type = ? AND folder_no = ?)";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside a transaction. If insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the change back.
   */
  @Override
  public void insertBookmarkInfo(final BookmarkInfo bookmarkInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkInfo.insert(bookmarkInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Serialises the list to JSON and overwrites word_summary_list on every snapshot row that
   * matches the folder pair. Returns the number of rows changed, which is 0 when no snapshot
   * exists yet for that pair.
   */
  @Override
  public int updateBookmarkSnapshot(final int folderType, final int folderNo,
      final List<WordSummary> wordSummaryList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmarkSnapshot.acquire();
    String _tmp = JsonConverter.toJsonWordSummaries(wordSummaryList);
    // A null result from the converter is stored as SQL NULL.
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    int _argIndex = 2;
    _stmt.bindLong(_argIndex, folderType);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, folderNo);
    // All values are bound before the transaction opens. The statement is released in finally even
    // if execution throws, so later calls can acquire it again.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookmarkSnapshot.release(_stmt);
    }
  }

  /**
   * Adds a snapshot row for the folder pair unless it conflicts with an existing row, and returns
   * the result of executeInsert. Together with updateBookmarkSnapshot, a caller can first make
   * sure the row exists and then overwrite its list.
   */
  @Override
  public long insertOrIgnoreBookmarkSnapShot(final int folderType, final int folderNo,
      final List<WordSummary> wordSummaryList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrIgnoreBookmarkSnapShot.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderNo);
    String _tmp = JsonConverter.toJsonWordSummaries(wordSummaryList);
    if (_tmp == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, _tmp);
    }
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertOrIgnoreBookmarkSnapShot.release(_stmt);
    }
  }

  /**
   * Deletes the bookmark_info row with this id; an id with no row deletes nothing and raises no
   * error.
   */
  @Override
  public void deleteBookmarkInfo(final int bookmarkId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookmarkId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarkInfo.release(_stmt);
    }
  }

  /**
   * Deletes every snapshot row that matches both the folder type and the folder number.
   */
  @Override
  public void deleteBookmarkSnapshot(final int folderType, final int folderNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkSnapshot.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderNo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarkSnapshot.release(_stmt);
    }
  }

  /**
   * Returns LiveData over all bookmark_info rows. The query object is acquired once here, and the
   * callable reruns it each time bookmark_info is reported changed while the LiveData is observed,
   * building a new list each time.
   */
  @Override
  public LiveData<List<BookmarkInfo>> getAllBookmarkInfoList() {
    final String _sql = "SELECT * FROM bookmark_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_info"}, false, new Callable<List<BookmarkInfo>>() {
      @Override
      public List<BookmarkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run; a missing column throws rather than
          // reading the wrong one.
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfSavedWordSource = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_word_source");
          final int _cursorIndexOfSavedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_word_id");
          final int _cursorIndexOfSavedWordEng = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_word_eng");
          // The list is sized to the row count up front. With no rows the result is an empty list,
          // not null.
          final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkInfo _item;
            _item = new BookmarkInfo();
            final int _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            _item.setBookmarkId(_tmpBookmarkId);
            final int _tmpFolderType;
            _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
            _item.setFolderType(_tmpFolderType);
            final int _tmpFolderNo;
            _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            _item.setFolderNo(_tmpFolderNo);
            final String _tmpFolderName;
            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            _item.setFolderName(_tmpFolderName);
            final int _tmpWordCount;
            _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _item.setWordCount(_tmpWordCount);
            final int _tmpSavedWordSource;
            _tmpSavedWordSource = _cursor.getInt(_cursorIndexOfSavedWordSource);
            _item.setSavedWordSource(_tmpSavedWordSource);
            final int _tmpSavedWordId;
            _tmpSavedWordId = _cursor.getInt(_cursorIndexOfSavedWordId);
            _item.setSavedWordId(_tmpSavedWordId);
            final String _tmpSavedWordEng;
            _tmpSavedWordEng = _cursor.getString(_cursorIndexOfSavedWordEng);
            _item.setSavedWordEng(_tmpSavedWordEng);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping a row throws.
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage collected, because the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same row mapping as getAllBookmarkInfoList, but filtered to one folder. Both arguments are
   * bound once here, so a different folder needs a new LiveData.
   */
  @Override
  public LiveData<List<BookmarkInfo>> getBookmarkInfoList(final int folderType,
      final int folderNo) {
    final String _sql = "SELECT * FROM bookmark_info WHERE (folder_type = ? AND folder_no = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderNo);
    // Watches the whole bookmark_info table, so changes to other folders also rerun this query and
    // emit a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_info"}, false, new Callable<List<BookmarkInfo>>() {
      @Override
      public List<BookmarkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark_id");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_name");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfSavedWordSource = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_word_source");
          final int _cursorIndexOfSavedWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_word_id");
          final int _cursorIndexOfSavedWordEng = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_word_eng");
          final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkInfo _item;
            _item = new BookmarkInfo();
            final int _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            _item.setBookmarkId(_tmpBookmarkId);
            final int _tmpFolderType;
            _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
            _item.setFolderType(_tmpFolderType);
            final int _tmpFolderNo;
            _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            _item.setFolderNo(_tmpFolderNo);
            final String _tmpFolderName;
            _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            _item.setFolderName(_tmpFolderName);
            final int _tmpWordCount;
            _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _item.setWordCount(_tmpWordCount);
            final int _tmpSavedWordSource;
            _tmpSavedWordSource = _cursor.getInt(_cursorIndexOfSavedWordSource);
            _item.setSavedWordSource(_tmpSavedWordSource);
            final int _tmpSavedWordId;
            _tmpSavedWordId = _cursor.getInt(_cursorIndexOfSavedWordId);
            _item.setSavedWordId(_tmpSavedWordId);
            final String _tmpSavedWordEng;
            _tmpSavedWordEng = _cursor.getString(_cursorIndexOfSavedWordEng);
            _item.setSavedWordEng(_tmpSavedWordEng);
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

  /**
   * LiveData of the snapshot for one folder pair. It reruns whenever bookmark_snapshot changes and
   * emits null when no row matches.
   */
  @Override
  public LiveData<BookmarkSnapshot> getLdBookmarkSnapshot(final int folderType,
      final int folderNo) {
    final String _sql = "SELECT * FROM bookmark_snapshot WHERE folder_type = ? AND folder_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderNo);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_snapshot"}, false, new Callable<BookmarkSnapshot>() {
      @Override
      public BookmarkSnapshot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
          final int _cursorIndexOfWordSummaryList = CursorUtil.getColumnIndexOrThrow(_cursor, "word_summary_list");
          final BookmarkSnapshot _result;
          // Only the first matching row is mapped; any further matches are skipped.
          if(_cursor.moveToFirst()) {
            _result = new BookmarkSnapshot();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpFolderType;
            _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
            _result.setFolderType(_tmpFolderType);
            final int _tmpFolderNo;
            _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            _result.setFolderNo(_tmpFolderNo);
            final List<WordSummary> _tmpWordSummaryList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfWordSummaryList);
            // Turns the stored JSON text back into a list; what a null or malformed value yields
            // is decided by JsonConverter.
            _tmpWordSummaryList = JsonConverter.parseWordSummaries(_tmp);
            _result.setWordSummaryList(_tmpWordSummaryList);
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

  /**
   * LiveData of one more than the highest bookmark_id. With ids 3 and 7 the top row is 7, so it
   * emits 8. With an empty table no row comes back and it emits null.
   */
  @Override
  public LiveData<Integer> getNextBookmarkId() {
    final String _sql = "SELECT (bookmark_id + 1) AS bookmark_id FROM bookmark_info ORDER BY bookmark_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmark_info"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // A NULL in the computed column also yields null rather than 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * Blocking form of getLdBookmarkSnapshot. It runs once on the calling thread and returns the
   * first matching snapshot, or null.
   */
  @Override
  public BookmarkSnapshot getBookmarkSnapshot(final int folderType, final int folderNo) {
    final String _sql = "SELECT * FROM bookmark_snapshot WHERE folder_type = ? AND folder_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderNo);
    // The check comes after binding but before the query runs, so a call from inside a suspending
    // transaction throws without reading anything.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_type");
      final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_no");
      final int _cursorIndexOfWordSummaryList = CursorUtil.getColumnIndexOrThrow(_cursor, "word_summary_list");
      final BookmarkSnapshot _result;
      if(_cursor.moveToFirst()) {
        _result = new BookmarkSnapshot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final int _tmpFolderNo;
        _tmpFolderNo = _cursor.getInt(_cursorIndexOfFolderNo);
        _result.setFolderNo(_tmpFolderNo);
        final List<WordSummary> _tmpWordSummaryList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWordSummaryList);
        _tmpWordSummaryList = JsonConverter.parseWordSummaries(_tmp);
        _result.setWordSummaryList(_tmpWordSummaryList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query object is used only once, so it is released as soon as the cursor is closed,
      // unlike in the LiveData reads.
      _statement.release();
    }
  }
}

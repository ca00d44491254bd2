/*
 * Reads and writes the level_score table through Room, where each row holds a level, its score and
 * three open counters. Writes use two insertion adapters, one replacing and one ignoring on
 * conflict, plus six reusable single-statement deletes and updates. Each write method runs in its
 * own transaction that commits only if the statement completes without throwing. The read side
 * exposes the whole table as LiveData that re-queries when level_score is invalidated. All
 * adapters and statements are built once in the constructor on the shared RoomDatabase, so the
 * methods need no particular call order.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valriza.ielts.data.room.entity.LevelScore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LevelScoreDao_Impl implements LevelScoreDao {
  private final RoomDatabase __db;

  /**
   * Used by insertLevelScoreList; with INSERT OR REPLACE, a row that conflicts with an existing
   * one replaces it, so all five columns, counters included, take the given values.
   */
  private final EntityInsertionAdapter<LevelScore> __insertionAdapterOfLevelScore;

  /**
   * Used by insertOrIgnoreAlphabetScore; with INSERT OR IGNORE, a conflicting existing row is left
   * untouched and keeps its score and counters.
   */
  private final EntityInsertionAdapter<LevelScore> __insertionAdapterOfLevelScore_1;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lets calls reuse it through acquire and
   * release, so every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLevelScore;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSingleLevelScore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlphabetScore;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseAlphabetWordListOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseAlphabetFlashCardOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseAlphabetQuestionOpenCount;

  public LevelScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelScore = new EntityInsertionAdapter<LevelScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `level_score` (`level`,`score`,`wordListOpenCount`,`flashCardOpenCount`,`questionOpenCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelScore value) {
        // Bind indexes 1 to 5 follow the column order in the INSERT text; reordering either side
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getLevel());
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getWordListOpenCount());
        stmt.bindLong(4, value.getFlashCardOpenCount());
        stmt.bindLong(5, value.getQuestionOpenCount());
      }
    };
    this.__insertionAdapterOfLevelScore_1 = new EntityInsertionAdapter<LevelScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `level_score` (`level`,`score`,`wordListOpenCount`,`flashCardOpenCount`,`questionOpenCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LevelScore value) {
        stmt.bindLong(1, value.getLevel());
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getWordListOpenCount());
        stmt.bindLong(4, value.getFlashCardOpenCount());
        stmt.bindLong(5, value.getQuestionOpenCount());
      }
    };
    this.__preparedStmtOfRemoveAllLevelScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM level_score";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSingleLevelScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM level_score WHERE level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlphabetScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE level_score SET score = ? WHERE level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseAlphabetWordListOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens inside SQLite, so Java does no read-modify-write; for example, a
        // count of 3 becomes 4. If no row has the given level, zero rows change and no counter is
        // created.
        final String _query = "UPDATE level_score SET  wordListOpenCount = wordListOpenCount + 1 WHERE level_score.level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseAlphabetFlashCardOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE level_score SET  flashCardOpenCount = flashCardOpenCount + 1 WHERE level_score.level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseAlphabetQuestionOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE level_score SET  questionOpenCount = questionOpenCount + 1 WHERE level_score.level = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertLevelScoreList(final List<LevelScore> levelScore) {
    // The whole list is inserted in one transaction, so if any insert throws, endTransaction runs
    // without setTransactionSuccessful and every insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray gives one row id per entity, in list order.
      long[] _result = __insertionAdapterOfLevelScore.insertAndReturnIdsArray(levelScore);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrIgnoreAlphabetScore(final LevelScore levelScore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLevelScore_1.insert(levelScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllLevelScore() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLevelScore.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllLevelScore.release(_stmt);
    }
  }

  @Override
  public void removeSingleLevelScore(final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSingleLevelScore.acquire();
    int _argIndex = 1;
    // The level fills the single placeholder; a level with no matching row deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, level);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSingleLevelScore.release(_stmt);
    }
  }

  @Override
  public void updateAlphabetScore(final int level, final int score) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlphabetScore.acquire();
    int _argIndex = 1;
    // Score goes to index 1 and level to index 2 because SET score = ? comes before WHERE level =
    // ?. Swapping them would write the level number into the row whose level equals the score. For
    // example, updateAlphabetScore(2, 70) sets score 70 on the row with level 2.
    _stmt.bindLong(_argIndex, score);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, level);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlphabetScore.release(_stmt);
    }
  }

  @Override
  public void increaseAlphabetWordListOpenCount(final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAlphabetWordListOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, level);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAlphabetWordListOpenCount.release(_stmt);
    }
  }

  @Override
  public void increaseAlphabetFlashCardOpenCount(final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAlphabetFlashCardOpenCount.acquire();
    int _argIndex = 1;
    // Same flow as the word-list counter, with only the target column changed.
    _stmt.bindLong(_argIndex, level);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAlphabetFlashCardOpenCount.release(_stmt);
    }
  }

  @Override
  public void increaseAlphabetQuestionOpenCount(final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseAlphabetQuestionOpenCount.acquire();
    int _argIndex = 1;
    // As with the other counters, a missing level row leaves the table unchanged.
    _stmt.bindLong(_argIndex, level);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseAlphabetQuestionOpenCount.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LevelScore>> getLevelScore() {
    // The query has zero bind arguments; this one object serves every re-run of call() and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM level_score", 0);
    // While observed, Room reruns call() whenever level_score is invalidated by a write, so
    // observers get a fresh full list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"level_score"}, false, new Callable<List<LevelScore>>() {
      @Override
      public List<LevelScore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing.
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
          final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
          final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
          // The capacity is preset from the row count; an empty table yields an empty list, not
          // null. With no ORDER BY, row order is whatever SQLite returns.
          final List<LevelScore> _result = new ArrayList<LevelScore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LevelScore _item;
            _item = new LevelScore();
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final int _tmpWordListOpenCount;
            _tmpWordListOpenCount = _cursor.getInt(_cursorIndexOfWordListOpenCount);
            _item.setWordListOpenCount(_tmpWordListOpenCount);
            final int _tmpFlashCardOpenCount;
            _tmpFlashCardOpenCount = _cursor.getInt(_cursorIndexOfFlashCardOpenCount);
            _item.setFlashCardOpenCount(_tmpFlashCardOpenCount);
            final int _tmpQuestionOpenCount;
            _tmpQuestionOpenCount = _cursor.getInt(_cursorIndexOfQuestionOpenCount);
            _item.setQuestionOpenCount(_tmpQuestionOpenCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a getter throws partway through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is delayed until the callable is garbage collected, because every invalidation
        // re-runs the same statement object.
        _statement.release();
      }
    });
  }
}

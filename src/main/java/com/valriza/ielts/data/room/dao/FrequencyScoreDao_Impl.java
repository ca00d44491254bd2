/*
 * Implements FrequencyScoreDao on the frequency_score table through Room. The constructor builds
 * two insertion adapters, one INSERT OR REPLACE and one INSERT OR IGNORE, plus six shared
 * statements, each holding fixed SQL with ? placeholders. Each write method asserts it is not
 * inside a suspending transaction and wraps its single statement in begin,
 * setTransactionSuccessful and endTransaction. Methods using a shared statement also acquire it
 * before the work and release it after. The one read, getFrequencyScore, returns LiveData that
 * reruns its SELECT whenever the invalidation tracker reports a change to frequency_score, which
 * every write here causes.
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

import com.valriza.ielts.data.room.entity.FrequencyScore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FrequencyScoreDao_Impl implements FrequencyScoreDao {
  /**
   * The database that every adapter and statement is bound to; all transactions below begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertFrequencyScore with INSERT OR REPLACE. On a uniqueness conflict the existing row
   * is deleted and the new one stored, so its score and all three counters take whatever the
   * passed object holds.
   */
  private final EntityInsertionAdapter<FrequencyScore> __insertionAdapterOfFrequencyScore;

  /**
   * Backs insertOrIgnoreFrequencyScore with INSERT OR IGNORE. A conflicting existing row stays
   * untouched and the new one is silently skipped, so repeated calls seed a row without clobbering
   * its counts.
   */
  private final EntityInsertionAdapter<FrequencyScore> __insertionAdapterOfFrequencyScore_1;

  /**
   * Shared statements are compiled once and reused. acquire hands out the cached statement, so
   * every acquire must be matched by a release, as the finally blocks below do.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFrequencyScore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFrequencyScore;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSingleFrequencyScore;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseFrequencyWordListOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseFrequencyFlashCardOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseFrequencyQuestionOpenCount;

  public FrequencyScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrequencyScore = new EntityInsertionAdapter<FrequencyScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `frequency_score` (`frequency_level`,`score`,`wordListOpenCount`,`flashCardOpenCount`,`questionOpenCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrequencyScore value) {
        // Bind indexes 1 to 5 follow the column order in the INSERT text. Reordering one without
        // the other would store values in the wrong columns, for example a score into
        // wordListOpenCount.
        statement.bindLong(1, value.getFrequencyLevel());
        statement.bindLong(2, value.getScore());
        statement.bindLong(3, value.getWordListOpenCount());
        statement.bindLong(4, value.getFlashCardOpenCount());
        statement.bindLong(5, value.getQuestionOpenCount());
      }
    };
    this.__insertionAdapterOfFrequencyScore_1 = new EntityInsertionAdapter<FrequencyScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `frequency_score` (`frequency_level`,`score`,`wordListOpenCount`,`flashCardOpenCount`,`questionOpenCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrequencyScore value) {
        statement.bindLong(1, value.getFrequencyLevel());
        statement.bindLong(2, value.getScore());
        statement.bindLong(3, value.getWordListOpenCount());
        statement.bindLong(4, value.getFlashCardOpenCount());
        statement.bindLong(5, value.getQuestionOpenCount());
      }
    };
    this.__preparedStmtOfRemoveAllFrequencyScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM frequency_score";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrequencyScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is score and placeholder 2 is frequency_level. updateFrequencyScore binds
        // them in that order even though its parameters arrive as level first.
        final String _query = "UPDATE frequency_score SET score = ? WHERE frequency_level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSingleFrequencyScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM frequency_score WHERE frequency_level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseFrequencyWordListOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment is done in SQL rather than as a read followed by a write, so SQLite
        // computes the new value inside the one statement. If no row has that level, nothing
        // changes and no row is created.
        final String _query = "UPDATE frequency_score SET  wordListOpenCount = wordListOpenCount + 1 WHERE frequency_score.frequency_level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseFrequencyFlashCardOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE frequency_score SET  flashCardOpenCount = flashCardOpenCount + 1 WHERE frequency_score.frequency_level = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseFrequencyQuestionOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE frequency_score SET  questionOpenCount = questionOpenCount + 1 WHERE frequency_score.frequency_level = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFrequencyScore(final FrequencyScore frequencyScore) {
    // Room throws here if this thread is inside a suspending transaction, because this blocking
    // method must not join one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    try {
      __insertionAdapterOfFrequencyScore.insert(frequencyScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrIgnoreFrequencyScore(final FrequencyScore frequencyScore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrequencyScore_1.insert(frequencyScore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllFrequencyScore() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released in finally after
    // endTransaction, so it returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFrequencyScore.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the count of affected rows that executeUpdateDelete returns is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllFrequencyScore.release(_stmt);
    }
  }

  @Override
  public void updateFrequencyScore(final int frequencyLevel, final int score) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFrequencyScore.acquire();
    // Example: updateFrequencyScore(3, 80) binds 80 to ?1 and 3 to ?2, setting score 80 on the row
    // whose level is 3. A level with no row updates zero rows without error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, score);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, frequencyLevel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFrequencyScore.release(_stmt);
    }
  }

  @Override
  public void removeSingleFrequencyScore(final int level) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSingleFrequencyScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, level);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSingleFrequencyScore.release(_stmt);
    }
  }

  @Override
  public void increaseFrequencyWordListOpenCount(final int frequencyLevel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseFrequencyWordListOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, frequencyLevel);
    __db.beginTransaction();
    try {
      // Example: two calls for level 2 on a row starting at 0 leave its wordListOpenCount at 2.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseFrequencyWordListOpenCount.release(_stmt);
    }
  }

  @Override
  public void increaseFrequencyFlashCardOpenCount(final int frequencyLevel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseFrequencyFlashCardOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, frequencyLevel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseFrequencyFlashCardOpenCount.release(_stmt);
    }
  }

  @Override
  public void increaseFrequencyQuestionOpenCount(final int frequencyLevel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseFrequencyQuestionOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, frequencyLevel);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseFrequencyQuestionOpenCount.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FrequencyScore>> getFrequencyScore() {
    final String _sql = "SELECT * FROM frequency_score";
    // The query has no arguments, hence an acquire size of 0. The pooled query is held for the
    // LiveData's lifetime rather than released after one run, because call reruns it on each
    // invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the tracker watches, so writes to other tables do not trigger a
    // reload. false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"frequency_score"}, false, new Callable<List<FrequencyScore>>() {
      @Override
      public List<FrequencyScore> call() throws Exception {
        // Runs with no cancellation signal; the cursor is closed in finally after each run, even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run and throw if a column is absent, so a
          // renamed column fails loudly instead of reading the wrong data.
          final int _cursorIndexOfFrequencyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_level");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
          final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
          final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
          // The list is presized from the row count; an empty table yields an empty list, not
          // null.
          final List<FrequencyScore> _result = new ArrayList<FrequencyScore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FrequencyScore _item;
            _item = new FrequencyScore();
            final int _tmpFrequencyLevel;
            _tmpFrequencyLevel = _cursor.getInt(_cursorIndexOfFrequencyLevel);
            _item.setFrequencyLevel(_tmpFrequencyLevel);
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
          _cursor.close();
        }
      }

      // The pooled query is returned once the observing callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FolderDao. Every query runs against the database held in __db.
 */
public final class FolderDao_Impl implements FolderDao {
  /**
   * Source of the connection and of the invalidation tracker that drives the LiveData query below.
   */
  private final RoomDatabase __db;

  /**
   * Returns one FolderInfo per non-empty smart folder. type tells the folder kinds apart, folderNo
   * numbers the entries within a kind, and folderName holds either a label, a day string or a
   * band's lower bound.
   */
  @Override
  public LiveData<List<FolderDao.FolderInfo>> getSmartFolderInfoList() {
    // Each UNION branch yields rows of the same four columns (type, folderNo, folderName,
    // wordCount), so the cursor code below reads every folder kind the same way. The outer WHERE
    // drops any folder whose count is 0 or NULL, so empty folders never reach the list.
    final String _sql = "SELECT type as type, folderNo as folderNo, folderName as folderName, wordCount as wordCount FROM\n"
        + "(\n"
        + "  SELECT 1 as type, -1 as folderNo, \"allstudiedwords\" as folderName, wordCount as wordCount FROM\n"
        + "  (\n"
        + " SELECT nameFolder as nameFolder, sum(wordCount) as wordCount FROM\n"
        + " (\n"
        + "SELECT 0 as nameFolder, 0 as wordType, count(DISTINCT wordid) as wordCount \n"
        + "from seen_word_v_two \n"
        + "UNION ALL\n"
        + "SELECT 0 as nameFolder, 1 as wordType, count(DISTINCT wordid) as wordCount \n"
        + "from seen_user_created_word_v_two \n"
        + " )\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 1 as type, 0 as folderNo, nameFolder as folderName, wordCount as wordCount FROM\n"
        + "  (\n"
        + " SELECT nameFolder as nameFolder, sum(wordCount) as wordCount FROM\n"
        + " (\n"
        + "SELECT strftime('%Y-%m-%d', datetime(created_date, 'unixepoch', 'localtime')) as nameFolder, 0 as wordType, count(DISTINCT wordid) as wordCount \n"
        + "from seen_word_v_two \n"
        + "GROUP by nameFolder\n"
        + "UNION ALL\n"
        + "SELECT strftime('%Y-%m-%d', datetime(created_date, 'unixepoch', 'localtime')) as nameFolder, 1 as wordType, count(DISTINCT wordid) as wordCount \n"
        + "from seen_user_created_word_v_two \n"
        + "GROUP by nameFolder\n"
        + " )\n"
        + " GROUP by nameFolder\n"
        + " ORDER by nameFolder DESC\n"
        + "  )\n"
        + "\n"
        + "  UNION \n"
        + "\n"
        + "  SELECT 2 as type, 0 as folderNo, (base_word.level - base_word.level%5) as folderName, count(*) as wordCount\n"
        + "  FROM  wrong_word \n"
        + "  LEFT JOIN base_word ON wrong_word.wordid = base_word.id \n"
        + "  LEFT JOIN level_score ON base_word.level = level_score.level \n"
        + "  WHERE level_score.level IS NOT NULL \n"
        + "  GROUP by base_word.level/5\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 3 as type, 0 as folderNo, (frequency_word.frequency - frequency_word.frequency%5) as folderName, count(*) as wordCount \n"
        + "  FROM  wrong_word \n"
        + "  LEFT JOIN frequency_word ON wrong_word.wordid = frequency_word.wordid \n"
        + "  LEFT JOIN frequency_score ON frequency_word.frequency = frequency_score.frequency_level\n"
        + "  WHERE frequency_score.frequency_level IS NOT NULL \n"
        + "  GROUP by frequency_word.frequency/5\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 4 as type, 0 as folderNo, (base_word.level - base_word.level%5) as folderName, count(*) as wordCount\n"
        + "  FROM  correct_word \n"
        + "  LEFT JOIN base_word ON correct_word.wordid = base_word.id \n"
        + "  LEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid \n"
        + "  LEFT JOIN level_score ON base_word.level = level_score.level \n"
        + "  WHERE wrong_word.wordid IS NULL AND level_score.level IS NOT NULL \n"
        + "  GROUP by base_word.level/5\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 5 as type, 0 as folderNo, (frequency_word.frequency - frequency_word.frequency%5) as folderName, count(*) as wordCount\n"
        + "  FROM  correct_word \n"
        + "  LEFT JOIN frequency_word ON correct_word.wordid = frequency_word.wordid \n"
        + "  LEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid \n"
        + "  LEFT JOIN frequency_score ON frequency_word.frequency = frequency_score.frequency_level\n"
        + "  WHERE wrong_word.wordid IS NULL AND frequency_score.frequency_level IS NOT NULL\n"
        + "  GROUP by frequency_word.frequency/5\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 6 as type, 1 as folderNo, 0 as folderName, sum(wordCount) as wordCount  FROM\n"
        + "  (\n"
        + " SELECT count(DISTINCT(seen_word_v_two.wordid)) as wordCount\n"
        + " from seen_word_v_two\n"
        + " UNION \n"
        + " SELECT count(DISTINCT(seen_user_created_word_v_two.wordid)) as wordCount\n"
        + " from seen_user_created_word_v_two\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 6 as type, 2 as folderNo, 0 as folderName, sum(wordCount) as wordCount FROM\n"
        + "  (\n"
        + " SELECT count(*) as wordCount \n"
        + " FROM wrong_word\n"
        + " UNION\n"
        + " SELECT count(*) as wordCount \n"
        + " FROM wrong_user_created_word\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 6 as type, 3 as folderNo, 0 as folderName, sum(count) as count FROM\n"
        + "  (\n"
        + " SELECT count(DISTINCT(base_word.id)) as count\n"
        + " FROM base_word \n"
        + " LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid\n"
        + " WHERE my_word_v_two.wordid IS NOT NULL\n"
        + " UNION\n"
        + " SELECT count(DISTINCT(user_created_word.id)) as count\n"
        + " FROM user_created_word \n"
        + " LEFT JOIN my_user_created_word_v_two ON user_created_word.id = my_user_created_word_v_two.wordid\n"
        + " WHERE my_user_created_word_v_two.wordid IS NOT NULL\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 6 as type, 4 as folderNo, 0 as folderName, sum(count) as count FROM\n"
        + "  (\n"
        + " SELECT count(DISTINCT(seen_word_v_two.wordid)) as count\n"
        + " from seen_word_v_two \n"
        + " LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
        + " UNION\n"
        + " SELECT count(DISTINCT(seen_user_created_word_v_two.wordid)) as count\n"
        + " from seen_user_created_word_v_two \n"
        + " LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 6 as type, 5 as folderNo, 0 as folderName, sum(count) AS count FROM\n"
        + "  (\n"
        + " SELECT count(distinct(base_word.id)) as count FROM\n"
        + " base_word\n"
        + " LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + " LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid) \n"
        + " LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
        + " WHERE base_word.id = my_word_v_two.wordid\n"
        + " UNION\n"
        + " SELECT count(distinct(user_created_word.id)) as count FROM\n"
        + " user_created_word\n"
        + " LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
        + " LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid) \n"
        + " LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
        + " WHERE user_created_word.id = my_user_created_word_v_two.wordid\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 7 as type, 1 as folderNo, 0 as folderName, sum(wordCount) as wordCount  FROM\n"
        + "  (\n"
        + " SELECT count(DISTINCT(seen_word_v_two.wordid)) as wordCount\n"
        + " from seen_word_v_two\n"
        + " UNION \n"
        + " SELECT count(DISTINCT(seen_user_created_word_v_two.wordid)) as wordCount\n"
        + " from seen_user_created_word_v_two\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 7 as type, 2 as folderNo, 0 as folderName, sum(wordCount) as wordCount FROM\n"
        + "  (\n"
        + " SELECT count(*) as wordCount \n"
        + " FROM wrong_word\n"
        + " UNION\n"
        + " SELECT count(*) as wordCount \n"
        + " FROM wrong_user_created_word\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 7 as type, 3 as folderNo, 0 as folderName, sum(count) as count FROM\n"
        + "  (\n"
        + " SELECT count(DISTINCT(base_word.id)) as count\n"
        + " FROM base_word \n"
        + " LEFT JOIN my_word_v_two ON base_word.id = my_word_v_two.wordid\n"
        + " WHERE my_word_v_two.wordid IS NOT NULL\n"
        + " UNION\n"
        + " SELECT count(DISTINCT(user_created_word.id)) as count\n"
        + " FROM user_created_word \n"
        + " LEFT JOIN my_user_created_word_v_two ON user_created_word.id = my_user_created_word_v_two.wordid\n"
        + " WHERE my_user_created_word_v_two.wordid IS NOT NULL\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 7 as type, 4 as folderNo, 0 as folderName, sum(count) as count FROM\n"
        + "  (\n"
        + " SELECT count(DISTINCT(seen_word_v_two.wordid)) as count\n"
        + " from seen_word_v_two \n"
        + " LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
        + " UNION\n"
        + " SELECT count(DISTINCT(seen_user_created_word_v_two.wordid)) as count\n"
        + " from seen_user_created_word_v_two \n"
        + " LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  select 7 as type, 5 as folderNo, 0 as folderName, sum(count) AS count FROM\n"
        + "  (\n"
        + " SELECT count(distinct(base_word.id)) as count FROM\n"
        + " base_word\n"
        + " LEFT JOIN correct_word ON (base_word.id = correct_word.wordid) \n"
        + " LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid) \n"
        + " LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
        + " WHERE base_word.id = my_word_v_two.wordid\n"
        + " UNION\n"
        + " SELECT count(distinct(user_created_word.id)) as count FROM\n"
        + " user_created_word\n"
        + " LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
        + " LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid) \n"
        + " LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
        + " WHERE user_created_word.id = my_user_created_word_v_two.wordid\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 8 as type, 1 as folderNo, strftime('%Y-%m-%d', datetime('now', 'localtime', '-1 day')) as folderName, sum(wordCount) as wordCount  FROM\n"
        + "  (\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-1 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + " UNION\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-1 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_user_created_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 8 as type, 2 as folderNo, strftime('%Y-%m-%d', datetime('now', 'localtime', '-2 day')) as folderName, sum(wordCount) as wordCount \n"
        + "  FROM\n"
        + "  (\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-2 day')) as folderName, count(*) as wordCount \n"
        + " FROM seen_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + " UNION\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-2 day')) as folderName, count(*) as wordCount \n"
        + " FROM seen_user_created_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 8 as type, 3 as folderNo, strftime('%Y-%m-%d', datetime('now', 'localtime', '-3 day')) as folderName, sum(wordCount) as wordCount\n"
        + "  FROM \n"
        + "  (\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-3 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + " UNION\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-3 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_user_created_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 8 as type, 4 as folderNo, strftime('%Y-%m-%d', datetime('now', 'localtime', '-7 day')) as folderName, sum(wordCount) as wordCount\n"
        + "  FROM \n"
        + "  (\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-7 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + " UNION\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-7 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_user_created_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 8 as type, 5 as folderNo, strftime('%Y-%m-%d', datetime('now', 'localtime', '-15 day')) as folderName, sum(wordCount) as wordCount\n"
        + "  FROM \n"
        + "  (\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-15 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + " UNION\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-15 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_user_created_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 8 as type, 6 as folderNo, strftime('%Y-%m-%d', datetime('now', 'localtime', '-30 day')) as folderName, sum(wordCount) as wordCount\n"
        + "  FROM \n"
        + "  (\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-30 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + " UNION\n"
        + " SELECT strftime('%Y-%m-%d', datetime('now', 'localtime', '-30 day')) as folderName, count(*) as wordCount\n"
        + " FROM seen_user_created_word_v_two\n"
        + " where strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = folderName\n"
        + "  )\n"
        + "\n"
        + "  UNION\n"
        + "\n"
        + "  SELECT 14 as type, 1 as folderNo, 0 as folderName, count(DISTINCT(bookmark_info.bookmark_id)) as wordCount \n"
        + "  FROM bookmark_info\n"
        + ")\n"
        + "WHERE wordCount != 0";
    // The SQL has no bind parameters, so the statement is acquired with 0 arguments and nothing is
    // bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever any table named here changes. A table added to the
    // SQL must also be added to this list, or edits to it will not refresh the folders.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","seen_user_created_word_v_two","wrong_word","base_word","level_score","frequency_word","frequency_score","correct_word","wrong_user_created_word","my_word_v_two","user_created_word","my_user_created_word_v_two","correct_user_created_word","bookmark_info"}, false, new Callable<List<FolderDao.FolderInfo>>() {
      @Override
      protected void finalize() {
        // The same statement object serves every re-run of the query, so it is returned to Room's
        // pool only when this Callable is finalized, not after each call.
        _statement.release();
      }

      @Override
      public List<FolderDao.FolderInfo> call() {
        // Runs on a background thread each time an observed table is invalidated. It passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(FolderDao_Impl.getDatabase(FolderDao_Impl.this), _statement, false, null);
        try {
          // Each lookup throws if its alias is missing from the result. Renaming a column alias in
          // the SQL requires the matching change here.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          // Presizing to the row count avoids growing the list while rows are copied.
          final List<FolderDao.FolderInfo> _result = new ArrayList<FolderDao.FolderInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderDao.FolderInfo _item;
            _item = new FolderDao.FolderInfo();
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.folderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            // Numeric labels such as band bounds come back as their text form, so a band starting
            // at 10 reads as "10".
            _item.folderName = _cursor.getString(_cursorIndexOfFolderName);
            // The outer WHERE already drops NULL sums, so every row that gets here has a non-zero
            // count.
            _item.wordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }
    });
  }

}

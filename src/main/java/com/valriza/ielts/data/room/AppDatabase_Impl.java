/*
 * Implements the app's Room database over SQLite: it declares 25 tables for words, scores,
 * folders, bookmarks, analytics and tags, checks an existing file against that schema on open, and
 * hands out one DAO object per DAO type. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the database at schema version 12, and
 * createInvalidationTracker tells Room which tables to watch for changes. Each DAO accessor builds
 * its implementation lazily, passes it this database, and caches it in a volatile field under
 * double-checked locking. The same list of 25 table names is repeated in clearAllTables, the
 * tracker, createAllTables, dropAllTables and onValidateSchema, so every copy must change
 * together.
 */
package com.valriza.ielts.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valriza.ielts.data.room.dao.AnalyticsDao;
import com.valriza.ielts.data.room.dao.AnalyticsDao_Impl;
import com.valriza.ielts.data.room.dao.BaseWordDao;
import com.valriza.ielts.data.room.dao.BaseWordDao_Impl;
import com.valriza.ielts.data.room.dao.BookmarkDao;
import com.valriza.ielts.data.room.dao.BookmarkDao_Impl;
import com.valriza.ielts.data.room.dao.CorrectWordDao;
import com.valriza.ielts.data.room.dao.CorrectWordDao_Impl;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.dao.FolderDao_Impl;
import com.valriza.ielts.data.room.dao.FrequencyScoreDao;
import com.valriza.ielts.data.room.dao.FrequencyScoreDao_Impl;
import com.valriza.ielts.data.room.dao.FrequencyWordDao;
import com.valriza.ielts.data.room.dao.FrequencyWordDao_Impl;
import com.valriza.ielts.data.room.dao.LevelScoreDao;
import com.valriza.ielts.data.room.dao.LevelScoreDao_Impl;
import com.valriza.ielts.data.room.dao.MyWordDao;
import com.valriza.ielts.data.room.dao.MyWordDao_Impl;
import com.valriza.ielts.data.room.dao.SeenWordDao;
import com.valriza.ielts.data.room.dao.SeenWordDao_Impl;
import com.valriza.ielts.data.room.dao.SynonymAntonymDao;
import com.valriza.ielts.data.room.dao.SynonymAntonymDao_Impl;
import com.valriza.ielts.data.room.dao.UserCreatedWordDao;
import com.valriza.ielts.data.room.dao.UserCreatedWordDao_Impl;
import com.valriza.ielts.data.room.dao.WordTagDao;
import com.valriza.ielts.data.room.dao.WordTagDao_Impl;
import com.valriza.ielts.data.room.dao.WrongWordDao;
import com.valriza.ielts.data.room.dao.WrongWordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The concrete database behind AppDatabase; the only state it adds is the DAO cache below, and
 * everything else, including mCallbacks, mDatabase and the open helper, is inherited from
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its accessor first runs and then holds one instance for the
  // life of this database; volatile makes sure a thread that reads the field outside the lock sees
  // a fully built object, not a reference published before its constructor finished.
  private volatile AnalyticsDao _analyticsDao;

  // Filled by baseWordDao on first call.
  private volatile BaseWordDao _baseWordDao;

  // Filled by bookmarkDao on first call.
  private volatile BookmarkDao _bookmarkDao;

  // Filled by correctWordDao on first call.
  private volatile CorrectWordDao _correctWordDao;

  // Filled by folderDao on first call.
  private volatile FolderDao _folderDao;

  // Filled by frequencyScoreDao on first call.
  private volatile FrequencyScoreDao _frequencyScoreDao;

  // Filled by frequencyWordDao on first call.
  private volatile FrequencyWordDao _frequencyWordDao;

  // Filled by levelScoreDao on first call.
  private volatile LevelScoreDao _levelScoreDao;

  // Filled by myWordDao on first call.
  private volatile MyWordDao _myWordDao;

  // Filled by seenWordDao on first call.
  private volatile SeenWordDao _seenWordDao;

  // Filled by synonymAntonymDao on first call.
  private volatile SynonymAntonymDao _synonymAntonymDao;

  // Filled by userCreatedWordDao on first call.
  private volatile UserCreatedWordDao _userCreatedWordDao;

  // Filled by wordTagDao on first call.
  private volatile WordTagDao _wordTagDao;

  // Filled by wrongWordDao on first call.
  private volatile WrongWordDao _wrongWordDao;

  // Returns the single AnalyticsDao for this database, building it on first use; every accessor
  // below follows the same double-checked pattern, so any change to locking here should be
  // mirrored in all of them.
  @Override
  public AnalyticsDao analyticsDao() {
    // Fast path without the lock: once the field is set, later calls return it with only a
    // volatile read.
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      // All accessors lock on this same object, so two threads building different DAOs for the
      // first time wait on each other briefly, but only during that first creation.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the unlocked read and entering this block; without this recheck two instances could be
        // built and one lost.
        if(_analyticsDao == null) {
          // The DAO gets this database so its queries run through the shared open helper and
          // transaction methods.
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }

  // Lazily creates and caches the BaseWordDao with the same unlocked read, lock, recheck sequence
  // as analyticsDao.
  @Override
  public BaseWordDao baseWordDao() {
    if (_baseWordDao != null) {
      return _baseWordDao;
    } else {
      synchronized(this) {
        if(_baseWordDao == null) {
          _baseWordDao = new BaseWordDao_Impl(this);
        }
        return _baseWordDao;
      }
    }
  }

  // Lazily creates and caches the BookmarkDao; a second call, from any thread, returns the same
  // instance.
  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // Deletes every row from every table in one transaction, then checkpoints and compacts the file;
  // the schema, indexes and room_master_table are left in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take long on a large file.
    super.assertNotMainThread();
    // Opening the writable database here also runs the open helper's create or migrate steps if
    // the file has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's beginTransaction rather than the raw database's so the invalidation
      // tracker is kept in step; if called inside an outer transaction this becomes a nested one
      // and nothing commits until the outer one ends.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes does not matter for
      // constraints; new tables must be added to this list as well as to the tracker and schema
      // code. On tables with AUTOINCREMENT, SQLite keeps the counter in sqlite_sequence, so ids
      // after a wipe continue from the earlier highest value rather than restarting at 1.
      _db.execSQL("DELETE FROM `korean_word`");
      _db.execSQL("DELETE FROM `base_word`");
      _db.execSQL("DELETE FROM `correct_word`");
      _db.execSQL("DELETE FROM `level_score`");
      _db.execSQL("DELETE FROM `my_word`");
      _db.execSQL("DELETE FROM `seen_word`");
      _db.execSQL("DELETE FROM `wrong_word`");
      _db.execSQL("DELETE FROM `frequency_score`");
      _db.execSQL("DELETE FROM `frequency_word`");
      _db.execSQL("DELETE FROM `my_word_v_two`");
      _db.execSQL("DELETE FROM `seen_word_v_two`");
      _db.execSQL("DELETE FROM `folder`");
      _db.execSQL("DELETE FROM `synonym_antonym_v_two`");
      _db.execSQL("DELETE FROM `user_created_word`");
      _db.execSQL("DELETE FROM `synonym_antonym_user_created_v_two`");
      _db.execSQL("DELETE FROM `my_user_created_word_v_two`");
      _db.execSQL("DELETE FROM `seen_user_created_word_v_two`");
      _db.execSQL("DELETE FROM `correct_user_created_word`");
      _db.execSQL("DELETE FROM `wrong_user_created_word`");
      _db.execSQL("DELETE FROM `bookmark_info`");
      _db.execSQL("DELETE FROM `bookmark_snapshot`");
      _db.execSQL("DELETE FROM `folder_position`");
      _db.execSQL("DELETE FROM `analytics`");
      _db.execSQL("DELETE FROM `tts_card_info`");
      _db.execSQL("DELETE FROM `word_tag`");
      // Marks the work for commit; if any delete throws, this is skipped and endTransaction rolls
      // all deletes back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure so the transaction is always closed and the tracker can
      // notify observers of the emptied tables.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint moves the logged changes into the main file so the
      // VACUUM below can shrink it; the returned cursor is closed at once since only the side
      // effect is needed. This also runs after a failed clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this method was called within an outer
      // transaction the connection is still in one and compaction is skipped; the rows are still
      // removed once the outer transaction commits.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give the pages freed by the deletes back to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CorrectWordDao correctWordDao() {
    if (_correctWordDao != null) {
      return _correctWordDao;
    } else {
      synchronized(this) {
        if(_correctWordDao == null) {
          _correctWordDao = new CorrectWordDao_Impl(this);
        }
        return _correctWordDao;
      }
    }
  }

  // Builds the tracker that records writes to the listed tables and notifies observers registered
  // for them; a table missing from this list would change without any observer being told.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text-search tables exist, so no shadow table has to be mapped to a
    // content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views whose underlying tables would need tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 25 tables, in the same order, as in clearAllTables and createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "korean_word","base_word","correct_word","level_score","my_word","seen_word","wrong_word","frequency_score","frequency_word","my_word_v_two","seen_word_v_two","folder","synonym_antonym_v_two","user_created_word","synonym_antonym_user_created_v_two","my_user_created_word_v_two","seen_user_created_word_v_two","correct_user_created_word","wrong_user_created_word","bookmark_info","bookmark_snapshot","folder_position","analytics","tts_card_info","word_tag");
  }

  // Builds the SQLite open helper: a RoomOpenHelper wraps the schema delegate below and is
  // installed as the callback of the helper made by the configured factory, so the first real open
  // decides between create, migrate and validate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 12 is the schema version; opening a file with a lower version
    // triggers migration, with dropAllTables and createAllTables used when the database is rebuilt
    // destructively.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs only when the file holds no database yet; each statement uses IF NOT EXISTS, so
      // running it over tables that already exist changes nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Word table whose ids are assigned by SQLite; kor may be null while level must be
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `korean_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kor` TEXT, `level` INTEGER NOT NULL)");
        // A unique index on kor makes a second insert with the same kor fail with a constraint
        // error, while several rows may still hold NULL kor because SQLite treats NULLs as
        // distinct in unique indexes; onValidateSchema expects this exact index name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_korean_word_kor` ON `korean_word` (`kor`)");
        // base_word and user_created_word share the same seven-column layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `base_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eng` TEXT, `kor` TEXT, `level` INTEGER NOT NULL, `ex1` TEXT, `def1` TEXT, `pronunciation` TEXT)");
        // Here wordid is the primary key with no AUTOINCREMENT, so the caller supplies it and a
        // second row for the same wordid conflicts; wrong_word and the correct and wrong
        // user-created tables use the same shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `correct_word` (`wordid` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`wordid`))");
        // One row per level number, holding a score and three open counters, all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `level_score` (`level` INTEGER NOT NULL, `score` INTEGER NOT NULL, `wordListOpenCount` INTEGER NOT NULL, `flashCardOpenCount` INTEGER NOT NULL, `questionOpenCount` INTEGER NOT NULL, PRIMARY KEY(`level`))");
        // In the older my_word and seen_word tables, wordid is the key, so each word appears at
        // most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_word` (`wordid` INTEGER NOT NULL, `saved` INTEGER, PRIMARY KEY(`wordid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seen_word` (`wordid` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, PRIMARY KEY(`wordid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrong_word` (`wordid` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`wordid`))");
        // Same layout as level_score but keyed by frequency_level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequency_score` (`frequency_level` INTEGER NOT NULL, `score` INTEGER NOT NULL, `wordListOpenCount` INTEGER NOT NULL, `flashCardOpenCount` INTEGER NOT NULL, `questionOpenCount` INTEGER NOT NULL, PRIMARY KEY(`frequency_level`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frequency_word` (`wordid` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, PRIMARY KEY(`wordid`))");
        // The v_two tables key rows by an auto-assigned no instead of wordid, so the same wordid
        // may appear in several rows, for example once per folder_no.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_word_v_two` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordid` INTEGER NOT NULL, `saved` INTEGER, `created_date` INTEGER NOT NULL, `folder_no` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seen_word_v_two` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordid` INTEGER NOT NULL, `created_date` INTEGER NOT NULL)");
        // Only title may be null; the three counters are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `wordListOpenCount` INTEGER NOT NULL, `flashCardOpenCount` INTEGER NOT NULL, `questionOpenCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synonym_antonym_v_two` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordid` INTEGER NOT NULL, `word` TEXT, `antonym_list` TEXT, `synonym_list` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_created_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eng` TEXT, `kor` TEXT, `level` INTEGER NOT NULL, `ex1` TEXT, `def1` TEXT, `pronunciation` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synonym_antonym_user_created_v_two` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordid` INTEGER NOT NULL, `word` TEXT, `antonym_list` TEXT, `synonym_list` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_user_created_word_v_two` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordid` INTEGER NOT NULL, `saved` INTEGER, `created_date` INTEGER NOT NULL, `folder_no` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seen_user_created_word_v_two` (`no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordid` INTEGER NOT NULL, `created_date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `correct_user_created_word` (`wordid` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`wordid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrong_user_created_word` (`wordid` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`wordid`))");
        // Bookmark rows keyed by bookmark_id; the names and text columns are the only nullable
        // ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_info` (`bookmark_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_type` INTEGER NOT NULL, `folder_no` INTEGER NOT NULL, `folder_name` TEXT, `word_count` INTEGER NOT NULL, `saved_word_source` INTEGER NOT NULL, `saved_word_id` INTEGER NOT NULL, `saved_word_eng` TEXT)");
        // word_summary_list is stored as a single TEXT column, so any structure inside it is
        // converted by the entity code, not by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_type` INTEGER NOT NULL, `folder_no` INTEGER NOT NULL, `word_summary_list` TEXT)");
        // One position per folder number, so each folderNo can hold only one position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder_position` (`folderNo` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`folderNo`))");
        // Declaring a column named rowid as INTEGER PRIMARY KEY makes it the alias of SQLite's
        // built-in rowid; tts_card_info does the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analytics` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `event` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tts_card_info` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tts_folder_info_and_cards` TEXT)");
        // The composite key means one tag per pair of word_type and word_id; writing a second tag
        // for the same pair conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_tag` (`word_type` INTEGER NOT NULL, `word_id` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`word_type`, `word_id`))");
        // Room's bookkeeping table, which holds the schema identity hash that later opens read
        // back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity string passed as the first hash to RoomOpenHelper below; when a
        // later open finds a different stored value, Room refuses to use the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd28d8403598e04e4bed9560aef72de7')");
      }

      // Drops every table, for when the schema is rebuilt destructively; room_master_table is not
      // dropped here, and the following createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `korean_word`");
        _db.execSQL("DROP TABLE IF EXISTS `base_word`");
        _db.execSQL("DROP TABLE IF EXISTS `correct_word`");
        _db.execSQL("DROP TABLE IF EXISTS `level_score`");
        _db.execSQL("DROP TABLE IF EXISTS `my_word`");
        _db.execSQL("DROP TABLE IF EXISTS `seen_word`");
        _db.execSQL("DROP TABLE IF EXISTS `wrong_word`");
        _db.execSQL("DROP TABLE IF EXISTS `frequency_score`");
        _db.execSQL("DROP TABLE IF EXISTS `frequency_word`");
        _db.execSQL("DROP TABLE IF EXISTS `my_word_v_two`");
        _db.execSQL("DROP TABLE IF EXISTS `seen_word_v_two`");
        _db.execSQL("DROP TABLE IF EXISTS `folder`");
        _db.execSQL("DROP TABLE IF EXISTS `synonym_antonym_v_two`");
        _db.execSQL("DROP TABLE IF EXISTS `user_created_word`");
        _db.execSQL("DROP TABLE IF EXISTS `synonym_antonym_user_created_v_two`");
        _db.execSQL("DROP TABLE IF EXISTS `my_user_created_word_v_two`");
        _db.execSQL("DROP TABLE IF EXISTS `seen_user_created_word_v_two`");
        _db.execSQL("DROP TABLE IF EXISTS `correct_user_created_word`");
        _db.execSQL("DROP TABLE IF EXISTS `wrong_user_created_word`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark_info`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark_snapshot`");
        _db.execSQL("DROP TABLE IF EXISTS `folder_position`");
        _db.execSQL("DROP TABLE IF EXISTS `analytics`");
        _db.execSQL("DROP TABLE IF EXISTS `tts_card_info`");
        _db.execSQL("DROP TABLE IF EXISTS `word_tag`");
        // Lets each registered callback react after the data has been discarded; the list is null
        // when the builder registered none.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added during iteration is not
          // called in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, and forwards the event to every
      // registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation has succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored first because the invalidation tracker set up on the
        // next line works through it.
        mDatabase = _db;
        // Prepares change tracking on this connection; observers of the tables listed in
        // createInvalidationTracker depend on it having run before they get notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, so they see a fully open database with tracking in place.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the triggers Room uses to keep full-text-search
      // tables in sync; with no such tables in this schema there is nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every table on disk with the schema expected at version 12, table by table, and
      // returns a failing result at the first mismatch; Room calls this after migrations, so a
      // migration that leaves a column with the wrong type, nullability or key position is caught
      // here instead of during a later query.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (0 for none) and its default value (null for none). The map is sized by
        // column count only as a capacity hint.
        final HashMap<String, TableInfo.Column> _columnsKoreanWord = new HashMap<String, TableInfo.Column>(3);
        // Traced for id: INTEGER, NOT NULL, first and only key column, no default, matching
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
        _columnsKoreanWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // kor is nullable and not part of the key, so notNull is false and the key position is 0.
        _columnsKoreanWord.put("kor", new TableInfo.Column("kor", "TEXT", false, 0, null, 1));
        _columnsKoreanWord.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        // An empty set means the table on disk must declare no foreign keys to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKoreanWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKoreanWord = new HashSet<TableInfo.Index>(1);
        // The index must be unique, be named exactly this and cover only kor, as created in
        // createAllTables.
        _indicesKoreanWord.add(new TableInfo.Index("index_korean_word_kor", true, Arrays.asList("kor")));
        final TableInfo _infoKoreanWord = new TableInfo("korean_word", _columnsKoreanWord, _foreignKeysKoreanWord, _indicesKoreanWord);
        // Reads the table's current columns, foreign keys and indexes from SQLite itself, not from
        // Room's records, so this check reflects the real file.
        final TableInfo _existingKoreanWord = TableInfo.read(_db, "korean_word");
        // Any difference in a column, foreign key or index makes the objects unequal and stops
        // validation at this table.
        if (! _infoKoreanWord.equals(_existingKoreanWord)) {
          // The message names the table and entity class and prints the expected and found
          // descriptions so the exact differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "korean_word(com.valriza.ielts.data.room.entity.KoreanWord).\n"
                  + " Expected:\n" + _infoKoreanWord + "\n"
                  + " Found:\n" + _existingKoreanWord);
        }
        // base_word expects seven columns, with only id and level NOT NULL and no indexes.
        final HashMap<String, TableInfo.Column> _columnsBaseWord = new HashMap<String, TableInfo.Column>(7);
        _columnsBaseWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBaseWord.put("eng", new TableInfo.Column("eng", "TEXT", false, 0, null, 1));
        _columnsBaseWord.put("kor", new TableInfo.Column("kor", "TEXT", false, 0, null, 1));
        _columnsBaseWord.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsBaseWord.put("ex1", new TableInfo.Column("ex1", "TEXT", false, 0, null, 1));
        _columnsBaseWord.put("def1", new TableInfo.Column("def1", "TEXT", false, 0, null, 1));
        _columnsBaseWord.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseWord = new TableInfo("base_word", _columnsBaseWord, _foreignKeysBaseWord, _indicesBaseWord);
        final TableInfo _existingBaseWord = TableInfo.read(_db, "base_word");
        if (! _infoBaseWord.equals(_existingBaseWord)) {
          return new RoomOpenHelper.ValidationResult(false, "base_word(com.valriza.ielts.data.room.entity.BaseWord).\n"
                  + " Expected:\n" + _infoBaseWord + "\n"
                  + " Found:\n" + _existingBaseWord);
        }
        // correct_word expects wordid as key position 1 and a required score.
        final HashMap<String, TableInfo.Column> _columnsCorrectWord = new HashMap<String, TableInfo.Column>(2);
        _columnsCorrectWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsCorrectWord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorrectWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorrectWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCorrectWord = new TableInfo("correct_word", _columnsCorrectWord, _foreignKeysCorrectWord, _indicesCorrectWord);
        final TableInfo _existingCorrectWord = TableInfo.read(_db, "correct_word");
        if (! _infoCorrectWord.equals(_existingCorrectWord)) {
          return new RoomOpenHelper.ValidationResult(false, "correct_word(com.valriza.ielts.data.room.entity.CorrectWord).\n"
                  + " Expected:\n" + _infoCorrectWord + "\n"
                  + " Found:\n" + _existingCorrectWord);
        }
        // level_score expects level as the key and four required integers.
        final HashMap<String, TableInfo.Column> _columnsLevelScore = new HashMap<String, TableInfo.Column>(5);
        _columnsLevelScore.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, 1));
        _columnsLevelScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsLevelScore.put("wordListOpenCount", new TableInfo.Column("wordListOpenCount", "INTEGER", true, 0, null, 1));
        _columnsLevelScore.put("flashCardOpenCount", new TableInfo.Column("flashCardOpenCount", "INTEGER", true, 0, null, 1));
        _columnsLevelScore.put("questionOpenCount", new TableInfo.Column("questionOpenCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelScore = new TableInfo("level_score", _columnsLevelScore, _foreignKeysLevelScore, _indicesLevelScore);
        final TableInfo _existingLevelScore = TableInfo.read(_db, "level_score");
        if (! _infoLevelScore.equals(_existingLevelScore)) {
          return new RoomOpenHelper.ValidationResult(false, "level_score(com.valriza.ielts.data.room.entity.LevelScore).\n"
                  + " Expected:\n" + _infoLevelScore + "\n"
                  + " Found:\n" + _existingLevelScore);
        }
        // my_word expects saved to be nullable, unlike every other INTEGER column that is not a
        // key.
        final HashMap<String, TableInfo.Column> _columnsMyWord = new HashMap<String, TableInfo.Column>(2);
        _columnsMyWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsMyWord.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyWord = new TableInfo("my_word", _columnsMyWord, _foreignKeysMyWord, _indicesMyWord);
        final TableInfo _existingMyWord = TableInfo.read(_db, "my_word");
        if (! _infoMyWord.equals(_existingMyWord)) {
          return new RoomOpenHelper.ValidationResult(false, "my_word(com.valriza.ielts.data.room.entity.MyWord).\n"
                  + " Expected:\n" + _infoMyWord + "\n"
                  + " Found:\n" + _existingMyWord);
        }
        // seen_word expects wordid as the key and a required created_date.
        final HashMap<String, TableInfo.Column> _columnsSeenWord = new HashMap<String, TableInfo.Column>(2);
        _columnsSeenWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsSeenWord.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeenWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeenWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeenWord = new TableInfo("seen_word", _columnsSeenWord, _foreignKeysSeenWord, _indicesSeenWord);
        final TableInfo _existingSeenWord = TableInfo.read(_db, "seen_word");
        if (! _infoSeenWord.equals(_existingSeenWord)) {
          return new RoomOpenHelper.ValidationResult(false, "seen_word(com.valriza.ielts.data.room.entity.SeenWord).\n"
                  + " Expected:\n" + _infoSeenWord + "\n"
                  + " Found:\n" + _existingSeenWord);
        }
        // wrong_word has the same two-column shape as correct_word.
        final HashMap<String, TableInfo.Column> _columnsWrongWord = new HashMap<String, TableInfo.Column>(2);
        _columnsWrongWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsWrongWord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrongWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrongWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrongWord = new TableInfo("wrong_word", _columnsWrongWord, _foreignKeysWrongWord, _indicesWrongWord);
        final TableInfo _existingWrongWord = TableInfo.read(_db, "wrong_word");
        if (! _infoWrongWord.equals(_existingWrongWord)) {
          return new RoomOpenHelper.ValidationResult(false, "wrong_word(com.valriza.ielts.data.room.entity.WrongWord).\n"
                  + " Expected:\n" + _infoWrongWord + "\n"
                  + " Found:\n" + _existingWrongWord);
        }
        // frequency_score mirrors level_score with frequency_level as the key.
        final HashMap<String, TableInfo.Column> _columnsFrequencyScore = new HashMap<String, TableInfo.Column>(5);
        _columnsFrequencyScore.put("frequency_level", new TableInfo.Column("frequency_level", "INTEGER", true, 1, null, 1));
        _columnsFrequencyScore.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsFrequencyScore.put("wordListOpenCount", new TableInfo.Column("wordListOpenCount", "INTEGER", true, 0, null, 1));
        _columnsFrequencyScore.put("flashCardOpenCount", new TableInfo.Column("flashCardOpenCount", "INTEGER", true, 0, null, 1));
        _columnsFrequencyScore.put("questionOpenCount", new TableInfo.Column("questionOpenCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequencyScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequencyScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequencyScore = new TableInfo("frequency_score", _columnsFrequencyScore, _foreignKeysFrequencyScore, _indicesFrequencyScore);
        final TableInfo _existingFrequencyScore = TableInfo.read(_db, "frequency_score");
        if (! _infoFrequencyScore.equals(_existingFrequencyScore)) {
          return new RoomOpenHelper.ValidationResult(false, "frequency_score(com.valriza.ielts.data.room.entity.FrequencyScore).\n"
                  + " Expected:\n" + _infoFrequencyScore + "\n"
                  + " Found:\n" + _existingFrequencyScore);
        }
        // frequency_word expects one required frequency per wordid.
        final HashMap<String, TableInfo.Column> _columnsFrequencyWord = new HashMap<String, TableInfo.Column>(2);
        _columnsFrequencyWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsFrequencyWord.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequencyWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequencyWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequencyWord = new TableInfo("frequency_word", _columnsFrequencyWord, _foreignKeysFrequencyWord, _indicesFrequencyWord);
        final TableInfo _existingFrequencyWord = TableInfo.read(_db, "frequency_word");
        if (! _infoFrequencyWord.equals(_existingFrequencyWord)) {
          return new RoomOpenHelper.ValidationResult(false, "frequency_word(com.valriza.ielts.data.room.entity.FrequencyWord).\n"
                  + " Expected:\n" + _infoFrequencyWord + "\n"
                  + " Found:\n" + _existingFrequencyWord);
        }
        // In my_word_v_two, no is the key and wordid has key position 0, so on disk wordid must
        // not be part of the key; a table still keyed by wordid would fail here.
        final HashMap<String, TableInfo.Column> _columnsMyWordV2 = new HashMap<String, TableInfo.Column>(5);
        _columnsMyWordV2.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsMyWordV2.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 0, null, 1));
        _columnsMyWordV2.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, 1));
        _columnsMyWordV2.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        _columnsMyWordV2.put("folder_no", new TableInfo.Column("folder_no", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyWordV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyWordV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyWordV2 = new TableInfo("my_word_v_two", _columnsMyWordV2, _foreignKeysMyWordV2, _indicesMyWordV2);
        final TableInfo _existingMyWordV2 = TableInfo.read(_db, "my_word_v_two");
        if (! _infoMyWordV2.equals(_existingMyWordV2)) {
          return new RoomOpenHelper.ValidationResult(false, "my_word_v_two(com.valriza.ielts.data.room.entity.MyWordV2).\n"
                  + " Expected:\n" + _infoMyWordV2 + "\n"
                  + " Found:\n" + _existingMyWordV2);
        }
        // seen_word_v_two expects the same no-keyed layout without saved or folder_no.
        final HashMap<String, TableInfo.Column> _columnsSeenWordV2 = new HashMap<String, TableInfo.Column>(3);
        _columnsSeenWordV2.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsSeenWordV2.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 0, null, 1));
        _columnsSeenWordV2.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeenWordV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeenWordV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeenWordV2 = new TableInfo("seen_word_v_two", _columnsSeenWordV2, _foreignKeysSeenWordV2, _indicesSeenWordV2);
        final TableInfo _existingSeenWordV2 = TableInfo.read(_db, "seen_word_v_two");
        if (! _infoSeenWordV2.equals(_existingSeenWordV2)) {
          return new RoomOpenHelper.ValidationResult(false, "seen_word_v_two(com.valriza.ielts.data.room.entity.SeenWordV2).\n"
                  + " Expected:\n" + _infoSeenWordV2 + "\n"
                  + " Found:\n" + _existingSeenWordV2);
        }
        // folder expects a nullable title and three required counters.
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsFolder.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsFolder.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFolder.put("wordListOpenCount", new TableInfo.Column("wordListOpenCount", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("flashCardOpenCount", new TableInfo.Column("flashCardOpenCount", "INTEGER", true, 0, null, 1));
        _columnsFolder.put("questionOpenCount", new TableInfo.Column("questionOpenCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(_db, "folder");
        if (! _infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "folder(com.valriza.ielts.data.room.entity.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // synonym_antonym_v_two expects no as the key and three nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsSynonymAntonymV2 = new HashMap<String, TableInfo.Column>(5);
        _columnsSynonymAntonymV2.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsSynonymAntonymV2.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 0, null, 1));
        _columnsSynonymAntonymV2.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsSynonymAntonymV2.put("antonym_list", new TableInfo.Column("antonym_list", "TEXT", false, 0, null, 1));
        _columnsSynonymAntonymV2.put("synonym_list", new TableInfo.Column("synonym_list", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynonymAntonymV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynonymAntonymV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynonymAntonymV2 = new TableInfo("synonym_antonym_v_two", _columnsSynonymAntonymV2, _foreignKeysSynonymAntonymV2, _indicesSynonymAntonymV2);
        final TableInfo _existingSynonymAntonymV2 = TableInfo.read(_db, "synonym_antonym_v_two");
        if (! _infoSynonymAntonymV2.equals(_existingSynonymAntonymV2)) {
          return new RoomOpenHelper.ValidationResult(false, "synonym_antonym_v_two(com.valriza.ielts.data.room.entity.SynonymAntonymV2).\n"
                  + " Expected:\n" + _infoSynonymAntonymV2 + "\n"
                  + " Found:\n" + _existingSynonymAntonymV2);
        }
        // user_created_word expects the same seven columns as base_word.
        final HashMap<String, TableInfo.Column> _columnsUserCreatedWord = new HashMap<String, TableInfo.Column>(7);
        _columnsUserCreatedWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserCreatedWord.put("eng", new TableInfo.Column("eng", "TEXT", false, 0, null, 1));
        _columnsUserCreatedWord.put("kor", new TableInfo.Column("kor", "TEXT", false, 0, null, 1));
        _columnsUserCreatedWord.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsUserCreatedWord.put("ex1", new TableInfo.Column("ex1", "TEXT", false, 0, null, 1));
        _columnsUserCreatedWord.put("def1", new TableInfo.Column("def1", "TEXT", false, 0, null, 1));
        _columnsUserCreatedWord.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCreatedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCreatedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCreatedWord = new TableInfo("user_created_word", _columnsUserCreatedWord, _foreignKeysUserCreatedWord, _indicesUserCreatedWord);
        final TableInfo _existingUserCreatedWord = TableInfo.read(_db, "user_created_word");
        if (! _infoUserCreatedWord.equals(_existingUserCreatedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "user_created_word(com.valriza.ielts.data.room.entity.UserCreatedWord).\n"
                  + " Expected:\n" + _infoUserCreatedWord + "\n"
                  + " Found:\n" + _existingUserCreatedWord);
        }
        // The user-created synonym table mirrors synonym_antonym_v_two column for column.
        final HashMap<String, TableInfo.Column> _columnsSynonymAntonymUserCreatedV2 = new HashMap<String, TableInfo.Column>(5);
        _columnsSynonymAntonymUserCreatedV2.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsSynonymAntonymUserCreatedV2.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 0, null, 1));
        _columnsSynonymAntonymUserCreatedV2.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        _columnsSynonymAntonymUserCreatedV2.put("antonym_list", new TableInfo.Column("antonym_list", "TEXT", false, 0, null, 1));
        _columnsSynonymAntonymUserCreatedV2.put("synonym_list", new TableInfo.Column("synonym_list", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynonymAntonymUserCreatedV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynonymAntonymUserCreatedV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynonymAntonymUserCreatedV2 = new TableInfo("synonym_antonym_user_created_v_two", _columnsSynonymAntonymUserCreatedV2, _foreignKeysSynonymAntonymUserCreatedV2, _indicesSynonymAntonymUserCreatedV2);
        final TableInfo _existingSynonymAntonymUserCreatedV2 = TableInfo.read(_db, "synonym_antonym_user_created_v_two");
        if (! _infoSynonymAntonymUserCreatedV2.equals(_existingSynonymAntonymUserCreatedV2)) {
          return new RoomOpenHelper.ValidationResult(false, "synonym_antonym_user_created_v_two(com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2).\n"
                  + " Expected:\n" + _infoSynonymAntonymUserCreatedV2 + "\n"
                  + " Found:\n" + _existingSynonymAntonymUserCreatedV2);
        }
        // The user-created saved-word table mirrors my_word_v_two.
        final HashMap<String, TableInfo.Column> _columnsMyUserCreatedWordV2 = new HashMap<String, TableInfo.Column>(5);
        _columnsMyUserCreatedWordV2.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsMyUserCreatedWordV2.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 0, null, 1));
        _columnsMyUserCreatedWordV2.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, 1));
        _columnsMyUserCreatedWordV2.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        _columnsMyUserCreatedWordV2.put("folder_no", new TableInfo.Column("folder_no", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyUserCreatedWordV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyUserCreatedWordV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyUserCreatedWordV2 = new TableInfo("my_user_created_word_v_two", _columnsMyUserCreatedWordV2, _foreignKeysMyUserCreatedWordV2, _indicesMyUserCreatedWordV2);
        final TableInfo _existingMyUserCreatedWordV2 = TableInfo.read(_db, "my_user_created_word_v_two");
        if (! _infoMyUserCreatedWordV2.equals(_existingMyUserCreatedWordV2)) {
          return new RoomOpenHelper.ValidationResult(false, "my_user_created_word_v_two(com.valriza.ielts.data.room.entity.MyUserCreatedWordV2).\n"
                  + " Expected:\n" + _infoMyUserCreatedWordV2 + "\n"
                  + " Found:\n" + _existingMyUserCreatedWordV2);
        }
        // The user-created seen-word table mirrors seen_word_v_two.
        final HashMap<String, TableInfo.Column> _columnsSeenUserCreatedWordV2 = new HashMap<String, TableInfo.Column>(3);
        _columnsSeenUserCreatedWordV2.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, 1));
        _columnsSeenUserCreatedWordV2.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 0, null, 1));
        _columnsSeenUserCreatedWordV2.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeenUserCreatedWordV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeenUserCreatedWordV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeenUserCreatedWordV2 = new TableInfo("seen_user_created_word_v_two", _columnsSeenUserCreatedWordV2, _foreignKeysSeenUserCreatedWordV2, _indicesSeenUserCreatedWordV2);
        final TableInfo _existingSeenUserCreatedWordV2 = TableInfo.read(_db, "seen_user_created_word_v_two");
        if (! _infoSeenUserCreatedWordV2.equals(_existingSeenUserCreatedWordV2)) {
          return new RoomOpenHelper.ValidationResult(false, "seen_user_created_word_v_two(com.valriza.ielts.data.room.entity.SeenUserCreatedWordV2).\n"
                  + " Expected:\n" + _infoSeenUserCreatedWordV2 + "\n"
                  + " Found:\n" + _existingSeenUserCreatedWordV2);
        }
        // The correct and wrong user-created tables each expect wordid as the key and a required
        // score.
        final HashMap<String, TableInfo.Column> _columnsCorrectUserCreatedWord = new HashMap<String, TableInfo.Column>(2);
        _columnsCorrectUserCreatedWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsCorrectUserCreatedWord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorrectUserCreatedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorrectUserCreatedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCorrectUserCreatedWord = new TableInfo("correct_user_created_word", _columnsCorrectUserCreatedWord, _foreignKeysCorrectUserCreatedWord, _indicesCorrectUserCreatedWord);
        final TableInfo _existingCorrectUserCreatedWord = TableInfo.read(_db, "correct_user_created_word");
        if (! _infoCorrectUserCreatedWord.equals(_existingCorrectUserCreatedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "correct_user_created_word(com.valriza.ielts.data.room.entity.CorrectUserCreatedWord).\n"
                  + " Expected:\n" + _infoCorrectUserCreatedWord + "\n"
                  + " Found:\n" + _existingCorrectUserCreatedWord);
        }
        final HashMap<String, TableInfo.Column> _columnsWrongUserCreatedWord = new HashMap<String, TableInfo.Column>(2);
        _columnsWrongUserCreatedWord.put("wordid", new TableInfo.Column("wordid", "INTEGER", true, 1, null, 1));
        _columnsWrongUserCreatedWord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrongUserCreatedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrongUserCreatedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrongUserCreatedWord = new TableInfo("wrong_user_created_word", _columnsWrongUserCreatedWord, _foreignKeysWrongUserCreatedWord, _indicesWrongUserCreatedWord);
        final TableInfo _existingWrongUserCreatedWord = TableInfo.read(_db, "wrong_user_created_word");
        if (! _infoWrongUserCreatedWord.equals(_existingWrongUserCreatedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "wrong_user_created_word(com.valriza.ielts.data.room.entity.WrongUserCreatedWord).\n"
                  + " Expected:\n" + _infoWrongUserCreatedWord + "\n"
                  + " Found:\n" + _existingWrongUserCreatedWord);
        }
        // bookmark_info expects eight columns, with only folder_name and saved_word_eng nullable.
        final HashMap<String, TableInfo.Column> _columnsBookmarkInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsBookmarkInfo.put("bookmark_id", new TableInfo.Column("bookmark_id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkInfo.put("folder_type", new TableInfo.Column("folder_type", "INTEGER", true, 0, null, 1));
        _columnsBookmarkInfo.put("folder_no", new TableInfo.Column("folder_no", "INTEGER", true, 0, null, 1));
        _columnsBookmarkInfo.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, 1));
        _columnsBookmarkInfo.put("word_count", new TableInfo.Column("word_count", "INTEGER", true, 0, null, 1));
        _columnsBookmarkInfo.put("saved_word_source", new TableInfo.Column("saved_word_source", "INTEGER", true, 0, null, 1));
        _columnsBookmarkInfo.put("saved_word_id", new TableInfo.Column("saved_word_id", "INTEGER", true, 0, null, 1));
        _columnsBookmarkInfo.put("saved_word_eng", new TableInfo.Column("saved_word_eng", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkInfo = new TableInfo("bookmark_info", _columnsBookmarkInfo, _foreignKeysBookmarkInfo, _indicesBookmarkInfo);
        final TableInfo _existingBookmarkInfo = TableInfo.read(_db, "bookmark_info");
        if (! _infoBookmarkInfo.equals(_existingBookmarkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_info(com.valriza.ielts.data.room.entity.BookmarkInfo).\n"
                  + " Expected:\n" + _infoBookmarkInfo + "\n"
                  + " Found:\n" + _existingBookmarkInfo);
        }
        // bookmark_snapshot expects id as the key and a nullable text summary column.
        final HashMap<String, TableInfo.Column> _columnsBookmarkSnapshot = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarkSnapshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarkSnapshot.put("folder_type", new TableInfo.Column("folder_type", "INTEGER", true, 0, null, 1));
        _columnsBookmarkSnapshot.put("folder_no", new TableInfo.Column("folder_no", "INTEGER", true, 0, null, 1));
        _columnsBookmarkSnapshot.put("word_summary_list", new TableInfo.Column("word_summary_list", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkSnapshot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkSnapshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkSnapshot = new TableInfo("bookmark_snapshot", _columnsBookmarkSnapshot, _foreignKeysBookmarkSnapshot, _indicesBookmarkSnapshot);
        final TableInfo _existingBookmarkSnapshot = TableInfo.read(_db, "bookmark_snapshot");
        if (! _infoBookmarkSnapshot.equals(_existingBookmarkSnapshot)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_snapshot(com.valriza.ielts.data.room.entity.BookmarkSnapshot).\n"
                  + " Expected:\n" + _infoBookmarkSnapshot + "\n"
                  + " Found:\n" + _existingBookmarkSnapshot);
        }
        // folder_position expects folderNo, in that exact case, as the key.
        final HashMap<String, TableInfo.Column> _columnsFolderPosition = new HashMap<String, TableInfo.Column>(2);
        _columnsFolderPosition.put("folderNo", new TableInfo.Column("folderNo", "INTEGER", true, 1, null, 1));
        _columnsFolderPosition.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderPosition = new TableInfo("folder_position", _columnsFolderPosition, _foreignKeysFolderPosition, _indicesFolderPosition);
        final TableInfo _existingFolderPosition = TableInfo.read(_db, "folder_position");
        if (! _infoFolderPosition.equals(_existingFolderPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "folder_position(com.valriza.ielts.data.room.entity.FolderPosition).\n"
                  + " Expected:\n" + _infoFolderPosition + "\n"
                  + " Found:\n" + _existingFolderPosition);
        }
        // analytics expects the rowid alias as the key and two nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsAnalytics = new HashMap<String, TableInfo.Column>(3);
        _columnsAnalytics.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
        _columnsAnalytics.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalytics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalytics = new TableInfo("analytics", _columnsAnalytics, _foreignKeysAnalytics, _indicesAnalytics);
        final TableInfo _existingAnalytics = TableInfo.read(_db, "analytics");
        if (! _infoAnalytics.equals(_existingAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics(com.valriza.ielts.data.room.entity.AnalyticsEvent).\n"
                  + " Expected:\n" + _infoAnalytics + "\n"
                  + " Found:\n" + _existingAnalytics);
        }
        // tts_card_info expects the rowid alias plus one nullable text column.
        final HashMap<String, TableInfo.Column> _columnsTtsCardInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsTtsCardInfo.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
        _columnsTtsCardInfo.put("tts_folder_info_and_cards", new TableInfo.Column("tts_folder_info_and_cards", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtsCardInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtsCardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtsCardInfo = new TableInfo("tts_card_info", _columnsTtsCardInfo, _foreignKeysTtsCardInfo, _indicesTtsCardInfo);
        final TableInfo _existingTtsCardInfo = TableInfo.read(_db, "tts_card_info");
        if (! _infoTtsCardInfo.equals(_existingTtsCardInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tts_card_info(com.valriza.ielts.data.room.entity.TtsCardInfo).\n"
                  + " Expected:\n" + _infoTtsCardInfo + "\n"
                  + " Found:\n" + _existingTtsCardInfo);
        }
        // For the composite key, word_type has position 1 and word_id position 2, matching the
        // order in PRIMARY KEY(word_type, word_id).
        final HashMap<String, TableInfo.Column> _columnsWordTag = new HashMap<String, TableInfo.Column>(3);
        _columnsWordTag.put("word_type", new TableInfo.Column("word_type", "INTEGER", true, 1, null, 1));
        _columnsWordTag.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 2, null, 1));
        _columnsWordTag.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordTag = new TableInfo("word_tag", _columnsWordTag, _foreignKeysWordTag, _indicesWordTag);
        final TableInfo _existingWordTag = TableInfo.read(_db, "word_tag");
        if (! _infoWordTag.equals(_existingWordTag)) {
          return new RoomOpenHelper.ValidationResult(false, "word_tag(com.valriza.ielts.data.room.entity.WordTag).\n"
                  + " Expected:\n" + _infoWordTag + "\n"
                  + " Found:\n" + _existingWordTag);
        }
        // Reached only when all 25 tables matched, so the open can proceed to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: with no full-text-search tables there are no sync triggers to recreate after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fd28d8403598e04e4bed9560aef72de7", "fd621a3a844d060ad1207e4541d25abe");
    // The file name comes from the Room configuration; a null name gives an in-memory database
    // that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration builds the actual helper, so a custom factory given to the
    // builder gets the RoomOpenHelper callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public FrequencyScoreDao frequencyScoreDao() {
    if (_frequencyScoreDao != null) {
      return _frequencyScoreDao;
    } else {
      synchronized(this) {
        if(_frequencyScoreDao == null) {
          _frequencyScoreDao = new FrequencyScoreDao_Impl(this);
        }
        return _frequencyScoreDao;
      }
    }
  }

  @Override
  public FrequencyWordDao frequencyWordDao() {
    if (_frequencyWordDao != null) {
      return _frequencyWordDao;
    } else {
      synchronized(this) {
        if(_frequencyWordDao == null) {
          _frequencyWordDao = new FrequencyWordDao_Impl(this);
        }
        return _frequencyWordDao;
      }
    }
  }

  @Override
  public LevelScoreDao levelScoreDao() {
    if (_levelScoreDao != null) {
      return _levelScoreDao;
    } else {
      synchronized(this) {
        if(_levelScoreDao == null) {
          _levelScoreDao = new LevelScoreDao_Impl(this);
        }
        return _levelScoreDao;
      }
    }
  }

  @Override
  public MyWordDao myWordDao() {
    if (_myWordDao != null) {
      return _myWordDao;
    } else {
      synchronized(this) {
        if(_myWordDao == null) {
          _myWordDao = new MyWordDao_Impl(this);
        }
        return _myWordDao;
      }
    }
  }

  @Override
  public SeenWordDao seenWordDao() {
    if (_seenWordDao != null) {
      return _seenWordDao;
    } else {
      synchronized(this) {
        if(_seenWordDao == null) {
          _seenWordDao = new SeenWordDao_Impl(this);
        }
        return _seenWordDao;
      }
    }
  }

  @Override
  public SynonymAntonymDao synonymAntonymDao() {
    if (_synonymAntonymDao != null) {
      return _synonymAntonymDao;
    } else {
      synchronized(this) {
        if(_synonymAntonymDao == null) {
          _synonymAntonymDao = new SynonymAntonymDao_Impl(this);
        }
        return _synonymAntonymDao;
      }
    }
  }

  @Override
  public UserCreatedWordDao userCreatedWordDao() {
    if (_userCreatedWordDao != null) {
      return _userCreatedWordDao;
    } else {
      synchronized(this) {
        if(_userCreatedWordDao == null) {
          _userCreatedWordDao = new UserCreatedWordDao_Impl(this);
        }
        return _userCreatedWordDao;
      }
    }
  }

  @Override
  public WordTagDao wordTagDao() {
    if (_wordTagDao != null) {
      return _wordTagDao;
    } else {
      synchronized(this) {
        if(_wordTagDao == null) {
          _wordTagDao = new WordTagDao_Impl(this);
        }
        return _wordTagDao;
      }
    }
  }

  @Override
  public WrongWordDao wrongWordDao() {
    if (_wrongWordDao != null) {
      return _wrongWordDao;
    } else {
      synchronized(this) {
        if(_wrongWordDao == null) {
          _wrongWordDao = new WrongWordDao_Impl(this);
        }
        return _wrongWordDao;
      }
    }
  }
}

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

import com.valriza.ielts.data.room.entity.Folder;
import com.valriza.ielts.data.room.entity.FolderPosition;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for folders and studied-word lists. Each shared statement is compiled once per database
 * and reused across calls, so every use must acquire it and release it afterwards.
 */
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  private final EntityInsertionAdapter<FolderPosition> __insertionAdapterOfFolderPosition;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFolder;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFolderInFolderPosition;

  private final SharedSQLiteStatement __preparedStmtOfInitMyFolderScore;

  private final SharedSQLiteStatement __preparedStmtOfChangeFolderName;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseWordListOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseFlashCardOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseQuestionOpenCount;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // A folder number of 0 is bound as NULL, which lets the table assign the key for a new
        // folder. Any other number overwrites the row with that key, replacing its title and all
        // three counts with the values bound here.
        return "INSERT OR REPLACE INTO `folder` (`no`,`title`,`wordListOpenCount`,`flashCardOpenCount`,`questionOpenCount`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        stmt.bindLong(1, value.getNo());
        // A null title is stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getWordListOpenCount());
        stmt.bindLong(4, value.getFlashCardOpenCount());
        stmt.bindLong(5, value.getQuestionOpenCount());
      }
    };
    this.__insertionAdapterOfFolderPosition = new EntityInsertionAdapter<FolderPosition>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the old row is replaced, so saving a position again overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `folder_position` (`folderNo`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderPosition value) {
        stmt.bindLong(1, value.getFolderNo());
        stmt.bindLong(2, value.getPosition());
      }
    };
    // Deleting a folder row leaves its folder_position row in place; that row is removed by the
    // separate statement below, keyed by the same number.
    this.__preparedStmtOfRemoveFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from folder WHERE `no` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFolderInFolderPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from folder_position WHERE folderNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInitMyFolderScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets only the three open counts of one folder; its title and position are left as they
        // are.
        final String _query = "UPDATE folder SET wordListOpenCount = 0, flashCardOpenCount = 0, questionOpenCount = 0 where `no` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeFolderName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folder SET title = ? WHERE `no` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseWordListOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens in SQL, so there is no read-then-write in Java. A folder number
        // with no row changes nothing. The two counters below follow the same rule.
        final String _query = "UPDATE folder set wordListOpenCount  = wordListOpenCount + 1 WHERE folder.`no` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseFlashCardOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folder set flashCardOpenCount  = flashCardOpenCount + 1 WHERE folder.`no` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseQuestionOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folder set questionOpenCount  = questionOpenCount + 1 WHERE folder.`no` = ?";
        return _query;
      }
    };
  }

  @Override
  public void changeFolderName(final String newFolderName, final int folderNumber) {
    // Blocking call; it fails at once if invoked inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Every acquire of the shared statement is matched by the release in the finally block, even
    // when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeFolderName.acquire();
    int _argIndex = 1;
    // A null name is stored as SQL NULL rather than rejected.
    if (newFolderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFolderName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderNumber);
    __db.beginTransaction();
    try {
      // Changes zero rows without error when no folder has this number; the affected-row count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the rename is
      // rolled back.
      __db.endTransaction();
      __preparedStmtOfChangeFolderName.release(_stmt);
    }
  }

  @Override
  public List<Word> getAllStudiedWordList(final int folderType) {
    // DISTINCT applies to the whole selected row, not only the id. A word joined to two tag rows,
    // or to two bookmark rows in this folder, still comes back twice. UNION then drops rows
    // repeated within or across the halves. The constant type column (0 for base words, 1 for
    // user-created words) keeps a base word and a user word that share an id apart. Rate is the
    // wrong share as a truncated percentage: 3 wrong and 1 correct give 3.0 / 4.0 * 100 = 75, and
    // 1 wrong and 2 correct give 33.33, cast down to 33. With no wrong_word row the numerator is
    // NULL, so rate is NULL. With 0 wrong and 0 correct the division by zero also gives NULL in
    // SQLite. The bookmark and tag filters sit in the ON clauses rather than a WHERE, so words
    // with no bookmark in this folder are kept with isBookmarked 0 and bmId -1, and untagged words
    // get tag 0.
    final String _sql = "SELECT DISTINCT(seen_word_v_two.wordid) as id, \n"
            + "0 as type,\n"
            + " base_word.eng as eng, \n"
            + " base_word.pronunciation as pronunciation, \n"
            + " base_word.kor as kor, \n"
            + " base_word.level as level, \n"
            + " coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + " base_word.ex1 as ex1, \n"
            + " base_word.def1 as def1, \n"
            + " coalesce (correct_word.score,0) AS correct, \n"
            + " coalesce(wrong_word.score, 0) AS wrong, \n"
            + " CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + " synonym_antonym_v_two.antonym_list AS ant, \n"
            + " synonym_antonym_v_two.synonym_list AS syn, \n"
            + " frequency_word.frequency AS frequency, \n"
            + " (\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + " ) AS isBookmarked, \n"
            + " COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + " FROM seen_word_v_two\n"
            + " LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + " LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + " LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + " LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + " LEFT JOIN synonym_antonym_v_two ON (seen_word_v_two.wordid = synonym_antonym_v_two.wordid) \n"
            + " LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + " LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id)\n"
            + " AND (bookmark_info.folder_type = ?) \n"
            + " AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0) \n"
            + " union \n"
            + " \n"
            + " SELECT DISTINCT(seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type,\n"
            + " user_created_word.eng as eng, \n"
            + " user_created_word.pronunciation as pronunciation, \n"
            + " user_created_word.kor as kor, \n"
            + " user_created_word.level as level, \n"
            + " coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + " user_created_word.ex1 as ex1, \n"
            + " user_created_word.def1 as def1, \n"
            + " coalesce (correct_user_created_word.score,0) AS correct, \n"
            + " coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + " CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + " synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + " synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + " 0 AS frequency, \n"
            + " (\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + " ) AS isBookmarked, \n"
            + " COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + " FROM seen_user_created_word_v_two\n"
            + " LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + " LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + " LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + " LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + " LEFT JOIN synonym_antonym_user_created_v_two ON (seen_user_created_word_v_two.wordid = synonym_antonym_user_created_v_two.wordid) \n"
            + " LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id)\n"
            + " AND (bookmark_info.folder_type = ?)\n"
            + " AND (bookmark_info.saved_word_source = 1) \n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)";
    // The pooled query object is released in the finally block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders take the same folder type. The first limits bookmarks for base words
    // (source 0), the second for user-created words (source 1). Adding a placeholder also means
    // changing the count of 2 passed to acquire.
    _statement.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderType);
    __db.assertNotSuspendingTransaction();
    // The cursor is read to the end inside the try, and the finally closes it before the statement
    // is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
      final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
      final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfBmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // Sized to the row count up front, so the list does not grow during the loop.
      final List<Word> _result = new ArrayList<>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        if (_cursor.isNull(_cursorIndexOfEng)) {
          _tmpEng = null;
        } else {
          _tmpEng = _cursor.getString(_cursorIndexOfEng);
        }
        final String _tmpPronunciation;
        if (_cursor.isNull(_cursorIndexOfPronunciation)) {
          _tmpPronunciation = null;
        } else {
          _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        }
        final String _tmpKor;
        if (_cursor.isNull(_cursorIndexOfKor)) {
          _tmpKor = null;
        } else {
          _tmpKor = _cursor.getString(_cursorIndexOfKor);
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        // Saved is coalesced to 0 in the query, so a word with no saved row reads as false.
        _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
        final String _tmpEx1;
        if (_cursor.isNull(_cursorIndexOfEx1)) {
          _tmpEx1 = null;
        } else {
          _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        }
        final String _tmpDef1;
        if (_cursor.isNull(_cursorIndexOfDef1)) {
          _tmpDef1 = null;
        } else {
          _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        }
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAntList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnt);
        }
        // Antonyms and synonyms are stored as a JSON string list. A NULL column is passed to the
        // parser as null.
        _tmpAntList = JsonConverter.parseStringList(_tmp);
        final List<String> _tmpSynList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
        }
        _tmpSynList = JsonConverter.parseStringList(_tmp_1);
        final int _tmpFrequency;
        // User-created words always get frequency 0 from the query.
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        // Only 0 and 1 come out of the CASE, so this is true exactly when a bookmark row matched
        // this folder and source.
        _tmpIsBookmarked = _tmp_2 != 0;
        final int _tmpBmId;
        // -1 marks a word with no bookmark in this folder.
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Word takes its arguments in its own order, not the column order: type comes before id,
        // saved before level, and synonyms before antonyms. Keep this call matched to Word's
        // constructor when columns change.
        _result.add(new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSynList, _tmpAntList, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Word>> getAllStudiedWordListLiveData(final int folderType) {
    // Same query text as getAllStudiedWordList. Change the two strings together, or the live list
    // and the one-shot list will disagree.
    final String _sql = "SELECT DISTINCT(seen_word_v_two.wordid) as id, \n"
            + "0 as type,\n"
            + " base_word.eng as eng, \n"
            + " base_word.pronunciation as pronunciation, \n"
            + " base_word.kor as kor, \n"
            + " base_word.level as level, \n"
            + " coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + " base_word.ex1 as ex1, \n"
            + " base_word.def1 as def1, \n"
            + " coalesce (correct_word.score,0) AS correct, \n"
            + " coalesce(wrong_word.score, 0) AS wrong, \n"
            + " CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + " synonym_antonym_v_two.antonym_list AS ant, \n"
            + " synonym_antonym_v_two.synonym_list AS syn, \n"
            + " frequency_word.frequency AS frequency, \n"
            + " (\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + " ) AS isBookmarked, \n"
            + " COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + " FROM seen_word_v_two\n"
            + " LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + " LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + " LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + " LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + " LEFT JOIN synonym_antonym_v_two ON (seen_word_v_two.wordid = synonym_antonym_v_two.wordid) \n"
            + " LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + " LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id)\n"
            + " AND (bookmark_info.folder_type = ?) \n"
            + " AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0) \n"
            + " union \n"
            + " \n"
            + " SELECT DISTINCT(seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type,\n"
            + " user_created_word.eng as eng, \n"
            + " user_created_word.pronunciation as pronunciation, \n"
            + " user_created_word.kor as kor, \n"
            + " user_created_word.level as level, \n"
            + " coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + " user_created_word.ex1 as ex1, \n"
            + " user_created_word.def1 as def1, \n"
            + " coalesce (correct_user_created_word.score,0) AS correct, \n"
            + " coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + " CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + " synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + " synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + " 0 AS frequency, \n"
            + " (\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + " ) AS isBookmarked, \n"
            + " COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + " FROM seen_user_created_word_v_two\n"
            + " LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + " LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + " LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + " LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + " LEFT JOIN synonym_antonym_user_created_v_two ON (seen_user_created_word_v_two.wordid = synonym_antonym_user_created_v_two.wordid) \n"
            + " LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id)\n"
            + " AND (bookmark_info.folder_type = ?)\n"
            + " AND (bookmark_info.saved_word_source = 1) \n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderType);
    // The list is recomputed only when one of these tables changes. A table newly joined into the
    // query must be added here as well, or its edits will not refresh observers. Each table is
    // listed once even though bookmark_info and word_tag are joined in both halves.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","base_word","correct_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","seen_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() {
        // Runs again on every invalidation, so only the cursor is closed here; the statement stays
        // bound for the next run.
        final Cursor _cursor = DBUtil.query(FolderDao_Impl.getDatabase(FolderDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfAnt = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
          final int _cursorIndexOfSyn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfBmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final List<Word> _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            if (_cursor.isNull(_cursorIndexOfEng)) {
              _tmpEng = null;
            } else {
              _tmpEng = _cursor.getString(_cursorIndexOfEng);
            }
            final String _tmpPronunciation;
            if (_cursor.isNull(_cursorIndexOfPronunciation)) {
              _tmpPronunciation = null;
            } else {
              _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            }
            final String _tmpKor;
            if (_cursor.isNull(_cursorIndexOfKor)) {
              _tmpKor = null;
            } else {
              _tmpKor = _cursor.getString(_cursorIndexOfKor);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
            final String _tmpEx1;
            if (_cursor.isNull(_cursorIndexOfEx1)) {
              _tmpEx1 = null;
            } else {
              _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            }
            final String _tmpDef1;
            if (_cursor.isNull(_cursorIndexOfDef1)) {
              _tmpDef1 = null;
            } else {
              _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            }
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAntList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAnt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAnt);
            }
            _tmpAntList = JsonConverter.parseStringList(_tmp);
            final List<String> _tmpSynList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
            }
            _tmpSynList = JsonConverter.parseStringList(_tmp_1);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_2 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _result.add(new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSynList, _tmpAntList, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is reused on every recomputation of the LiveData, so it is
        // released only when this callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NewFolderInfo>> getAlphabetFolderInfoListLiveData() {
    // One row per base_word level. Type 9 and folderName 0 are constants. Word count is the number
    // of base_word ids in that level. The three open counts and the score are coalesced, so none
    // of them is ever NULL.
    final String _sql = "select \n"
            + "9 as type,\n"
            + "base_word.level as folderNo,\n"
            + "0 as folderName,\n"
            + "count(id) as wordCount,\n"
            + "coalesce(wordListOpenCount, 0) as wordListOpenCount,\n"
            + "coalesce(flashCardOpenCount, 0) as flashCardOpenCount,\n"
            + "coalesce(questionOpenCount, 0) as questionOpenCount,\n"
            + "coalesce(level_score.score, 0) as score\n"
            + "from base_word\n"
            + "left join level_score on base_word.level = level_score.level\n"
            + "group by folderNo;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputed when base_word or level_score changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","level_score"}, false, new Callable<List<NewFolderInfo>>() {
      @Override
      public List<NewFolderInfo> call() {
        final Cursor _cursor = DBUtil.query(FolderDao_Impl.getDatabase(FolderDao_Impl.this), _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
          final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
          final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final List<NewFolderInfo> _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewFolderInfo _item;
            final FolderCounter _tmpFolderCounter;
            // The query coalesces all three counts to 0, so this condition always holds and every
            // item gets a FolderCounter. The null branch is reached only if those coalesces are
            // removed.
            if (!(_cursor.isNull(_cursorIndexOfWordListOpenCount) && _cursor.isNull(_cursorIndexOfFlashCardOpenCount) && _cursor.isNull(_cursorIndexOfQuestionOpenCount))) {
              _tmpFolderCounter = new FolderCounter();
              _tmpFolderCounter.wordListOpenCount = _cursor.getInt(_cursorIndexOfWordListOpenCount);
              _tmpFolderCounter.flashCardOpenCount = _cursor.getInt(_cursorIndexOfFlashCardOpenCount);
              _tmpFolderCounter.questionOpenCount = _cursor.getInt(_cursorIndexOfQuestionOpenCount);
            }  else  {
              _tmpFolderCounter = null;
            }
            _item = new NewFolderInfo();
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.folderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            _item.folderName = _cursor.getString(_cursorIndexOfFolderName);
            _item.wordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _item.score = _cursor.getInt(_cursorIndexOfScore);
            _item.folderCounter = _tmpFolderCounter;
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
}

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
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  /**
   * Each LiveData method re-runs its query whenever a table in its own list changes and keeps one
   * bound statement for the life of that LiveData. getBookmarkWordList runs once, on the caller's
   * thread.
   */
  @Override
  public LiveData<NewFolderInfo> getAlphabetNewFolderInfoLiveData(int level) {
    // count() with no GROUP BY makes this an aggregate query, so it always returns exactly one
    // row, even when no base_word has the given level. In that case wordCount is 0 and folderNo is
    // NULL, which getInt reads as 0. folderName is the integer literal 0 and reads back as the
    // string "0". If level_score holds more than one row for a level, each word is counted once
    // per matching row.
    final String _sql = "SELECT 9 as type,\n"
            + "bw.\"level\" as folderNo, \n"
            + "0 as folderName,\n"
            + "count(id) as wordCount, \n"
            + "coalesce(ls.wordListOpenCount, 0) as wordListOpenCount, \n"
            + "coalesce(ls.flashCardOpenCount, 0) as flashCardOpenCount, \n"
            + "coalesce(ls.questionOpenCount, 0) as questionOpenCount, \n"
            + "coalesce(ls.score , 0) as score\n"
            + "from base_word bw \n"
            + "left join level_score ls on bw.\"level\" = ls .\"level\" \n"
            + "where bw.\"level\" = ?";
    // The argument count passed to acquire must equal the number of ? placeholders, and binding
    // starts at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    // The folder refreshes when base_word or level_score changes, and a table missing from this
    // list would leave it stale.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","level_score"}, false, new Callable<NewFolderInfo>() {

      // The statement is released only when the callable is collected, because each refresh reuses
      // it.
      protected void finalize() {
        _statement.release();
      }

      @Override
      public NewFolderInfo call() throws Exception {
        // A fresh cursor is opened on each refresh and closed below, while the statement stays
        // bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails if a SQL alias is renamed, so the aliases and these names
          // must stay in step.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
          final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
          final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final NewFolderInfo _result;
          // Because of the single-row aggregate, this branch runs whenever the query itself
          // succeeds. The null below follows only from an empty cursor.
          if(_cursor.moveToFirst()) {
            final FolderCounter _tmpFolderCounter;
            // The three counts are wrapped in coalesce(..., 0) in the SQL, so they are never NULL.
            // A FolderCounter is therefore always built for a returned row, and a level with no
            // level_score row gets one holding zeros rather than null.
            if (!(_cursor.isNull(_cursorIndexOfWordListOpenCount) && _cursor.isNull(_cursorIndexOfFlashCardOpenCount) && _cursor.isNull(_cursorIndexOfQuestionOpenCount))) {
              _tmpFolderCounter = new FolderCounter();
              _tmpFolderCounter.wordListOpenCount = _cursor.getInt(_cursorIndexOfWordListOpenCount);
              _tmpFolderCounter.flashCardOpenCount = _cursor.getInt(_cursorIndexOfFlashCardOpenCount);
              _tmpFolderCounter.questionOpenCount = _cursor.getInt(_cursorIndexOfQuestionOpenCount);
            }  else  {
              _tmpFolderCounter = null;
            }
            _result = new NewFolderInfo();
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.folderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            _result.folderName = _cursor.getString(_cursorIndexOfFolderName);
            _result.wordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _result.score = _cursor.getInt(_cursorIndexOfScore);
            _result.folderCounter = _tmpFolderCounter;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<com.valriza.ielts.data.room.entity.Word> getBookmarkWordList() {
    // The first branch yields base words (type 0) and the second yields user-created words (type
    // 1). Each branch picks its own rows through bookmark_info.saved_word_source and
    // word_tag.word_type, which carry the same 0 or 1. The WHERE on saved_word_id keeps only words
    // that have a bookmark row. UNION ALL does not merge the branches, so a base word and a user
    // word with the same id both appear, told apart only by type. DISTINCT applies to the whole
    // selected row, not just id, so a word with two bookmark rows that differ in bookmark_id
    // appears twice. Each branch's last LEFT JOIN line ends in ")" with no trailing newline, and
    // that parenthesis is what separates it from WHERE.
    final String _sql = "\n" +
            "SELECT  * FROM \n" +
            "(\n" +
            "SELECT \n" +
            "DISTINCT(base_word.id) as id, \n" +
            "0 as type,\n" +
            "base_word.eng as eng, \n" +
            "base_word.kor as kor, \n" +
            "base_word.level as level,\n" +
            "base_word.pronunciation as pronunciation, \n" +
            "coalesce (my_word_v_two.saved, 0) AS saved,\n" +
            "base_word.ex1 as ex1, \n" +
            "base_word.def1 as def1, \n" +
            "coalesce (correct_word.score,0) AS correct,\n" +
            "coalesce(wrong_word.score, 0) AS wrong,\n" +
            "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate,\n" +
            "synonym_antonym_v_two.antonym_list AS ant, \n" +
            "synonym_antonym_v_two.synonym_list AS syn, \n" +
            "frequency_word.frequency AS frequency,\n" +
            "1 as isBookmarked,\n" +
            "bookmark_info.bookmark_id as bmId, \n" +
            "COALESCE (word_tag.tag, 0) AS tag \n" +
            "FROM base_word\n" +
            "LEFT JOIN bookmark_info on (base_word.id = bookmark_info.saved_word_id AND bookmark_info.saved_word_source = 0)\n" +
            "LEFT JOIN correct_word ON (bookmark_info.saved_word_id = correct_word.wordid)\n" +
            "LEFT JOIN wrong_word ON (bookmark_info.saved_word_id = wrong_word.wordid)\n" +
            "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)\n" +
            "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid\n" +
            "LEFT JOIN my_word_v_two ON (bookmark_info.saved_word_id = my_word_v_two.wordid)\n" +
            "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)" +
            "WHERE bookmark_info.saved_word_id is not NULL\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "SELECT \n" +
            "DISTINCT(user_created_word.id) as id, \n" +
            "1 as type,\n" +
            "user_created_word.eng as eng, \n" +
            "user_created_word.kor as kor, \n" +
            "user_created_word.level as level, \n" +
            "user_created_word.pronunciation as pronunciation, \n" +
            "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
            "user_created_word.ex1 as ex1, \n" +
            "user_created_word.def1 as def1, \n" +
            "coalesce (correct_user_created_word.score,0) AS correct,\n" +
            "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
            "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
            "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
            "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
            "0 AS frequency, \n" +
            "1 AS isBookmarked, \n" +
            "bookmark_info.bookmark_id as bmId,\n" +
            "COALESCE (word_tag.tag, 0) AS tag \n" +
            "FROM user_created_word\n" +
            "LEFT JOIN bookmark_info on (user_created_word.id = bookmark_info.saved_word_id AND bookmark_info.saved_word_source = 1)\n" +
            "LEFT JOIN correct_user_created_word ON user_created_word.id = correct_user_created_word.wordid \n" +
            "LEFT JOIN wrong_user_created_word ON user_created_word.id = wrong_user_created_word.wordid \n" +
            "LEFT JOIN my_user_created_word_v_two ON user_created_word.id = my_user_created_word_v_two.wordid \n" +
            "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
            "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)" +
            "WHERE bookmark_info.saved_word_id is not NULL\n" +
            ");";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking query is called inside a suspending transaction. Otherwise
    // the query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
      final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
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
      // The list is sized from the row count. No rows give an empty list, never null.
      final List<com.valriza.ielts.data.room.entity.Word> _result = new ArrayList<com.valriza.ielts.data.room.entity.Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.valriza.ielts.data.room.entity.Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        // saved is coalesced to 0 in the SQL, so any non-zero value reads as true and a missing
        // row reads as false.
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        // rate is wrong / (wrong + correct) * 100, truncated to an int. For example, wrong 1 and
        // correct 2 give 33.33, read as 33. It is NULL when the word has no wrong row, or when
        // both scores are 0, because SQLite division by zero gives NULL. A NULL rate reads as 0.
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAntList;
        final String _tmp_1;
        // ant and syn are NULL when the word has no synonym_antonym row, and that NULL is passed
        // to parseStringList as is.
        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
        _tmpAntList = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpSynList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSynList = JsonConverter.parseStringList(_tmp_2);
        final int _tmpFrequency;
        // frequency is the literal 0 for user-created words. For a base word with no
        // frequency_word row it is NULL, which reads as 0.
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_3 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // Word's constructor is positional, and several neighbouring arguments share a type. The
        // order here (type before id, pronunciation before kor, syn before ant) must follow the
        // constructor, not the column order. A swap still compiles and silently mixes up fields.
        _item = new com.valriza.ielts.data.room.entity.Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSynList,_tmpAntList,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement serves this single run only, so it is released together with the cursor. The
      // LiveData methods instead keep theirs until finalize.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<com.valriza.ielts.data.room.entity.Word>> getBookmarkWordListLiveDataForWordList() {
    // This query matches getBookmarkWordList except that isBookmarked is the literal 0 in both
    // branches. Rows here therefore carry isBookmarked false, though only bookmarked words are
    // returned. A change to one query's text has to be repeated in the other to keep them alike.
    final String _sql = "\n" +
            "SELECT  * FROM \n" +
            "(\n" +
            "SELECT \n" +
            "DISTINCT(base_word.id) as id, \n" +
            "0 as type,\n" +
            "base_word.eng as eng, \n" +
            "base_word.kor as kor, \n" +
            "base_word.level as level,\n" +
            "base_word.pronunciation as pronunciation, \n" +
            "coalesce (my_word_v_two.saved, 0) AS saved,\n" +
            "base_word.ex1 as ex1, \n" +
            "base_word.def1 as def1, \n" +
            "coalesce (correct_word.score,0) AS correct,\n" +
            "coalesce(wrong_word.score, 0) AS wrong,\n" +
            "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate,\n" +
            "synonym_antonym_v_two.antonym_list AS ant, \n" +
            "synonym_antonym_v_two.synonym_list AS syn, \n" +
            "frequency_word.frequency AS frequency,\n" +
            "0 as isBookmarked,\n" +
            "bookmark_info.bookmark_id as bmId, \n" +
            "COALESCE (word_tag.tag, 0) AS tag \n" +
            "FROM base_word\n" +
            "LEFT JOIN bookmark_info on (base_word.id = bookmark_info.saved_word_id AND bookmark_info.saved_word_source = 0)\n" +
            "LEFT JOIN correct_word ON (bookmark_info.saved_word_id = correct_word.wordid)\n" +
            "LEFT JOIN wrong_word ON (bookmark_info.saved_word_id = wrong_word.wordid)\n" +
            "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)\n" +
            "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid\n" +
            "LEFT JOIN my_word_v_two ON (bookmark_info.saved_word_id = my_word_v_two.wordid)\n" +
            "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)" +
            "WHERE bookmark_info.saved_word_id is not NULL\n" +
            "\n" +
            "UNION ALL\n" +
            "\n" +
            "SELECT \n" +
            "DISTINCT(user_created_word.id) as id, \n" +
            "1 as type,\n" +
            "user_created_word.eng as eng, \n" +
            "user_created_word.kor as kor, \n" +
            "user_created_word.level as level, \n" +
            "user_created_word.pronunciation as pronunciation, \n" +
            "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
            "user_created_word.ex1 as ex1, \n" +
            "user_created_word.def1 as def1, \n" +
            "coalesce (correct_user_created_word.score,0) AS correct,\n" +
            "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
            "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
            "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
            "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
            "0 AS frequency, \n" +
            "0 AS isBookmarked, \n" +
            "bookmark_info.bookmark_id as bmId, \n" +
            "COALESCE (word_tag.tag, 0) AS tag \n" +
            "FROM user_created_word\n" +
            "LEFT JOIN bookmark_info on (user_created_word.id = bookmark_info.saved_word_id AND bookmark_info.saved_word_source = 1)\n" +
            "LEFT JOIN correct_user_created_word ON user_created_word.id = correct_user_created_word.wordid \n" +
            "LEFT JOIN wrong_user_created_word ON user_created_word.id = wrong_user_created_word.wordid \n" +
            "LEFT JOIN my_user_created_word_v_two ON user_created_word.id = my_user_created_word_v_two.wordid \n" +
            "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
            "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)" +
            "WHERE bookmark_info.saved_word_id is not NULL\n" +
            ");";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list must name every table the query reads, because a change to a table left out would
    // not refresh this LiveData. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","bookmark_info","correct_word","wrong_word","synonym_antonym_v_two","frequency_word","my_word_v_two","word_tag","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<com.valriza.ielts.data.room.entity.Word>>() {

      // call() runs again on every invalidation, so the bound statement must outlive a single run.
      // It is released only when the callable is collected, which is why releasing it inside
      // call() would break later refreshes.
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<com.valriza.ielts.data.room.entity.Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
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
          final List<com.valriza.ielts.data.room.entity.Word> _result = new ArrayList<com.valriza.ielts.data.room.entity.Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final com.valriza.ielts.data.room.entity.Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAntList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
            _tmpAntList = JsonConverter.parseStringList(_tmp_1);
            final List<String> _tmpSynList;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSynList = JsonConverter.parseStringList(_tmp_2);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_3 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _item = new com.valriza.ielts.data.room.entity.Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSynList,_tmpAntList,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<String> getFolderName(int folderNo) {
    // `no` is quoted with backticks. The result is null when no folder has that number, and only
    // the first row is read if several match.
    final String _sql = "SELECT title FROM folder WHERE `no` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderNo);
    // Only changes to folder refresh this value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<String>() {

      protected void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is title, the only selected column.
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<NewFolderInfo>> getFrequencyFolderInfoListLiveData() {
    // This returns one row per distinct frequency, so a frequency with no frequency_word rows has
    // no folder. The unqualified count columns must exist in only one of the two tables, or SQLite
    // rejects them as ambiguous. If frequency_score holds several rows for one frequency_level,
    // wordCount counts each word once per such row.
    final String _sql = "select \n" +
            "10 as type, \n" +
            "frequency_word.frequency as folderNo, \n" +
            "0 as folderName,\n" +
            "count(wordid) as wordCount,\n" +
            "coalesce(wordListOpenCount, 0) as wordListOpenCount, \n" +
            "coalesce(flashCardOpenCount, 0) as flashCardOpenCount, \n" +
            "coalesce(questionOpenCount, 0) as questionOpenCount, \n" +
            "coalesce(frequency_score.score, 0) as score\n" +
            "from frequency_word\n" +
            "left join frequency_score on frequency_word.frequency = frequency_score.frequency_level\n" +
            "group by folderNo;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables read by the query are listed, so a change to either refreshes the folder list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"frequency_word","frequency_score"}, false, new Callable<List<NewFolderInfo>>() {

      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NewFolderInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
          final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
          final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final List<NewFolderInfo> _result = new ArrayList<NewFolderInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewFolderInfo _item;
            final FolderCounter _tmpFolderCounter;
            // As in the level query, coalesce keeps these three columns non-NULL, so every row
            // gets a FolderCounter.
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
    });
  }

  @Override
  public LiveData<NewFolderInfo> getFrequencyNewFolderInfoLiveData(int frequency) {
    // This is a single-row aggregate like the level query: a frequency with no words still returns
    // a row, with wordCount 0 and folderNo read as 0.
    final String _sql = "SELECT 10 as type,\n" + "fw.frequency as folderNo, \n" + "0 as folderName,\n" + "count(wordid) as wordCount, \n" + "coalesce(fs.wordListOpenCount, 0) as wordListOpenCount, \n" + "coalesce(fs.flashCardOpenCount, 0) as flashCardOpenCount, \n" + "coalesce(fs.questionOpenCount, 0) as questionOpenCount, \n" + "coalesce(fs.score , 0) as score\n" + "from frequency_word fw \n" + "left join frequency_score fs on fw.frequency = fs.frequency_level \n" + "where fw.frequency = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The frequency value goes into the single placeholder at index 1.
    _statement.bindLong(_argIndex, frequency);
    return __db.getInvalidationTracker().createLiveData(new String[]{"frequency_word","frequency_score"}, false, new Callable<NewFolderInfo>() {

      protected void finalize() {
        _statement.release();
      }

      @Override
      public NewFolderInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
          final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
          final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
          final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final NewFolderInfo _result;
          // The aggregate always yields one row, so the null branch below follows only from an
          // empty cursor.
          if(_cursor.moveToFirst()) {
            final FolderCounter _tmpFolderCounter;
            if (!(_cursor.isNull(_cursorIndexOfWordListOpenCount) && _cursor.isNull(_cursorIndexOfFlashCardOpenCount) && _cursor.isNull(_cursorIndexOfQuestionOpenCount))) {
              _tmpFolderCounter = new FolderCounter();
              _tmpFolderCounter.wordListOpenCount = _cursor.getInt(_cursorIndexOfWordListOpenCount);
              _tmpFolderCounter.flashCardOpenCount = _cursor.getInt(_cursorIndexOfFlashCardOpenCount);
              _tmpFolderCounter.questionOpenCount = _cursor.getInt(_cursorIndexOfQuestionOpenCount);
            }  else  {
              _tmpFolderCounter = null;
            }
            _result = new NewFolderInfo();
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.folderNo = _cursor.getInt(_cursorIndexOfFolderNo);
            _result.folderName = _cursor.getString(_cursorIndexOfFolderName);
            _result.wordCount = _cursor.getInt(_cursorIndexOfWordCount);
            _result.score = _cursor.getInt(_cursorIndexOfScore);
            _result.folderCounter = _tmpFolderCounter;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reads folders and their word counts from the folder tables through the shared RoomDatabase.
   * LiveData methods re-run their query whenever a table they depend on changes.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public LiveData<List<MyFolderInfo>> getMyFolderInfoList() {
        // Each folder row is LEFT JOINed to both word tables, so a folder with no words still
        // yields one row with a null wordid. count(wordid) skips nulls, so an empty folder gets 0.
        // For example, 3 words in my_word_v_two and none in my_user_created_word_v_two gives rows
        // of 3 + 1(null), and a count of 3. DISTINCT works within each branch only; UNION ALL
        // keeps a wordid that appears in both tables.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT type as type, folderNo as folderNo, folderName as folderName, wordCount as wordCount, wordListOpenCount as wordListOpenCount, flashCardOpenCount as flashCardOpenCount, questionOpenCount as questionOpenCount FROM\n"
                + "(\n"
                + "SELECT 0 as type, _folderNo as folderNo, folderName as folderName, wordCount as wordCount, coalesce(folder_position.position, 0) as folderPosition, wordListOpenCount as wordListOpenCount, flashCardOpenCount as flashCardOpenCount, questionOpenCount as questionOpenCount  FROM\n"
                + "(\n"
                + "SELECT 0 as type, folderNo as _folderNo, folderName as folderName, count(wordid) as wordCount, wordListOpenCount as wordListOpenCount, flashCardOpenCount as flashCardOpenCount, questionOpenCount as questionOpenCount FROM\n"
                + "(\n"
                + "SELECT distinct folder.`no` as folderNo, folder.title as folderName, my_word_v_two.wordid as wordid, folder.wordListOpenCount as wordListOpenCount, folder.flashCardOpenCount as flashCardOpenCount, folder.questionOpenCount as questionOpenCount\n"
                + "FROM folder \n"
                + "LEFT JOIN my_word_v_two ON my_word_v_two.folder_no = folder.`no` \n"
                + "UNION ALL\n"
                + "SELECT distinct folder.`no` as folderNo, folder.title as folderName, my_user_created_word_v_two.wordid as wordid, folder.wordListOpenCount as wordListOpenCount, folder.flashCardOpenCount as flashCardOpenCount, folder.questionOpenCount as questionOpenCount \n"
                + "FROM folder \n"
                + "LEFT JOIN my_user_created_word_v_two ON my_user_created_word_v_two.folder_no = folder.`no` \n"
                + ") \n"
                + "GROUP by _folderNo\n"
                + ")\n"
                + "LEFT JOIN folder_position ON folder_position.folderNo = _folderNo\n"
                + "ORDER BY folderPosition ASC, folderNo DESC\n"
                + ")", 0);
        // If the query starts reading another table, that table must be added here, or the list
        // will not refresh when it changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"folder","my_word_v_two","my_user_created_word_v_two","folder_position"}, false, new Callable<List<MyFolderInfo>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<MyFolderInfo> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so their order in the SELECT does not matter.
                    // A missing or renamed alias throws here.
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
                    final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
                    final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
                    final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
                    final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
                    // The list is presized to the row count to avoid regrowth while filling.
                    final List<MyFolderInfo> _result = new ArrayList<MyFolderInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FolderCounter _tmpCounter;
                        // A FolderCounter is created unless all three open counts are null.
                        if (!(_cursor.isNull(_cursorIndexOfWordListOpenCount) && _cursor.isNull(_cursorIndexOfFlashCardOpenCount) && _cursor.isNull(_cursorIndexOfQuestionOpenCount))) {
                            _tmpCounter = new FolderCounter();
                            _tmpCounter.wordListOpenCount = _cursor.getInt(_cursorIndexOfWordListOpenCount);
                            _tmpCounter.flashCardOpenCount = _cursor.getInt(_cursorIndexOfFlashCardOpenCount);
                            _tmpCounter.questionOpenCount = _cursor.getInt(_cursorIndexOfQuestionOpenCount);
                        } else {
                            _tmpCounter = null;
                        }
                        final MyFolderInfo _item;
                        _item = new MyFolderInfo();
                        _item.type =_cursor.getInt(_cursorIndexOfType);
                        _item.folderNo =_cursor.getInt(_cursorIndexOfFolderNo);
                        _item.folderName =_cursor.getString(_cursorIndexOfFolderName);
                        _item.wordCount =_cursor.getInt(_cursorIndexOfWordCount);
                        _item.counter = _tmpCounter;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<MyFolderInfo> getMyFolderInfoLiveData(final int no) {
        // This is the single-folder form of the inner query above, with no GROUP BY. As an
        // aggregate without GROUP BY, it yields exactly one row even when no folder has this
        // number.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT 0 as type, folderNo as folderNo, folderName as folderName, count(wordid) as wordCount, wordListOpenCount as wordListOpenCount, flashCardOpenCount as flashCardOpenCount, questionOpenCount as questionOpenCount FROM\n"
                + "         (\n"
                + "          SELECT DISTINCT f.`no` as folderNo, f.title as folderName, my_word_v_two.wordid as wordid, f.wordListOpenCount as wordListOpenCount, f.flashCardOpenCount as flashCardOpenCount, f.questionOpenCount as questionOpenCount\n"
                + "        FROM folder f\n"
                + "        LEFT JOIN my_word_v_two ON my_word_v_two.folder_no = f.`no` \n"
                + "        WHERE f.`no` = ?\n"
                + "         UNION ALL\n"
                + "        \n"
                + "          SELECT DISTINCT f.`no` as folderNo, f.title as folderName, my_user_created_word_v_two.wordid as wordid, f.wordListOpenCount as wordListOpenCount, f.flashCardOpenCount as flashCardOpenCount, f.questionOpenCount as questionOpenCount \n"
                + "          FROM folder f\n"
                + "          LEFT JOIN my_user_created_word_v_two ON my_user_created_word_v_two.folder_no = f.`no` \n"
                + "          WHERE f.`no` = ?\n"
                + "         )", 2);
        // The same folder number fills both placeholders, one per UNION branch, at indexes 1 and
        // 2.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, no);
        _argIndex = 2;
        _statement.bindLong(_argIndex, no);
        // folder_position is not listed because this query does not read it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"folder","my_word_v_two","my_user_created_word_v_two"}, false, new Callable<MyFolderInfo>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public MyFolderInfo call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfFolderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "folderNo");
                    final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
                    final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
                    final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
                    final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
                    final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
                    final MyFolderInfo _result;
                    if(_cursor.moveToFirst()) {
                        final FolderCounter _tmpCounter;
                        // For a folder number with no match, all three counts come back null, so
                        // counter stays null.
                        if (!(_cursor.isNull(_cursorIndexOfWordListOpenCount) && _cursor.isNull(_cursorIndexOfFlashCardOpenCount) && _cursor.isNull(_cursorIndexOfQuestionOpenCount))) {
                            _tmpCounter = new FolderCounter();
                            _tmpCounter.wordListOpenCount = _cursor.getInt(_cursorIndexOfWordListOpenCount);
                            _tmpCounter.flashCardOpenCount = _cursor.getInt(_cursorIndexOfFlashCardOpenCount);
                            _tmpCounter.questionOpenCount = _cursor.getInt(_cursorIndexOfQuestionOpenCount);
                        } else {
                            _tmpCounter = null;
                        }
                        _result = new MyFolderInfo();
                        _result.type =_cursor.getInt(_cursorIndexOfType);
                        _result.folderNo =_cursor.getInt(_cursorIndexOfFolderNo);
                        _result.folderName =_cursor.getString(_cursorIndexOfFolderName);
                        _result.wordCount =_cursor.getInt(_cursorIndexOfWordCount);
                        _result.counter = _tmpCounter;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<Folder> getMyFolderList() {
        // There is no ORDER BY, so row order is whatever SQLite returns.
        final String _sql = "SELECT * FROM folder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This read blocks the calling thread. The check rejects calls made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
            final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
            final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
            final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Folder _item;
                _item = new Folder();
                _item.setNo(_cursor.getInt(_cursorIndexOfNo));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setWordListOpenCount(_cursor.getInt(_cursorIndexOfWordListOpenCount));
                _item.setFlashCardOpenCount(_cursor.getInt(_cursorIndexOfFlashCardOpenCount));
                _item.setQuestionOpenCount(_cursor.getInt(_cursorIndexOfQuestionOpenCount));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This is a one-shot query, so the statement is released right after the cursor,
            // unlike the LiveData variants.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Folder>> getMyFolderLiveDataList() {
        final String _sql = "SELECT * FROM folder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This re-runs only on changes to folder. Word-table changes do not refresh it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"folder"}, false, new Callable<List<Folder>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Folder> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfWordListOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListOpenCount");
                    final int _cursorIndexOfFlashCardOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flashCardOpenCount");
                    final int _cursorIndexOfQuestionOpenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionOpenCount");
                    final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Folder _item;
                        _item = new Folder();
                        _item.setNo(_cursor.getInt(_cursorIndexOfNo));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setWordListOpenCount(_cursor.getInt(_cursorIndexOfWordListOpenCount));
                        _item.setFlashCardOpenCount(_cursor.getInt(_cursorIndexOfFlashCardOpenCount));
                        _item.setQuestionOpenCount(_cursor.getInt(_cursorIndexOfQuestionOpenCount));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

  /**
   * Room implementation of FolderDao. Every query runs against the database held in __db.
   */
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        + " UNION ALL\n"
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
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  /**
   * Reads word lists for fixed folders from two word sources: base words (type 0) and user-created
   * words (type 1). Every query returns the same columns, so one row mapping builds a Word from
   * either source.
   */
  /**
   * Returns the 10 seen words with the most answers, counting correct plus wrong, across both
   * sources. The list is recomputed whenever one of the watched tables changes.
   */
  @Override
  public LiveData<List<Word>> getTop10MostStudiedWordsLiveData() {
    // UNION merges the two halves. The constant type column (0 or 1) keeps a base word and a
    // user-created word with the same id as separate rows. rate is the wrong share as a truncated
    // percent: 3 wrong and 1 correct give 3.0 / 4.0 * 100 = 75, and 1 wrong and 2 correct give 33.
    // With no wrong score, or a total of zero, rate is NULL. Bookmarks count only in folder_type
    // 6, folder_no 1, with saved_word_source matching the half; otherwise isBookmarked is 0 and
    // bmId is -1. User-created words have no frequency and always get 0.
    final String _sql = "select * from \n"
            + "(\n"
            + "select DISTINCT (seen_word_v_two.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng,  \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from seen_word_v_two \n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON seen_word_v_two.wordid = synonym_antonym_v_two.wordid \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n"
            + "union \n"
            + "\n"
            + "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng,  \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from seen_user_created_word_v_two \n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1))\n"
            + "ORDER BY (coalesce (correct,0) + coalesce(wrong, 0)) DESC \n"
            + "LIMIT 10";
    // The SQL has no placeholders, so no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list must name every table the SQL reads, because a write to an unlisted table
    // would not refresh this LiveData. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","base_word","correct_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","seen_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      // Runs again on each invalidation with the same statement, so the statement must outlive any
      // single call.
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These names must match the aliases in the SQL above. Renaming an alias there without
          // changing it here breaks the mapping.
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          // No rows give an empty list, never null.
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            // The SQL yields 0 when no saved row exists; any nonzero value reads as saved.
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAnt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
            // ant and syn are NULL when the word has no synonym/antonym row, and the converter
            // receives that NULL as is.
            _tmpAnt = JsonConverter.parseStringList(_tmp_1);
            final List<String> _tmpSyn;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSyn = JsonConverter.parseStringList(_tmp_2);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            // The SQL CASE yields only 1 for a matched bookmark row or 0 otherwise.
            _tmpIsBookmarked = _tmp_3 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Argument order differs from column order: type comes before id, saved before level,
            // and syn before ant. Follow the Word constructor, not the SELECT.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a conversion throws, so repeated invalidations do
          // not leave cursors open.
          _cursor.close();
        }
      }

      // Every run of call() reuses this one statement, so it is released only when the callable is
      // collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns up to limit words that have a wrong-answer row, from both sources, most wrong answers
   * first. Runs on the calling thread and blocks until the query finishes.
   */
  @Override
  public List<Word> getTopNMostIncorrectWords(final int limit) {
    // The WHERE on wrong_word.wordid drops words without a wrong_word row, so that LEFT JOIN acts
    // as an inner join while the other joins stay optional. Bookmarks here come from folder_no 2
    // of folder_type 6. Rows with equal wrong counts have no set order among themselves. rate uses
    // the same truncated percent as the studied-words query: 5 wrong and 5 correct give 50.
    final String _sql = "select * from \n"
            + "(\n"
            + "SELECT base_word.id as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \n"
            + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 2)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = wrong_word.wordid \n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT user_created_word.id as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 2)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = wrong_user_created_word.wordid \n"
            + ")\n"
            + "ORDER BY wrong DESC \n"
            + "LIMIT ?";
    // One argument, for the LIMIT placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so a negative value returns every matching row;
    // 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpSyn;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_2);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_3 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement belongs to this single call, so it is released right after the cursor
      // closes, unlike the LiveData forms.
      _statement.release();
    }
  }

  /**
   * LiveData form of getTopNMostIncorrectWords. limit is bound once, so the list size stays fixed
   * for the life of the returned LiveData.
   */
  @Override
  public LiveData<List<Word>> getTopNMostIncorrectWordsLiveData(final int limit) {
    // Must stay identical to the SQL in getTopNMostIncorrectWords so both forms return the same
    // rows.
    final String _sql = "select * from \n"
            + "(\n"
            + "SELECT base_word.id as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid) \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \n"
            + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 2)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = wrong_word.wordid \n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT user_created_word.id as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 2)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = wrong_user_created_word.wordid \n"
            + ")\n"
            + "ORDER BY wrong DESC \n"
            + "LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Watches only the tables this query reads. The seen-word tables are not read here, so writes
    // to them do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","wrong_word","correct_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","user_created_word","wrong_user_created_word","correct_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAnt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
            _tmpAnt = JsonConverter.parseStringList(_tmp_1);
            final List<String> _tmpSyn;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSyn = JsonConverter.parseStringList(_tmp_2);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_3 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, since every re-run reuses the statement
      // already bound with limit.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room DAO over the word tables. Each query maps its rows into Word objects and takes its database
   * access from __db.
   */
  /**
   * Blocking query that returns at most topN saved words, ranked by joined-row count. The caller
   * must run it off the main thread.
   */
  @Override
  public List<Word> getTopNMostSavedWords(final int topN) {
    // Saved words from both sources come from one statement. Branch 0 reads base_word and branch 1
    // reads user_created_word, and each keeps only ids that have a my_*_v_two row. UNION drops
    // identical rows, and the literal type column keeps a base word and a user word with the same
    // id apart. count is the number of joined rows grouped under one id, so any extra matching row
    // in a joined table raises a word's rank. The outer select leaves count out, and ORDER BY plus
    // LIMIT pick the top rows after both branches are merged.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\n"
            + "SELECT base_word.id as id, \n"
            + "0 as type, \n"
            + "count(id) as count, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \n"
            + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid \n"
            + "GROUP by id\n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT user_created_word.id as id, \n"
            + "1 as type, \n"
            + "count(id) as count, \n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid \n"
            + "GROUP by id\n"
            + ")\n"
            + "ORDER by count DESC\n"
            + "LIMIT ?";
    // The second argument is the number of ? placeholders, here only the LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // topN fills the single LIMIT placeholder. LIMIT 0 yields an empty list, and in SQLite a
    // negative LIMIT means no upper bound, so every matching row is returned.
    _statement.bindLong(_argIndex, topN);
    // Fails fast when called from inside a suspending transaction, instead of blocking on a
    // connection the caller may already hold.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its alias is missing from the outer SELECT. Renaming a column alias
      // in the SQL requires changing the matching name here as well.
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
      // The list is sized from the cursor's row count, so it never has to grow while rows are
      // added.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        // Any non-zero stored value counts as saved. The SQL maps a missing saved value to 0
        // first, so that case reads as false.
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        // rate is wrong / (wrong + correct) * 100, truncated toward zero. For example, wrong 3 and
        // correct 1 give 3.0 / 4.0 * 100 = 75, and wrong 1 and correct 2 give 33.33…, which
        // becomes 33. The SQL uses the raw wrong_word.score, not the coalesced value, so rate is
        // NULL in the database when there is no wrong row or when the divisor is 0.
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpSyn;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_2);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        // isBookmarked is 1 only when a bookmark_info row matched every join condition, including
        // the saved_word_source value that equals this branch's type.
        _tmpIsBookmarked = _tmp_3 != 0;
        final int _tmpBmId;
        // bmId is -1 when no bookmark row matched the join, so -1 never refers to a real bookmark.
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        // The Word constructor takes its arguments in a different order from the SELECT list: type
        // before id, saved before level, and syn before ant. Many neighbouring arguments share a
        // Java type, so a swap here compiles and silently mixes fields.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping a
      // row throws.
      _cursor.close();
      // Returns the statement to Room's shared pool. It must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Observable form of getTopNMostSavedWords. The result is recomputed whenever any table listed
   * below changes.
   */
  @Override
  public LiveData<List<Word>> getTopNMostSavedWordsLiveData(final int topN) {
    // This SQL must stay identical to the one in getTopNMostSavedWords, so the list and LiveData
    // forms return the same words.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\n"
            + "SELECT base_word.id as id, \n"
            + "0 as type, \n"
            + "count(id) as count, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM base_word \n"
            + "LEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \n"
            + "LEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid \n"
            + "GROUP by id\n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT user_created_word.id as id, \n"
            + "1 as type, \n"
            + "count(id) as count, \n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM user_created_word \n"
            + "LEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \n"
            + "LEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \n"
            + "LEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 3)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid \n"
            + "GROUP by id\n"
            + ")\n"
            + "ORDER by count DESC\n"
            + "LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topN);
    // Room re-runs the query whenever any table in this list is written to, so this list must name
    // every table the SQL reads. If a table is added to a join above but not here, changes to it
    // will not refresh observers. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","correct_word","my_word_v_two","wrong_word","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","user_created_word","correct_user_created_word","my_user_created_word_v_two","wrong_user_created_word","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run of call(), so it is released only when
        // this Callable is finalized. Releasing it inside call() would break the next refresh.
        _statement.release();
      }

      @Override
      public List<Word> call() throws Exception {
        // Runs once for the first observer and again after every invalidation. Each run opens a
        // fresh cursor over the same bound statement.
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAnt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
            _tmpAnt = JsonConverter.parseStringList(_tmp_1);
            final List<String> _tmpSyn;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSyn = JsonConverter.parseStringList(_tmp_2);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_3 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this run, see finalize().
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking query that returns at most topN seen words, ordered by total correct plus wrong
   * answers, highest first.
   */
  @Override
  public List<Word> getTopNMostStudiedWords(final int topN) {
    // Studied words come from the seen_*_v_two tables and are ranked by correct + wrong. DISTINCT
    // applies to the whole row, not only to the parenthesised id. A seen id that matches several
    // rows in a joined table therefore still appears once per distinct combination. Rows with
    // equal sums come back in no fixed order.
    final String _sql = "select * from \n"
            + "(\n"
            + "select DISTINCT (seen_word_v_two.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng,  \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from seen_word_v_two \n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON seen_word_v_two.wordid = synonym_antonym_v_two.wordid \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n"
            + "union \n"
            + "\n"
            + "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng,  \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 as frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from seen_user_created_word_v_two \n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1))\n"
            + "ORDER BY (coalesce (correct,0) + coalesce(wrong, 0)) DESC \n"
            + "LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topN);
    // The same guard as in the saved-words query: this method blocks the calling thread.
    __db.assertNotSuspendingTransaction();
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
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        // type is the literal branch marker: 0 for base_word rows and 1 for user_created_word
        // rows. Together with id, it identifies the row.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp_1);
        final List<String> _tmpSyn;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_2);
        final int _tmpFrequency;
        // User-created rows always carry frequency 0 because their SQL branch selects the literal
        // 0.
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_3 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here for the same reason as in the method above, and it must not
      // be touched afterwards.
      _statement.release();
    }
  }

  /**
   * Room data access for word lists that merge base words (type 0) with user-created words (type 1).
   * Each query returns the same eighteen column aliases, and every method maps them into Word the
   * same way.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  // Lists seen words, most attempted first, as LiveData that re-runs whenever a listed table
  // changes. At most limit rows are returned. In SQLite a negative LIMIT means no upper bound.
  @Override
  public LiveData<List<Word>> getTopNMostStudiedWordsLiveData(int limit) {
    // UNION, not UNION ALL, so rows that are identical in every column collapse into one. The
    // constant type column keeps a base word and a user word apart even when they share an id.
    // Rows are ordered by correct + wrong; for example, 4 correct and 3 wrong sorts as 7. Ties
    // come back in no fixed order.
    final String _sql = "select * from \n(\nselect DISTINCT (seen_word_v_two.wordid) as id, \n0 as type, \nbase_word.eng as eng,  \nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nfrom seen_word_v_two \nLEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \nLEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \nLEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \nLEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \nLEFT JOIN synonym_antonym_v_two ON seen_word_v_two.wordid = synonym_antonym_v_two.wordid \nLEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \nLEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\nunion \n\nselect DISTINCT (seen_user_created_word_v_two.wordid) as id, \n1 as type, \nuser_created_word.eng as eng,  \nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1 as def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 as frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nfrom seen_user_created_word_v_two \nLEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \nLEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \nLEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \nLEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 1)AND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1))\nORDER BY (coalesce (correct,0) + coalesce(wrong, 0)) DESC \nLIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // These table names must cover every table the SQL reads. A change to a table left off this
    // list would not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","base_word","correct_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","seen_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // This runs again on each invalidation. The cursor is closed every run, but the bound
        // statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if an alias is missing from the SQL. Renaming a column alias there
          // breaks the mapping here. Result column names come from the first SELECT of a UNION.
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          // Rows are read in the query's ORDER BY order, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
            // saved is wrapped in coalesce in the SQL, so an absent my_word row reads as 0 and
            // becomes false.
            _tmpSaved = _tmp_1 != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            // rate is wrong * 100 / (wrong + correct), truncated to an int. For example, 1 wrong
            // and 2 correct give 33.33, stored as 33. With no wrong_word row the SQL expression is
            // NULL, and so is a zero denominator in SQLite.
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
            // ant and syn are NULL when the word has no synonym_antonym row. That value goes
            // straight to the parser.
            final List<String> _tmpAnt = JsonConverter.parseStringList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSyn);
            final List<String> _tmpSyn = JsonConverter.parseStringList(_tmp_3);
            final int _tmpFrequency;
            // User-created words always carry frequency 0. Base words take
            // frequency_word.frequency, which is NULL when that table has no row.
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            // isBookmarked is 1 only when a bookmark_info row matched every folder condition in
            // the join.
            _tmpIsBookmarked = _tmp_4 != 0;
            final int _tmpBmId;
            // bmId is -1 whenever isBookmarked is 0, because both come from the same bookmark
            // join.
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Argument order differs from the column order: type comes before id, saved before
            // level, and syn before ant. Keep this in step with the Word constructor.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call() because the LiveData reuses it. It is released only
      // when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant: runs on the calling thread and returns saved words with the highest wrong
  // ratio first, at most limit rows.
  @Override
  public List<Word> getTopNMostWrongAmongMostSaved(int limit) {
    // The WHERE on my_word_v_two.wordid drops every word without a my_word row, so the left join
    // acts as an inner join for that table. count is the number of joined rows per id after GROUP
    // BY, so extra bookmark or tag matches raise it. The sort key is wrong * 100 / (wrong +
    // count). For example, 2 wrong and a count of 1 give 66.7, which sorts above 1 wrong and a
    // count of 1 at 50. count and the sort expression are not returned.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\nSELECT base_word.id as id, \n0 as type, \ncount(id) as count, \nbase_word.eng as eng, \nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM base_word \nLEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \nLEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \nLEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \nLEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid\nGROUP by id\n\nunion \n\nSELECT user_created_word.id as id, \n1 as type, \ncount(id) as count, \nuser_created_word.eng as eng, \nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 as frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM user_created_word \nLEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \nLEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \nLEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid\nGROUP by id\n)\nORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (wrong,0) + count as float)*100 as float) DESC \nLIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Room rejects a blocking query made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column aliases and mapping as the LiveData methods. A change to the SQL aliases must
      // be made in all three places.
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
      // Capacity comes from the full result count, so the list does not grow while rows are added.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp_1 != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
        final List<String> _tmpAnt = JsonConverter.parseStringList(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSyn);
        final List<String> _tmpSyn = JsonConverter.parseStringList(_tmp_3);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_4 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getTopNMostWrongAmongMostSaved with identical SQL and ordering. It is re-run
  // when any of the joined tables changes.
  @Override
  public LiveData<List<Word>> getTopNMostWrongAmongMostSavedLiveData(int limit) {
    // This must stay identical to the SQL in getTopNMostWrongAmongMostSaved so the blocking and
    // observed results agree. The same WHERE filter, count-based sort and LIMIT rules apply.
    final String _sql = "select id, type, eng, pronunciation, kor, level, saved, ex1, def1, correct, wrong, rate, ant, syn, frequency, isBookmarked, bmId, tag from(\nSELECT base_word.id as id, \n0 as type, \ncount(id) as count, \nbase_word.eng as eng, \nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM base_word \nLEFT JOIN correct_word ON (base_word.id = correct_word.wordid)  \nLEFT JOIN my_word_v_two ON (base_word.id = my_word_v_two.wordid)  \nLEFT JOIN wrong_word ON (base_word.id = wrong_word.wordid)\nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \nLEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.id = my_word_v_two.wordid\nGROUP by id\n\nunion \n\nSELECT user_created_word.id as id, \n1 as type, \ncount(id) as count, \nuser_created_word.eng as eng, \nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 as frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM user_created_word \nLEFT JOIN correct_user_created_word ON (user_created_word.id = correct_user_created_word.wordid) \nLEFT JOIN my_user_created_word_v_two ON (user_created_word.id = my_user_created_word_v_two.wordid)  \nLEFT JOIN wrong_user_created_word ON (user_created_word.id = wrong_user_created_word.wordid) \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (user_created_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 5)AND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)WHERE user_created_word.id = my_user_created_word_v_two.wordid\nGROUP by id\n)\nORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (wrong,0) + count as float)*100 as float) DESC \nLIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // seen_word tables are not read by this query, so they are absent here. Any table added to the
    // SQL must be added to this list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_word","correct_word","my_word_v_two","wrong_word","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","user_created_word","correct_user_created_word","my_user_created_word_v_two","wrong_user_created_word","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // Each invalidation re-queries with the same bound limit. The cursor is closed in the
        // finally block below, and the statement is kept.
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_1 != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnt);
            final List<String> _tmpAnt = JsonConverter.parseStringList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSyn);
            final List<String> _tmpSyn = JsonConverter.parseStringList(_tmp_3);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_4 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired across every re-run. It is returned to the pool here, once
      // this Callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room-style implementation of FolderDao. Every query here is a UNION of two sources: base words
   * get type 0 and user-created words get type 1. Both halves use the same column aliases, so one
   * mapping turns their rows into Word.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
    // Blocking read of the seen words with the highest share of wrong answers, returning at most
    // limit rows.
    @Override
    public List<Word> getTopNMostWrongAmongMostStudied(int limit) {
        // rate is wrong*100/(wrong+correct), cut to an int. For example, 3 wrong and 1 correct
        // gives 3.0/4.0*100 = 75.0, so 75. It reads the raw wrong score, so a word with no
        // wrong_word row gets a NULL rate, not 0. A wrong score of 0 with no correct score divides
        // by zero, which SQLite also turns into NULL. DISTINCT covers the whole row, not only the
        // parenthesised id. UNION drops only rows that are identical in every column, and the type
        // column keeps a base word and a user word that share an id apart.
        final String _sql = "select * from\n" +
                "(\n" +
                "select DISTINCT (seen_word_v_two.wordid) as id, \n" +
                "0 as type, \n" +
                "base_word.eng as eng, \n" +
                "base_word.pronunciation as pronunciation, \n" +
                "base_word.kor as kor, \n" +
                "base_word.level as level, \n" +
                "coalesce (my_word_v_two.saved, 0) AS saved, \n" +
                "base_word.ex1 as ex1,  \n" +
                "base_word.def1 as def1, \n" +
                "coalesce (correct_word.score,0) AS correct, \n" +
                "coalesce(wrong_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_v_two.synonym_list AS syn, \n" +
                "frequency_word.frequency AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_word_v_two \n" +
                "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n" +
                "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid  \n" +
                "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid\n" +
                "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n" +
                "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n" +
                "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 0)\n" +
                "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n" +
                "union \n" +
                "\n" +
                "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n" +
                "1 as type, \n" +
                "user_created_word.eng as eng, \n" +
                "user_created_word.pronunciation as pronunciation, \n" +
                "user_created_word.kor as kor, \n" +
                "user_created_word.level as level, \n" +
                "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
                "user_created_word.ex1 as ex1,  \n" +
                "user_created_word.def1 as def1, \n" +
                "coalesce (correct_user_created_word.score,0) AS correct, \n" +
                "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
                "0 as frequency, (\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_user_created_word_v_two \n" +
                "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n" +
                "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n" +
                "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n" +
                "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
                "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 1)\n" +
                "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1))\n" +
                "\n" +
                "ORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (correct,0) + coalesce(wrong, 0) as float)*100 as float) DESC \n" +
                "LIMIT ?";
        // There is one placeholder, the LIMIT. The pooled statement is acquired with room for
        // exactly that many bindings.
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indices start at 1, as in SQLite.
        _statement.bindLong(1, limit);
        // Room check that this blocking query is not issued from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query at once on the calling thread. The finally block below must close the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by alias, not by position, so the column order of the outer
            // SELECT * does not matter. Renaming an alias in the SQL makes this lookup throw.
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
            // Sized to the row count so the list never has to grow while it fills.
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpEng;
                _tmpEng = _cursor.getString(_cursorIndexOfEng);
                final String _tmpPronunciation;
                _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
                final String _tmpKor;
                _tmpKor = _cursor.getString(_cursorIndexOfKor);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final boolean _tmpSaved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSaved);
                // saved is an integer column, and any nonzero value counts as true. The coalesce
                // in the SQL makes a word with no saved row read as 0, so false.
                _tmpSaved = _tmp != 0;
                final String _tmpEx1;
                _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
                final String _tmpDef1;
                _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
                final int _tmpCorrect;
                _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                final int _tmpWrong;
                _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
                final int _tmpRate;
                _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                final List<String> _tmpAnt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
                // ant and syn are each stored as a single string, and JsonConverter turns that
                // string into a list.
                _tmpAnt = JsonConverter.parseStringList(_tmp_1);
                final List<String> _tmpSyn;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
                _tmpSyn = JsonConverter.parseStringList(_tmp_2);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final boolean _tmpIsBookmarked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                _tmpIsBookmarked = _tmp_3 != 0;
                final int _tmpBmId;
                // The -1 comes from the coalesce in the SQL and means the word has no bookmark in
                // the joined folder.
                _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                // The constructor order differs from the column order: type comes before id, saved
                // before level, and syn before ant. Keep this call matched to the Word
                // constructor, since swapped ints or swapped lists still compile.
                _item = new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSyn, _tmpAnt, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes before the statement goes back to Room's pool. Both steps run even
            // when the mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same query and mapping as getTopNMostWrongAmongMostStudied, but observed: Room reruns it
    // whenever one of the listed tables changes.
    @Override
    public LiveData<List<Word>> getTopNMostWrongAmongMostStudiedLiveData(int limit) {
        final String _sql = "select * from\n" +
                "(\n" +
                "select DISTINCT (seen_word_v_two.wordid) as id, \n" +
                "0 as type, \n" +
                "base_word.eng as eng, \n" +
                "base_word.pronunciation as pronunciation, \n" +
                "base_word.kor as kor, \n" +
                "base_word.level as level, \n" +
                "coalesce (my_word_v_two.saved, 0) AS saved, \n" +
                "base_word.ex1 as ex1,  \n" +
                "base_word.def1 as def1, \n" +
                "coalesce (correct_word.score,0) AS correct, \n" +
                "coalesce(wrong_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_v_two.synonym_list AS syn, \n" +
                "frequency_word.frequency AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_word_v_two \n" +
                "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n" +
                "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid  \n" +
                "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid\n" +
                "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n" +
                "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n" +
                "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 0)\n" +
                "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)\n" +
                "union \n" +
                "\n" +
                "select DISTINCT (seen_user_created_word_v_two.wordid) as id, \n" +
                "1 as type, \n" +
                "user_created_word.eng as eng, \n" +
                "user_created_word.pronunciation as pronunciation, \n" +
                "user_created_word.kor as kor, \n" +
                "user_created_word.level as level, \n" +
                "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
                "user_created_word.ex1 as ex1,  \n" +
                "user_created_word.def1 as def1, \n" +
                "coalesce (correct_user_created_word.score,0) AS correct, \n" +
                "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
                "0 as frequency, (\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "from seen_user_created_word_v_two \n" +
                "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n" +
                "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n" +
                "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n" +
                "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n" +
                "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
                "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 6) AND (bookmark_info.folder_no = 4)AND (bookmark_info.saved_word_source = 1)\n" +
                "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1))\n" +
                "\n" +
                "ORDER BY cast(cast(coalesce(wrong, 0) as float) / cast(coalesce (correct,0) + coalesce(wrong, 0) as float)*100 as float) DESC \n" +
                "LIMIT ?";
        // The statement is built and bound once, then reused by every rerun of the callable below.
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // These are the tables that trigger a rerun, and the list must name every table the SQL
        // reads. If a table is left out, changes to it never refresh observers. false means the
        // query is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two", "base_word", "correct_word", "wrong_word", "my_word_v_two", "synonym_antonym_v_two", "frequency_word", "bookmark_info", "word_tag", "seen_user_created_word_v_two", "user_created_word", "correct_user_created_word", "wrong_user_created_word", "my_user_created_word_v_two", "synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
            @Override
            public List<Word> call() throws Exception {
                // Runs on Room's query executor each time the observed data is invalidated, not on
                // the thread that called the method.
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
                    final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Word _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpEng;
                        _tmpEng = _cursor.getString(_cursorIndexOfEng);
                        final String _tmpPronunciation;
                        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
                        final String _tmpKor;
                        _tmpKor = _cursor.getString(_cursorIndexOfKor);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final boolean _tmpSaved;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp != 0;
                        final String _tmpEx1;
                        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
                        final String _tmpDef1;
                        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
                        final int _tmpCorrect;
                        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                        final int _tmpWrong;
                        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
                        final int _tmpRate;
                        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                        final List<String> _tmpAnt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
                        _tmpAnt = JsonConverter.parseStringList(_tmp_1);
                        final List<String> _tmpSyn;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
                        _tmpSyn = JsonConverter.parseStringList(_tmp_2);
                        final int _tmpFrequency;
                        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                        final boolean _tmpIsBookmarked;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                        _tmpIsBookmarked = _tmp_3 != 0;
                        final int _tmpBmId;
                        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
                        final int _tmpTag;
                        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                        _item = new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSyn, _tmpAnt, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays open for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to the pool only when this callable is
                // garbage-collected, because any later invalidation may run it again.
                _statement.release();
            }
        });
    }

    // Words saved in user folder folderNo, from both word tables. Bookmark state comes from the
    // folder_type 0 bookmark with the same folderNo.
    @Override
    public List<Word> getUserFolderWordList(int folderNo) {
        // Each half keeps only its own folder's rows through WHERE, while the bookmark joins
        // filter by folder inside ON. So a word with no bookmark still appears, with isBookmarked
        // 0 and bmId -1. rate here follows the same rules as above: it is NULL without a wrong
        // row. There is no ORDER BY, so rows come back in whatever order SQLite produces.
        final String _sql = "SELECT DISTINCT(my_word_v_two.wordid) as id, \n" +
                "0 as type, \n" +
                "base_word.eng as eng,\n" +
                "base_word.pronunciation as pronunciation, \n" +
                "base_word.kor as kor, \n" +
                "base_word.level as level, \n" +
                "coalesce (my_word_v_two.saved, 0) AS saved, \n" +
                "base_word.ex1 as ex1, \n" +
                "base_word.def1 as def1, \n" +
                "coalesce (correct_word.score,0) AS correct, \n" +
                "coalesce(wrong_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_v_two.synonym_list AS syn, \n" +
                "frequency_word.frequency AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "FROM my_word_v_two \n" +
                "LEFT JOIN base_word ON my_word_v_two.wordid = base_word.id AND base_word.id is not NULL\n" +
                "LEFT JOIN correct_word ON my_word_v_two.wordid = correct_word.wordid \n" +
                "LEFT JOIN wrong_word ON my_word_v_two.wordid = wrong_word.wordid \n" +
                "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n" +
                "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n" +
                "LEFT JOIN bookmark_info ON (my_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n" +
                "AND (bookmark_info.saved_word_source = 0)\n" +
                "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE my_word_v_two.folder_no = ?\n" +
                "\n" +
                "union \n" +
                "\n" +
                "SELECT DISTINCT(my_user_created_word_v_two.wordid) as id, \n" +
                "1 as type, \n" +
                "user_created_word.eng as eng,\n" +
                "user_created_word.pronunciation as pronunciation, \n" +
                "user_created_word.kor as kor, \n" +
                "user_created_word.level as level, \n" +
                "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n" +
                "user_created_word.ex1 as ex1, \n" +
                "user_created_word.def1 as def1, \n" +
                "coalesce (correct_user_created_word.score,0) AS correct, \n" +
                "coalesce(wrong_user_created_word.score, 0) AS wrong, \n" +
                "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n" +
                "synonym_antonym_user_created_v_two.antonym_list AS ant, \n" +
                "synonym_antonym_user_created_v_two.synonym_list AS syn, \n" +
                "0 AS frequency, \n" +
                "(\n" +
                " CASE\n" +
                " WHEN bookmark_info.saved_word_id IS NULL THEN \n" +
                "0\n" +
                " ELSE \n" +
                "1\n" +
                " END\n" +
                ") AS isBookmarked, \n" +
                "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n" +
                "COALESCE (word_tag.tag, 0) AS tag \n" +
                "FROM my_user_created_word_v_two \n" +
                "LEFT JOIN user_created_word ON my_user_created_word_v_two.wordid = user_created_word.id \n" +
                "LEFT JOIN correct_user_created_word ON my_user_created_word_v_two.wordid = correct_user_created_word.wordid \n" +
                "LEFT JOIN wrong_user_created_word ON my_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n" +
                "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n" +
                "LEFT JOIN bookmark_info ON (my_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n" +
                "AND (bookmark_info.saved_word_source = 1)\n" +
                "LEFT JOIN word_tag ON (my_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)WHERE my_user_created_word_v_two.folder_no = ?";
        // There are four placeholders, in text order: the bookmark folder and the WHERE folder for
        // base words, then the same pair for user-created words. All four take folderNo. Adding a
        // placeholder anywhere means renumbering these bindings and the count.
        final int _argCount = 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, folderNo);
        _argIndex = 2;
        _statement.bindLong(_argIndex, folderNo);
        _argIndex = 3;
        _statement.bindLong(_argIndex, folderNo);
        _argIndex = 4;
        _statement.bindLong(_argIndex, folderNo);
        __db.assertNotSuspendingTransaction();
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
            // Sized to the row count, as in the other methods.
            final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Word _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpEng;
                _tmpEng = _cursor.getString(_cursorIndexOfEng);
                final String _tmpPronunciation;
                _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
                final String _tmpKor;
                _tmpKor = _cursor.getString(_cursorIndexOfKor);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                final boolean _tmpSaved;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSaved);
                _tmpSaved = _tmp != 0;
                final String _tmpEx1;
                _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
                final String _tmpDef1;
                _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
                final int _tmpCorrect;
                _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                final int _tmpWrong;
                _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
                final int _tmpRate;
                _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                final List<String> _tmpAnt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAnt);
                _tmpAnt = JsonConverter.parseStringList(_tmp_1);
                final List<String> _tmpSyn;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSyn);
                _tmpSyn = JsonConverter.parseStringList(_tmp_2);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                final boolean _tmpIsBookmarked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                _tmpIsBookmarked = _tmp_3 != 0;
                final int _tmpBmId;
                _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                // Same argument order as the other mappings: type before id, saved before level,
                // syn before ant.
                _item = new Word(_tmpType, _tmpId, _tmpEng, _tmpPronunciation, _tmpKor, _tmpSaved, _tmpLevel, _tmpSyn, _tmpAnt, _tmpEx1, _tmpDef1, _tmpCorrect, _tmpWrong, _tmpRate, _tmpFrequency, _tmpIsBookmarked, _tmpBmId, _tmpTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Room data access for word lists. Every query here returns the same eighteen aliased columns, and
   * each row is read back by name into a Word.
   */
  /**
   * Observable form of getWordListDaily, with the same SQL and bindings. The query re-runs
   * whenever any listed table changes. date must be a 'YYYY-MM-DD' string in the device's local
   * time zone, because seen dates are formatted with strftime over datetime(created_date,
   * 'unixepoch', 'localtime'). A null date binds NULL, so the '=' test matches no row and the list
   * is empty.
   */
  @Override
  public LiveData<List<Word>> getWordListDailyLiveData(String date,
      final int bookmarkFolderType) {
    // UNION needs both SELECTs to keep the same column list in the same order. type is 0 for base
    // words and 1 for user-created words, so equal ids from the two sources stay as separate rows.
    // UNION drops only rows that match in every column. DISTINCT also covers the whole row, not
    // just the id in parentheses, so several matching bookmark_info or word_tag rows for one word
    // still give several rows. Each word_tag join ends in a closing parenthesis followed directly
    // by WHERE; a space is needed there if that condition is changed to end in a name.
    final String _sql = "SELECT DISTINCT(seen_word_v_two.wordid) as id, \n"
            + "0 as type,\n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM seen_word_v_two\n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (seen_word_v_two.wordid = synonym_antonym_v_two.wordid) \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = ? \n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT DISTINCT(seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type,\n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM seen_user_created_word_v_two\n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (seen_user_created_word_v_two.wordid = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = ?";
    // The four placeholders follow text order: folder type, then date for the base-word branch,
    // then the same two for the user-created branch. The bindings below must keep that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // This lists every table the SQL reads, so a write to any of them re-runs the query. A table
    // added to the SQL but not to this list will not refresh the LiveData. The false argument runs
    // the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seen_word_v_two","base_word","correct_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","seen_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","my_user_created_word_v_two","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // The statement is bound once and reused on every re-run. That is why it is not released
        // after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by alias, so renaming an alias in the SQL makes this throw
          // before any row is read.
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            // rate is wrong / (wrong + correct) * 100, truncated to an integer. For example, wrong
            // 3 and correct 1 give 75.0, so 75; wrong 1 and correct 2 give 33.3, so 33. With no
            // wrong_word row the score is NULL, so rate is NULL in SQL, while wrong is coalesced
            // to 0.
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            // ant and syn come from a LEFT JOIN, so they are NULL when the word has no
            // synonym/antonym row. They are handed to JsonConverter as they are.
            final List<String> _tmpAnt;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnt);
            _tmpAnt = JsonConverter.parseStringList(_tmp);
            final List<String> _tmpSyn;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
            _tmpSyn = JsonConverter.parseStringList(_tmp_1);
            // In the base-word branch frequency is NULL when the word has no frequency_word row.
            // The user-created branch always returns 0.
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            // isBookmarked is 1 only when a bookmark_info row exists for this word, the requested
            // folder type and the matching source (0 for base words, 1 for user-created words).
            final boolean _tmpIsBookmarked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_2 != 0;
            // bmId is -1 when no bookmark row matched.
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            // tag is 0 when no word_tag row of the matching word type exists.
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Word takes type before id and syn before ant, unlike the column order. Keep these
            // arguments aligned with its constructor, since several of them share a type.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release happens here rather than in the finally above, so the bound statement stays usable
      // for every later re-run of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot form of the daily list. The rules for date and folder type are the same as
   * in getWordListDailyLiveData.
   */
  @Override
  public List<Word> getWordListDaily(String date, final int bookmarkFolderType) {
    // This text must stay identical to the SQL in getWordListDailyLiveData; change the two
    // together.
    final String _sql = "SELECT DISTINCT(seen_word_v_two.wordid) as id, \n"
            + "0 as type,\n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM seen_word_v_two\n"
            + "LEFT JOIN base_word ON seen_word_v_two.wordid = base_word.id \n"
            + "LEFT JOIN correct_word ON seen_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON seen_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN my_word_v_two ON seen_word_v_two.wordid = my_word_v_two.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (seen_word_v_two.wordid = synonym_antonym_v_two.wordid) \n"
            + "LEFT JOIN frequency_word ON seen_word_v_two.wordid = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (seen_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_word_v_two.created_date, 'unixepoch', 'localtime')) = ? \n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT DISTINCT(seen_user_created_word_v_two.wordid) as id, \n"
            + "1 as type,\n"
            + "user_created_word.eng as eng, \n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM seen_user_created_word_v_two\n"
            + "LEFT JOIN user_created_word ON seen_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON seen_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON seen_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN my_user_created_word_v_two ON seen_user_created_word_v_two.wordid = my_user_created_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (seen_user_created_word_v_two.wordid = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (seen_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = ?) AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (seen_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE strftime('%Y-%m-%d', datetime(seen_user_created_word_v_two.created_date, 'unixepoch', 'localtime')) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookmarkFolderType);
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room checks that this blocking query is not issued from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
      // The result holds one Word per cursor row, and it is empty when nothing matches.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp);
        final List<String> _tmpSyn;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_1);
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
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the statement to Room's pool.
      // Neither object may be used after this block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns words that have a correct_word row and no wrong_word row, with base_word.level between
   * minAlpha and maxAlpha inclusive. If minAlpha is greater than maxAlpha, BETWEEN matches nothing
   * and the list is empty. Bookmark state is read for folder type 4 only.
   */
  @Override
  public List<Word> getWordListOnlyCorrectPerAlphabet(int minAlpha, int maxAlpha) {
    // The LEFT JOIN on wrong_word combined with 'wrong_word.wordid IS NULL' keeps only ids that
    // have no wrong_word row. So wrong is always 0 here and rate is NULL in SQL. The level test
    // also drops correct_word rows that have no base_word row, because NULL BETWEEN never holds.
    // type is always 0.
    final String _sql = "SELECT DISTINCT(correct_word.wordid) AS id, \n"
            + "0 as type, \n"
            + "base_word.eng AS eng, \n"
            + "base_word.pronunciation AS pronunciation, \n"
            + "base_word.kor AS kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 AS ex1, \n"
            + "base_word.def1 AS def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from correct_word  \n"
            + "LEFT JOIN base_word ON correct_word.wordid = base_word.id  \n"
            + "LEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid\n"
            + "LEFT JOIN my_word_v_two ON correct_word.wordid = my_word_v_two.wordid\n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 4) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE base_word.level BETWEEN ? AND ? \n"
            + "AND wrong_word.wordid IS NULL";
    // The two placeholders are the lower and then the upper level bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minAlpha);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxAlpha);
    __db.assertNotSuspendingTransaction();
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
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        _tmpSaved = _cursor.getInt(_cursorIndexOfSaved) != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAnt);
        _tmpAnt = JsonConverter.parseStringList(_tmp);
        final List<String> _tmpSyn;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSyn);
        _tmpSyn = JsonConverter.parseStringList(_tmp_1);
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
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room data access for word lists in folders. Every method runs one fixed SQL query and maps each
   * row to a Word through the same eighteen column aliases. If a column is renamed in any query, it
   * must also be renamed in the matching CursorUtil lookup below it.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  // Returns words from correct_word whose base_word.level lies in startAlphabet..endAlphabet,
  // inclusive at both ends, and that have no wrong_word row. The LiveData runs the query again
  // whenever one of the joined tables changes.
  @Override
  public LiveData<List<Word>> getWordListOnlyCorrectPerAlphabetLiveData(int startAlphabet,
      int endAlphabet) {
    // The WHERE keeps only words with no wrong_word row, so wrong_word.score is NULL on every row.
    // As a result, wrong comes out as 0, and rate is NULL, which getInt reads as 0. The level
    // filter also drops words with no base_word row despite the LEFT JOIN, because NULL BETWEEN
    // never matches. DISTINCT applies to the whole row, not just the id. A word that matches
    // several bookmark_info or word_tag rows can therefore appear more than once.
    final String _sql = "SELECT DISTINCT(correct_word.wordid) AS id, \n0 as type, \nbase_word.eng AS eng, \nbase_word.pronunciation AS pronunciation, \nbase_word.kor AS kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 AS ex1, \nbase_word.def1 AS def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nfrom correct_word  \nLEFT JOIN base_word ON correct_word.wordid = base_word.id  \nLEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid\nLEFT JOIN my_word_v_two ON correct_word.wordid = my_word_v_two.wordid\nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \nLEFT JOIN bookmark_info ON (base_word.id = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 4) AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE base_word.level BETWEEN ? AND ? \nAND wrong_word.wordid IS NULL";
    // The 2 is the number of ? placeholders. acquire hands out a pooled statement that must be
    // released exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows placeholder order: index 1 is the lower BETWEEN bound and index 2 the upper.
    // When startAlphabet is greater than endAlphabet, no row matches and the list is empty.
    _statement.bindLong(_argIndex, startAlphabet);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endAlphabet);
    // This table list decides when the LiveData refreshes. A table that is joined in the SQL but
    // left out of this list could change without the list being emitted again. The false means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"correct_word","base_word","wrong_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      // The same bound statement runs again on every invalidation. It is therefore released only
      // when this Callable is finalized, not after a single call.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Word> call() throws Exception {
        // Text columns that are NULL give null Strings, and NULL integer columns read as 0 through
        // getInt.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if an alias is missing from the
          // result.
          final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int eng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int pronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int kor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int level = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int saved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int ex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int def1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int correct = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int wrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
          final int rate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int ant = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
          final int syn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
          final int frequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int isBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int bmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
          final int tag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // The list is presized from the row count. An empty result gives an empty list, never
          // null.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(id);
            final int _tmpType;
            _tmpType = _cursor.getInt(type);
            final String _tmpEng;
            _tmpEng = _cursor.getString(eng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(pronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(kor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(level);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(saved);
            // saved and isBookmarked are integers in SQL, and any nonzero value maps to true.
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(ex1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(def1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(correct);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(wrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(rate);
            final List<String> _tmpAnt;
            // ant and syn carry the stored antonym_list and synonym_list text as is. They are null
            // when the word has no synonym_antonym_v_two row, and JsonConverter receives that
            // null.
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(ant));
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(syn));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(frequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(isBookmarked);
            _tmpIsBookmarked = _tmp_1 != 0;
            final int _tmpBmId;
            // bmId is -1 when no bookmark row met the join conditions.
            _tmpBmId = _cursor.getInt(bmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(tag);
            // The Word constructor takes type before id and syn before ant, which is the reverse
            // of the order they are read above. Swapping two of these arguments would still
            // compile but would mix up the fields.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Runs synchronously on the calling thread. It applies the same filter as the level query, but
  // on frequency_word.frequency, inclusive at both ends. Only bookmarks with folder_type 5 and
  // saved_word_source 0 mark a word as bookmarked.
  @Override
  public List<Word> getWordListOnlyCorrectPerFrequency(int startFrequency, int endFrequency) {
    // Words without a frequency_word row are dropped by the BETWEEN filter. As in the level query,
    // only words with no wrong_word row pass, so wrong and rate are 0 on every row.
    final String _sql = "SELECT DISTINCT(correct_word.wordid) AS id, \n0 as type, \nbase_word.eng AS eng, \nbase_word.pronunciation AS pronunciation, \nbase_word.kor AS kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 AS ex1, \nbase_word.def1 AS def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn,  \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM correct_word \nLEFT JOIN base_word ON correct_word.wordid = base_word.id  \nLEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid\nLEFT JOIN my_word_v_two ON correct_word.wordid = my_word_v_two.wordid\nLEFT JOIN frequency_word ON correct_word.wordid = frequency_word.wordid  \nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN bookmark_info ON (correct_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 5) AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE frequency_word.frequency BETWEEN ? AND ? \nAND wrong_word.wordid IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startFrequency);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endFrequency);
    // Room rejects this blocking query while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int eng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
      final int pronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int kor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
      final int level = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int saved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int ex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
      final int def1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
      final int correct = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int wrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int rate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int ant = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
      final int syn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
      final int frequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int isBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int bmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
      final int tag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(id);
        final int _tmpType;
        _tmpType = _cursor.getInt(type);
        final String _tmpEng;
        _tmpEng = _cursor.getString(eng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(pronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(kor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(level);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(saved);
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(ex1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(def1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(correct);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(wrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(rate);
        final List<String> _tmpAnt;
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(ant));
        final List<String> _tmpSyn;
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(syn));
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(frequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(isBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(bmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(tag);
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool. Because this runs in
      // finally, both happen even when mapping a row throws.
      _statement.release();
    }
  }

  // This is the LiveData form of getWordListOnlyCorrectPerFrequency and uses the same SQL. An edit
  // to one of the two queries should be made to the other as well.
  @Override
  public LiveData<List<Word>> getWordListOnlyCorrectPerFrequencyLiveData(int startFrequency,
      int endFrequency) {
    final String _sql = "SELECT DISTINCT(correct_word.wordid) AS id, \n0 as type, \nbase_word.eng AS eng, \nbase_word.pronunciation AS pronunciation, \nbase_word.kor AS kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 AS ex1, \nbase_word.def1 AS def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn,  \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM correct_word \nLEFT JOIN base_word ON correct_word.wordid = base_word.id  \nLEFT JOIN wrong_word ON correct_word.wordid = wrong_word.wordid\nLEFT JOIN my_word_v_two ON correct_word.wordid = my_word_v_two.wordid\nLEFT JOIN frequency_word ON correct_word.wordid = frequency_word.wordid  \nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \nLEFT JOIN bookmark_info ON (correct_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 5) AND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE frequency_word.frequency BETWEEN ? AND ? \nAND wrong_word.wordid IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startFrequency);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endFrequency);
    // This table list has to cover every table joined in the frequency query. If it doesn't,
    // changes to a missing table will not refresh the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"correct_word","base_word","wrong_word","my_word_v_two","frequency_word","synonym_antonym_v_two","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int eng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int pronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int kor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int level = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int saved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int ex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int def1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int correct = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int wrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
          final int rate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int ant = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
          final int syn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
          final int frequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int isBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int bmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
          final int tag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(id);
            final int _tmpType;
            _tmpType = _cursor.getInt(type);
            final String _tmpEng;
            _tmpEng = _cursor.getString(eng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(pronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(kor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(level);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(saved);
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(ex1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(def1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(correct);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(wrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(rate);
            final List<String> _tmpAnt;
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(ant));
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(syn));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(frequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(isBookmarked);
            _tmpIsBookmarked = _tmp_1 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(bmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(tag);
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the words in user folder userFolderNo from both sources: base words from my_word_v_two
  // as type 0, and user-created words from my_user_created_word_v_two as type 1. A word counts as
  // bookmarked only through a folder_type 0 bookmark with the same folder_no and the source that
  // matches its half.
  @Override
  public List<Word> getWordListUserFolder(int userFolderNo) {
    // UNION drops only rows that are identical in every column across both halves. The constant
    // type column keeps a base word and a user-created word that share an id apart. Wrong answers
    // are not filtered out here, so rate is wrong*100/(wrong+correct), truncated toward zero:
    // wrong 1 and correct 2 gives 33. With no wrong row, rate is NULL and reads as 0. With wrong 0
    // and correct 0, the division by zero yields NULL in SQLite, which also reads as 0.
    final String _sql = "SELECT DISTINCT(my_word_v_two.wordid) as id, \n0 as type, \nbase_word.eng as eng,\nbase_word.pronunciation as pronunciation, \nbase_word.kor as kor, \nbase_word.level as level, \ncoalesce (my_word_v_two.saved, 0) AS saved, \nbase_word.ex1 as ex1, \nbase_word.def1 as def1, \ncoalesce (correct_word.score,0) AS correct, \ncoalesce(wrong_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_v_two.antonym_list AS ant, \nsynonym_antonym_v_two.synonym_list AS syn, \nfrequency_word.frequency AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM my_word_v_two \nLEFT JOIN base_word ON my_word_v_two.wordid = base_word.id AND base_word.id is not NULL\nLEFT JOIN correct_word ON my_word_v_two.wordid = correct_word.wordid \nLEFT JOIN wrong_word ON my_word_v_two.wordid = wrong_word.wordid \nLEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \nLEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \nLEFT JOIN bookmark_info ON (my_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \nAND (bookmark_info.saved_word_source = 0)\nLEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)WHERE my_word_v_two.folder_no = ?\n\nunion \n\nSELECT DISTINCT(my_user_created_word_v_two.wordid) as id, \n1 as type, \nuser_created_word.eng as eng,\nuser_created_word.pronunciation as pronunciation, \nuser_created_word.kor as kor, \nuser_created_word.level as level, \ncoalesce (my_user_created_word_v_two.saved, 0) AS saved, \nuser_created_word.ex1 as ex1, \nuser_created_word.def1 as def1, \ncoalesce (correct_user_created_word.score,0) AS correct, \ncoalesce(wrong_user_created_word.score, 0) AS wrong, \nCAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \nsynonym_antonym_user_created_v_two.antonym_list AS ant, \nsynonym_antonym_user_created_v_two.synonym_list AS syn, \n0 AS frequency, \n(\n CASE\n WHEN bookmark_info.saved_word_id IS NULL THEN \n0\n ELSE \n1\n END\n) AS isBookmarked, \nCOALESCE (bookmark_info.bookmark_id, -1) AS bmId, \nCOALESCE (word_tag.tag, 0) AS tag \nFROM my_user_created_word_v_two \nLEFT JOIN user_created_word ON my_user_created_word_v_two.wordid = user_created_word.id \nLEFT JOIN correct_user_created_word ON my_user_created_word_v_two.wordid = correct_user_created_word.wordid \nLEFT JOIN wrong_user_created_word ON my_user_created_word_v_two.wordid = wrong_user_created_word.wordid \nLEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \nLEFT JOIN bookmark_info ON (my_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \nAND (bookmark_info.saved_word_source = 1)\nLEFT JOIN word_tag ON (my_user_created_word_v_two.wordid = word_tag.word_id) AND (word_tag.word_type = 1)WHERE my_user_created_word_v_two.folder_no = ?";
    // There are four placeholders, two per half: one in the bookmark join and one in the WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The placeholder order in the text is: 1, the bookmark join of the base-word half; 2, its
    // WHERE; 3, the bookmark join of the user-created half; 4, its WHERE. Since all four take the
    // same folder number, their order only matters once one of them takes a different value.
    _statement.bindLong(_argIndex, userFolderNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userFolderNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userFolderNo);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userFolderNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int eng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
      final int pronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int kor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
      final int level = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int saved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int ex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
      final int def1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
      final int correct = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int wrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int rate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int ant = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
      final int syn = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
      final int frequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int isBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int bmId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
      final int tag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(id);
        final int _tmpType;
        _tmpType = _cursor.getInt(type);
        final String _tmpEng;
        _tmpEng = _cursor.getString(eng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(pronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(kor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(level);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(saved);
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(ex1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(def1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(correct);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(wrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(rate);
        final List<String> _tmpAnt;
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(ant));
        final List<String> _tmpSyn;
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(syn));
        final int _tmpFrequency;
        // frequency is the constant 0 for user-created rows, because that half does not join
        // frequency_word.
        _tmpFrequency = _cursor.getInt(frequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(isBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(bmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(tag);
        // Rows from both halves go through the same constructor. type is the only value that tells
        // which table the id belongs to.
        _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release order is the same as in the other blocking query: cursor first, then the
      // pooled statement.
      _statement.release();
    }
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  // Returns every word saved in folder folderNo, both base and user-created, with scores and the
  // bookmark state for that same folder (folder_type 0). User-created rows always carry frequency
  // 0.
  @Override
  public LiveData<List<Word>> getWordListUserFolderLiveData(final int folderNo) {
    // Two branches joined by UNION: type 0 rows come from base_word and type 1 rows from
    // user_created_word, and each branch joins bookmark_info and word_tag filtered on the source
    // number that matches its type. UNION drops rows that are equal in every column, and DISTINCT
    // also applies to the whole row, not only to the parenthesised id. Each word_tag join string
    // ends in ")" and the next string starts "WHERE" with no space; this parses only because the
    // parenthesis ends the token, so a join condition rewritten to end in a name needs a trailing
    // space.
    final String _sql = "SELECT DISTINCT(my_word_v_two.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng,\n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM my_word_v_two \n"
            + "LEFT JOIN base_word ON my_word_v_two.wordid = base_word.id AND base_word.id is not NULL\n"
            + "LEFT JOIN correct_word ON my_word_v_two.wordid = correct_word.wordid \n"
            + "LEFT JOIN wrong_word ON my_word_v_two.wordid = wrong_word.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid) \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (my_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n"
            + "AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "WHERE my_word_v_two.folder_no = ?\n"
            + "\n"
            + "union \n"
            + "\n"
            + "SELECT DISTINCT(my_user_created_word_v_two.wordid) as id, \n"
            + "1 as type, \n"
            + "user_created_word.eng as eng,\n"
            + "user_created_word.pronunciation as pronunciation, \n"
            + "user_created_word.kor as kor, \n"
            + "user_created_word.level as level, \n"
            + "coalesce (my_user_created_word_v_two.saved, 0) AS saved, \n"
            + "user_created_word.ex1 as ex1, \n"
            + "user_created_word.def1 as def1, \n"
            + "coalesce (correct_user_created_word.score,0) AS correct, \n"
            + "coalesce(wrong_user_created_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_user_created_word.score AS float)/CAST (wrong_user_created_word.score+coalesce(correct_user_created_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_user_created_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_user_created_v_two.synonym_list AS syn, \n"
            + "0 AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "FROM my_user_created_word_v_two \n"
            + "LEFT JOIN user_created_word ON my_user_created_word_v_two.wordid = user_created_word.id \n"
            + "LEFT JOIN correct_user_created_word ON my_user_created_word_v_two.wordid = correct_user_created_word.wordid \n"
            + "LEFT JOIN wrong_user_created_word ON my_user_created_word_v_two.wordid = wrong_user_created_word.wordid \n"
            + "LEFT JOIN synonym_antonym_user_created_v_two ON (user_created_word.id = synonym_antonym_user_created_v_two.wordid) \n"
            + "LEFT JOIN bookmark_info ON (my_user_created_word_v_two.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 0) AND (bookmark_info.folder_no = ?) \n"
            + "AND (bookmark_info.saved_word_source = 1)\n"
            + "LEFT JOIN word_tag ON (user_created_word.id = word_tag.word_id) AND (word_tag.word_type = 1)"
            + "WHERE my_user_created_word_v_two.folder_no = ?";
    // The four placeholders bind in text order. 1 is the bookmark folder_no and 2 the WHERE
    // folder_no of the base-word branch; 3 and 4 are the same pair in the user-created branch. All
    // four take folderNo, so adding a placeholder anywhere shifts every later index and the count
    // passed here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, folderNo);
    _argIndex = 4;
    _statement.bindLong(_argIndex, folderNo);

    // The LiveData reruns call() whenever any listed table changes, so a table added to the query
    // must also be added here or writes to it will not refresh the list. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_word_v_two","base_word","correct_word","wrong_word","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag","my_user_created_word_v_two","user_created_word","correct_user_created_word","wrong_user_created_word","synonym_antonym_user_created_v_two"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        // The same statement is reused on every rerun of call(), so it cannot be released after
        // one query. It goes back to Room's pool only when this Callable is collected.
        _statement.release();
      }

      @Override
      public List<Word> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each alias in the SQL must match these names exactly; a missing alias throws here
          // before any row is read.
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
          // When no rows match, the result is an empty list, never null.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            // rate is wrong / (wrong + correct) * 100 in floating point, truncated to int. For
            // example, 2 wrong and 1 correct give 66.67, stored as 66. With no wrong_word row, or
            // with 0 wrong and 0 correct, the SQL yields NULL instead of a number, unlike correct
            // and wrong, which are coalesced to 0.
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAnt;
            // The column is NULL when no synonym_antonym row joins the word, and that value is
            // what parseStringList receives.
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_1;
            // isBookmarked is 0 and bmId is -1 when no bookmark_info row matches the word, folder
            // type and source. tag is 0 when no word_tag row matches.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_1 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Word's constructor takes type before id, saved before level and syn before ant,
            // which is not the column order. type and id are both int, and syn and ant are both
            // List<String>, so swapping either pair still compiles and silently mixes up the
            // fields.
            _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Synchronous read of wrongly answered base words whose level lies between minLevel and
  // maxLevel, inclusive at both ends; if minLevel is above maxLevel the list is empty. Bookmarks
  // are matched in folder_type 2 for any folder_no.
  @Override
  public List<Word> getWordListWrongPerAlphabet(final int minLevel, final int maxLevel) {
    // The level filter is on the left-joined base_word, so wrong_word rows with no base_word row
    // have a NULL level and are dropped. saved falls back to 0 for words with no my_word_v_two
    // row.
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation,  \n"
            + "base_word.kor as kor,  \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from wrong_word \n"
            + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
            + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
            + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 2) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "where base_word.level BETWEEN ? and ?";
    // Two placeholders in text order: 1 is the lower and 2 the upper bound of BETWEEN.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minLevel);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxLevel);
    // Room throws here if this blocking query is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
        final List<String> _tmpSyn;
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, whether the read
      // succeeds or throws. This path uses the statement only once, so it can release it right
      // away.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getWordListWrongPerAlphabet with identical SQL and bindings; the two copies
  // must be changed together.
  @Override
  public LiveData<List<Word>> getWordListWrongPerAlphabetLiveData(final int minLevel,
      final int maxLevel) {
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation,  \n"
            + "base_word.kor as kor,  \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from wrong_word \n"
            + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
            + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
            + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
            + "LEFT JOIN synonym_antonym_v_two ON (base_word.id = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN frequency_word ON base_word.id = frequency_word.wordid \n"
            + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 2) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "where base_word.level BETWEEN ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minLevel);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxLevel);

    // Every table the SQL reads must be listed here for writes to it to trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wrong_word","base_word","correct_word","my_word_v_two","synonym_antonym_v_two","frequency_word","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because every rerun reuses this statement.
        _statement.release();
      }

      @Override
      public List<Word> call() {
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
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAnt;
            _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
            final List<String> _tmpSyn;
            _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookmarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp_1 != 0;
            final int _tmpBmId;
            _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Synchronous read of wrongly answered base words whose frequency lies between minFrequency and
  // maxFrequency, inclusive. Bookmarks are matched in folder_type 3 for any folder_no.
  @Override
  public List<Word> getWordListWrongPerFrequency(final int minFrequency, final int maxFrequency) {
    // Unlike the level queries, frequency and synonyms join on wrong_word.wordid, so they do not
    // depend on a base_word row. Rows with no frequency_word row have a NULL frequency and never
    // pass the BETWEEN filter.
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
            + "0 as type, \n"
            + "base_word.eng as eng, \n"
            + "base_word.pronunciation as pronunciation, \n"
            + "base_word.kor as kor, \n"
            + "base_word.level as level, \n"
            + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
            + "base_word.ex1 as ex1, \n"
            + "base_word.def1 as def1, \n"
            + "coalesce (correct_word.score,0) AS correct, \n"
            + "coalesce(wrong_word.score, 0) AS wrong, \n"
            + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
            + "synonym_antonym_v_two.antonym_list AS ant, \n"
            + "synonym_antonym_v_two.synonym_list AS syn, \n"
            + "frequency_word.frequency AS frequency, \n"
            + "(\n"
            + " CASE\n"
            + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
            + "0\n"
            + " ELSE \n"
            + "1\n"
            + " END\n"
            + ") AS isBookmarked, \n"
            + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
            + "COALESCE (word_tag.tag, 0) AS tag \n"
            + "from wrong_word \n"
            + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
            + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
            + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
            + "LEFT JOIN frequency_word ON wrong_word.wordid = frequency_word.wordid \n"
            + "LEFT JOIN synonym_antonym_v_two ON (wrong_word.wordid  = synonym_antonym_v_two.wordid)  \n"
            + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 3) AND (bookmark_info.saved_word_source = 0)\n"
            + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)"
            + "where frequency BETWEEN ? and ?";
    // Placeholder 1 is the lower and 2 the upper bound. A lower bound above the upper bound gives
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minFrequency);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxFrequency);
    __db.assertNotSuspendingTransaction();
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
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpEng;
        _tmpEng = _cursor.getString(_cursorIndexOfEng);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        final String _tmpKor;
        _tmpKor = _cursor.getString(_cursorIndexOfKor);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final boolean _tmpSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp != 0;
        final String _tmpEx1;
        _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
        final String _tmpDef1;
        _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
        final int _tmpWrong;
        _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
        final int _tmpRate;
        _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        final List<String> _tmpAnt;
        _tmpAnt = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAnt));
        final List<String> _tmpSyn;
        _tmpSyn = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSyn));
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        final int _tmpBmId;
        _tmpBmId = _cursor.getInt(_cursorIndexOfBmId);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _result.add(new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpSaved,_tmpLevel,_tmpSyn,_tmpAnt,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookmarked,_tmpBmId,_tmpTag));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Word>> getWordListWrongPerFrequencyLiveData(int start, int end) {
    // DISTINCT applies to the whole selected row, so one word can still appear more than once if a
    // joined table has several rows for it. The WHERE filter drops words with no frequency_word
    // row, because a NULL frequency never satisfies BETWEEN; both bounds are inclusive.
    final String _sql = "select DISTINCT(wrong_word.wordid) as id, \n"
        + "0 as type, \n"
        + "base_word.eng as eng, \n"
        + "base_word.pronunciation as pronunciation, \n"
        + "base_word.kor as kor, \n"
        + "base_word.level as level, \n"
        + "coalesce (my_word_v_two.saved, 0) AS saved, \n"
        + "base_word.ex1 as ex1, \n"
        + "base_word.def1 as def1, \n"
        + "coalesce (correct_word.score,0) AS correct, \n"
        + "coalesce(wrong_word.score, 0) AS wrong, \n"
        + "CAST (CAST (CAST (wrong_word.score AS float)/CAST (wrong_word.score+coalesce(correct_word.score,0) AS float) *100 AS float) AS int)AS rate, \n"
        + "synonym_antonym_v_two.antonym_list AS ant, \n"
        + "synonym_antonym_v_two.synonym_list AS syn, \n"
        + "frequency_word.frequency AS frequency, \n"
        + "(\n"
        + " CASE\n"
        + " WHEN bookmark_info.saved_word_id IS NULL THEN \n"
        + "0\n"
        + " ELSE \n"
        + "1\n"
        + " END\n"
        + ") AS isBookmarked, \n"
        + "COALESCE (bookmark_info.bookmark_id, -1) AS bmId, \n"
        + "COALESCE (word_tag.tag, 0) AS tag \n"
        + "from wrong_word \n"
        + "LEFT JOIN base_word ON wrong_word.wordid = base_word.id\n"
        + "LEFT JOIN correct_word ON wrong_word.wordid = correct_word.wordid  \n"
        + "LEFT JOIN my_word_v_two ON wrong_word.wordid = my_word_v_two.wordid  \n"
        + "LEFT JOIN frequency_word ON wrong_word.wordid = frequency_word.wordid \n"
        + "LEFT JOIN synonym_antonym_v_two ON (wrong_word.wordid  = synonym_antonym_v_two.wordid)  \n"
        + "LEFT JOIN bookmark_info ON (wrong_word.wordid = bookmark_info.saved_word_id) AND (bookmark_info.folder_type = 3) AND (bookmark_info.saved_word_source = 0)\n"
        + "LEFT JOIN word_tag ON (base_word.id = word_tag.word_id) AND (word_tag.word_type = 0)where frequency BETWEEN ? and ?";
    // Two placeholders: start is bound to index 1 and end to index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // Any table read by the query must be listed here, or changes to it will not trigger a new
    // emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"wrong_word","base_word","correct_word","my_word_v_two","frequency_word","synonym_antonym_v_two","bookmark_info","word_tag"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfEx1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ex1");
          final int _cursorIndexOfDef1 = CursorUtil.getColumnIndexOrThrow(_cursor, "def1");
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "ant");
          final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "syn");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmId");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // Presized to the row count; the list is empty when no word falls in the range.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpEng;
            _tmpEng = _cursor.getString(_cursorIndexOfEng);
            final String _tmpPronunciation;
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
            final String _tmpKor;
            _tmpKor = _cursor.getString(_cursorIndexOfKor);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            // Stored as an integer; any non-zero value reads as true.
            _tmpIsSaved = _tmp != 0;
            final String _tmpEx1;
            _tmpEx1 = _cursor.getString(_cursorIndexOfEx1);
            final String _tmpDef1;
            _tmpDef1 = _cursor.getString(_cursorIndexOfDef1);
            final int _tmpCorrect;
            _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
            final int _tmpWrong;
            _tmpWrong = _cursor.getInt(_cursorIndexOfWrong);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final List<String> _tmpAntonyms;
            // The antonym and synonym columns hold serialized string lists and are NULL when the
            // word has no synonym_antonym_v_two row.
            _tmpAntonyms = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfAntonyms));
            final List<String> _tmpSynonyms;
            _tmpSynonyms = JsonConverter.parseStringList(_cursor.getString(_cursorIndexOfSynonyms));
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final boolean _tmpIsBookMarked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookMarked = _tmp_1 != 0;
            final int _tmpBookMarkId;
            _tmpBookMarkId = _cursor.getInt(_cursorIndexOfBookmarkId);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            // Argument order differs from column order (type before id, saved before level,
            // synonyms before antonyms); match the Word constructor, not the SELECT list.
            _item = new Word(_tmpType,_tmpId,_tmpEng,_tmpPronunciation,_tmpKor,_tmpIsSaved,_tmpLevel,_tmpSynonyms,_tmpAntonyms,_tmpEx1,_tmpDef1,_tmpCorrect,_tmpWrong,_tmpRate,_tmpFrequency,_tmpIsBookMarked,_tmpBookMarkId,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is rerun on every invalidation with the same bound statement, so it can only be
      // returned to the pool once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void increaseFlashCardOpenCount(final int wordId) {
    // Fails fast when called inside a suspending transaction, where this blocking call would use
    // the wrong connection.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseFlashCardOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the statement goes back to the pool even when
      // the update fails.
      __preparedStmtOfIncreaseFlashCardOpenCount.release(_stmt);
    }
  }

  @Override
  public void increaseQuestionOpenCount(final int wordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseQuestionOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseQuestionOpenCount.release(_stmt);
    }
  }

  @Override
  public void increaseWordListOpenCount(final int wordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseWordListOpenCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseWordListOpenCount.release(_stmt);
    }
  }

  @Override
  public void initMyFolderScore(final int wordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInitMyFolderScore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInitMyFolderScore.release(_stmt);
    }
  }

  @Override
  public void insertFolder(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The folder insert commits only if the adapter returns normally.
      __insertionAdapterOfFolder.insert(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplaceIntoFolderPosition(final List<FolderPosition> folderPositions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in list order, all written in a single transaction.
      long[] _result = __insertionAdapterOfFolderPosition.insertAndReturnIdsArray(folderPositions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFolder(final int wordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFolder.acquire();
    int _argIndex = 1;
    // The parameter named wordId is bound to the statement's only placeholder.
    _stmt.bindLong(_argIndex, wordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFolder.release(_stmt);
    }
  }

  @Override
  public void removeFolderInFolderPosition(final int folderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFolderInFolderPosition.acquire();
    int _argIndex = 1;
    // Binds the folder id to the statement's only placeholder.
    _stmt.bindLong(_argIndex, folderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFolderInFolderPosition.release(_stmt);
    }
  }
}

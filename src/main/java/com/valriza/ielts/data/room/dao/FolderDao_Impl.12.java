package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valriza.ielts.data.room.entity.Folder;
import com.valriza.ielts.data.room.entity.FolderPosition;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.JsonConverter;

import dbutil.CursorColumns;
import dbutil.DbQueries;

import sqlitedb.CompiledStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FolderDao_Impl implements FolderDao {
  /**
   * Shared statements below are compiled once and reused; each acquire must be paired with a
   * release.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  private final EntityInsertionAdapter<FolderPosition> __insertionAdapterOfFolderPosition;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseWordListOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseFlashCardOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseQuestionOpenCount;

  private final SharedSQLiteStatement __preparedStmtOfInitMyFolderScore;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFolder;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFolderInFolderPosition;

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
        final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorColumns.getIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorColumns.getIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEng = CursorColumns.getIndexOrThrow(_cursor, "eng");
          final int _cursorIndexOfPronunciation = CursorColumns.getIndexOrThrow(_cursor, "pronunciation");
          final int _cursorIndexOfKor = CursorColumns.getIndexOrThrow(_cursor, "kor");
          final int _cursorIndexOfLevel = CursorColumns.getIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIsSaved = CursorColumns.getIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfEx1 = CursorColumns.getIndexOrThrow(_cursor, "ex1");
          final int _cursorIndexOfDef1 = CursorColumns.getIndexOrThrow(_cursor, "def1");
          final int _cursorIndexOfCorrect = CursorColumns.getIndexOrThrow(_cursor, "correct");
          final int _cursorIndexOfWrong = CursorColumns.getIndexOrThrow(_cursor, "wrong");
          final int _cursorIndexOfRate = CursorColumns.getIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfAntonyms = CursorColumns.getIndexOrThrow(_cursor, "ant");
          final int _cursorIndexOfSynonyms = CursorColumns.getIndexOrThrow(_cursor, "syn");
          final int _cursorIndexOfFrequency = CursorColumns.getIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfIsBookmarked = CursorColumns.getIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfBookmarkId = CursorColumns.getIndexOrThrow(_cursor, "bmId");
          final int _cursorIndexOfTag = CursorColumns.getIndexOrThrow(_cursor, "tag");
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
    final CompiledStatement _stmt = __preparedStmtOfIncreaseFlashCardOpenCount.acquire();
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
    final CompiledStatement _stmt = __preparedStmtOfIncreaseQuestionOpenCount.acquire();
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
    final CompiledStatement _stmt = __preparedStmtOfIncreaseWordListOpenCount.acquire();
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
    final CompiledStatement _stmt = __preparedStmtOfInitMyFolderScore.acquire();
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
    final CompiledStatement _stmt = __preparedStmtOfRemoveFolder.acquire();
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
    final CompiledStatement _stmt = __preparedStmtOfRemoveFolderInFolderPosition.acquire();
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

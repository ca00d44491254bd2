package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each LiveData method re-runs its query whenever a table in its own list changes and keeps one
 * bound statement for the life of that LiveData. getBookmarkWordList runs once, on the caller's
 * thread.
 */
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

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

}

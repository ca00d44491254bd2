package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.JsonConverter;

import f1.b_2;
import f1.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads word lists for fixed folders from two word sources: base words (type 0) and user-created
 * words (type 1). Every query returns the same columns, so one row mapping builds a Word from
 * either source.
 */
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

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
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          // These names must match the aliases in the SQL above. Renaming an alias there without
          // changing it here breaks the mapping.
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfEng = b_2.b(_cursor, "eng");
          final int _cursorIndexOfPronunciation = b_2.b(_cursor, "pronunciation");
          final int _cursorIndexOfKor = b_2.b(_cursor, "kor");
          final int _cursorIndexOfLevel = b_2.b(_cursor, "level");
          final int _cursorIndexOfSaved = b_2.b(_cursor, "saved");
          final int _cursorIndexOfEx1 = b_2.b(_cursor, "ex1");
          final int _cursorIndexOfDef1 = b_2.b(_cursor, "def1");
          final int _cursorIndexOfCorrect = b_2.b(_cursor, "correct");
          final int _cursorIndexOfWrong = b_2.b(_cursor, "wrong");
          final int _cursorIndexOfRate = b_2.b(_cursor, "rate");
          final int _cursorIndexOfAnt = b_2.b(_cursor, "ant");
          final int _cursorIndexOfSyn = b_2.b(_cursor, "syn");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfIsBookmarked = b_2.b(_cursor, "isBookmarked");
          final int _cursorIndexOfBmId = b_2.b(_cursor, "bmId");
          final int _cursorIndexOfTag = b_2.b(_cursor, "tag");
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
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfType = b_2.b(_cursor, "type");
      final int _cursorIndexOfEng = b_2.b(_cursor, "eng");
      final int _cursorIndexOfPronunciation = b_2.b(_cursor, "pronunciation");
      final int _cursorIndexOfKor = b_2.b(_cursor, "kor");
      final int _cursorIndexOfLevel = b_2.b(_cursor, "level");
      final int _cursorIndexOfSaved = b_2.b(_cursor, "saved");
      final int _cursorIndexOfEx1 = b_2.b(_cursor, "ex1");
      final int _cursorIndexOfDef1 = b_2.b(_cursor, "def1");
      final int _cursorIndexOfCorrect = b_2.b(_cursor, "correct");
      final int _cursorIndexOfWrong = b_2.b(_cursor, "wrong");
      final int _cursorIndexOfRate = b_2.b(_cursor, "rate");
      final int _cursorIndexOfAnt = b_2.b(_cursor, "ant");
      final int _cursorIndexOfSyn = b_2.b(_cursor, "syn");
      final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
      final int _cursorIndexOfIsBookmarked = b_2.b(_cursor, "isBookmarked");
      final int _cursorIndexOfBmId = b_2.b(_cursor, "bmId");
      final int _cursorIndexOfTag = b_2.b(_cursor, "tag");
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
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfType = b_2.b(_cursor, "type");
          final int _cursorIndexOfEng = b_2.b(_cursor, "eng");
          final int _cursorIndexOfPronunciation = b_2.b(_cursor, "pronunciation");
          final int _cursorIndexOfKor = b_2.b(_cursor, "kor");
          final int _cursorIndexOfLevel = b_2.b(_cursor, "level");
          final int _cursorIndexOfSaved = b_2.b(_cursor, "saved");
          final int _cursorIndexOfEx1 = b_2.b(_cursor, "ex1");
          final int _cursorIndexOfDef1 = b_2.b(_cursor, "def1");
          final int _cursorIndexOfCorrect = b_2.b(_cursor, "correct");
          final int _cursorIndexOfWrong = b_2.b(_cursor, "wrong");
          final int _cursorIndexOfRate = b_2.b(_cursor, "rate");
          final int _cursorIndexOfAnt = b_2.b(_cursor, "ant");
          final int _cursorIndexOfSyn = b_2.b(_cursor, "syn");
          final int _cursorIndexOfFrequency = b_2.b(_cursor, "frequency");
          final int _cursorIndexOfIsBookmarked = b_2.b(_cursor, "isBookmarked");
          final int _cursorIndexOfBmId = b_2.b(_cursor, "bmId");
          final int _cursorIndexOfTag = b_2.b(_cursor, "tag");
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
}

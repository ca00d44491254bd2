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
 * Room data access for word lists in folders. Every method runs one fixed SQL query and maps each
 * row to a Word through the same eighteen column aliases. If a column is renamed in any query, it
 * must also be renamed in the matching CursorUtil lookup below it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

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
}

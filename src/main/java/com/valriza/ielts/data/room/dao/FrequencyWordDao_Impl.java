/*
 * Implements the batch insert into frequency_word. A single INSERT OR REPLACE adapter binds wordid
 * and frequency, and insertFrequencyWordList writes the whole list inside one transaction.
 */
package com.valriza.ielts.data.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valriza.ielts.data.room.entity.FrequencyWord;

import java.util.List;

public final class FrequencyWordDao_Impl implements FrequencyWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FrequencyWord> __insertionAdapterOfFrequencyWord;

  public FrequencyWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrequencyWord = new EntityInsertionAdapter<FrequencyWord>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a uniqueness conflict overwrites the stored row with the new frequency
        // rather than failing the batch.
        return "INSERT OR REPLACE INTO `frequency_word` (`wordid`,`frequency`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrequencyWord value) {
        statement.bindLong(1, value.getWordid());
        statement.bindLong(2, value.getFrequency());
      }
    };
  }

  @Override
  public long[] insertFrequencyWordList(final List<FrequencyWord> frequencyWordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per element, in input order. Because the loop runs in one transaction, a
      // failure partway rolls back earlier rows and no array is returned. An empty list returns an
      // empty array.
      final long[] _result = __insertionAdapterOfFrequencyWord.insertAndReturnIdsArray(frequencyWordList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

package com.valriza.ielts.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.valriza.ielts.data.room.entity.Folder;

import roomutil.CursorUtil;
import roomutil.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads folders and their word counts from the folder tables through the shared RoomDatabase.
 * LiveData methods re-run their query whenever a table they depend on changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
    private final RoomDatabase __db;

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
}

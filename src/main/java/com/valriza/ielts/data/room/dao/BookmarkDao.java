/*
 * Declares Room access to bookmark folders in bookmark_info and to saved word lists in
 * bookmark_snapshot, where a snapshot row is keyed by folder_id and _id. Reads come as LiveData
 * for observation or as a plain object for one-off lookups.
 */
package com.valriza.ielts.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.valriza.ielts.data.room.entity.BookmarkInfo;
import com.valriza.ielts.data.room.entity.BookmarkSnapshot;
import com.valriza.ielts.data.room.entity.WordSummary;

import java.util.List;

@Dao
public interface BookmarkDao {
    /**
     * A row whose primary key already exists is deleted and replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBookmarkInfo(BookmarkInfo t);

    @Query("SELECT * FROM bookmark_info ORDER BY _id ASC")
    LiveData<List<BookmarkInfo>> getAllBookmarkInfoList();

    @Query("SELECT * FROM bookmark_info WHERE folder_id = :folderId AND user_id = :userId ORDER BY _id DESC")
    LiveData<List<BookmarkInfo>> getBookmarkInfoList(int userId, int folderId);

    /**
     * Emits the current largest _id, not an incremented one, and null while the table is empty.
     */
    @Query("SELECT MAX(_id) FROM bookmark_info")
    LiveData<Integer> getNextBookmarkId();

    @Query("DELETE FROM bookmark_info WHERE _id = :bookmarkId")
    void deleteBookmarkInfo(int bookmarkId);

    /**
     * The userId argument is written into folder_id, so a later lookup must pass that same value
     * as folderId. An existing row with the same key is left untouched.
     */
    @Transaction
    @Query("INSERT OR IGNORE INTO bookmark_snapshot (folder_id, _id, word_summary) " +
            "VALUES (:userId, :bookmarkId, :bookmarkList)")
    long insertOrIgnoreBookmarkSnapShot(int userId, int bookmarkId, List<WordSummary> bookmarkList);

    /**
     * Returns the number of rows changed, which is 0 when no snapshot matches. That lets it pair
     * with the insert-or-ignore above.
     */
    @Query("UPDATE bookmark_snapshot SET word_summary = :bookmarkList WHERE " +
            "folder_id = :folderId AND _id = :bookmarkId")
    int updateBookmarkSnapshot(int folderId, int bookmarkId, List<WordSummary> bookmarkList);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM bookmark_snapshot WHERE " +
            "folder_id = :folderId AND _id = :bookmarkId")
    BookmarkSnapshot getBookmarkSnapshot(int folderId, int bookmarkId);

    @Query("SELECT * FROM bookmark_snapshot WHERE " +
                "folder_id = :folderId AND _id = :bookmarkId")
    LiveData<BookmarkSnapshot> getLdBookmarkSnapshot(int folderId, int bookmarkId);

    @Query("DELETE FROM bookmark_snapshot WHERE " +
            "folder_id = :folderId AND _id = :bookmarkId")
    void deleteBookmarkSnapshot(int folderId, int bookmarkId);
}

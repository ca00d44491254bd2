/*
 * Declares the Room queries for the analytics table: add one event, clear every event, and read
 * them all back.
 */
package com.valriza.ielts.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valriza.ielts.data.room.entity.AnalyticsEvent;

import java.util.List;

@Dao
public interface AnalyticsDao {

    /**
     * A row that conflicts with an existing key is dropped silently rather than overwriting the
     * stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAnalyticsEvent(AnalyticsEvent analyticsEvent);

    @Query("DELETE from analytics")
    void deleteAllAnalyticsEvents();

    @Query("SELECT * FROM analytics")
    List<AnalyticsEvent> getAllAnalyticsEventList();
}

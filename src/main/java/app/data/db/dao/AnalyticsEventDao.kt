/*
 * Keeps analytics events in analytics_event as a queue ordered by id: events are appended, read
 * oldest first in batches, and trimmed from the oldest end.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.data.openorder.AnalyticsEvents
import app.trading.model.AnalyticsPayloadModel

@Dao
interface AnalyticsEventDao {
    @Insert
    suspend fun insertEvent(newEvent: AnalyticsEvents)

    /**
     * Removes the ten rows with the lowest ids; with fewer than ten rows it empties the table.
     */
    @Query("DELETE FROM analytics_event WHERE id IN( SELECT id FROM analytics_event ORDER BY id ASC LIMIT 10)")
    suspend fun deleteOldestEvents()

    /**
     * COUNT(app_id) skips rows whose app_id is NULL; not suspending, so it blocks the calling
     * thread.
     */
    @Query("SELECT COUNT(app_id) FROM analytics_event")
    fun getEventCount(): Int

    @Query("SELECT * FROM analytics_event ORDER BY id ASC LIMIT :count")
    suspend fun getEvents(count: Int): List<AnalyticsPayloadModel>
}

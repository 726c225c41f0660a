/*
 * Holds a Room statement that deletes the ten analytics_event rows with the lowest id; if fewer
 * than ten rows exist, all are deleted.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class DeleteOldestEventsStatement extends SharedSQLiteStatement {
    public DeleteOldestEventsStatement(AnalyticsEventDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM analytics_event WHERE id IN( SELECT id FROM analytics_event ORDER BY id ASC LIMIT 10)";
    }
}

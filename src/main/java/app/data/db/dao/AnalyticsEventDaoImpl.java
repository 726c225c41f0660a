package app.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;

import app.data.openorder.AnalyticsEvents;
import app.trading.model.AnalyticsPayloadModel;

/**
 * Room-style DAO for the analytics_event table; the static getters let the task classes reach the
 * database and prepared statements.
 */
public final class AnalyticsEventDaoImpl implements AnalyticsEventDao {
    public final RoomDatabase __db;

    public final f.b0.d<AnalyticsEvents> __insertAdapter;

    public final f.b0.j0 clearStatement;

    public AnalyticsEventDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapter = new AnalyticsEventInsertAdapter(this, roomDatabase);
        this.clearStatement = new DeleteOldestEventsStatement(this, roomDatabase);
    }

    public static RoomDatabase getDatabase(AnalyticsEventDaoImpl analyticsEventDaoImpl) {
        return analyticsEventDaoImpl.__db;
    }

    public static f.b0.j0 getClearStatement(AnalyticsEventDaoImpl analyticsEventDaoImpl) {
        return analyticsEventDaoImpl.clearStatement;
    }

    public static f.b0.d getInsertAdapter(AnalyticsEventDaoImpl analyticsEventDaoImpl) {
        return analyticsEventDaoImpl.__insertAdapter;
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public Object deleteOldestEvents(n.b0.c<? super n.x> continuation) {
        // Runs on a write transaction through CoroutinesRoom; the work is done by
        // DeleteAllRowsTask, whatever the method name suggests.
        return CoroutinesRoom.a(this.__db, true, new DeleteAllRowsTask(this), continuation);
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public int getEventCount() {
        // COUNT over app_id counts only rows where app_id is non-null, so it can be lower than the
        // row count.
        f.b0.c0 query = f.b0.c0.e("SELECT COUNT(app_id) FROM analytics_event", 0);
        this.__db.b();
        Cursor cursor = f.b0.p0.c.b(this.__db, query, false, null);
        try {
            // COUNT always yields one row; the 0 fallback covers only an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public Object getEvents(int limit, n.b0.c<? super List<AnalyticsPayloadModel>> continuation) {
        // Rows come out oldest id first, so a caller taking a batch of limit gets the earliest
        // events.
        f.b0.c0 query = f.b0.c0.e("SELECT * FROM analytics_event ORDER BY id ASC LIMIT ?", 1);
        query.bindLong(1, limit);
        return CoroutinesRoom.a(this.__db, false, new DeviceSessionQueryTask(this, query), continuation);
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public Object insertEvent(AnalyticsEvents analyticsEvents, n.b0.c<? super n.x> continuation) {
        return CoroutinesRoom.a(this.__db, true, new InsertAnalyticsEventCallable(this, analyticsEvents), continuation);
    }
}

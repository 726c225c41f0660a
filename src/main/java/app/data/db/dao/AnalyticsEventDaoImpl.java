/*
 * Stores and reads analytics events through Room. The constructor builds one insertion adapter and
 * one shared delete statement per database. Static getters expose these and the database to the
 * task objects that the coroutine methods hand to CoroutinesRoom.execute. Both write methods ask
 * Room for a transaction. The paged read does not, and the count runs as a blocking query on the
 * caller's thread.
 */
package app.data.db.dao;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;

import app.data.openorder.AnalyticsEvents;
import app.trading.model.AnalyticsPayloadModel;

public final class AnalyticsEventDaoImpl implements AnalyticsEventDao {
    public final RoomDatabase __db;

    public final androidx.room.EntityInsertionAdapter<AnalyticsEvents> __insertAdapter;

    public final androidx.room.SharedSQLiteStatement clearStatement;

    public AnalyticsEventDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapter = new AnalyticsEventInsertAdapter(this, roomDatabase);
        this.clearStatement = new DeleteOldestEventsStatement(this, roomDatabase);
    }

    public static RoomDatabase getDatabase(AnalyticsEventDaoImpl analyticsEventDaoImpl) {
        return analyticsEventDaoImpl.__db;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteAllStatement(AnalyticsEventDaoImpl analyticsEventDaoImpl) {
        return analyticsEventDaoImpl.clearStatement;
    }

    public static androidx.room.EntityInsertionAdapter getInsertAdapter(AnalyticsEventDaoImpl analyticsEventDaoImpl) {
        return analyticsEventDaoImpl.__insertAdapter;
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public Object deleteOldestEvents(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true argument makes Room run DeleteAllRowsTask inside a transaction and resume the
        // continuation with its result.
        return CoroutinesRoom.execute(this.__db, true, new DeleteAllRowsTask(this), continuation);
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public int getEventCount() {
        // COUNT(app_id) skips rows whose app_id is NULL, so the result can be lower than the
        // table's row count.
        androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(app_id) FROM analytics_event", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // An aggregate query returns one row, so the 0 fallback only covers a cursor that has
            // no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public Object getEvents(int limit, kotlin.coroutines.Continuation<? super List<AnalyticsPayloadModel>> continuation) {
        // Events come back in order of lowest id first, and the limit is bound as a long; for
        // example, a limit of 50 returns at most the 50 lowest ids.
        androidx.room.RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM analytics_event ORDER BY id ASC LIMIT ?", 1);
        query.bindLong(1, limit);
        // False means no transaction is opened for this read.
        return CoroutinesRoom.execute(this.__db, false, new DeviceSessionQueryTask(this, query), continuation);
    }

    @Override // app.data.db.dao.AnalyticsEventDao
    public Object insertEvent(AnalyticsEvents analyticsEvents, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertAnalyticsEventCallable(this, analyticsEvents), continuation);
    }
}

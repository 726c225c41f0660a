/*
 * Implements WatchListDao against the user_watch_list table. Suspending writes hand a task object
 * holding this DAO to CoroutinesRoom.execute inside a transaction, and the tasks reach the shared
 * database, insertion adapter and prepared statements through the static accessors. getItem and
 * getItemsByUser read synchronously on the calling thread and map each cursor row to a WatchList
 * by hand, while observeItems wraps the list query in LiveData.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.data.openorder.WatchList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for user_watch_list.
 */
public final class WatchListDaoImpl implements WatchListDao {

    /**
     * Database that every query and task of this DAO runs against.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<WatchList> __insertionAdapterOfWatchList;

    /**
     * Each SharedSQLiteStatement here is compiled once and reused by every call, one caller at a
     * time; being final, they are set only in the constructor.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

    public WatchListDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWatchList = new UserWatchListInsertionAdapter(this, roomDatabase);
        new WatchListUpdateAdapter(this, roomDatabase);
        new WatchListDeleteByUserQuery(this, roomDatabase);
        // The delete-all slot holds the name update query, which deleteItem (a rename) runs.
        this.__preparedStmtOfDeleteAll = new WatchListNameUpdateQuery(this, roomDatabase);
        this.__preparedStmtOfDeleteById = new WatchListDeleteByIdQuery(this, roomDatabase);
        this.__preparedStmtOfUpdatePosition = new WatchListPositionUpdateQuery(this, roomDatabase);
    }

    // Accessors used by the query callables.
    public static RoomDatabase getDatabase(WatchListDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(WatchListDaoImpl dao) {
        return dao.__insertionAdapterOfWatchList;
    }

    public static SharedSQLiteStatement getDeleteByUserAndListStatement(WatchListDaoImpl dao) {
        return dao.__preparedStmtOfDeleteAll;
    }

    public static SharedSQLiteStatement getDeleteByIdStatement(WatchListDaoImpl dao) {
        return dao.__preparedStmtOfDeleteById;
    }

    public static SharedSQLiteStatement getDeleteOrderStatement(WatchListDaoImpl dao) {
        return dao.__preparedStmtOfUpdatePosition;
    }

    @Override
    public Object deleteByListId(final Long id, Continuation<? super Unit> continuation) {
        // true runs the delete inside a transaction.
        return CoroutinesRoom.execute(this.__db, true, new DeletePositionByIdTask(this, id), continuation);
    }

    @Override
    public Object insertItem(final WatchList watchList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new WatchListInsertTransaction(this, watchList), continuation);
    }

    @Override
    public WatchList getItem(String userId, String watchListName) {
        // Two placeholders: slot 1 takes the user id, slot 2 the list name.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_watch_list where user_id = ? and watch_list_name= ?", 2);
        // A null argument is bound as SQL NULL, and user_id = NULL is never true, so getItem(null,
        // "Main") matches no row and returns null.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (watchListName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, watchListName);
        }
        // Room throws here if called from inside a suspending transaction's context, because this
        // blocking read would not join that transaction.
        this.__db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied; null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indexes are looked up once by name, before any row is read; a missing column
            // throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int watchListIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_id");
            int watchListNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_name");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_position");
            int itemsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchlist_items_count");
            WatchList watchList = null;
            // Only the first matching row is mapped; with no row watchList stays null.
            if (cursor.moveToFirst()) {
                // isNull is tested before each numeric read because getLong and getInt give 0 for
                // a NULL column, which could not be told apart from a stored 0.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String rowUserId = cursor.getString(userIdIndex);
                String watchListId = cursor.getString(watchListIdIndex);
                String rowWatchListName = cursor.getString(watchListNameIndex);
                Integer isDefault = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                // is_default is stored as an integer: NULL stays null, 0 becomes false and any
                // other value true, so 1 and 2 both read as true.
                watchList = new WatchList(id, rowUserId, watchListId, rowWatchListName, isDefault == null ? null : Boolean.valueOf(isDefault.intValue() != 0), cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex)), cursor.isNull(itemsCountIndex) ? null : Integer.valueOf(cursor.getInt(itemsCountIndex)));
            }
            return watchList;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws;
            // the query must not be used after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object deleteByCode(final Integer position, final Long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteOrderCallable(this, position, id), continuation);
    }

    @Override
    public Object deleteItem(String userId, Long listId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteItemsByUserAndListTask(this, userId, listId), continuation);
    }

    @Override
    public LiveData<List<WatchList>> observeItems(String userId) {
        // One placeholder for the user; rows come back by watch_list_position ascending, so list
        // order follows the stored position.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_watch_list  where user_id = ? ORDER BY watch_list_position ASC", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // While the LiveData is active, Room reruns the query whenever user_watch_list is
        // invalidated; false reads outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"user_watch_list"}, false, new WatchListQuery(this, query));
    }

    @Override
    public List<WatchList> getItemsByUser(String userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_watch_list  where user_id = ? ORDER BY watch_list_position ASC", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int watchListIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_id");
            int watchListNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_name");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_position");
            int itemsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchlist_items_count");
            // Sized to the row count so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; with no
            // rows the result is an empty list, not null.
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String rowUserId = cursor.getString(userIdIndex);
                String watchListId = cursor.getString(watchListIdIndex);
                String watchListName = cursor.getString(watchListNameIndex);
                Integer isDefault = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                // Same mapping as getItem: is_default NULL gives null, 0 false, any other value
                // true.
                arrayList.add(new WatchList(id, rowUserId, watchListId, watchListName, isDefault == null ? null : Boolean.valueOf(isDefault.intValue() != 0), cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex)), cursor.isNull(itemsCountIndex) ? null : Integer.valueOf(cursor.getInt(itemsCountIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

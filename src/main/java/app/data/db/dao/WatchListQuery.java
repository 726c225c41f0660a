/*
 * Turns the rows of a prepared query into WatchList objects. call runs the query through
 * DBUtil.query, resolves the seven column indices by name, builds one WatchList per row, and
 * afterwards closes only the cursor. The query itself stays alive, so the same instance can run
 * call repeatedly and gives the query back to the pool only in finalize.
 */
package app.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.openorder.WatchList;

public class WatchListQuery implements Callable<List<WatchList>> {
    public final androidx.room.RoomSQLiteQuery query;
    public final WatchListDaoImpl dao;

    public WatchListQuery(WatchListDaoImpl watchListDaoImpl, androidx.room.RoomSQLiteQuery sqlQuery) {
        this.dao = watchListDaoImpl;
        this.query = sqlQuery;
    }

    // The query is released when this callable is collected, not after each run
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public List<WatchList> call() throws Exception {
        // No in-memory copy of the cursor is made and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(WatchListDaoImpl.getDatabase(this.dao), this.query, false, null);
        try {
            // A column missing from the result makes getColumnIndexOrThrow throw before any row is
            // read; the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int watchListIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_id");
            int watchListNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_name");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int watchListPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch_list_position");
            int itemsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchlist_items_count");
            // Presized to the row count; with no rows, the result is an empty list.
            List<WatchList> watchLists = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String userId = cursor.getString(userIdIndex);
                String watchListId = cursor.getString(watchListIdIndex);
                String watchListName = cursor.getString(watchListNameIndex);
                Integer isDefaultValue = cursor.isNull(isDefaultIndex) ? null : Integer.valueOf(cursor.getInt(isDefaultIndex));
                // Any nonzero is_default reads as true, so a stored 1 gives true and 0 gives
                // false, while NULL stays null.
                Boolean isDefault = isDefaultValue == null ? null : Boolean.valueOf(isDefaultValue.intValue() != 0);
                Integer watchListPosition = cursor.isNull(watchListPositionIndex) ? null : Integer.valueOf(cursor.getInt(watchListPositionIndex));
                Integer itemsCount = cursor.isNull(itemsCountIndex) ? null : Integer.valueOf(cursor.getInt(itemsCountIndex));
                watchLists.add(new WatchList(id, userId, watchListId, watchListName, isDefault, watchListPosition, itemsCount));
            }
            return watchLists;
        } finally {
            // Only the cursor is closed on each run; the query remains usable for the next call.
            cursor.close();
        }
    }
}

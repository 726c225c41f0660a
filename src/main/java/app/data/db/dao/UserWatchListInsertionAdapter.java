/*
 * Binds a WatchList's seven fields into an INSERT OR REPLACE on user_watch_list, one index per
 * column in the listed order. Every null field binds SQL NULL, so a reused statement keeps no
 * value from an earlier row.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.WatchList;

public class UserWatchListInsertionAdapter extends androidx.room.EntityInsertionAdapter<WatchList> {
    public UserWatchListInsertionAdapter(WatchListDaoImpl watchListDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    @Override
    public String createQuery() {
        // With OR REPLACE, a row whose key collides with an existing one replaces it instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `user_watch_list` (`id`,`user_id`,`watch_list_id`,`watch_list_name`,`is_default`,`watch_list_position`,`watchlist_items_count`) VALUES (?,?,?,?,?,?,?)";
    }
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, WatchList watchList) {
        if (watchList.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, watchList.getId());
        }
        if (watchList.getUserId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, watchList.getUserId());
        }
        if (watchList.getWatchListId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, watchList.getWatchListId());
        }
        if (watchList.getWatchListName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, watchList.getWatchListName());
        }
        // The nullable Boolean becomes an integer before binding: true binds 1, false binds 0 and
        // null binds NULL, which WatchListQuery reads back with nonzero meaning true.
        Integer isDefault = watchList.getDefault() == null ? null : (watchList.getDefault().booleanValue() ? 1 : 0);
        if (isDefault == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, isDefault.intValue());
        }
        if (watchList.getWatchlistPosition() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            // Position and item count are unboxed to int and widened to long by bindLong.
            supportSQLiteStatement.bindLong(6, watchList.getWatchlistPosition().intValue());
        }
        if (watchList.getWatchlistItemCount() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, watchList.getWatchlistItemCount().intValue());
        }
    }
}

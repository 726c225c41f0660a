/*
 * Holds a reusable update setting watch_list_item_position on rows matched by user_id,
 * watch_list_id and token_id together, bound in that order.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public class UpdateWatchListPositionStatement extends SharedSQLiteStatement {
    public UpdateWatchListPositionStatement(WatchListItemDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE watch_list_item SET watch_list_item_position = ? where user_id = ? and watch_list_id = ? and token_id = ?";
    }
}

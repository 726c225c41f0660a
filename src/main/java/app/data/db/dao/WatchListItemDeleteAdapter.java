/*
 * Deletes a watch_list_item row by its id through Room's delete-or-update adapter; bind supplies
 * only the id.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.WatchListItem;
import androidx.room.EntityDeletionOrUpdateAdapter;

public class WatchListItemDeleteAdapter extends EntityDeletionOrUpdateAdapter<WatchListItem> {
    public WatchListItemDeleteAdapter(WatchListItemDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WatchListItem value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an item deletes
        // nothing.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `watch_list_item` WHERE `id` = ?";
    }
}

/*
 * Binds a WatchList to an update of user_watch_list that rewrites every column of the row matching
 * the entity's id; nullable fields are bound as NULL.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.openorder.WatchList;

public class WatchListUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<WatchList> {
  public WatchListUpdateAdapter(WatchListDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT stops this statement and undoes its own changes if a constraint fails,
    // without ending an enclosing transaction.
    return "UPDATE OR ABORT `user_watch_list` SET `id` = ?,`user_id` = ?,`watch_list_id` = ?,`watch_list_name` = ?,`is_default` = ?,`watch_list_position` = ?,`watchlist_items_count` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, WatchList entity) {
    if (entity.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getUserId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getUserId());
    }
    if (entity.getWatchListId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getWatchListId());
    }
    if (entity.getWatchListName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getWatchListName());
    }
    final Integer _tmp;
    // The Boolean default flag is stored as an integer: true binds 1, false binds 0, and null
    // binds NULL.
    if (entity.getDefault() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getDefault() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
    if (entity.getWatchlistPosition() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, entity.getWatchlistPosition());
    }
    if (entity.getWatchlistItemCount() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, entity.getWatchlistItemCount());
    }
    // The id is bound again at index 8 for the WHERE clause, so index 1 rewrites the id with the
    // same value and the row keeps its key.
    if (entity.getId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, entity.getId());
    }
  }
}

/*
 * Reusable delete that removes the user_watch_list row whose id is bound as its single argument;
 * an unmatched id deletes nothing.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class WatchListDeleteByIdQuery extends androidx.room.SharedSQLiteStatement {
  public WatchListDeleteByIdQuery(WatchListDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_watch_list  where id = ?";
    return _query;
  }
}

/*
 * Reusable update that sets watch_list_position to argument 1 on the user_watch_list row whose id
 * is argument 2.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class WatchListPositionUpdateQuery extends androidx.room.SharedSQLiteStatement {
  public WatchListPositionUpdateQuery(WatchListDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE  user_watch_list SET watch_list_position = ? where id = ?";
    return _query;
  }
}

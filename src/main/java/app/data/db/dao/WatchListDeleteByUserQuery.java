/*
 * Reusable delete that removes every user_watch_list row whose user_id equals its single bound
 * argument, so one call can clear several lists.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class WatchListDeleteByUserQuery extends androidx.room.SharedSQLiteStatement {
  public WatchListDeleteByUserQuery(WatchListDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_watch_list where user_id = ?";
    return _query;
  }
}

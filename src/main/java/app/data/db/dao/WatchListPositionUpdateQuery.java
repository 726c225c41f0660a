package app.data.db.dao;

import androidx.room.RoomDatabase;

public class WatchListPositionUpdateQuery extends f.b0.j0 {
  public WatchListPositionUpdateQuery(TradingDatabaseImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String d() {
    // Changes only the ordering position of one watch list row.
    final String _query = "UPDATE  user_watch_list SET watch_list_position = ? where id = ?";
    return _query;
  }
}

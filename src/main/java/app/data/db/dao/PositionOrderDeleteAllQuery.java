/*
 * Reusable statement with no bind arguments that deletes every row of position_order, compiled
 * once and shared through SharedSQLiteStatement.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class PositionOrderDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  public PositionOrderDeleteAllQuery(PositionOrderDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM position_order";
    return _query;
  }
}

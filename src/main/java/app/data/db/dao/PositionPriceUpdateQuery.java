/*
 * Reusable update that sets last_price from argument 1 and price_per_change from argument 2 on the
 * position_order row whose id is argument 3.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class PositionPriceUpdateQuery extends androidx.room.SharedSQLiteStatement {
  public PositionPriceUpdateQuery(PositionOrderDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE position_order set last_price = ?, price_per_change = ? where id = ?";
    return _query;
  }
}

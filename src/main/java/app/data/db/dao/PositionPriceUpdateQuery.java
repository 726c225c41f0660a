package app.data.db.dao;

import androidx.room.RoomDatabase;

public class PositionPriceUpdateQuery extends f.b0.j0 {
  public PositionPriceUpdateQuery(PositionOrderDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String d() {
    // Parameters in order: the new last price, the change value, and the row id.
    final String _query = "UPDATE position_order set last_price = ?, price_per_change = ? where id = ?";
    return _query;
  }
}

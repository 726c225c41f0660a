/*
 * Reusable update that sets last_traded_price from argument 1 and price_per_change from argument 2
 * on the holding_book row whose id is argument 3.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class HoldingBookPriceUpdateQuery extends androidx.room.SharedSQLiteStatement {
  public HoldingBookPriceUpdateQuery(HoldingBookDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE holding_book set last_traded_price = ?, price_per_change = ? where id = ?";
    return _query;
  }
}

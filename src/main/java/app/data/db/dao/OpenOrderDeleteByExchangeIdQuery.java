/*
 * Supplies Room with a reusable statement that deletes the open_order_book rows whose
 * exchange_order_id equals its single bound argument.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class OpenOrderDeleteByExchangeIdQuery extends androidx.room.SharedSQLiteStatement {
   public OpenOrderDeleteByExchangeIdQuery(OpenOrderDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM open_order_book where exchange_order_id =?";
   }
}

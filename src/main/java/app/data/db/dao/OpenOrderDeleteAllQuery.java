/*
 * Supplies Room with a reusable statement that deletes every row of open_order_book; it takes no
 * arguments.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;

public class OpenOrderDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
   public OpenOrderDeleteAllQuery(OpenOrderDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM open_order_book";
   }
}

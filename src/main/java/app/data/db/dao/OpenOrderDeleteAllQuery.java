package app.data.db.dao;

import androidx.room.RoomDatabase;

/**
 * A parameterless statement that empties open_order_book.
 */
public class OpenOrderDeleteAllQuery extends f.b0.j0 {
   public OpenOrderDeleteAllQuery(OpenOrderDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String d() {
      // The statement has no WHERE clause, so it removes every stored open order.
      return "DELETE FROM open_order_book";
   }
}

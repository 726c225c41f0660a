/*
 * Defines the shared Room statement that deletes every row of order_history_book; the dao argument
 * is not kept.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllOrderHistoryQuery extends SharedSQLiteStatement {
   public DeleteAllOrderHistoryQuery(OrderHistoryDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM order_history_book";
   }
}

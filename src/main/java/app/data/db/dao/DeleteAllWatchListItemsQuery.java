/*
 * Defines the shared Room statement that deletes every row of watch_list_item; the dao argument is
 * accepted but not stored.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllWatchListItemsQuery extends SharedSQLiteStatement {
   public DeleteAllWatchListItemsQuery(WatchListItemDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM watch_list_item";
   }
}

/*
 * Defines a shared Room statement that deletes one watch-list row; callers bind user_id,
 * watch_list_id and token_id to positions 1, 2 and 3.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteWatchListItemByTokenQuery extends SharedSQLiteStatement {
   public DeleteWatchListItemByTokenQuery(WatchListItemDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM watch_list_item where user_id = ? and watch_list_id = ? and token_id = ?";
   }
}

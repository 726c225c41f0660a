/*
 * Defines a shared Room statement that deletes all rows of one watch list; callers bind user_id at
 * position 1 and watch_list_id at position 2.
 */
package app.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteWatchListItemByUserQuery extends SharedSQLiteStatement {
   public DeleteWatchListItemByUserQuery(WatchListItemDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM watch_list_item where user_id = ? and watch_list_id = ? ";
   }
}

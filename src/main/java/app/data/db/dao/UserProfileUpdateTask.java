/*
 * Runs the dao's shared delete-item statement inside a transaction and returns Unit. A user id is
 * bound to position 1 and a mobile number to position 2, each as NULL when absent. The statement
 * is acquired before binding and released in the finally block after the transaction ends, so it
 * goes back to the dao even when execution throws.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class UserProfileUpdateTask implements Callable<kotlin.Unit> {
   public final WatchListItemDaoImpl dao;
   public final String userId;
   public final String userMobileNo;

   public UserProfileUpdateTask(WatchListItemDaoImpl dao, String userId, String userMobileNo) {
      this.dao = dao;
      this.userId = userId;
      this.userMobileNo = userMobileNo;
   }

   @Override
   public kotlin.Unit call() throws Exception {
      SupportSQLiteStatement statement = WatchListItemDaoImpl.getDeleteItemStatement(dao).acquire();
      String userId = this.userId;
      if (userId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, userId);
      }

      String userMobileNo = this.userMobileNo;
      if (userMobileNo == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, userMobileNo);
      }

      WatchListItemDaoImpl.getDatabase(dao).beginTransaction();
      try {
         statement.executeUpdateDelete();
         WatchListItemDaoImpl.getDatabase(dao).setTransactionSuccessful();
         return kotlin.Unit.INSTANCE;
      } finally {
         WatchListItemDaoImpl.getDatabase(dao).endTransaction();
         WatchListItemDaoImpl.getDeleteItemStatement(dao).release(statement);
      }
   }
}

package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the dao's delete-item statement with the user id and mobile number inside its own
 * transaction.
 */
public class UserProfileUpdateTask implements Callable<n.x> {
   public final WatchListItemDaoImpl dao;
   public final String userId;
   public final String userMobileNo;

   public UserProfileUpdateTask(WatchListItemDaoImpl dao, String userId, String userMobileNo) {
      this.dao = dao;
      this.userId = userId;
      this.userMobileNo = userMobileNo;
   }

   @Override
   public n.x call() throws Exception {
      // a() acquires the shared compiled statement. The matching f() in the finally block hands it
      // back.
      SupportSQLiteStatement statement = WatchListItemDaoImpl.getDeleteItemStatement(dao).a();
      String userId = this.userId;
      if (userId == null) {
         // NULL is bound explicitly, because bindString does not accept a null value.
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

      // c() begins the transaction and v() marks it successful. g() ends it, so an exception skips
      // v() and the change is rolled back.
      WatchListItemDaoImpl.getDatabase(dao).c();
      try {
         statement.executeUpdateDelete();
         WatchListItemDaoImpl.getDatabase(dao).v();
         return n.x.a;
      } finally {
         WatchListItemDaoImpl.getDatabase(dao).g();
         WatchListItemDaoImpl.getDeleteItemStatement(dao).f(statement);
      }
   }
}

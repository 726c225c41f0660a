package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the dao's update-position statement, which binds no arguments, in its own transaction.
 */
public class OpenOrderClearTask implements Callable<n.x> {
   public final WatchListItemDaoImpl dao;

   public OpenOrderClearTask(WatchListItemDaoImpl dao) {
      this.dao = dao;
   }

   @Override
   public n.x call() throws Exception {
      SupportSQLiteStatement statement = WatchListItemDaoImpl.getUpdatePositionStatement(dao).a();
      // If executeUpdateDelete throws, v() is skipped and g() rolls the work back. The statement
      // is still returned in finally.
      WatchListItemDaoImpl.getDatabase(dao).c();
      try {
         statement.executeUpdateDelete();
         WatchListItemDaoImpl.getDatabase(dao).v();
         return n.x.a;
      } finally {
         WatchListItemDaoImpl.getDatabase(dao).g();
         WatchListItemDaoImpl.getUpdatePositionStatement(dao).f(statement);
      }
   }
}

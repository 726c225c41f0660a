/*
 * Runs the dao's shared update-position statement once, with no arguments bound, inside a database
 * transaction, and returns Unit for callers that expect a Callable. The statement is acquired
 * before the transaction begins and released after it ends, even when execution throws.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class OpenOrderClearTask implements Callable<kotlin.Unit> {
   public final WatchListItemDaoImpl dao;

   public OpenOrderClearTask(WatchListItemDaoImpl dao) {
      this.dao = dao;
   }

   @Override
   public kotlin.Unit call() throws Exception {
      SupportSQLiteStatement statement = WatchListItemDaoImpl.getUpdatePositionStatement(dao).acquire();
      WatchListItemDaoImpl.getDatabase(dao).beginTransaction();
      try {
         statement.executeUpdateDelete();
         WatchListItemDaoImpl.getDatabase(dao).setTransactionSuccessful();
         return kotlin.Unit.INSTANCE;
      } finally {
         WatchListItemDaoImpl.getDatabase(dao).endTransaction();
         WatchListItemDaoImpl.getUpdatePositionStatement(dao).release(statement);
      }
   }
}

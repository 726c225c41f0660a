/*
 * Runs the dao's shared update-quantity statement with three caller-supplied values, inside a
 * transaction, and returns Unit. The constructor captures the values. call binds firstValue to
 * position 1, longValue to 2 and secondValue to 3, each as NULL when absent, and then executes the
 * statement. The statement goes back to the dao in the finally block after the transaction ends,
 * so it is released even when the update throws.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class OpenOrderUpdateTask implements Callable<kotlin.Unit> {
   public final WatchListItemDaoImpl dao;
   public final String firstValue;
   public final Long longValue;
   public final String secondValue;

   public OpenOrderUpdateTask(WatchListItemDaoImpl dao, String firstValue, Long longValue, String secondValue) {
      this.dao = dao;
      this.firstValue = firstValue;
      this.longValue = longValue;
      this.secondValue = secondValue;
   }

   @Override
   public kotlin.Unit call() throws Exception {
      SupportSQLiteStatement statement = WatchListItemDaoImpl.getUpdateQuantityStatement(dao).acquire();
      String firstValue = this.firstValue;
      if (firstValue == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, firstValue);
      }

      Long longValue = this.longValue;
      if (longValue == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, longValue);
      }

      String secondValue = this.secondValue;
      if (secondValue == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, secondValue);
      }

      WatchListItemDaoImpl.getDatabase(dao).beginTransaction();
      try {
         statement.executeUpdateDelete();
         WatchListItemDaoImpl.getDatabase(dao).setTransactionSuccessful();
         return kotlin.Unit.INSTANCE;
      } finally {
         WatchListItemDaoImpl.getDatabase(dao).endTransaction();
         WatchListItemDaoImpl.getUpdateQuantityStatement(dao).release(statement);
      }
   }
}

/*
 * Empties a table through the analytics DAO's shared delete statement inside one transaction, and
 * returns Unit when Room runs it as a coroutine callable.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllRowsTask implements Callable<Unit> {
   public final AnalyticsEventDaoImpl dao;

   public DeleteAllRowsTask(AnalyticsEventDaoImpl dao) {
      this.dao = dao;
   }

   @Override
   public Unit call() throws Exception {
      SupportSQLiteStatement statement = AnalyticsEventDaoImpl.getDeleteAllStatement(this.dao).acquire();
      AnalyticsEventDaoImpl.getDatabase(this.dao).beginTransaction();
      try {
         statement.executeUpdateDelete();
         AnalyticsEventDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         AnalyticsEventDaoImpl.getDatabase(this.dao).endTransaction();
         AnalyticsEventDaoImpl.getDeleteAllStatement(this.dao).release(statement);
      }
   }
}

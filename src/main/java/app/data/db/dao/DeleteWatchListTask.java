/*
 * Inserts one WatchListItem through the watch-list DAO's insertion adapter inside a transaction,
 * and returns Unit for Room's coroutine call.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import app.data.openorder.WatchListItem;
import kotlin.Unit;

public class DeleteWatchListTask implements Callable<Unit> {
   public final WatchListItemDaoImpl dao;
   public final WatchListItem item;

   public DeleteWatchListTask(WatchListItemDaoImpl dao, WatchListItem item) {
      this.dao = dao;
      this.item = item;
   }

   @Override
   public Unit call() throws Exception {
      WatchListItemDaoImpl.getDatabase(this.dao).beginTransaction();
      try {
         WatchListItemDaoImpl.getInsertionAdapter(this.dao).insert(this.item);
         WatchListItemDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Always reached; if insert throws, setTransactionSuccessful is never called, so ending
         // the transaction rolls the insert back.
         WatchListItemDaoImpl.getDatabase(this.dao).endTransaction();
      }
   }
}

/*
 * Inserts one watch list through WatchListDaoImpl's insertion adapter inside its own transaction.
 * It commits only if the insert returns, and rolls back through endTransaction in finally if the
 * insert throws.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import app.data.openorder.WatchList;
import kotlin.Unit;

public class WatchListInsertTransaction implements Callable<Unit> {
  public final WatchList entity;

  public final WatchListDaoImpl dao;

  public WatchListInsertTransaction(WatchListDaoImpl dao, WatchList entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    WatchListDaoImpl.getDatabase(dao).beginTransaction();
    try {
      WatchListDaoImpl.getInsertionAdapter(dao).insert(entity);
      WatchListDaoImpl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      WatchListDaoImpl.getDatabase(dao).endTransaction();
    }
  }
}

/*
 * Inserts a list of position orders through PositionOrderDaoImpl's insertion adapter in one
 * transaction. If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
 * rolls the whole batch back, so no partial list is stored.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class PositionOrderInsertTransaction implements Callable<Unit> {
  public final List entities;

  public final PositionOrderDaoImpl dao;

  public PositionOrderInsertTransaction(PositionOrderDaoImpl dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Unit call() throws Exception {
    PositionOrderDaoImpl.getDatabase(dao).beginTransaction();
    try {
      PositionOrderDaoImpl.getInsertionAdapter(dao).insert(entities);
      PositionOrderDaoImpl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      PositionOrderDaoImpl.getDatabase(dao).endTransaction();
    }
  }
}

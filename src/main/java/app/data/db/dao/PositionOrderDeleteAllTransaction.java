/*
 * Runs PositionOrderDaoImpl's shared clear statement inside a transaction and returns Unit for the
 * coroutine caller.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PositionOrderDeleteAllTransaction implements Callable<Unit> {
  public final PositionOrderDaoImpl dao;

  public PositionOrderDeleteAllTransaction(PositionOrderDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // The statement is acquired before the transaction begins and released after endTransaction in
    // finally, so it goes back to the shared holder even if the delete throws.
    final SupportSQLiteStatement _stmt = PositionOrderDaoImpl.getClearStatement(dao).acquire();
    PositionOrderDaoImpl.getDatabase(dao).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      PositionOrderDaoImpl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      PositionOrderDaoImpl.getDatabase(dao).endTransaction();
      PositionOrderDaoImpl.getClearStatement(dao).release(_stmt);
    }
  }
}

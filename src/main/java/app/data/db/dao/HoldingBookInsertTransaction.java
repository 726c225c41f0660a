/*
 * Inserts a list of holdings through HoldingBookDaoImpl's insertion adapter inside one
 * transaction. endTransaction in finally commits only if setTransactionSuccessful was reached, so
 * an insert that throws part way leaves none of the rows.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class HoldingBookInsertTransaction implements Callable<Unit> {
  public final List entities;

  public final HoldingBookDaoImpl dao;

  public HoldingBookInsertTransaction(HoldingBookDaoImpl dao, List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Unit call() throws Exception {
    HoldingBookDaoImpl.getDb(dao).beginTransaction();
    try {
      HoldingBookDaoImpl.getInsertionAdapter(dao).insert(entities);
      HoldingBookDaoImpl.getDb(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      HoldingBookDaoImpl.getDb(dao).endTransaction();
    }
  }
}

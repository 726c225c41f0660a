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
    // The whole holdings list is written in one transaction, so it all commits or none of it does.
    HoldingBookDaoImpl.getDatabase(dao).c();
    try {
      HoldingBookDaoImpl.getInsertionAdapter(dao).h(entities);
      // Reached only if every insert succeeded; otherwise the finally block rolls back.
      HoldingBookDaoImpl.getDatabase(dao).v();
      return Unit.INSTANCE;
    } finally {
      HoldingBookDaoImpl.getDatabase(dao).g();
    }
  }
}

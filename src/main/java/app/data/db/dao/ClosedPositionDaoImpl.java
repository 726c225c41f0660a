/*
 * Room data access for the closed_position_order table: each public operation hands a Callable to
 * CoroutinesRoom.execute, with the two writes flagged to run in a transaction and the read not.
 * The constructor builds one insertion adapter and one shared clear statement against the same
 * database. The static accessors let the package's callables reach those objects and the database
 * through only a dao reference.
 */
package app.data.db.dao;

import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.List;

import app.data.openorder.QuoteEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClosedPositionDaoImpl implements ClosedPositionDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<QuoteEntity> __insertionAdapterOfQuoteEntity;

  public final androidx.room.SharedSQLiteStatement __deletionAdapterOfClearClosedPositionOrderStatement;

  public ClosedPositionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuoteEntity = new ClosedPositionInsertAdapter(this, __db);
    this.__deletionAdapterOfClearClosedPositionOrderStatement = new ClearClosedPositionOrderStatement(this, __db);
  }

  // Accessors used by the callables that run the queries.
  public static RoomDatabase getDatabase(ClosedPositionDaoImpl dao) {
    return dao.__db;
  }

  public static androidx.room.EntityInsertionAdapter getInsertionAdapter(ClosedPositionDaoImpl dao) {
    return dao.__insertionAdapterOfQuoteEntity;
  }

  public static androidx.room.SharedSQLiteStatement getClearStatement(ClosedPositionDaoImpl dao) {
    return dao.__deletionAdapterOfClearClosedPositionOrderStatement;
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ClearAllCallable(this), continuation);
  }

  @Override
  public Object insertAll(final List<QuoteEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ReplaceListCallable(this,list), continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<QuoteEntity>> continuation) {
    // Descending id order puts the highest id first. The query has no bind arguments, so it is
    // acquired with a count of 0. ClosedPositionsCallable releases it once the rows are read, so
    // each call must acquire a fresh statement.
    final String _sql = "SELECT * FROM closed_position_order order by id desc";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new ClosedPositionsCallable(this, _statement), continuation);
  }
}

/*
 * Room DAO for the open_order_book table. It builds its insert adapter and its delete-all
 * statement once, against the same database. Each operation wraps a Callable and hands it to
 * CoroutinesRoom.execute, so the caller suspends until the work ends. Writes pass true for Room's
 * inTransaction flag and the read passes false.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import app.data.openorder.OpenOrderEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OpenOrderDaoImpl implements ItemDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<OpenOrderEntity> insertionAdapter;
   public final SharedSQLiteStatement deleteAllStatement;

   public OpenOrderDaoImpl(RoomDatabase database) {
      this.database = database;
      insertionAdapter = new OpenOrderInsertAdapter(this, database);
      deleteAllStatement = new OpenOrderDeleteAllQuery(this, database);
   }

   public static RoomDatabase getDatabase(OpenOrderDaoImpl dao) {
      return dao.database;
   }

   public static EntityInsertionAdapter getInsertAdapter(OpenOrderDaoImpl dao) {
      return dao.insertionAdapter;
   }

   public static SharedSQLiteStatement getClearQuery(OpenOrderDaoImpl dao) {
      return dao.deleteAllStatement;
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      // DeleteAllCallable does the deletion with this DAO, and the continuation receives Unit when
      // it is done.
      return CoroutinesRoom.execute(database, true, new DeleteAllCallable(this), continuation);
   }

   @Override
   public Object insertItems(List<OpenOrderEntity> list, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new InsertWatchListCallable(this, list), continuation);
   }

   @Override
   public Object getAllItems(Continuation<? super List<OpenOrderEntity>> continuation) {
      // The query takes no arguments, hence 0 bind slots, and rows come back sorted by id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM open_order_book order by id", 0);
      return CoroutinesRoom.execute(database, false, new OrderDetailsQueryCallable(this, query), continuation);
   }
}

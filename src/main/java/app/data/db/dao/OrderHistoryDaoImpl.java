/*
 * Room data-access object for order history rows. The constructor builds an insertion adapter and
 * a delete-all statement tied to the given database. Each suspending method wraps a Callable in
 * CoroutinesRoom.execute, passing true for the in-transaction flag on writes and false on the
 * read. The returned Object is whatever CoroutinesRoom.execute returns for the suspended call.
 * Helper callables reach the database and the shared statements through the static accessors.
 */
package app.data.db.dao;

import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.welmero.spark.data.db.entities.OrderHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderHistoryDaoImpl implements OrderHistoryDao {
    public final RoomDatabase database;
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;
    public final androidx.room.EntityInsertionAdapter<OrderHistory> insertionAdapter;

    public OrderHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new OrderHistoryInsertAdapter(this, roomDatabase);
        this.deleteAllStatement = new DeleteAllOrderHistoryQuery(this, roomDatabase);
    }

    public static RoomDatabase getDatabase(OrderHistoryDaoImpl orderHistoryDaoImpl) {
        return orderHistoryDaoImpl.database;
    }

    public static androidx.room.EntityInsertionAdapter getInsertAdapter(OrderHistoryDaoImpl orderHistoryDaoImpl) {
        return orderHistoryDaoImpl.insertionAdapter;
    }

    public static androidx.room.SharedSQLiteStatement getDeleteAllStatement(OrderHistoryDaoImpl orderHistoryDaoImpl) {
        return orderHistoryDaoImpl.deleteAllStatement;
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllPositionsTask(this), continuation);
    }

    @Override
    public final Object insertAll(List<OrderHistory> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertClosedPositionsTask(this, list), continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<OrderHistory>> continuation) {
        // The query is acquired with zero bind arguments and handed to OrderHistoryQuery, which
        // releases it after one run, so every getAll call acquires a fresh one here.
        return CoroutinesRoom.execute(this.database, false, new OrderHistoryQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM order_history_book", 0)), continuation);
    }
}

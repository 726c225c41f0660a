/*
 * Implements PositionOrderDao by handing each suspending call to CoroutinesRoom.execute with a
 * task object that receives this DAO. The tasks reach the database, insertion adapter and clear
 * statement through the static accessors. Writes run inside a transaction and the read does not;
 * each result reaches the caller through the continuation.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import app.data.openorder.PositionOrder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositionOrderDaoImpl implements PositionOrderDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PositionOrder> __insertionAdapterOfPositionOrder;

    public final SharedSQLiteStatement clearStatement;

    public PositionOrderDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPositionOrder = new PositionOrderInsertionAdapter(this, database);
        new PositionPriceUpdateQuery(this, database);
        this.clearStatement = new PositionOrderDeleteAllQuery(this, database);
    }

    // Accessors used by the query callables.
    public static RoomDatabase getDatabase(PositionOrderDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(PositionOrderDaoImpl dao) {
        return dao.__insertionAdapterOfPositionOrder;
    }

    public static SharedSQLiteStatement getClearStatement(PositionOrderDaoImpl dao) {
        return dao.clearStatement;
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true is the in-transaction flag of CoroutinesRoom.execute, so the delete runs inside a
        // transaction.
        return CoroutinesRoom.execute(this.__db, true, new PositionOrderDeleteAllTransaction(this), continuation);
    }

    @Override
    public Object insertAll(final List<PositionOrder> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new PositionOrderInsertTransaction(this, list), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<PositionOrder>> continuation) {
        // The query has no placeholders, so zero argument slots are acquired.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM position_order order by id", 0);
        // false runs this read outside a transaction.
        return CoroutinesRoom.execute(this.__db, false, new PositionOrdersCallable(this, query), continuation);
    }
}

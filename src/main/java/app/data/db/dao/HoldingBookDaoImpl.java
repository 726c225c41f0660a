/*
 * Implements HoldingBookDao's suspending operations over the holding_book table by building a
 * Callable per call and passing it to CoroutinesRoom.execute. That call runs the Callable off the
 * caller and resumes the Continuation with its result. The constructor prepares the shared insert
 * adapter and delete statement once, and the static accessors let the task classes reach those
 * fields and the RoomDatabase.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import app.data.openorder.Holding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HoldingBookDaoImpl implements HoldingBookDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Holding> __insertionAdapterOfHolding;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByClientCode;

    public HoldingBookDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHolding = new HoldingBookInsertAdapter(this, database);
        new HoldingBookPriceUpdateQuery(this, database);
        this.__preparedStmtOfDeleteByClientCode = new HoldingBookDeleteByClientQuery(this, database);
    }

    // Accessors used by the query callables.
    public static RoomDatabase getDb(HoldingBookDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(HoldingBookDaoImpl dao) {
        return dao.__insertionAdapterOfHolding;
    }

    public static SharedSQLiteStatement getDeleteByClientCodeStatement(HoldingBookDaoImpl dao) {
        return dao.__preparedStmtOfDeleteByClientCode;
    }

    @Override
    public Object deleteByClientCode(String clientCode, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the delete in a transaction context; the returned Object
        // is either the result or Kotlin's suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new DeleteHoldingsTask(this, clientCode), continuation);
    }

    @Override
    public Object getHoldings(final String clientCode, Continuation<? super List<Holding>> continuation) {
        // The query comes from Room's pool and HoldingBookQueryTask releases it after reading, so
        // each query object serves one execution.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM holding_book WHERE client_code = ? order by id", 1);
        // client_code = ? is never true against NULL, so a null clientCode yields an empty list.
        if (clientCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, clientCode);
        }
        return CoroutinesRoom.execute(this.__db, false, new HoldingBookQueryTask(this, query), continuation);
    }

    @Override
    public Object insertAll(final List<Holding> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new HoldingBookInsertTransaction(this, list), continuation);
    }
}

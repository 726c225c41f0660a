/*
 * Deletes through HoldingBookDaoImpl's shared delete-by-client statement for one client code,
 * inside a transaction. HoldingBookDaoImpl.deleteByClientCode passes it to CoroutinesRoom.execute.
 */
package app.data.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteHoldingsTask implements Callable<Unit> {
    public final String clientCode;
    public final HoldingBookDaoImpl dao;

    public DeleteHoldingsTask(HoldingBookDaoImpl dao, String clientCode) {
        this.dao = dao;
        this.clientCode = clientCode;
    }

    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement deleteStatement;
        deleteStatement = HoldingBookDaoImpl.getDeleteByClientCodeStatement(this.dao);
        SupportSQLiteStatement statement = deleteStatement.acquire();
        String clientCode = this.clientCode;
        // Placeholder 1 receives the code, or SQL NULL when it is null, because bindString rejects
        // a null value.
        if (clientCode == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, clientCode);
        }
        HoldingBookDaoImpl.getDb(this.dao).beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the delete back and the exception reaches the caller after the statement is
        // released.
        try {
            statement.executeUpdateDelete();
            HoldingBookDaoImpl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            HoldingBookDaoImpl.getDb(this.dao).endTransaction();
            deleteStatement.release(statement);
        }
    }
}

/*
 * Runs the order DAO's shared clear statement as a Callable and wraps the delete in a transaction,
 * so it commits only if executeUpdateDelete returns normally. The finally block ends the
 * transaction and releases the acquired statement, on success and on failure.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeleteAllCallable implements Callable<kotlin.Unit> {
    public final OpenOrderDaoImpl database;

    public DeleteAllCallable(OpenOrderDaoImpl database1) {
        this.database = database1;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        SupportSQLiteStatement _stmt = OpenOrderDaoImpl.getClearQuery(database).acquire();
        OpenOrderDaoImpl.getDatabase(database).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            OpenOrderDaoImpl.getDatabase(database).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            OpenOrderDaoImpl.getDatabase(database).endTransaction();
            OpenOrderDaoImpl.getClearQuery(database).release(_stmt);
        }
    }
}

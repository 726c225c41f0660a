package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Clears the order table in one transaction using the DAO's shared clear statement.
 */
public class DeleteAllCallable implements Callable<n.x> {
    public final OpenOrderDaoImpl database;

    public DeleteAllCallable(OpenOrderDaoImpl database1) {
        this.database = database1;
    }

    @Override
    public n.x call() throws Exception {
        // Acquires the shared prepared statement; it is handed back in the finally block whether
        // or not the delete succeeds.
        SupportSQLiteStatement _stmt = OpenOrderDaoImpl.getClearQuery(database).a();
        OpenOrderDaoImpl.getDatabase(database).c();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark the delete is rolled back when the transaction ends.
            OpenOrderDaoImpl.getDatabase(database).v();
            return n.x.a;
        } finally {
            OpenOrderDaoImpl.getDatabase(database).g();
            // Releases the statement after the transaction ends so the DAO can reuse it.
            OpenOrderDaoImpl.getClearQuery(database).f(_stmt);
        }
    }
}

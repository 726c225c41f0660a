package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a batch insert of the items through the order DAO's insert adapter inside one transaction,
 * yielding kotlin.Unit.a when it commits.
 */
public class InsertWatchListCallable implements Callable<kotlin.Unit> {
    public final OpenOrderDaoImpl database;
    public final List items;

    public InsertWatchListCallable(OpenOrderDaoImpl database, List items) {
        this.database = database;
        this.items = items;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        // The transaction must be opened before the insert so a failure partway leaves no rows
        // written.
        OpenOrderDaoImpl.getDatabase(database).beginTransaction();
        try {
            OpenOrderDaoImpl.getInsertAdapter(database).insert(items);
            // Marks the transaction successful; skipping this makes the finally block roll back
            // every insert.
            OpenOrderDaoImpl.getDatabase(database).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Always ends the transaction, committing only when the success mark above was
            // reached.
            OpenOrderDaoImpl.getDatabase(database).endTransaction();
        }
    }
}

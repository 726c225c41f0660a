package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a batch insert of the items through the order DAO's insert adapter inside one transaction,
 * yielding n.x.a when it commits.
 */
public class InsertWatchListCallable implements Callable<n.x> {
    public final OpenOrderDaoImpl database;
    public final List items;

    public InsertWatchListCallable(OpenOrderDaoImpl database, List items) {
        this.database = database;
        this.items = items;
    }

    @Override
    public n.x call() throws Exception {
        // The transaction must be opened before the insert so a failure partway leaves no rows
        // written.
        OpenOrderDaoImpl.getDatabase(database).c();
        try {
            OpenOrderDaoImpl.getInsertAdapter(database).h(items);
            // Marks the transaction successful; skipping this makes the finally block roll back
            // every insert.
            OpenOrderDaoImpl.getDatabase(database).v();
            return n.x.a;
        } finally {
            // Always ends the transaction, committing only when the success mark above was
            // reached.
            OpenOrderDaoImpl.getDatabase(database).g();
        }
    }
}

package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Clears the table behind the delete-all statement in a single committed transaction.
 */
public class DeleteAllPositionsTask implements Callable<n.x> {
    public final OrderHistoryDaoImpl dao;

    public DeleteAllPositionsTask(OrderHistoryDaoImpl orderHistoryDaoImpl) {
        this.dao = orderHistoryDaoImpl;
    }

    @Override
    public n.x call() throws Exception {
        SupportSQLiteStatement statement = OrderHistoryDaoImpl.getDeleteAllStatement(this.dao).a();
        OrderHistoryDaoImpl.getDatabase(this.dao).c();
        try {
            // The row count returned is ignored; deleting from an empty table still commits.
            statement.executeUpdateDelete();
            OrderHistoryDaoImpl.getDatabase(this.dao).v();
            return n.x.a;
        } finally {
            OrderHistoryDaoImpl.getDatabase(this.dao).g();
            // Released after the transaction ends, on both success and failure.
            OrderHistoryDaoImpl.getDeleteAllStatement(this.dao).f(statement);
        }
    }
}

/*
 * Runs OrderHistoryDaoImpl's shared delete statement once inside its own transaction and returns
 * Unit.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeleteAllPositionsTask implements Callable<kotlin.Unit> {
    public final OrderHistoryDaoImpl dao;

    public DeleteAllPositionsTask(OrderHistoryDaoImpl orderHistoryDaoImpl) {
        this.dao = orderHistoryDaoImpl;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        SupportSQLiteStatement statement = OrderHistoryDaoImpl.getDeleteAllStatement(this.dao).acquire();
        OrderHistoryDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            OrderHistoryDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            OrderHistoryDaoImpl.getDatabase(this.dao).endTransaction();
            OrderHistoryDaoImpl.getDeleteAllStatement(this.dao).release(statement);
        }
    }
}

/*
 * Inserts every element of the list through OrderHistoryDaoImpl's insertion adapter inside one
 * transaction, so if any insert throws, none of the rows are kept.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertClosedPositionsTask implements Callable<kotlin.Unit> {
    public final OrderHistoryDaoImpl dao;
    public final List items;

    public InsertClosedPositionsTask(OrderHistoryDaoImpl orderHistoryDaoImpl, List list) {
        this.dao = orderHistoryDaoImpl;
        this.items = list;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        OrderHistoryDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            // An empty list writes nothing and commits an empty transaction.
            OrderHistoryDaoImpl.getInsertAdapter(this.dao).insert(this.items);
            OrderHistoryDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            OrderHistoryDaoImpl.getDatabase(this.dao).endTransaction();
        }
    }
}

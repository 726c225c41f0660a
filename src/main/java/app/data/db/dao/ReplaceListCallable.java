/*
 * Inserts the whole list through the closed-position DAO's insertion adapter inside one
 * transaction. Every row is committed together, or, if any insert throws, endTransaction rolls all
 * of them back.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class ReplaceListCallable implements Callable<Unit> {
    public final List orders;
    public final ClosedPositionDaoImpl positionDatabase;

    public ReplaceListCallable(ClosedPositionDaoImpl positionDatabaseImpl, List orders) {
        this.positionDatabase = positionDatabaseImpl;
        this.orders = orders;
    }

    @Override
    public Unit call() throws Exception {
        ClosedPositionDaoImpl.getDatabase(this.positionDatabase).beginTransaction();
        try {
            // An empty list commits a transaction that changes nothing.
            ClosedPositionDaoImpl.getInsertionAdapter(this.positionDatabase).insert(this.orders);
            ClosedPositionDaoImpl.getDatabase(this.positionDatabase).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ClosedPositionDaoImpl.getDatabase(this.positionDatabase).endTransaction();
        }
    }
}

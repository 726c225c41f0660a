/*
 * Runs the closed-position DAO's shared clear statement as a delete inside one transaction. It
 * acquires the statement, begins the transaction and runs the delete, then marks success. The
 * finally block ends the transaction before releasing the statement, so the statement goes back to
 * the DAO even when the delete throws.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ClearAllCallable implements Callable<Unit> {
    public final ClosedPositionDaoImpl positionDatabase;

    public ClearAllCallable(ClosedPositionDaoImpl positionDatabaseImpl) {
        this.positionDatabase = positionDatabaseImpl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = ClosedPositionDaoImpl.getClearStatement(this.positionDatabase).acquire();
        ClosedPositionDaoImpl.getDatabase(this.positionDatabase).beginTransaction();
        try {
            statement.executeUpdateDelete();
            // This line is reached only if the delete returns normally; without it, endTransaction
            // rolls the delete back.
            ClosedPositionDaoImpl.getDatabase(this.positionDatabase).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ClosedPositionDaoImpl.getDatabase(this.positionDatabase).endTransaction();
            ClosedPositionDaoImpl.getClearStatement(this.positionDatabase).release(statement);
        }
    }
}

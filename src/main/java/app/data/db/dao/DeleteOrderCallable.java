/*
 * Runs the watch-list DAO's shared delete statement with two bound arguments inside a transaction,
 * then ends the transaction and releases the statement in the finally block whether or not the
 * delete succeeds.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteOrderCallable implements Callable<Unit> {
    public final Integer firstId;
    public final Long secondId;
    public final WatchListDaoImpl dao;

    public DeleteOrderCallable(WatchListDaoImpl watchListDaoImpl, Integer firstId, Long secondId) {
        this.dao = watchListDaoImpl;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = WatchListDaoImpl.getDeleteOrderStatement(this.dao).acquire();
        // Either argument may be null and then binds SQL NULL; positions 1 and 2 follow the order
        // of the ? placeholders in the statement's SQL.
        if (this.firstId == null) {
            statement.bindNull(1);
        } else {
            // The Integer is widened to long for bindLong, so for example 7 binds as 7L.
            statement.bindLong(1, this.firstId.intValue());
        }
        if (this.secondId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, this.secondId);
        }
        WatchListDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marks the delete for commit; if executeUpdateDelete throws, this line is skipped and
            // endTransaction rolls the delete back.
            WatchListDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            WatchListDaoImpl.getDatabase(this.dao).endTransaction();
            WatchListDaoImpl.getDeleteOrderStatement(this.dao).release(statement);
        }
    }
}

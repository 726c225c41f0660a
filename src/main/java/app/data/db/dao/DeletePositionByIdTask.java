/*
 * Binds one possibly null Long to WatchListDaoImpl's by-id statement and executes it in a single
 * transaction, returning Unit.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeletePositionByIdTask implements Callable<kotlin.Unit> {
    public final Long positionId;
    public final WatchListDaoImpl dao;

    public DeletePositionByIdTask(WatchListDaoImpl watchListDaoImpl, Long l) {
        this.dao = watchListDaoImpl;
        this.positionId = l;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        SupportSQLiteStatement statement = WatchListDaoImpl.getDeleteByIdStatement(this.dao).acquire();
        Long positionId = this.positionId;
        // A null id is bound as SQL NULL, not as 0.
        if (positionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, positionId);
        }
        WatchListDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            WatchListDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Without setTransactionSuccessful, endTransaction undoes the delete. The statement is
            // released afterwards in every case.
            WatchListDaoImpl.getDatabase(this.dao).endTransaction();
            WatchListDaoImpl.getDeleteByIdStatement(this.dao).release(statement);
        }
    }
}

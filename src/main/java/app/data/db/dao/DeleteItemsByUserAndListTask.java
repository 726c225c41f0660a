/*
 * Binds a string and a long to the two parameters of WatchListDaoImpl's shared statement, then
 * executes it once in a transaction and returns Unit.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Renames a watch list through the shared name update statement; parameter order must match the
 * statement, name first (held in userId), list id second.
 */
public class DeleteItemsByUserAndListTask implements Callable<kotlin.Unit> {
    public final Long watchListId;
    public final String userId;
    public final WatchListDaoImpl dao;

    public DeleteItemsByUserAndListTask(WatchListDaoImpl watchListDaoImpl, String str, Long l) {
        this.dao = watchListDaoImpl;
        this.userId = str;
        this.watchListId = l;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        SupportSQLiteStatement statement = WatchListDaoImpl.getDeleteByUserAndListStatement(this.dao).acquire();
        String userId = this.userId;
        // A null string is bound as SQL NULL because bindString does not take a null value; the
        // long below is handled the same way.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        Long watchListId = this.watchListId;
        if (watchListId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, watchListId);
        }
        // Binding happens before the transaction opens. If the update throws, endTransaction in
        // finally rolls it back because success was never marked.
        WatchListDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            WatchListDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            WatchListDaoImpl.getDatabase(this.dao).endTransaction();
            // Release comes after the transaction ends, so the shared statement is returned for
            // reuse even when execution fails.
            WatchListDaoImpl.getDeleteByUserAndListStatement(this.dao).release(statement);
        }
    }
}

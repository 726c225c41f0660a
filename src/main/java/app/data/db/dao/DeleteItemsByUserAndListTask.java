package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Deletes the user's watch lists through the shared delete-by-user statement; the watch list id is
 * kept but not bound, as that statement takes only the user.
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
        // Null binds SQL NULL, and "= NULL" never matches, so a null user or list id deletes
        // nothing.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        WatchListDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            WatchListDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            WatchListDaoImpl.getDatabase(this.dao).endTransaction();
            // The statement goes back to its holder even if the delete throws.
            WatchListDaoImpl.getDeleteByUserAndListStatement(this.dao).release(statement);
        }
    }
}

/*
 * Runs the statement that UserProfileDaoImpl.getDeleteByTokenStatement supplies, bound with a user
 * id, watch list name and exchange, as one transaction. It follows the same acquire, bind, execute
 * and release sequence as the other single-statement tasks in this package, and returns Unit.
 */
package app.data.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteWatchListItemsTask implements Callable<Unit> {
    public final String exchange;
    public final String userId;
    public final String watchListName;
    public final UserProfileDaoImpl dao;

    public DeleteWatchListItemsTask(UserProfileDaoImpl dao, String userId, String watchListName, String exchange) {
        this.dao = dao;
        this.userId = userId;
        this.watchListName = watchListName;
        this.exchange = exchange;
    }

    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement deleteStatement;
        deleteStatement = UserProfileDaoImpl.getDeleteByTokenStatement(this.dao);
        // The statement is shared per DAO, so it must be released in the finally block; acquiring
        // it while it is still held yields a separate new statement instead of the reused one.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Bind order fixes what each placeholder means: 1 is userId, 2 watchListName and 3
        // exchange, and each null value becomes SQL NULL.
        String userId = this.userId;
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        String watchListName = this.watchListName;
        if (watchListName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, watchListName);
        }
        String exchange = this.exchange;
        if (exchange == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, exchange);
        }
        UserProfileDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            UserProfileDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            UserProfileDaoImpl.getDatabase(this.dao).endTransaction();
            deleteStatement.release(statement);
        }
    }
}

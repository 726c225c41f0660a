/*
 * Runs a shared no-argument delete statement from UserProfileDaoImpl inside a database transaction
 * and returns Kotlin's Unit, so it can serve as the body of a suspending call.
 */
package app.data.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllTask implements Callable<Unit> {
    public final UserProfileDaoImpl dao;

    public DeleteAllTask(UserProfileDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement deleteStatement;
        deleteStatement = UserProfileDaoImpl.getDeleteAllStatement(this.dao);
        // acquire lends the DAO's reusable compiled statement, and the finally block hands it back
        // with release even when execution throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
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

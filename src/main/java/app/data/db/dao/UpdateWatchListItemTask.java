/*
 * Runs WatchListItemDaoImpl's shared position-update statement with four bound values in one
 * transaction and returns Unit for a suspending caller. The fields are copied to locals, bound in
 * placeholder order and executed, and the statement is released in the finally block.
 */
package app.data.db.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateWatchListItemTask implements Callable<Unit> {
    public final String category;
    public final Long exchange;
    public final Integer newPosition;
    public final String userId;
    public final WatchListItemDaoImpl dao;

    public UpdateWatchListItemTask(WatchListItemDaoImpl dao, Integer newPosition, String category, Long exchange, String userId) {
        this.dao = dao;
        this.newPosition = newPosition;
        this.category = category;
        this.exchange = exchange;
        this.userId = userId;
    }

    @Override
    public Unit call() throws Exception {
        SharedSQLiteStatement updateStatement;
        updateStatement = WatchListItemDaoImpl.getUpdateItemPositionStatement(this.dao);
        SupportSQLiteStatement statement = updateStatement.acquire();
        Integer newPosition = this.newPosition;
        String category = this.category;
        Long exchange = this.exchange;
        String userId = this.userId;
        // Placeholder 1 takes the position widened to long, so newPosition 5 binds as 5L. A null
        // binds SQL NULL instead of being unboxed, which would throw NullPointerException.
        if (newPosition == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, newPosition.intValue());
        }
        if (category == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, category);
        }
        // exchange is a Long, and bindLong unboxes it only in the non-null branch.
        if (exchange == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, exchange);
        }
        // Index 4 is userId, and placeholders 1 to 4 must stay in this order to line up with the
        // statement's SQL.
        if (userId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, userId);
        }
        WatchListItemDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            statement.executeUpdateDelete();
            WatchListItemDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            WatchListItemDaoImpl.getDatabase(this.dao).endTransaction();
            updateStatement.release(statement);
        }
    }
}

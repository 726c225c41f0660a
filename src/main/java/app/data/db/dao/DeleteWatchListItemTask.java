/*
 * Hands one WatchListItem to the adapter that WatchListItemDaoImpl.getUpdateAdapter returns,
 * inside a transaction, and returns Unit for a suspending caller.
 */
package app.data.db.dao;

import app.data.openorder.WatchListItem;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteWatchListItemTask implements Callable<Unit> {
    public final WatchListItem item;
    public final WatchListItemDaoImpl dao;

    public DeleteWatchListItemTask(WatchListItemDaoImpl dao, WatchListItem watchListItem) {
        this.dao = dao;
        this.item = watchListItem;
    }

    @Override
    public Unit call() throws Exception {
        WatchListItemDaoImpl.getDatabase(this.dao).beginTransaction();
        // The adapter runs within the open transaction; if it throws, success is never marked and
        // endTransaction discards its change.
        try {
            WatchListItemDaoImpl.getUpdateAdapter(this.dao).handle(this.item);
            WatchListItemDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            WatchListItemDaoImpl.getDatabase(this.dao).endTransaction();
        }
    }
}

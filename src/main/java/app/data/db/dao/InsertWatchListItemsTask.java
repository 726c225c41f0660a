/*
 * Runs WatchListItemDaoImpl's replace adapter, which holds a WatchListItemDeleteAdapter, over a
 * list of items in one transaction. WatchListItemDaoImpl.deleteItems creates this task.
 */
package app.data.db.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class InsertWatchListItemsTask implements Callable<kotlin.Unit> {
    public final ArrayList items;
    public final WatchListItemDaoImpl dao;

    public InsertWatchListItemsTask(WatchListItemDaoImpl watchListItemDaoImpl, ArrayList arrayList) {
        this.dao = watchListItemDaoImpl;
        this.items = arrayList;
    }

    @Override
    public kotlin.Unit call() throws Exception {
        WatchListItemDaoImpl.getDatabase(this.dao).beginTransaction();
        try {
            // handleMultiple applies the adapter's statement once per item and returns a row
            // count, which is discarded here.
            WatchListItemDaoImpl.getItemReplaceAdapter(this.dao).handleMultiple(this.items);
            WatchListItemDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            WatchListItemDaoImpl.getDatabase(this.dao).endTransaction();
        }
    }
}

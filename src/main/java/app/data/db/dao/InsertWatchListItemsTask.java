package app.data.db.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Writes the whole list in one transaction through the replace adapter.
 */
public class InsertWatchListItemsTask implements Callable<n.x> {
    public final ArrayList items;
    public final WatchListItemDaoImpl dao;

    public InsertWatchListItemsTask(WatchListItemDaoImpl watchListItemDaoImpl, ArrayList arrayList) {
        this.dao = watchListItemDaoImpl;
        this.items = arrayList;
    }

    @Override
    public n.x call() throws Exception {
        WatchListItemDaoImpl.getDatabase(this.dao).c();
        try {
            // An empty list still opens and commits an empty transaction.
            WatchListItemDaoImpl.getItemReplaceAdapter(this.dao).i(this.items);
            WatchListItemDaoImpl.getDatabase(this.dao).v();
            return n.x.a;
        } finally {
            WatchListItemDaoImpl.getDatabase(this.dao).g();
        }
    }
}

/*
 * When run, hands the captured list to the fragment's view model via updateWatchlistPosition; the
 * list is held by reference, so edits made to it before run are included.
 */
package app.ui.watchlist.listeners;

import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.AddEditWatchListFragment;

import java.util.List;

public final class ReorderRunnable implements Runnable {
    public final AddEditWatchListFragment owner;
    public final List items;

    public ReorderRunnable(AddEditWatchListFragment reorderOwner, List list) {
        this.owner = reorderOwner;
        this.items = list;
    }

    @Override
    public final void run() {
        this.owner.getViewModel().updateWatchlistPosition(this.items);
    }
}

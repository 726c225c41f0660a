/*
 * Drag-only ItemTouchHelper callback for the add/edit watchlist list. Swipe directions are fixed
 * at 0, and each move the helper reports swaps the two rows in the adapter.
 */
package app.ui.watchlist.listeners;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.AddEditWatchListAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WatchListReorderCallback extends ItemTouchHelper.SimpleCallback {
    @NotNull
    public AddEditWatchListAdapter adapter;

    public WatchListReorderCallback(@NotNull AddEditWatchListAdapter addEditWatchListAdapter, int dragDirs) {
        super(dragDirs, 0);
        Intrinsics.checkNotNullParameter(addEditWatchListAdapter, "adapter");
        this.adapter = addEditWatchListAdapter;
    }

    /**
     * Swaps the dragged row with the target by their binding-adapter positions, and returns true
     * so the helper treats the move as applied.
     */
    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, @NotNull RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        this.adapter.swapItems(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    /**
     * Left empty, because with swipe directions of 0 the helper has no swipe to report.
     */
    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}

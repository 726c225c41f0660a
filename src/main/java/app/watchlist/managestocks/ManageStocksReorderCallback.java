/*
 * Drag-only ItemTouchHelper callback for the manage-stocks list. Swipe directions are 0, and each
 * reported move goes to ManageStocksAdapter.moveItem, which swaps the items and their selection
 * marks and reports the new order.
 */
package app.watchlist.managestocks;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ManageStocksReorderCallback extends ItemTouchHelper.SimpleCallback {
    @NotNull
    public ManageStocksAdapter adapter;

    public ManageStocksReorderCallback(@NotNull ManageStocksAdapter manageStocksAdapter, int dragDirs) {
        super(dragDirs, 0);
        Intrinsics.checkNotNullParameter(manageStocksAdapter, "adapter");
        this.adapter = manageStocksAdapter;
    }

    /**
     * Uses getAdapterPosition for both holders, and returns true so the helper treats the move as
     * done.
     */
    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, @NotNull RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        this.adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Empty, since no swipe directions are enabled.
     */
    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}

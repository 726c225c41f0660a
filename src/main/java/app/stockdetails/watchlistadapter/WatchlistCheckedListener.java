/*
 * Keeps the adapter's selectedItems in step with a row's checkbox and reports each change to the
 * adapter's selection listener. The row's watchlist is looked up by the holder's layout position
 * in the adapter's current items.
 */
package app.stockdetails.watchlistadapter;

import android.widget.CompoundButton;

import app.data.openorder.WatchList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchlistCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WatchlistAdapter.WatchlistViewHolder holder;

    public WatchlistCheckedListener(WatchlistAdapter.WatchlistViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            WatchList item = holder.getAdapter().getItems().get(holder.getLayoutPosition());
            // Stops the same watchlist from being added twice when a box is set checked again, for
            // example on rebinding.
            if (!holder.getAdapter().selectedItems.contains(item)) {
                holder.getAdapter().selectedItems.add(item);
            }
        } else {
            // Removing a watchlist that is not in the list leaves the list unchanged.
            holder.getAdapter().selectedItems.remove(holder.getAdapter().getItems().get(holder.getLayoutPosition()));
        }

        // The listener receives the adapter's own list, not a copy.
        Function1<List<WatchList>, Unit> selectionListener = holder.getAdapter().getSelectionListener();
        if (selectionListener != null) {
            selectionListener.invoke(holder.getAdapter().selectedItems);
        }
    }
}

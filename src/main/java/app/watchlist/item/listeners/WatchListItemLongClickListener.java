/*
 * Handles a long press on a watch list item row by sending that item's watch list id to the
 * adapter's onIdLongClick callback when one is set.
 */
package app.watchlist.item.listeners;

import android.view.View;

import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemAdapter;

import app.data.openorder.WatchListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchListItemLongClickListener implements View.OnLongClickListener {

    public final WatchListItemAdapter.ViewHolder holder;

    public WatchListItemLongClickListener(WatchListItemAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        Function1<Long, Unit> callback = holder.adapter.getOnIdLongClick();
        if (callback != null) {
            // The position is taken from the holder at press time, not bind time, so a moved row
            // reports its current item. A null id fails the check with NullPointerException, and
            // true is returned even when no callback exists.
            Long watchListId = ((WatchListItem) holder.adapter.getItems()
                    .get(holder.getAdapterPosition())).getWatchListId();
            Intrinsics.checkNotNull(watchListId);
            callback.invoke(watchListId);
        }
        return true;
    }
}

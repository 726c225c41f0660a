/*
 * Long-press handler for a watch list row. It reads the row's current adapter position, takes that
 * item's watch list id and passes it to the adapter's onIdLongClick callback.
 */
package app.watchlist.item.listeners;

import android.view.View;

import com.welmero.spark.uiModules.watchList.watchlist.watchListItem.WatchListItemAdapter;

import app.data.openorder.WatchListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WatchListItemLongClickHandler implements View.OnLongClickListener {

    public final WatchListItemAdapter.ViewHolder holder;

    public WatchListItemLongClickHandler(WatchListItemAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The callback is looked up on every press, so one set on the adapter later still takes
        // effect. True is returned, consuming the press, even when no callback is set, and a null
        // watch list id throws NullPointerException.
        Function1<Long, Unit> callback = holder.adapter.getOnIdLongClick();
        if (callback != null) {
            Long watchListId = ((WatchListItem) holder.adapter.getItems()
                    .get(holder.getAdapterPosition())).getWatchListId();
            Intrinsics.checkNotNull(watchListId);
            callback.invoke(watchListId);
        }
        return true;
    }
}

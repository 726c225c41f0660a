/*
 * Handles a tap on a watchlist row by flipping its checkbox, which also fires
 * WatchlistCheckedListener. When the adapter has a bottom sheet with an event client, it then logs
 * a click event. The state is read after the flip, so the event records the new state, and the
 * watchlist name is sent wrapped in braces.
 */
package app.stockdetails.watchlistadapter;

import android.view.View;

import app.format.AnalyticsEventFactory;

import com.welmero.spark.analytics.EventClient;
import com.welmero.spark.uiModules.stockDetails.StockDetailsBottomSheet;

public final class WatchlistRowClickListener implements View.OnClickListener {
    public final WatchlistAdapter.WatchlistViewHolder holder;

    public WatchlistRowClickListener(WatchlistAdapter.WatchlistViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.getAddDelCheckBox().setChecked(!holder.getAddDelCheckBox().isChecked());
        // An unchecked row that is tapped gives "check"; a checked one gives "uncheck".
        String test = holder.getAddDelCheckBox().isChecked() ? "check" : "uncheck";

        // With no sheet or no client, the toggle still happens but nothing is logged.
        StockDetailsBottomSheet sheet = holder.getAdapter().getSheet();
        if (sheet != null) {
            EventClient client = sheet.getEventClient();
            if (client != null) {
                // mask 3968 leaves the last five event fields at their defaults
                client.trackClick(
                        AnalyticsEventFactory.createEvent(sheet.getAnalyticsEventFactory(),
                                "bs-addtowatchlist",
                                "click",
                                "checkbox",
                                holder.getAdapter().source,
                                "5.0.0.3.3",
                                test,
                                "{" + holder.getWatchListName().getText() + "}",
                                null, null, null, null, null, 3968, null
                        )
                );
            }
        }
    }
}

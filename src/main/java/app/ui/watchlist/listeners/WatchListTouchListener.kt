/*
 * Handles touches on one row of the add/edit watchlist adapter. A move event starts a drag of the
 * row's holder and logs a rearrange click event. The event's label is the lowercased name of the
 * WatchList at the row's position.
 */
package app.ui.watchlist.listeners

import android.view.MotionEvent
import android.view.View
import com.welmero.spark.uiModules.watchList.watchlist.addEditWatchList.AddEditWatchListAdapter
import app.data.openorder.WatchList

class WatchListTouchListener(
    private val adapter: AddEditWatchListAdapter,
    private val holder: AddEditWatchListAdapter.ViewHolder,
    private val position: Int
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // This fires on every move event, so one drag can start the drag and log the event many
        // times. The cast assumes the item at the stored position is a WatchList.
        if (event.action == MotionEvent.ACTION_MOVE) {
            adapter.listener.onStartDrag(holder)
            adapter.eventClient.trackClick(
                adapter.analyticsEventFactory.createAnalyticsEvent(
                    adapter.screenName,
                    "click",
                    "icon",
                    adapter.rearrangeEventName,
                    "2.0.0.5.2",
                    (adapter.items[position] as WatchList).watchListName.toString()
                        .toLowerCase(),
                    ""
                )
            )
        }
        // Returning true consumes every event, including the initial down, so this listener keeps
        // receiving the move events it reacts to.
        return true
    }
}

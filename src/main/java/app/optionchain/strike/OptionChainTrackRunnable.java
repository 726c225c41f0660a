/*
 * Scrolls the option-chain table back to the spot price, then records an icon click built from the
 * fragment's screen name, its back-to-spot event key and an event context made from the selected
 * expiry label.
 */
package app.optionchain.strike;

import com.welmero.spark.analytics.EventClient;
import com.welmero.spark.uiModules.optionChain.OptionChainFragment;
import com.library.tableview.TableView;

import app.ui.ids.ViewIds;
import app.format.AnalyticsEventFactory;

public final class OptionChainTrackRunnable implements Runnable {


    public final OptionChainFragment fragment;

    @Override
    public final void run() {
        ((TableView)this.fragment._$_findCachedViewById(ViewIds.tableview)).backToSpot();
        EventClient eventClient = EventClient.INSTANCE;
        AnalyticsEventFactory eventFactory = fragment.getEventBuilder();
        String screenName = fragment.getScreenName();
        String eventKey = fragment.getBackToSpotEventKey();
        // The event is built from the fragment's state when the runnable executes, so it reflects
        // the expiry selected at that moment.
        eventClient.trackClick(AnalyticsEventFactory.createAnalyticsEvent$default(eventFactory, screenName, "click", "icon", eventKey, "5.0.0.11.5", "", fragment.buildEventContext(fragment.getSelectedExpiryLabel()), null, null, null, null, null, 3968, null));
    }

    public OptionChainTrackRunnable(OptionChainFragment fragment) {
        this.fragment = fragment;
    }
}

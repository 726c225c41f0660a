package app.optionchain.strike;

import com.welmero.spark.analytics.EventClient;
import com.welmero.spark.uiModules.optionChain.OptionChainFragment;
import com.library.tableview.TableView;

import app.ui.ids.ViewIds;
import app.format.AnalyticsEventFactory;

/**
 * Back-to-spot action. It acts on the table view first and then tracks a click event.
 */
public final class OptionChainTrackRunnable implements Runnable {


    public final OptionChainFragment.BackToSpotTask task;

    @Override
    public final void run() {
        ((TableView)this.task.fragment._$_findCachedViewById(ViewIds.tableview)).backToSpot();
        EventClient eventClient = OptionChainFragment.getEventClientOf(task.fragment);
        AnalyticsEventFactory eventFactory = OptionChainFragment.getEventBuilder(task.fragment);
        String screenName = OptionChainFragment.getScreenName(task.fragment);
        String eventKey = OptionChainFragment.getBackToSpotEventKey(task.fragment);
        OptionChainFragment fragment = task.fragment;
        // Logged as a click on an icon for the fragment's screen, with the selected expiry label
        // in the event context.
        eventClient.trackClick(AnalyticsEventFactory.createAnalyticsEvent$default(eventFactory, screenName, "click", "icon", eventKey, "5.0.0.11.5", "", fragment.buildEventContext(OptionChainFragment.getSelectedExpiryLabel(fragment)), null, null, null, null, null, 3968, null));
    }

    public OptionChainTrackRunnable(OptionChainFragment.BackToSpotTask task) {
        this.task = task;
    }
}

/*
 * UI task that reports "cancel" to the dashboard activity, naming the app that
 * UPIDashboardActivity.getAppName returns for it.
 */
package ui.upi.tasks;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;

public class CancelTask implements Runnable {
    public final UPIDashboardActivity.RequestCallback owner;

    public CancelTask(UPIDashboardActivity.RequestCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        UPIDashboardActivity activity = this.owner.activity;
        activity.onUpiResult("cancel", UPIDashboardActivity.getAppName(activity));
    }
}

/*
 * Runnable from the activity's status callback that calls UPIDashboardActivity.cancelPayment on
 * the owning activity with an empty second argument.
 */
package ui.upi.tasks;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;

public class ClearStatusTask implements Runnable {
    public final UPIDashboardActivity.StatusCallback owner;

    public ClearStatusTask(UPIDashboardActivity.StatusCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        UPIDashboardActivity.cancelPayment(this.owner.activity, "");
    }
}

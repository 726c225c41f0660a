/*
 * Does the same as ClearStatusTask but is built from the request callback: run calls
 * UPIDashboardActivity.cancelPayment with an empty second argument.
 */
package ui.upi.tasks;

import com.angelwealth.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;

public class ResetStatusTask implements Runnable {
    public final UPIDashboardActivity.RequestCallback owner;

    public ResetStatusTask(UPIDashboardActivity.RequestCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        UPIDashboardActivity.cancelPayment(this.owner.activity, "");
    }
}

/*
 * When run, passes "cancel" and the fixed source "Collect" to the listener of the fragment held by
 * its CollectTimerTasks.
 */
package app.upi.collect;

public class CollectCancelRunnableC implements Runnable {
    public final CollectFragment.CollectTimerTasks callback;

    public CollectCancelRunnableC(CollectFragment.CollectTimerTasks callback) { this.callback = callback; }

    @Override public void run() {
        CollectFragment.getListener(callback.fragment).onPaymentStatus("cancel", "Collect");
    }
}

/*
 * Holds a CollectCallbacks and, when run, reports status "cancel" with source "Collect" to the
 * listener fetched from its fragment.
 */
package app.upi.collect;

public class CollectCancelRunnableA implements Runnable {
    public final CollectFragment.CollectCallbacks callback;

    public CollectCancelRunnableA(CollectFragment.CollectCallbacks callback) { this.callback = callback; }

    @Override public void run() {
        CollectFragment.getListener(callback.fragment).onPaymentStatus("cancel", "Collect");
    }
}

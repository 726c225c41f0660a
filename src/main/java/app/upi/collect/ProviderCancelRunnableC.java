package app.upi.collect;

/**
 * When run, passes "cancel" and the callback's source to the listener fetched from the fragment
 * held by its CollectHandlerTasks.
 */
public class ProviderCancelRunnableC implements Runnable {
    public final CollectFragment.CollectHandlerTasks callback;

    public ProviderCancelRunnableC(CollectFragment.CollectHandlerTasks callback) { this.callback = callback; }

    @Override
    public void run() {
        CollectFragment.getListener(callback.fragment).onPaymentStatus("cancel", callback.source);
    }
}

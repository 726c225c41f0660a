package app.upi.collect;

/**
 * When run, reports "cancel" to the fragment's listener. The source is the string carried by its
 * CollectHandlerTasks, not a fixed name.
 */
public class ProviderCancelRunnableA implements Runnable {
   public final CollectFragment.CollectHandlerTasks callback;

    public ProviderCancelRunnableA(CollectFragment.CollectHandlerTasks callback) { this.callback = callback; }

    @Override public void run() {
        CollectFragment.getListener(callback.fragment).onPaymentStatus("cancel", callback.source);
    }
}

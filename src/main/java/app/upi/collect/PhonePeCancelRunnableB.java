package app.upi.collect;

/**
 * Reports a PhonePe payment as cancelled when run; it is meant to be posted to the UI thread.
 */
public class PhonePeCancelRunnableB implements Runnable {
    public final PhonePeFragment.PhonePeCallbacks callback;

    public PhonePeCancelRunnableB(PhonePeFragment.PhonePeCallbacks callback) { this.callback = callback; }

    @Override public void run() {
        PhonePeFragment.getListener(callback.fragment).onPaymentStatus("cancel", "PhonePe");
    }
}

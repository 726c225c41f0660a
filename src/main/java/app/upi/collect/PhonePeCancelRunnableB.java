package app.upi.collect;

/**
 * When run, passes "cancel" and "PhonePe" to the listener field of its PaymentSetupFragment, with
 * no other effect.
 */
public class PhonePeCancelRunnableB implements Runnable {
    public final PaymentSetupFragment fragment;

    public PhonePeCancelRunnableB(PaymentSetupFragment fragment) { this.fragment = fragment; }

    @Override public void run() {
        fragment.listener.onUpiResult("cancel", "PhonePe");
    }
}

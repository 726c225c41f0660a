/*
 * When run, reports "cancel" with source "GPay" to the callback listener of the given
 * GPayFragment.
 */
package app.upi.collect;

public class GPayCancelOnError implements Runnable {
    public final GPayFragment fragment;

    public GPayCancelOnError(GPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        GPayFragment.getCallbackListener(fragment).onUpiResult("cancel", "GPay");
    }
}

/*
 * When run, reports "cancel" tagged "GPay" through the held GPayFragment's callback listener; its
 * body matches GPayCancelOnError.
 */
package app.upi.collect;

public class GPayCancelOnFailure implements Runnable {
    public final GPayFragment fragment;

    public GPayCancelOnFailure(GPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        GPayFragment.getCallbackListener(fragment).onUpiResult("cancel", "GPay");
    }
}

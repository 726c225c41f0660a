/*
 * Reports a cancelled GPay payment: run passes "cancel" and "GPay" to the callback that
 * GPayFragment.getCallback returns for the holder's fragment.
 */
package app.upi.collect;

public class CancelGPayOnFailTask implements Runnable {
    public final GPayFragment.ResultFragmentHolder owner;

    public CancelGPayOnFailTask(GPayFragment.ResultFragmentHolder holder) {
        this.owner = holder;
    }

    @Override
    public void run() {
        GPayFragment.getCallback(this.owner.fragment).onUpiResult("cancel", "GPay");
    }
}

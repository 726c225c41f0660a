/*
 * Sends the same cancel report as its siblings: run passes "cancel" and "GPay" to the listener
 * found through the holder's fragment.
 */
package app.upi.collect;

public class CancelGPayTask implements Runnable {
    public final GPayFragment.ResultFragmentHolder owner;

    public CancelGPayTask(GPayFragment.ResultFragmentHolder holder) {
        this.owner = holder;
    }

    @Override
    public void run() {
        GPayFragment.getCallback(this.owner.fragment).onUpiResult("cancel", "GPay");
    }
}

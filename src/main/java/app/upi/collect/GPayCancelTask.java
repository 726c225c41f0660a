/*
 * Another cancel report: run hands "cancel" and "GPay" to the callback that
 * GPayFragment.getCallback gives for the held fragment.
 */
package app.upi.collect;

public class GPayCancelTask implements Runnable {
    public final GPayFragment.ResultFragmentHolder owner;

    public GPayCancelTask(GPayFragment.ResultFragmentHolder holder) {
        this.owner = holder;
    }

    @Override
    public void run() {
        GPayFragment.getCallback(this.owner.fragment).onUpiResult("cancel", "GPay");
    }
}

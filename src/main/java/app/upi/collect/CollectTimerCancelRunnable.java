/*
 * When run, cancels the countdown timer of the fragment held by its CollectTimerTasks and changes
 * nothing else.
 */
package app.upi.collect;

public class CollectTimerCancelRunnable implements Runnable {
    public final CollectFragment.CollectTimerTasks callback;

    public CollectTimerCancelRunnable(CollectFragment.CollectTimerTasks callback) { this.callback = callback; }

    @Override public void run() {
        CollectFragment.getCountdownTimer(callback.fragment).cancel();
    }
}

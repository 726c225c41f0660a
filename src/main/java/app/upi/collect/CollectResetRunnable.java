/*
 * When run, acts on the fragment held by its CollectHandlerTasks, in this order: it shows the
 * loader, disables the main layout's view tree, marks a resume as pending and starts the
 * countdown.
 */
package app.upi.collect;

import android.view.View;

public class CollectResetRunnable implements Runnable {
    public final CollectFragment.CollectHandlerTasks callback;

    public CollectResetRunnable(CollectFragment.CollectHandlerTasks callback) { this.callback = callback; }

    @Override public void run() {
        CollectFragment.getLoaderLayout(callback.fragment).setVisibility(View.VISIBLE);
        CollectFragment.setViewTreeEnabled(CollectFragment.getMainLayout(callback.fragment), false);
        CollectFragment.setPendingResume(callback.fragment, true);
        CollectFragment.startCountdownFor(callback.fragment);
    }
}

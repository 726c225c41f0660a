/*
 * When run, asks the owning fragment's activity to handle a back press; if getActivity returns
 * null, nothing happens.
 */
package app.ui.search;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackPressRunnable implements Runnable {
    public BackPressRunnable(Fragment showMessageCallback) {
        this.owner = showMessageCallback;
    }

    @Override
    public final void run() {
        ComponentActivity activity = this.owner.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final Fragment owner;
}

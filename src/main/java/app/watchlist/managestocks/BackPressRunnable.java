/*
 * When run, triggers the back action of the fragment's host activity; a fragment with no attached
 * activity gets null from getActivity, and then nothing happens.
 */
package app.watchlist.managestocks;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackPressRunnable implements Runnable {
    public final Fragment owner;

    public BackPressRunnable(Fragment backPressOwner) {
        this.owner = backPressOwner;
    }

    @Override
    public final void run() {
        ComponentActivity activity = this.owner.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}

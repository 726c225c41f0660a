package app.watchlist.managestocks;

import androidx.activity.ComponentActivity;

public final class BackPressRunnable implements Runnable {
    public final BackPressOwner owner;

    public BackPressRunnable(BackPressOwner backPressOwner) {
        this.owner = backPressOwner;
    }

    @Override
    public final void run() {
        ComponentActivity activity = this.owner.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}

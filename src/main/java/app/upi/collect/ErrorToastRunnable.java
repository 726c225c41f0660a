/*
 * Shows a long toast with the IOException's message on the fragment's activity, then calls that
 * activity's back-press handling; UpiPendingFragment posts it to the UI thread when a status
 * request fails.
 */
package app.upi.collect;

import android.widget.Toast;

import java.io.IOException;

public class ErrorToastRunnable implements Runnable {
    public final UpiPendingFragment fragment;
    public final IOException error;

    public ErrorToastRunnable(UpiPendingFragment fragment, IOException error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.getActivity(), "Error : " + error.getMessage(), Toast.LENGTH_LONG).show();
        fragment.getActivity().onBackPressed();
    }
}

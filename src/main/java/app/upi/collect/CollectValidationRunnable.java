/*
 * Reports an invalid UPI ID in one of two ways, chosen by isSparkEnabled. Either it shows the
 * inline error text with a message, or it hides that text and shows a long Toast on the fragment's
 * activity.
 */
package app.upi.collect;

import android.view.View;
import android.widget.Toast;

public class CollectValidationRunnable implements Runnable {
    public final CollectFragment.CollectCallbacks callback;

    public CollectValidationRunnable(CollectFragment.CollectCallbacks callback) { this.callback = callback; }

    @Override public void run() {
        if(CollectFragment.isSparkEnabled(callback.fragment)) {
            CollectFragment.getUpiErrorText(callback.fragment).setVisibility(View.VISIBLE);
            CollectFragment.getUpiErrorText(callback.fragment).setText("Enter valid UPI ID.");
        } else {
            CollectFragment.getUpiErrorText(callback.fragment).setVisibility(View.GONE);
            Toast.makeText(callback.fragment.getActivity(), "Kindly enter valid VPA", Toast.LENGTH_LONG).show();
        }
    }
}

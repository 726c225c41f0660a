/*
 * UI-thread task that shows the failure message in a toast prefixed "Error : ", then steps back in
 * the host activity.
 */
package app.upi.collect;

import android.widget.Toast;

import java.io.IOException;

public class ShowErrorTask implements Runnable {
    public final IOException error;
    public final PaymentStatusFragment.PaymentCallbackHolder owner;

    public ShowErrorTask(PaymentStatusFragment.PaymentCallbackHolder paymentCallbackHolder, IOException error) {
        this.owner = paymentCallbackHolder;
        this.error = error;
    }

    @Override
    public void run() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.owner.fragment.getActivity(), "Error : " + this.error.getMessage(), 1).show();
        this.owner.fragment.getActivity().onBackPressed();
    }
}

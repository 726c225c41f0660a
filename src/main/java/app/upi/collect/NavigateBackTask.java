/*
 * UI-thread task that steps the payment-status fragment's host activity back one screen.
 */
package app.upi.collect;

public class NavigateBackTask implements Runnable {
    public final PaymentStatusFragment.PaymentCallbackHolder owner;

    public NavigateBackTask(PaymentStatusFragment.PaymentCallbackHolder paymentCallbackHolder) {
        this.owner = paymentCallbackHolder;
    }

    @Override
    public void run() {
        // A detached fragment yields a null activity, so this catch logs the NullPointerException
        // instead of crashing.
        try {
            this.owner.fragment.getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

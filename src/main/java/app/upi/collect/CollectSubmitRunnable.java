/*
 * Submits the entered VPA. It saves the text of whichever input is active, disables that input and
 * its proceed button, and then calls callSaveUpiDetails with the fragment's payment params tagged
 * "Collect".
 */
package app.upi.collect;

public class CollectSubmitRunnable implements Runnable {
    public final CollectFragment.CollectCallbacks callback;

    public CollectSubmitRunnable(CollectFragment.CollectCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // isSparkEnabled picks one of two input and button pairs. Only the chosen pair is read and
        // disabled; the other pair is left untouched.
        if (CollectFragment.isSparkEnabled(callback.fragment)) {
            callback.fragment.saveVpa(CollectFragment.getSparkVpaEdit(callback.fragment).getText().toString(), callback.fragment.getActivity());
            CollectFragment.getSparkVpaEdit(callback.fragment).setEnabled(false);
            CollectFragment.getSparkProceedButton(callback.fragment).setEnabled(false);
        } else {
            callback.fragment.saveVpa(CollectFragment.getVpaEdit(callback.fragment).getText().toString(), callback.fragment.getActivity());
            CollectFragment.getVpaEdit(callback.fragment).setEnabled(false);
            CollectFragment.getProceedButton(callback.fragment).setEnabled(false);
        }
        CollectFragment.callSaveUpiDetails(callback.fragment, CollectFragment.getPaymentParams(callback.fragment), "Collect");
    }
}

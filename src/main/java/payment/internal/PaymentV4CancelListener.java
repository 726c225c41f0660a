/*
 * Dialog button listener built from a CancelHolder. Its constructor keeps no reference, and its
 * click handler takes no action.
 */
package payment.internal;

import android.content.DialogInterface;

import com.pelrevia.paymentSdk.PaymentActivityV4.CancelHolder;

public class PaymentV4CancelListener implements DialogInterface.OnClickListener {
    public PaymentV4CancelListener(CancelHolder cancelHolder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }


}

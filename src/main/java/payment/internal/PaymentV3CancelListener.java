/*
 * Dialog button listener built from a CancelHolder. Its constructor keeps no reference, and its
 * click handler takes no action.
 */
package payment.internal;

import android.content.DialogInterface;

import com.pelrevia.paymentSdk.PaymentActivityV3.CancelHolder;

public class PaymentV3CancelListener implements DialogInterface.OnClickListener {
    public PaymentV3CancelListener(CancelHolder cancelHolder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }


}

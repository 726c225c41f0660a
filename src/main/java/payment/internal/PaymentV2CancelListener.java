/*
 * Dialog button listener built from a PaymentActivityV2. Its constructor keeps no reference, and
 * its click handler takes no action.
 */
package payment.internal;

import android.content.DialogInterface;

import com.pelrevia.paymentSdk.PaymentActivityV2;

public class PaymentV2CancelListener implements DialogInterface.OnClickListener {

    public PaymentV2CancelListener(PaymentActivityV2 activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }


}

/*
 * Dialog click listener whose constructor ignores its owner argument and whose onClick body is
 * empty, so attaching it adds no action of its own to a click.
 */
package payment.internal;

import android.content.DialogInterface;

import com.pelrevia.paymentSdk.PaymentActivity;

public class DialogClickListener implements DialogInterface.OnClickListener
{
    public DialogClickListener(final PaymentActivity.PaymentDialogOwner paymentDialogOwner) {
        super();
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}

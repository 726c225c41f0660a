package payment.internal;

import android.content.DialogInterface;

import com.pelrevia.paymentSdk.PaymentActivityV2.CancelHolder;

public class PaymentV2CancelListener implements DialogInterface.OnClickListener {

    /**
     * The holder is not kept and onClick is empty; pressing this button only dismisses the dialog.
     */
    public PaymentV2CancelListener(CancelHolder cancelHolder) {
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
    }


}

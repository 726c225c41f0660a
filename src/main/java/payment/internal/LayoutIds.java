package payment.internal;

import com.spark.angelbroking.R;

/**
 * Layout resource ids of the payment screens, copied from the app's R.
 */
public abstract class LayoutIds {
    public static final int activity_payment_sdk = R.layout.activity_payment_sdk;
    public static final int dialog_cancellation = R.layout.dialog_cancellation;
}

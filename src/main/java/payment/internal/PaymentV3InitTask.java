/*
 * First stage of the V3 chain. It shows progress through the request task's static helper. It then
 * queues a PaymentV3RequestTask on the request executor of the outer activity's request helper.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV3;
import com.pelrevia.paymentSdk.PaymentActivityV3.PaymentRequestTask;

public class PaymentV3InitTask implements Runnable {
    public final PaymentRequestTask activityHolder;

    public PaymentV3InitTask(PaymentRequestTask paymentRequestTask) {
        this.activityHolder = paymentRequestTask;
    }

    @Override
    public void run() {
        PaymentRequestTask.showProgressFor(this.activityHolder);
        PaymentActivityV3.getRequestHelper(this.activityHolder.outer).requestExecutor().execute(new PaymentV3RequestTask(this));
    }

}

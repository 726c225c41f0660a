/*
 * First stage of the V4 chain. It shows progress for the request task, then queues a
 * PaymentV4RequestTask on the request executor obtained from PaymentActivityV4.getExecutor.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV4;
import com.pelrevia.paymentSdk.PaymentActivityV4.RequestTask;

public class PaymentV4SetupTask implements Runnable {
    public final RequestTask activity;

    public PaymentV4SetupTask(RequestTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RequestTask.showProgressFor(activity);
        PaymentActivityV4.getExecutor(activity.outer).requestExecutor().execute(new PaymentV4RequestTask(this));
    }
}

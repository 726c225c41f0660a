/*
 * First stage of the V2 chain. It shows progress on the request task, then queues a
 * PaymentV2RequestTask on the task runner's pool executor to send the request.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.pelrevia.paymentSdk.PaymentActivityV2.RequestTask;

public class PaymentV2SetupTask implements Runnable {
    public final RequestTask activity;

    public PaymentV2SetupTask(RequestTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgress();
        activity.outer.taskRunner.getPoolExecutor().execute(new PaymentV2RequestTask(this));
    }
}

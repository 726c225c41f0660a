/*
 * Shows progress for the wrapped request task. It then queues a RequestRunnable built from this
 * task on the request executor of the outer activity's task runner.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivity;
import com.pelrevia.paymentSdk.PaymentActivity.ApiRequestTask;

public class PaymentSetupTask implements Runnable {
    public final ApiRequestTask activity;

    public PaymentSetupTask(ApiRequestTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiRequestTask.showProgressOf(activity);
        PaymentActivity.getTaskRunner(this.activity.outer).requestExecutor().execute(new RequestRunnable(this));
    }
}

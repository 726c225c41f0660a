/*
 * Last stage of the V4 chain. It hides progress for the request task, then hands the stored
 * response, or the stored exception message, to PaymentActivityV4.processResponse with the outer
 * activity.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV4;
import com.pelrevia.paymentSdk.PaymentActivityV4.RequestTask;

public class PaymentV4ResponseTask implements Runnable {
    public final PaymentV4RequestTask requestTask;

    public PaymentV4ResponseTask(PaymentV4RequestTask paymentV4RequestTask) {
        this.requestTask = paymentV4RequestTask;
    }

    @Override
    public void run() {
        RequestTask.hideProgressFor(this.requestTask.setupTask.activity);
        String responseString = "PG RESPONSE : " + RequestTask.getResponse(this.requestTask.setupTask.activity) + "";
        RequestTask requestTask = this.requestTask.setupTask.activity;
        PaymentActivityV4.processResponse(requestTask.outer, RequestTask.getResponse(requestTask));
    }
}

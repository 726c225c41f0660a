/*
 * Last stage of the V2 chain. It hides the progress shown by the setup stage, then hands the
 * stored response, or the stored exception message, to the outer activity's parseResponse.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV2.RequestTask;

public class PaymentV2ResponseTask implements Runnable {
    public final PaymentV2RequestTask requestTask;

    public PaymentV2ResponseTask(PaymentV2RequestTask paymentV2RequestTask) {
        this.requestTask = paymentV2RequestTask;
    }

    @Override
    public void run() {
        this.requestTask.setupTask.activity.hideProgress();
        String responseString = "PG RESPONSE : " + this.requestTask.setupTask.activity.response + "";
        RequestTask requestTask = this.requestTask.setupTask.activity;
        requestTask.outer.parseResponse(requestTask.response);
    }
}

package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.pelrevia.paymentSdk.PaymentActivityV2.RequestTask;

public class PaymentV2ResponseTask implements Runnable {
    public final PaymentV2RequestTask requestTask;

    public PaymentV2ResponseTask(PaymentV2RequestTask paymentV2RequestTask) {
        this.requestTask = paymentV2RequestTask;
    }

    @Override
    public void run() {
        // The spinner shown by PaymentV2SetupTask is hidden first.
        RequestTask.callHideProgress(this.requestTask.setupTask.activity);
        String responseString = "PG RESPONSE : " + RequestTask.getResponse(this.requestTask.setupTask.activity) + "";
        RequestTask requestTask = this.requestTask.setupTask.activity;
        // The stored response is either the server body or, after a failure, the exception
        // message, which may be null.
        PaymentActivityV2.callParseResponse(requestTask.outer, RequestTask.getResponse(requestTask));
    }
}

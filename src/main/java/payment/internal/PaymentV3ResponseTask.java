/*
 * Last stage of the V3 chain. It hides progress for the request task, then passes the stored
 * response, or the stored exception message, to PaymentActivityV3.handleResponseError.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV3;
import com.pelrevia.paymentSdk.PaymentActivityV3.PaymentRequestTask;

public class PaymentV3ResponseTask implements Runnable {
    public final PaymentV3RequestTask requestTask;

    public PaymentV3ResponseTask(PaymentV3RequestTask paymentRequestTask) {
        this.requestTask = paymentRequestTask;
    }

    @Override
    public void run() {
        PaymentRequestTask.hideProgressFor(this.requestTask.initTask.activityHolder);
        String responseString = "PG RESPONSE : " + PaymentRequestTask.getResponse(this.requestTask.initTask.activityHolder) + "";
        PaymentRequestTask paymentRequestTask = this.requestTask.initTask.activityHolder;
        // handleResponseError gets the response in both outcomes, since the request stage stores
        // either the reply or the error text.
        PaymentActivityV3.handleResponseError(paymentRequestTask.outer, PaymentRequestTask.getResponse(paymentRequestTask));
    }
}

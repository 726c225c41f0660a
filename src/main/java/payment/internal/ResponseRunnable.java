/*
 * Runs on the main thread after RequestRunnable has stored a response: it hides the request task's
 * progress indicator and passes the stored text, possibly empty or null, to
 * PaymentActivity.handleResponseFor for the owning activity.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivity;

public class ResponseRunnable implements Runnable
{
    /**
     * Reached through requestHolder.activity to find the ApiRequestTask on which RequestRunnable
     * stored the response.
     */
    public final RequestRunnable requestTask;
    
    public ResponseRunnable(final RequestRunnable requestTask) {
        this.requestTask = requestTask;
    }
    
    @Override
    public void run() {
        PaymentActivity.ApiRequestTask.hideProgressOf(this.requestTask.requestHolder.activity);
        new StringBuilder().append("PG RESPONSE : ").append(PaymentActivity.ApiRequestTask.getResponseText(this.requestTask.requestHolder.activity)).toString();
        final PaymentActivity.ApiRequestTask requestHolder = this.requestTask.requestHolder.activity;
        PaymentActivity.handleResponseFor(requestHolder.paymentActivity, PaymentActivity.ApiRequestTask.getResponseText(requestHolder));
    }
}

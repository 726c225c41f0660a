/*
 * Performs the payment request off the main thread and then hands the result back. It logs a start
 * entry, posts the task's request body as JSON over https with a 30000 ms timeout, stores the
 * reply text on the ApiRequestTask and logs an end entry to payment_sdk_log.txt. Whether the
 * request succeeds or throws, it then queues ResponseRunnable on the main executor, which reads
 * the stored text.
 */
package payment.internal;

import android.content.Context;

import com.pelrevia.paymentSdk.PaymentActivity;

public class RequestRunnable implements Runnable
{
    public final PaymentSetupTask requestHolder;
    
    public RequestRunnable(final PaymentSetupTask requestHolder) {
        this.requestHolder = requestHolder;
    }
    
    @Override
    public void run() {
        try {
            // Only the url is used for the log entries.
            final String requestInfo = this.requestHolder.activity.url;
            new StringBuilder().append("PG Request : ").append(requestInfo).toString();
            PaymentLogUtils.writeToFile(this.requestHolder.activity.paymentActivity.getApplicationContext(), PaymentLogUtils.formatEntry("2) startRequest", requestInfo), "payment_sdk_log.txt");
            final PaymentActivity.ApiRequestTask requestTask = this.requestHolder.activity;
            final Context context = PaymentActivity.ApiRequestTask.getContext(requestTask);
            final PaymentActivity.ApiRequestTask requestTask2 = this.requestHolder.activity;
            // isData 1 makes writeBody send the body. postRequest returns an empty string instead
            // of throwing on connection or server errors, so an empty stored response means the
            // request failed.
            PaymentActivity.ApiRequestTask.setResponseText(requestTask, HttpHelper.postRequest(context, requestTask2.url, "application/json", "https", PaymentActivity.ApiRequestTask.getRequestBody(requestTask2).toString(), 1, 30000));
            PaymentLogUtils.writeToFile(this.requestHolder.activity.paymentActivity.getApplicationContext(), PaymentLogUtils.formatEntry("3) endRequest", requestInfo), "payment_sdk_log.txt");
        }
        catch (Exception e) {
            e.printStackTrace();
            // On an exception its message becomes the response text, which can be null.
            PaymentActivity.ApiRequestTask.setResponseText(this.requestHolder.activity, e.getMessage());
        }
        // Reached after both the try and the catch, so ResponseRunnable is queued on the main
        // thread whether the request succeeded or failed.
        PaymentActivity.getTaskRunner(this.requestHolder.activity.paymentActivity).getMainExecutor().execute(new ResponseRunnable(this));
    }
}

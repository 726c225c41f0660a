/*
 * Second stage of the V3 chain. It posts the request task's body as JSON to its URL and stores the
 * result through PaymentRequestTask.setResponse. It then queues PaymentV3ResponseTask on the
 * request helper's response executor. Field access goes through static accessors on
 * PaymentRequestTask rather than direct fields.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV3;
import com.pelrevia.paymentSdk.PaymentActivityV3.PaymentRequestTask;

public class PaymentV3RequestTask implements Runnable {
    public final PaymentV3InitTask initTask;

    public PaymentV3RequestTask(PaymentV3InitTask paymentRequestTask) {

        this.initTask = paymentRequestTask;
    }

    @Override
    public void run() {
        try {
            // The body is turned into a String here for the log and again for the post, so both
            // see the same body only if it is not changed in between.
            String log = this.initTask.activityHolder.url + " " + PaymentRequestTask.getBody(this.initTask.activityHolder).toString();
            String str = "PG Request : " + log + "";
            PaymentLogUtils.writeLogFile(this.initTask.activityHolder.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("2) startRequest", log), "wealth_sdk_log.txt");
            // Unlike V2, the protocol argument is fixed to "https" whatever scheme the URL has.
            PaymentRequestTask.setResponse(this.initTask.activityHolder, HttpHelper.postRequest(PaymentRequestTask.getContext(this.initTask.activityHolder), this.initTask.activityHolder.url, "application/json", "https", PaymentRequestTask.getBody(this.initTask.activityHolder).toString(), 1, 30000));
            PaymentLogUtils.writeLogFile(this.initTask.activityHolder.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("3) endRequest", log), "wealth_sdk_log.txt");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the exception message, possibly null, is stored as the response.
            PaymentRequestTask.setResponse(this.initTask.activityHolder, e.getMessage());
        }
        // Runs after the try or the catch, so the response stage is always queued.
        TaskRunner taskID = PaymentActivityV3.getRequestHelper(this.initTask.activityHolder.outer);
        taskID.responseExecutor().execute(new PaymentV3ResponseTask(this));
    }

}

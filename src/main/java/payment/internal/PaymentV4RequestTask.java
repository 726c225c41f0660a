/*
 * Second stage of the V4 chain. It posts the request task's payload as JSON to its endpoint and
 * stores the result through RequestTask.setResponse. It then queues PaymentV4ResponseTask on the
 * executor's response executor, reached through PaymentActivityV4.getExecutor.
 */
package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV4;
import com.pelrevia.paymentSdk.PaymentActivityV4.RequestTask;

public class PaymentV4RequestTask implements Runnable {
    public final PaymentV4SetupTask setupTask;

    public PaymentV4RequestTask(PaymentV4SetupTask paymentV4SetupTask) {
        this.setupTask = paymentV4SetupTask;
    }

    @Override
    public void run() {
        try {
            String log = this.setupTask.activity.endpoint + " " + RequestTask.getPayload(this.setupTask.activity).toString();
            String str = "PG Request : " + log + "";
            PaymentLogUtils.writeLogFile(this.setupTask.activity.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("2) startRequest", log), "wealth_sdk_log.txt");
            // The protocol argument is fixed to "https". The payload is converted to a String
            // again here, separately from the log line above.
            RequestTask.setResponse(this.setupTask.activity, HttpHelper.postRequest(RequestTask.getContext(this.setupTask.activity), this.setupTask.activity.endpoint, "application/json", "https", RequestTask.getPayload(this.setupTask.activity).toString(), 1, 30000));
            PaymentLogUtils.writeLogFile(this.setupTask.activity.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("3) endRequest", log), "wealth_sdk_log.txt");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the exception message, possibly null, is stored as the response.
            RequestTask.setResponse(this.setupTask.activity, e.getMessage());
        }
        // Runs after the try or the catch, so the response stage is queued whether the post
        // succeeded or failed.
        TaskRunner taskID = PaymentActivityV4.getExecutor(this.setupTask.activity.outer);
        taskID.responseExecutor().execute(new PaymentV4ResponseTask(this));
    }
}

/*
 * Second stage of the V2 request chain. It posts the request task's body as JSON to its URL and
 * stores the result in that request task's response field. It then queues PaymentV2ResponseTask on
 * the task runner's main executor. The request task is reached only through the setup task that
 * created this runnable.
 */
package payment.internal;

import payment.net.async.ThreadPools;
import com.pelrevia.paymentSdk.PaymentActivityV2.RequestTask;

public class PaymentV2RequestTask implements Runnable {
    public final PaymentV2SetupTask setupTask;

    public PaymentV2RequestTask(PaymentV2SetupTask paymentV2SetupTask) {
        this.setupTask = paymentV2SetupTask;
    }

    @Override
    public void run() {
        try {
            String log = this.setupTask.activity.url + " " + this.setupTask.activity.requestBody;
            String str = "PG Request : " + log + "";
            PaymentLogUtils.writeLogFile(this.setupTask.activity.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("2) startRequest", log), "wealth_sdk_log.txt");
            // The protocol argument is read from the URL itself, so a malformed URL throws here
            // and is handled by the catch below.
            this.setupTask.activity.response = HttpHelper.postRequest(this.setupTask.activity.context, this.setupTask.activity.url, "application/json", new java.net.URL(this.setupTask.activity.url).getProtocol(), this.setupTask.activity.requestBody, 1, 30000);
            PaymentLogUtils.writeLogFile(this.setupTask.activity.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("3) endRequest", log), "wealth_sdk_log.txt");
        } catch (Exception e) {
            e.printStackTrace();
            // The exception message takes the response's place, so the parser later gets it as if
            // it were a response; it may be null.
            this.setupTask.activity.response = e.getMessage();
        }
        // Runs after the try or the catch, so the response stage is queued whether or not the post
        // succeeded.
        ThreadPools taskID = this.setupTask.activity.outer.taskRunner;
        taskID.getMainExecutor().execute(new PaymentV2ResponseTask(this));
    }
}

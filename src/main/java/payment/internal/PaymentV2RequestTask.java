package payment.internal;

import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.pelrevia.paymentSdk.PaymentActivityV2.RequestTask;

public class PaymentV2RequestTask implements Runnable {
    public final PaymentV2SetupTask setupTask;

    public PaymentV2RequestTask(PaymentV2SetupTask paymentV2SetupTask) {
        this.setupTask = paymentV2SetupTask;
    }

    @Override
    public void run() {
        try {
            // The body is read twice, here and in the post, so both must give the same text.
            String log = this.setupTask.activity.url + " " + RequestTask.getRequestBody(this.setupTask.activity).toString();
            String str = "PG Request : " + log + "";
            PaymentLogUtils.writeLogFile(this.setupTask.activity.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("2) startRequest", log), "wealth_sdk_log.txt");
            // One attempt is passed with a 30000 ms timeout, so a slow server fails after 30
            // seconds.
            RequestTask.setResponse(this.setupTask.activity, HttpHelper.postRequest(RequestTask.getContext(this.setupTask.activity), this.setupTask.activity.url, "application/json", "https", RequestTask.getRequestBody(this.setupTask.activity).toString(), 1, 30000));
            PaymentLogUtils.writeLogFile(this.setupTask.activity.outer.getApplicationContext(), PaymentLogUtils.formatLogEntry("3) endRequest", log), "wealth_sdk_log.txt");
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the exception message becomes the response, so the parser receives it
            // instead of a server body.
            RequestTask.setResponse(this.setupTask.activity, e.getMessage());
        }
        // The response task is queued in every case, after success or failure, so progress is
        // always hidden.
        TaskRunner taskID = PaymentActivityV2.getTaskRunner(this.setupTask.activity.outer);
        taskID.responseExecutor().execute(new PaymentV2ResponseTask(this));
    }
}

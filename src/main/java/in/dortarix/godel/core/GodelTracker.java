/*
 * Sends a payment status event to the analytics endpoint and holds one shared tracker instance.
 * trackPaymentStatus builds a single record from stored payment details, session info and its
 * arguments, wraps it in a JSON array under "data", and hands the text to PostLogsTask. That task
 * posts it on a background thread, then resets the shared tracker once it is done.
 */
package in.dortarix.godel.core;

import android.os.AsyncTask;

import in.dortarix.android_lib.core.JsInterface;
import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.core.SdkTracker;
import in.dortarix.android_lib.data.SessionInfo;
import in.dortarix.android_lib.netutils.NetUtils;
import in.dortarix.godel.data.PaymentDetailsStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tracker for godel sdk
 */

@SuppressWarnings("WeakerAccess")
public class GodelTracker extends SdkTracker {

    private static GodelTracker _instance = null;
    private static final String LOG_TAG = "GodelTracker";

    /**
     * Creates the instance on first call and returns the same one until reset clears it.
     */
    public static GodelTracker getInstance() {
        if (_instance == null) {
            _instance = new GodelTracker();
        }
        return _instance;
    }

    /**
     * Clears the base tracker state too, so the next getInstance builds a fresh tracker.
     */
    public static void reset() {
        SdkTracker.reset();
        _instance = null;
    }

    public void trackPaymentStatus(String clientId, String status) {
        try {
            // Nothing is sent unless the stored payment details hold at least one key.
            if (PaymentDetailsStore.getPaymentDetails().length() > 0) {
                JSONObject jsonObject = PaymentDetailsStore.getPaymentDetails();
                JSONObject data = new JSONObject();
                data.put("at", String.valueOf(System.currentTimeMillis()));
                data.put("client_id", jsonObject.getString("client_id"));
                data.put("app_name", SessionInfo.getAppName());
                // The clientId argument goes out as payment_id, while client_id comes from the
                // stored details.
                data.put("payment_id", clientId);
                data.put("payment_status", status);
                data.put("at", String.valueOf(System.currentTimeMillis()));
                data.put("session_id", SessionInfo.getSessionId());
                List<JSONObject> list = new ArrayList<>();
                list.add(data);
                JSONObject lastLog = new JSONObject();
                lastLog.put("data", new JSONArray(list));
                String msg = lastLog.toString();
                PostLogsTask postLogsTask = new PostLogsTask(msg);
                postLogsTask.execute();
            }
        } catch (Exception e) {
            DortarixLogger.e(LOG_TAG, "Error while sending payment status", e);
        }
    }

    public static class PostLogsTask extends AsyncTask<Void, Void, Void> {

        private final String payload;

        public PostLogsTask(String payload) {
            this.payload = payload;
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                new NetUtils(5000, 1000)
                        .postZipEncrypted(JsInterface.analyticsEndPoint, payload);
            } catch (Exception e) {
                DortarixLogger.e(LOG_TAG, "Error posting logs", e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the post attempt, whether or not it succeeded, since
            // doInBackground catches its own errors.
            GodelTracker.reset();
        }
    }
}

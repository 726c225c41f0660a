/*
 * Turns a verification response into a CaptureCallback call and prepares session data on an
 * HVFaceConfig. parseResult reads result.summary.action. A retake yields either a finish message
 * or a session error, depending on whether RequestUtils holds a transaction id. populateConfig
 * copies that transaction id, an optional advertising id from AdIdCache, and integer face-data
 * values into the config's JSON objects.
 */
package camera.detection;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.capture.SdkBootstrap;
import app.model.VerificationResult;
import app.response.ErrorResponse2;

public class CaptureResultParser {
    /**
     * Shared instance created lazily by getInstance; reset clears it, so the next getInstance
     * builds a new one.
     */
    public static CaptureResultParser instance;
    public static void reset() {
        instance = null;
    }

    public static CaptureResultParser getInstance() {
        if (instance == null) {
            instance = new CaptureResultParser();
        }
        return instance;
    }
    /**
     * When result has no summary key, no callback fires. A missing result object or a summary
     * without an action sends finish false with an empty message and action.
     */
    public void parseResult (VerificationResult vr,
                             HVFaceConfig config,
                             CaptureCallback captureCallback) {
        String message = "";
        String action = "";

        try {
            JSONObject result = vr.response.getJSONObject("result");
            // Summary block
            if (result.has("summary")) {
                JSONObject summary = result.getJSONObject("summary");
                action = summary.getString("action");
                // A retake finishes with a message only when a transaction id is set.
                // Otherwise a session error is returned.
                if (action.equalsIgnoreCase("retake")) {
                    message = "Some issue with the image capture. Please try again.";
                    if (summary.has("retakeMessage")) {
                        message = summary.getString("retakeMessage");
                    }
                    if (!RequestUtils.isNullOrEmpty(RequestUtils.getTransactionId(), "")) {
                        captureCallback.onResult(true, message, action, null);
                    } else {
                        captureCallback.onResult(false, "", action, buildSessionError());
                    }
                } else {
                    // Any action other than retake (compared case-insensitively) is passed through
                    // with finish false and no error.
                    captureCallback.onResult(false, "", action, null);
                }
            }
        } catch (Exception ex) {
            captureCallback.onResult(false, "", "", null);
        }
    }

    /**
     * Returns the advertising id held by AdIdCache, or null when none is cached.
     */
    public String getDeviceId () {
        AdIdCache cache = AdIdCache.getInstance();
        String val = cache.getAdvertisingId();
        return val != null ? val : null;
    }

    /**
     * Used when a retake arrives with no transaction id; code 17 and this message reach the
     * callback as the error.
     */
    public ErrorResponse2 buildSessionError(){
        return new ErrorResponse2(17, "Please call startSession before making OCR call within SDK. Transaction ID is empty");
    }

    /**
     * The transaction id is put into the session JSON. That JSON, together with deviceId, is
     * passed back through J only when SdkBootstrap.pushEnabled is set.
     */
    public void populateConfig(HVFaceConfig config) {
        JSONObject sessionJson = config.k();
        try {
            sessionJson.put("transactionId", RequestUtils.getTransactionId());
            if (SdkBootstrap.pushEnabled) {
                sessionJson.put("deviceId", getDeviceId());
                config.J(sessionJson);
            }
        } catch (Exception ignored) {}
        JSONObject faceDataJson = config.o();
        try {
            // Each face-data key whose value reads as an integer is copied as its decimal string,
            // so 5 becomes "5". Keys whose values are not numbers are skipped by the inner catch.
            // A null parse result copies nothing before K is called.
            JSONObject faceData = RequestUtils.parseJson(config.m(), "");
            if (faceData != null) {
                Iterator<String> iter = faceData.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    try {
                        faceDataJson.put(key, String.valueOf(faceData.getInt(key)));
                    } catch (JSONException e) {
                    }
                }
            }
            config.K(faceDataJson);
        }
        catch (Exception ignored) { }
    }
}

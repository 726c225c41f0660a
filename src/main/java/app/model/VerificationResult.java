/*
 * Wraps a verification response JSON together with transaction and request identifiers, and reads
 * two fields from the response's nested "result" object. Both readers fall back to a default, null
 * or false, when the response, the "result" key or the inner field is missing. A JSON error is
 * logged rather than thrown. cachedResponse is not read here.
 */
package app.model;

import app.capture.telemetry.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationResult extends StatusResponse {
    public JSONObject response, cachedResponse;
    public String transactionId = null;
    public String requestId;

    public VerificationResult() {
    }

    /**
     * Returns result.error as a string: {"result":{"error":"x"}} gives "x", while {"result":{}} or
     * a null response gives null.
     */
    public String getErrorMessage() {
        if (response != null && response.has("result")) {
            try {
                JSONObject result = response.getJSONObject("result");
                if (result.has("error")) {
                    return result.getString("error");
                }
            } catch (JSONException e) {
                e.getMessage();
                ErrorLogger.logException(e);
            }
        }
        return null;
    }

    public String getTransactionId(){
        return transactionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Only the exact string "yes" counts, so "Yes" or "no" return false, as does a missing
     * "to-be-reviewed" key.
     */
    public boolean isToBeReviewed() {
        if (response != null && response.has("result")) {
            try {
                JSONObject result = response.getJSONObject("result");
                if (result.has("to-be-reviewed")) {
                    return result.getString("to-be-reviewed").equals("yes");
                }
            } catch (JSONException e) {
                e.getMessage();
                ErrorLogger.logException(e);
            }
        }
        return false;
    }
}

/*
 * Handles the reply to an OCR request started by DocCaptureManager. It closes the manager's
 * progress dialog and hides the view, then makes exactly one call to the ResultListener. On error
 * it reports an action pulled from the raw response. Without an error, status true is reported
 * only for an allowed retake on a valid side. Every other reply reports status false with the
 * headers and result.
 */
package camera.detection;

import android.view.View;

import app.camera.callback.ResultCallback;
import app.response.ErrorResponse2;
import app.response.JsonPair;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;

import org.json.JSONObject;

public class DocCaptureCallback implements ResultCallback {
    public final DocCaptureManager.ResultListener callback;
    public final View view;
    public final DocCaptureManager ins;
    public final HVDocConfig config;

    public DocCaptureCallback(DocCaptureManager ins, View view, DocCaptureManager.ResultListener listener, HVDocConfig config) {
        this.ins = ins;
        this.view = view;
        this.callback = listener;
        this.config = config;
    }

    @Override
    public void onResult(ErrorResponse2 error, JsonPair jsonPair) {
        // The view is hidden only when a dialog was still showing.
        if (ins.progressDialog != null && ins.progressDialog.isShowing()) {
            ins.progressDialog.cancel();
            ins.progressDialog = null;
            if (view != null)
                view.setVisibility(View.GONE);
        }

        // When jsonPair is null the listener receives these empty objects.
        JSONObject headers = new JSONObject();
        JSONObject result = new JSONObject();
        if(jsonPair != null){
            headers = jsonPair.getRequestJson();
            result = jsonPair.getResponseJson();
        }

        if (error != null) {
            String action = null;
            try {
                // The raw response is a JSON string stored under this key and parsed again; any
                // parse or type error leaves action null.
                if (result.has("X-HV-Raw-Response")) {
                    JSONObject rawResponse = new JSONObject(result.getString("X-HV-Raw-Response"));
                    if (rawResponse.has("summary")) {
                        JSONObject summary = rawResponse.getJSONObject("summary");
                        if(summary.has("action")){
                            action = summary.getString("action");
                        }
                    }
                }
            } catch (Exception e) {
                // the action stays null
            }
            // Errors always report status false and an empty message, whatever action was found.
            callback.onResult(false, "", action, headers, result, error);
            return;
        }

        try {
            if (config.allowRetake) {
                // When retakes are allowed, the first entry of the result array holds the summary.
                JSONObject summary = headers.getJSONArray("result").getJSONObject(0);
                if (summary.has("summary")) {
                    JSONObject data = summary.getJSONObject("summary");
                    String action = data.getString("action");
                    // Only a retake action can lead to status true; the message is the default
                    // text unless retakeMessage is present.
                    if (action.equalsIgnoreCase("retake")) {
                        String message = "Some issue with the image capture. Please try again.";
                        if (data.has("retakeMessage")) {
                            message = data.getString("retakeMessage");
                        }
                        // If RequestUtils.isSideValid rejects the OCR URL and side name, the
                        // retake is reported as a failure with the manager's transaction-ID error,
                        // code 17.
                        if(RequestUtils.isSideValid(config.ocrUrl, config.getSideName())){
                            callback.onResult(true, message, action, headers, result, null);
                        } else {
                            callback.onResult(false, "", action, headers, result, ins.transactionIdError());
                        }
                    } else {
                        callback.onResult(false, "", action, headers, result, null);
                    }
                } else {
                    callback.onResult(false, "", null, headers, result, null);
                }
            } else {
                callback.onResult(false, "", null, headers, result, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, "", null, headers, result, null);
        }
    }
}

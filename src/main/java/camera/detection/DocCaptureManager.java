/*
 * Starts an OCR request for one captured document side and shows a progress dialog and the given
 * view while it runs. It adds the expected side, a new transaction ID and per-side parameters to
 * the request. The request is then submitted through ApiBridge with a DocCaptureCallback that
 * closes the dialog and reports to the ResultListener. The static instance holds the dialog the
 * callback later dismisses; reset drops that instance.
 */
package camera.detection;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import app.capture.SdkBootstrap;
import app.network.ApiBridge;
import app.response.ErrorResponse2;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DocCaptureManager {
    public static DocCaptureManager instance;
    /**
     * Set by start and cleared by DocCaptureCallback when the reply arrives.
     */
    public ProgressDialog progressDialog;

    public DocCaptureManager() {

    }

    public static void reset() {
        instance = null;
    }

    public static DocCaptureManager getInstance() {
        if (instance == null) {
            instance = new DocCaptureManager();
        }
        return instance;
    }

    /**
     * A new error object is built on each call; DocCaptureCallback returns it when a retake side
     * is rejected.
     */
    public ErrorResponse2 transactionIdError(){
        return new ErrorResponse2(
                17,
                "Please call startSession before making OCR call within SDK. Transaction ID is empty"
        );
    }

    public void start(Context context, String requestUrl, HVDocConfig config, View view, ResultListener callback) {
        // When OCR is off, the listener gets a failure with all values null and no
        // request is made.
        if (!config.isOcrEnabled()) {
            callback.onResult(false, "", null, null, null, null);
            return;
        }

        SdkBootstrap.setLoggingEnabled(true);

        progressDialog = new ProgressDialog(
                context
        );

        progressDialog.setMessage(MessageStrings.activityMessage);
        progressDialog.show();
        if (view != null)
            view.setVisibility(View.VISIBLE);

        JSONObject headers = config.getHeaders();
        JSONObject data = config.getExtraData();
        // A failure here is ignored, so the request can still go out without the side name or the
        // transaction ID.
        try {
            headers.put("expectedDocumentSide", config.getSideName());
            data.put("transactionId", RequestUtils.generateTransactionId());
        } catch (Exception e){
            // left empty
        }

        // Each per-side value is read as an int and sent as a string; a key whose value is not an
        // int is skipped.
        JSONObject sideParams = RequestUtils.getSideParams(config.ocrUrl, config.getSideName());
        if(sideParams != null){
            Iterator<String> keys = sideParams.keys();
            while(keys.hasNext()){
                String key = keys.next();
                try {
                    headers.put(key, String.valueOf(sideParams.getInt(key)));
                } catch (JSONException e) {
                    // left empty
                }
            }
        }
        ApiBridge.submitRequest(context, config.ocrUrl, requestUrl, headers, data, new DocCaptureCallback(this, view, callback, config));
    }

    /**
     * status is true only for a permitted retake, and message then holds the retake text. error is
     * set when the request failed or the retake side was rejected.
     */
    public interface ResultListener {
        void onResult(boolean status, String message, String action, JSONObject headers, JSONObject result, ErrorResponse2 error);
    }
}

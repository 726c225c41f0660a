/*
 * Callback contract that receives an ErrorResult together with a JSON response body.
 */
package app.qrscanner.callback;

import org.json.JSONObject;

import app.qrscanner.model.ErrorResult;

public interface ResultCallback {
    void onResult(ErrorResult result, JSONObject resultBody);
}

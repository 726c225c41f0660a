/*
 * Receives one service reply, turns its bundle into JSON with the message's what value added under
 * "code", and passes the JSON string to the named callback through the fragment's UI interface.
 * Missing fragment or callback name skips delivery, and failures are tracked rather than thrown.
 */
package in.dortarix.godel.core;

import android.os.Handler;
import android.os.Message;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.core.SdkTracker;
import in.dortarix.android_lib.utils.Utils;
import in.dortarix.godel.ui.PaymentFragment;

import org.json.JSONObject;

public class ResponseHandler extends Handler {
    private static String TAG = "GodelServiceResponseHandler";
    private String callbackName;
    private PaymentFragment fragment;

    public ResponseHandler(String callbackName, PaymentFragment fragment) {
        this.callbackName = callbackName;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if(fragment != null && callbackName != null) {
            try {
                JSONObject responseJSON = Utils.toJSON(msg.getData());
                responseJSON.put("code", msg.what);

                if(fragment.getDuiInterface() != null) {
                    fragment.getDuiInterface().invokeCallbackInDUIWebview(callbackName, responseJSON.toString());
                } else {
                    DortarixLogger.trackAndLogError(TAG, "dui interface not found in browserfragment");
                }
            } catch (Exception e) {
                SdkTracker.getInstance().trackException(TAG, e);
            }
        }
        // Clearing both fields makes the handler single-use: any later message sees nulls and is
        // ignored.
        fragment = null;
        callbackName = null;
    }
}

/*
 * Packages the face data, the metadata and the controller's image paths into a JsonPair, passes it
 * with the listener to the completion handler and then releases the controller. The cropped path
 * is added only when flash use is on and the SDK is configured, and the full image path only with
 * auto capture. When CameraFacade is not ready it posts a DelayedResultRunner after 20 ms, which
 * calls the controller's dispatchResult with the same data.
 */
package app.camera.ui;

import android.os.Handler;

import org.json.JSONObject;

import app.camera3.CameraFacade;
import app.capture.SdkBootstrap;
import app.response.ErrorResponse2;
import app.response.JsonPair;

/**
 * Builds the capture result and hands it to the completion handler;
 * if the camera is not ready yet, the result is dispatched after a short delay.
 */
public class ResultSubmitter implements Runnable {
    public final FaceCaptureController host;
    public final JSONObject faceData;
    public final JSONObject metadata;
    public final ErrorResponse2 listener;

    public ResultSubmitter(FaceCaptureController c, JSONObject b, JSONObject t, ErrorResponse2 l) {
        this.host = c; this.faceData = b; this.metadata = t; this.listener = l;
    }

    @Override public void run() {
        if (CameraFacade.isReady()) {
            JsonPair captureResult = new JsonPair(
                    faceData, metadata, host.imageUri, host.reviewImageUri);
            captureResult.onWarning(host.retryMessage);
            if (host.faceConfig.isUseFlash() && SdkBootstrap.isConfigured()) {
                captureResult.onInfo(FaceCaptureController.getCroppedPath(host));
            }
            if (host.faceConfig.isAutoCapture()) {
                captureResult.onStatus(host.fullImageUri);
            }
            host.completionHandler.onResult(listener, captureResult);
            host.release();
        } else {
            // The no-argument Handler binds to the current thread's Looper, so run must execute on
            // a thread that has one.
            new Handler().postDelayed(new DelayedResultRunner(this), 20L);
        }
    }
}

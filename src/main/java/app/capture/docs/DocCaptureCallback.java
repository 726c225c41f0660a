/*
 * Receives the outcome of a DocCaptureManager run that ImageCaptureListener starts, and reports it
 * to the docs activity reached through host.docsHost.activity. Success hands the image path and
 * server URL to handleOcrSuccess. Failure ends the capture, attaches the image path to the result
 * data, and finishes with the error.
 */
package app.capture.docs;

import camera.detection.DocCaptureManager;
import app.response.ErrorResponse2;
import app.capture.telemetry.AnalyticsEvents;

import org.json.JSONObject;

public class DocCaptureCallback implements DocCaptureManager.ResultListener {
    public final ImageCaptureListener host;
    public final String imagePath;

    public DocCaptureCallback(ImageCaptureListener host, String imagePath) {
        this.host = host;
        this.imagePath = imagePath;
    }

    @Override
    public void onResult(boolean success, String serverUrl, String clientId, JSONObject data, JSONObject metaData, ErrorResponse2 error) {
        // Client id and server URL are stored on the activity before branching, so both outcomes
        // see them.
        this.host.docsHost.activity.clientId = clientId;
        this.host.docsHost.activity.serverUrl = serverUrl;
        if (success) {
            this.host.docsHost.activity.handleOcrSuccess(imagePath, serverUrl);
        } else {
            this.host.docsHost.activity.onCaptureFinished();
            AnalyticsEvents.trackSdkStart();
            // A failure can arrive without data, so an empty object is created to give the image
            // path somewhere to go.
            if (data == null) {
                data = new JSONObject();
            }
            this.host.docsHost.activity.putImageUri(data, imagePath);
            this.host.docsHost.activity.finishWithResult(error, data, metaData);

        }

    }
}

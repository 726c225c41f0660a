/*
 * Turns the outcome of the verification request into controller calls. A null response, a non-200
 * status or an error message becomes an error result passed to acceptReviewedResult together with
 * the response. A successful response goes to submitCapture when retakes are allowed and to
 * finishOrDiscard otherwise. Failures reported through onError or onNetworkError become error
 * results with no response attached.
 */
package app.camera.ui;

import app.capture.CaptureStrings;
import app.capture.telemetry.ErrorLogger;
import app.model.StatusResponse;
import app.model.VerificationResult;
import camera.detection.ElapsedTimer;
import app.sdk.capture.network.NetworkCallback;

/**
 * Handles the response and the errors of the verification request and
 * passes an error result or the verification result on to the controller.
 */
public class NetworkCallbackHandler implements NetworkCallback {
    public final FaceCaptureController host;
    public final ElapsedTimer config;
    public final String token;

    public NetworkCallbackHandler(FaceCaptureController c, ElapsedTimer b, String t) {
        this.host = c; this.config = b; this.token = t;
    }

    @Override public void onResponse(StatusResponse response) {
        // The elapsed time is stored before any branch, so it is set on every response path,
        // including a null response.
        host.startTime = config.elapsedSinceStart();
        // Casting null is legal in Java, so a null response gets past this line and reaches the
        // else branch below.
        VerificationResult r = (VerificationResult) response;
        host.setProcessing2(false);
        if (response != null) {
            if (response.getStatusCode() != 200) {
                // With a transaction id the error code is the response's own status; for example,
                // status 500 with an id gives createErrorResult(500, id), and without an id the
                // code is 14.
                if (r.getTransactionId() != null) {
                    host.acceptReviewedResult(
                            host.createErrorResult(r.getStatusCode(), r.getTransactionId()), r);
                } else {
                    host.acceptReviewedResult(
                            host.createErrorResult(14, "Internal server error has occurred."), r);
                }
                return;
            }
            if (r.getErrorMessage() != null) {
                // Only an exact "No face detected" message maps to code 22 with the localized
                // label; any other message gives code 14.
                if (r.getErrorMessage().equals("No face detected")) {
                    host.acceptReviewedResult(
                            host.createErrorResult(22,
                                    host.screen.getLabel(CaptureStrings.face_detection_error)), r);
                } else {
                    host.acceptReviewedResult(
                            host.createErrorResult(14, "Internal server error has occurred."), r);
                }
                return;
            }
            if (host.faceConfig.isAllowRetake()) {
                host.submitCapture(r, token);
            } else {
                host.finishOrDiscard(r, token);
            }
        } else {
            host.acceptReviewedResult(
                    host.createErrorResult(14, "Internal server error has occurred."), r);
        }
    }

    @Override public void onError(String error) {
        try {
            // A message containing "Certificate pinning" gives code 15 with the SSL label; any
            // other message, including null, gives code 12 with the raw error text.
            if (error != null && error.contains("Certificate pinning")) {
                host.acceptReviewedResult(
                        host.createErrorResult(15, host.screen.getLabel(CaptureStrings.ssl_error)), null);
            } else {
                host.acceptReviewedResult(host.createErrorResult(12, error), null);
            }
        } catch (Exception e) {
            FaceCaptureController.getLogTag(host);
            e.getMessage();
            // An exception thrown while building or passing on the error result is logged and not
            // rethrown.
            ErrorLogger.logException(e);
        }
    }

    @Override public void onNetworkError() {
        host.acceptReviewedResult(
                host.createErrorResult(12, host.screen.getLabel(CaptureStrings.network_error)), null);
    }
}

/*
 * Receives the parsed capture result, records the reported image URI and message on the
 * controller, and then either opens the error review screen or finishes the capture directly with
 * the stored verification result.
 */
package app.camera.ui;

import android.app.Activity;
import android.content.Intent;

import camera.detection.CaptureCallback;
import app.model.VerificationResult;
import app.response.ErrorResponse2;

import co.belrabex.hypersnapsdk.activities.HVErrorReviewScreenActivity;

public class ReviewResultHandler implements CaptureCallback {
    public final FaceCaptureController controller;
    public final String imageUri;
    public final VerificationResult captureResult;

    public ReviewResultHandler(FaceCaptureController controller, String imageUri, VerificationResult captureResult) {
        this.controller = controller;
        this.imageUri = imageUri;
        this.captureResult = captureResult;
    }

    @Override
    public void onResult(boolean shouldShowError, String errMsg, String imageUri, ErrorResponse2 errorResponse2) {
        controller.reviewImageUri = imageUri;
        controller.retryMessage = errMsg;
        if (shouldShowError) {
            Intent intent = new Intent(controller.screen.getHostContext(), HVErrorReviewScreenActivity.class);
            intent.putExtra("imageUri", this.imageUri);
            intent.putExtra("retryMessage", errMsg);
            intent.putExtra("config", controller.faceConfig);
            intent.putExtra("face", true);
            intent.putExtra("radius", controller.screen.getOrientation());
            ((Activity) controller.screen.getHostContext()).startActivityForResult(intent, 1);
        } else {
            controller.finishWithResult(captureResult, errorResponse2);
        }
    }
}

/*
 * Passes capture events on: each completed capture goes to Camera2Bridge.handleCaptureCompleted,
 * and each started capture, after the superclass handling, triggers a call on the shared
 * HVMagicView.cameraSession.
 */
package app.camera3;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

import co.belrabex.hvcamera.HVMagicView;

public final class CaptureProgressCallback extends CameraCaptureSession.CaptureCallback {
    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) { Camera2Bridge.handleCaptureCompleted(); }
    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        super.onCaptureStarted(session, request, timestamp, frameNumber);
        HVMagicView.cameraSession.a();
    }
}

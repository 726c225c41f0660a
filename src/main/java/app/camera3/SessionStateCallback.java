/*
 * Finishes session setup once the device reports the capture session configured. It stores the
 * session in Camera2Bridge, fills the shared request builder with continuous-picture autofocus,
 * control mode, an optional face-priority scene and one kind of stabilization, then builds the
 * preview request and starts it repeating. The builder must already exist, which SurfaceSetupTask
 * ensures by creating it before asking for the session. A configuration failure is only logged.
 */
package app.camera3;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import androidx.annotation.NonNull;

public class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public SessionStateCallback(SurfaceSetupTask surfaceSetupTask) { }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) { Log.i("camera", "config failed"); }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
        // With no camera device, the session is neither stored nor started.
        if (Camera2Bridge.getCameraDevice() == null) {
            return;
        }
        Camera2Bridge.setCaptureSession(cameraCaptureSession);
        try {
            Camera2Bridge.getRequestBuilder().set(CaptureRequest.CONTROL_AF_MODE,
                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            Camera2Bridge.getRequestBuilder().set(CaptureRequest.CONTROL_MODE, 1);
            // Face priority replaces the control mode set above with scene mode so that the
            // face-priority scene takes effect.
            if(CameraFacade.isFacePriorityEnabled()) {
                Camera2Bridge.getRequestBuilder().set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_USE_SCENE_MODE);
                Camera2Bridge.getRequestBuilder().set(CaptureRequest.CONTROL_SCENE_MODE, CameraMetadata.CONTROL_SCENE_MODE_FACE_PRIORITY);
            }
            // Use either optical or video stabilization, never both
            if (Camera2Bridge.getStabilizationType() == 1) {
                // Stabilization type 1 selects optical; any other value turns optical off and
                // video on.
                Camera2Bridge.getRequestBuilder().set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 1);
                Camera2Bridge.getRequestBuilder().set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0);
            } else {
                Camera2Bridge.getRequestBuilder().set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                Camera2Bridge.getRequestBuilder().set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
            }
            // Bridge settings are applied after the defaults above and before build(), and a later
            // set on the same key replaces the earlier value.
            Camera2Bridge.applyRequestSettings(Camera2Bridge.getRequestBuilder());
            Camera2Bridge.setPreviewRequest(Camera2Bridge.getRequestBuilder().build());
            // The repeating request keeps preview frames flowing, with results delivered to the
            // bridge's capture callback on its background handler.
            Camera2Bridge.getCaptureSession().setRepeatingRequest(Camera2Bridge.getPreviewRequest(), Camera2Bridge.getCaptureCallback(), Camera2Bridge.getBackgroundHandler());
        } catch (CameraAccessException e) {
            // Access errors are reported through onCameraError instead of being thrown to the
            // framework.
            Camera2Bridge.onCameraError();
            e.getMessage();
        }
    }
}

/*
 * Starts the preview pipeline for a SurfaceTexture. It wraps the texture in a Surface sized to the
 * bridge's preview size and creates a preview request builder aimed at it, and at the frame reader
 * when face detection is on. It then resets the capture state and asks the device for a session
 * over the preview, capture-reader and optional frame-reader surfaces. SessionStateCallback
 * completes configuration once the session is ready, and any failure here goes to
 * Camera2Bridge.onCameraError.
 */
package app.camera3;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

public final class SurfaceSetupTask implements Runnable {
    public final SurfaceTexture texture;
    public SurfaceSetupTask(SurfaceTexture surfaceTexture) {
        texture = surfaceTexture;
    }

    @Override
    public void run() {
        // Without a device or a texture, nothing is set up.
        if (Camera2Bridge.getCameraDevice() == null) {
            return;
        }
        try {
            if(null == texture) return;
            Camera2Bridge.setPreviewSurface(new Surface(texture));
            // Sizing the texture's buffers to the preview size keeps the frames it receives
            // matching the chosen preview resolution.
            texture.setDefaultBufferSize(
                    Camera2Bridge.getPreviewSize().getWidth(),
                    Camera2Bridge.getPreviewSize().getHeight());
            Camera2Bridge.setRequestBuilder(Camera2Bridge.getCameraDevice().createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
            Camera2Bridge.getRequestBuilder().addTarget(Camera2Bridge.getPreviewSurface());
            if (CameraFacade.isFaceDetectionEnabled()) {
                // Each preview frame then also reaches the frame reader, which must also appear in
                // the session surfaces below, or the request would be rejected.
                Camera2Bridge.getRequestBuilder().addTarget(Camera2Bridge.getFrameReader().getSurface());
            }
            Camera2Bridge.setCaptureState(0);
            List<Surface> surfaceList;

            // The capture reader is configured in the session but is not a target of the preview
            // request.
            if(CameraFacade.isFaceDetectionEnabled())
                surfaceList = Arrays.asList(Camera2Bridge.getPreviewSurface(), Camera2Bridge.getCaptureReader().getSurface(), Camera2Bridge.getFrameReader().getSurface());
            else
                surfaceList = Arrays.asList(Camera2Bridge.getPreviewSurface(), Camera2Bridge.getCaptureReader().getSurface());

            // A null handler makes the session state callbacks run on the calling thread's looper.
            Camera2Bridge.getCameraDevice().createCaptureSession(
                    surfaceList,
                    new SessionStateCallback(this),
                    null
            );
        } catch (CameraAccessException e) {
            // Each of the catches reports the error the same way.
            Camera2Bridge.onCameraError();
            e.getMessage();
        }
        catch (IllegalStateException e) {
            Camera2Bridge.onCameraError();
            e.getMessage();
        }
        catch (Exception e){
            Camera2Bridge.onCameraError();
            e.getMessage();
        }
    }
}

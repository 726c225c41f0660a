/*
 * Frame-available listener for the camera's SurfaceTexture that requests a render from the view's
 * GLSurfaceView, so each new frame triggers a draw.
 */
package app.camera2;

import android.graphics.SurfaceTexture;

public class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final CameraView cameraView;

    public FrameListener(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.cameraView.surfaceView.requestRender();
    }
}

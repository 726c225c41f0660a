/*
 * Camera callback for a captured still. When a shared session exists, it restarts the preview,
 * starts encoding on the session and passes the session the captured bytes. Exceptions from these
 * calls are caught, so the callback does not throw. attach and onFileReady do nothing.
 */
package app.camera2;

import android.hardware.Camera;

import app.camera3.Camera1Bridge;
import co.belrabex.hvcamera.HVMagicView;

import java.io.File;

public class PictureCallback implements Camera.PictureCallback {
    public PictureCallback(CameraView cameraView) {
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            if (HVMagicView.cameraSession != null) {
                // The preview is restarted before encoding begins, because the legacy camera stops
                // previewing after taking a picture.
                Camera1Bridge.startPreview();
                HVMagicView.cameraSession.startEncoding();
                HVMagicView.cameraSession.saveFrame(data);
            }
        } catch (Exception e) {
            CameraView.getTag();
            e.getMessage();
        }
    }

    public void attach(CameraView cameraView) {
    }

    public void onFileReady(File file) {
    }
}

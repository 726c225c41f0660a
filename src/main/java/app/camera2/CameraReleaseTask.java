/*
 * Runnable that asks the shared camera session held statically on HVMagicView to lock focus, and
 * does nothing when there is no session.
 */
package app.camera2;

import app.camera.CameraSession;
import co.belrabex.hvcamera.HVMagicView;

public class CameraReleaseTask implements Runnable {
    public CameraReleaseTask(CameraView cameraView) {
    }

    @Override // java.lang.Runnable
    public void run() {
        CameraSession cameraSession = HVMagicView.cameraSession;
        if (cameraSession != null) {
            cameraSession.lockFocus();
        }
    }
}

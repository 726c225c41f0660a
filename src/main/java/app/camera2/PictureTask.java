/*
 * Camera-thread open task. It cancels pending main-thread work, opens the camera and, if a camera
 * results, applies display rotation and posts the start task to the main looper. Nothing happens
 * if the view has been collected, and failures are printed rather than thrown.
 */
package app.camera2;

import app.camera3.Camera1Bridge;
import app.camera3.CameraFacade;

public class PictureTask implements Runnable {
    public final CameraThread thread;

    public PictureTask(CameraThread cameraThread) {
        this.thread = cameraThread;
    }

    @Override // java.lang.Runnable
    public void run() {
        CameraView cameraView = this.thread.viewRef.get();
        this.thread.mainHandler.removeCallbacksAndMessages(null);
        if (cameraView != null) {
            try {
                Camera1Bridge.openCamera();
                if (Camera1Bridge.getCamera() != null) {
                    boolean isMeteringLocked = CameraFacade.isMeteringLocked();
                    // The metering lock state sets the two rotation flags, and they are always
                    // opposite to each other.
                    CameraView.applyRotation(cameraView, Camera1Bridge.getDisplayOrientation(), isMeteringLocked, !isMeteringLocked);
                    this.thread.mainHandler.post(this.thread.startTask);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Camera-thread stop task. It cancels pending main-thread work, calls removeCallbacks on the
 * surface view, stops the preview and closes the camera. It then posts the start task to the main
 * looper and pauses the shared session. Nothing happens if the view is gone, and exceptions are
 * printed.
 */
package app.camera2;

import app.camera3.Camera1Bridge;
import co.belrabex.hvcamera.HVMagicView;

public class StopTask implements Runnable {
    public final CameraThread thread;

    public StopTask(CameraThread cameraThread) {
        this.thread = cameraThread;
    }

    @Override // java.lang.Runnable
    public void run() {
        CameraView cameraView = this.thread.viewRef.get();
        this.thread.mainHandler.removeCallbacksAndMessages(null);
        if (cameraView != null) {
            try {
                cameraView.surfaceView.removeCallbacks(null);
                Camera1Bridge.stopPreview();
                Camera1Bridge.closeCamera();
                this.thread.mainHandler.post(this.thread.startTask);
                // The session is paused after the camera closes. If the session is null, the
                // resulting exception is caught below.
                HVMagicView.cameraSession.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

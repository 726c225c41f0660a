/*
 * Camera-thread close task that cancels pending main-thread work, calls removeCallbacks on the
 * surface view and stops the preview, but leaves the camera open. If the view has been collected,
 * the resulting exception is caught and printed.
 */
package app.camera2;

import app.camera3.Camera1Bridge;

public class ThreadCleanupTask implements Runnable {
    public final CameraThread thread;

    public ThreadCleanupTask(CameraThread cameraThread) {
        this.thread = cameraThread;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            CameraView cameraView = this.thread.viewRef.get();
            this.thread.mainHandler.removeCallbacksAndMessages(null);
            cameraView.surfaceView.removeCallbacks(null);
            Camera1Bridge.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Main-looper task, posted by PictureTask and StopTask, that sets up the camera on the view and
 * resets the facing to defaultFacing when needsFacingReset returns true. It then requests layout
 * and notifies HVMagicView that the preview started. Errors, including a collected view, are
 * printed rather than thrown.
 */
package app.camera2;

import android.util.Log;

import co.belrabex.hvcamera.HVMagicView;

public class StartPreviewTask implements Runnable {
    public final CameraThread thread;

    public StartPreviewTask(CameraThread cameraThread) {
        this.thread = cameraThread;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            CameraView cameraView = this.thread.viewRef.get();
            Log.i("camera", "setup called");
            CameraView.setupCamera(cameraView);
            if (CameraView.needsFacingReset(cameraView)) {
                cameraView.setFacing(CameraRenderer.defaultFacing);
            }
            cameraView.surfaceView.requestLayout();
            HVMagicView.notifyPreviewStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

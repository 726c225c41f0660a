/*
 * Takes a still picture through the bridge's camera. While face detection runs, it instead cancels
 * the session and retries the capture after 500 ms through DelayedCapture on the main thread.
 */
package app.camera3;

import android.os.Handler;
import android.os.Looper;

import co.belrabex.hvcamera.HVMagicView;

public final class CaptureTask implements Runnable {

    @Override
    public void run() {
        if (CameraFacade.isFaceDetectionRunning()) {
            HVMagicView.cameraSession.cancel();
            (new Handler(Looper.getMainLooper())).postDelayed(new DelayedCapture(this), 500L);
        } else {
            try {
                Camera1Bridge.getCamera().takePicture(Camera1Bridge.getShutterCallback(), null, Camera1Bridge.getPictureCallback());

            } catch (Exception e) {
                Camera1Bridge.resetOnError();
                e.getMessage();

                // After a failed capture, unlocking focus is also attempted, with its own reset if
                // that throws too.
                try {
                    HVMagicView.cameraSession.unlockFocus();
                } catch (Exception e1) {
                    Camera1Bridge.resetOnError();
                    e1.getMessage();
                }
            }

        }
    }
}

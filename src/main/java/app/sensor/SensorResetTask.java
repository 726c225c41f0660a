/*
 * Runs 300 ms after a detected shake. It releases the camera, disarms detection and calls a() on
 * the callback if one is set. It then clears pending and message 0 so later shakes can schedule it
 * again.
 */
package app.sensor;

import app.camera3.CameraFacade;

public class SensorResetTask implements Runnable {
    public final ShakeDetector detector;

    public SensorResetTask(ShakeDetector shakeDetector) {
        this.detector = shakeDetector;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.detector.pending = true;
        CameraFacade.releaseCamera(null);
        this.detector.active = false;
        if (this.detector.callback != null) {
            this.detector.callback.a();
        }
        this.detector.pending = false;
        this.detector.handler.removeMessages(0);
    }
}

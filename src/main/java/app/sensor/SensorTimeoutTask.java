/*
 * Posted 2500 ms after armDetection, it clears the detector's pending flag so later shakes can
 * schedule a reset again.
 */
package app.sensor;

public class SensorTimeoutTask implements Runnable {
    public final ShakeDetector detector;

    public SensorTimeoutTask(ShakeDetector shakeDetector) {
        this.detector = shakeDetector;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.detector.pending = false;
    }
}

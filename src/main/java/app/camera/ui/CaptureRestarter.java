/*
 * Holds one controller and calls its setEnabled(true) each time run is invoked, so the call can be
 * scheduled as a Runnable.
 */
package app.camera.ui;

/** Re-enables the capture controller. */
public class CaptureRestarter implements Runnable {
    public final FaceCaptureController ctrl;
    public CaptureRestarter(FaceCaptureController c) { this.ctrl = c; }

    @Override public void run() {
        ctrl.setEnabled(true);
    }
}

package app.camera.ui;

/** Re-enables the capture controller. */
public class CaptureStarter implements Runnable {
    public final FaceCaptureController session;
    public CaptureStarter(FaceCaptureController s) { this.session = s; }

    /**
     * Only flips the enabled flag; calling it again while already enabled changes nothing.
     */
    @Override public void run() {
        session.setEnabled(true);
    }
}

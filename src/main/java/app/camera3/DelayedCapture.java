package app.camera3;

public class DelayedCapture implements Runnable {
    /**
     * The task argument is not stored.
     */
    public DelayedCapture(CaptureTask task) {
    }

    @Override
    public void run() {
        try {
            Camera1Bridge.getCamera().takePicture(Camera1Bridge.getShutterCallback(), null, Camera1Bridge.getPictureCallback());
        } catch (RuntimeException e) {
            // As on the direct path, a failed capture resets the capture state.
            Camera1Bridge.resetOnError();
            android.util.Log.e("DelayedCapture", "takePicture failed", e);
        }

    }
}

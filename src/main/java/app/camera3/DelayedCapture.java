package app.camera3;

public class DelayedCapture implements Runnable {
    /**
     * The task argument is not stored.
     */
    public DelayedCapture(CaptureTask task) {
    }

    @Override
    public void run() {
        Camera1Bridge.getCamera().takePicture(Camera1Bridge.getShutterCallback(), null, Camera1Bridge.getPictureCallback());

    }
}

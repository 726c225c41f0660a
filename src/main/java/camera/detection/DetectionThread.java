/*
 * Runs face detection on its own looper thread, started in the constructor. processFrame stores
 * the frame size and queues a FrameProcessor, discarding any frame still waiting, so only the
 * newest one is handled. Results return through uiHandler to the CameraView listener. A static
 * instance and a static frame counter are shared with FrameProcessor, which also reads, rotates
 * and resets touchPoint.
 */
package camera.detection;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.camera.ui.CameraView;
import app.camera3.CameraFacade;

public class DetectionThread extends HandlerThread {
    public final static String TAG = DetectionThread.class.getCanonicalName();
    public Handler workHandler;
    public Handler uiHandler;
    public CameraView listener;
    public int frameWidth;
    public int frameHeight;
    /**
     * Normalized touch position; a first value at or below 0 means no touch is pending.
     */
    public float[] touchPoint = new float[2];
    /**
     * Counts frames in 0 to 9 across runs; FrameProcessor samples the stored face region when it
     * is 0.
     */
    public static int frameCounter = 0;
    public static DetectionThread instance;
    public boolean verboseLogging;

    public DetectionThread(CameraView listener) {
        super("FaceHandler");
        // The thread must be started before getLooper is called, or there is no looper for
        // workHandler.
        start();
        this.listener = listener;
        workHandler = new Handler(getLooper());
        uiHandler = new Handler(Looper.getMainLooper());
        touchPoint[0] = -1;
        touchPoint[1] = -1;
    }

    public static int getFrameWidth(DetectionThread thread) {
        return thread.frameWidth;
    }

    public static int getFrameHeight(DetectionThread thread) {
        return thread.frameHeight;
    }

    public static float[] getTouchPoint(DetectionThread thread) {
        return thread.touchPoint;
    }

    public static int getFrameCounter() {
        return frameCounter;
    }

    public static int setFrameCounter(int count) {
        frameCounter = count;
        return count;
    }

    public static Handler getUiHandler(DetectionThread thread) {
        return thread.uiHandler;
    }

    public static String getClassName() {
        return TAG;
    }

    /**
     * If an instance already exists it is returned unchanged and the given listener is ignored.
     */
    public static DetectionThread getInstance(CameraView listener) {
        if (instance == null) {
            instance = new DetectionThread(listener);
        }
        return instance;
    }

    /**
     * Pending results check the listener for null, so after this call they reach no one; the next
     * getInstance builds a new thread.
     */
    public void release() {
        listener = null;
        instance = null;
    }

    public void logScore(double score) {
        // verboseLogging is copied from isMirroredCamera in processFrame, so scores are forwarded
        // only for those frames.
        if (verboseLogging)
            CameraFacade.setScale(score);
    }

    public void processFrame(byte[] data, int dataWidth, int dataHeight,
                             int mode, int rotation, int frameWidth, int frameHeight,
                             boolean isMirroredCamera, boolean isPassport) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        verboseLogging = isMirroredCamera;
        // Drops any FrameProcessor not yet started, so a slow detector never builds a backlog of
        // frames.
        workHandler.removeCallbacksAndMessages(null);
        workHandler.post(new FrameProcessor(this, data, dataWidth, dataHeight, mode, rotation,
                isMirroredCamera, isPassport));
    }
}

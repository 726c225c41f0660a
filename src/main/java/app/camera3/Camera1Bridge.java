/*
 * Holds a single camera-1 device and its state in static fields, so every caller shares the same
 * camera. init opens the default camera; openCamera also sizes the frame buffers and hooks up the
 * buffered preview callback; release and closeCamera stop the preview and free the device. Each
 * setter reads the current parameters, changes one setting if the camera supports it, and writes
 * them back, returning quietly while no camera is open. Focus runs one pass at a time under the
 * focusing flag, with a canceller scheduled on a single-thread timer.
 */
package app.camera3;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The camera-1 engine behind CameraFacade: one open android.hardware.Camera and its settings.
 */
public abstract class Camera1Bridge {
    /**
     * Null while closed. The setters and getters check it first and then do nothing or return
     * null.
     */
    public static Camera camera;
    /**
     * Set by init. openCamera passes the stored value back into init, so a reopen keeps the last
     * setting.
     */
    public static boolean meteringLockEnabled;
    public static boolean meteringLocked;
    public static boolean previewing;
    public static String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    /** Set to save the next preview frame as the picture (PreviewFrameProcessor). */
    public static boolean captureRequested;
    public static boolean captureInProgress;
    /**
     * Set by startFocus and cleared by onFocusComplete or resetOnError. While it is set,
     * startFocus does nothing.
     */
    public static boolean focusing;
    /** Display rotation in degrees (0, 90, 180, 270). */
    public static int displayRotation;
    public static int frameIndex;
    /** The five rotated frame buffers PreviewFrameProcessor cycles through. */
    public static byte[][] buffers = new byte[5][];
    /** Models on which cancelAutoFocus is not called after focusing. */
    public static final List<String> focusBlacklist = new ArrayList<>();
    public static final List<String> focusWhitelist = new ArrayList<>();
    public static Camera.ShutterCallback shutterCallback;
    public static Camera.PictureCallback pictureCallback;
    public static final ScheduledExecutorService focusTimer = Executors.newSingleThreadScheduledExecutor();

    public static void init(boolean meteringLockEnabled) {
        Camera1Bridge.meteringLockEnabled = meteringLockEnabled;
        // A camera that is already open is kept, so a second init only updates the lock flag.
        if (camera == null) {
            camera = Camera.open();
        }
    }

    public static void release(Object obj) {
        if (camera != null) {
            // The preview is stopped before release, which clears previewing, so a reopened camera
            // can start its preview again.
            stopPreview();
            camera.release();
            camera = null;
        }
        meteringLocked = false;
    }

    public static boolean isRunning() {
        return camera != null && previewing;
    }

    public static boolean isReady() {
        return camera != null;
    }

    public static boolean isMeteringLocked() {
        return meteringLocked;
    }

    public static void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public static void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    public static void setAutoExposureLock(boolean lock) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // On a camera without auto exposure lock nothing changes and meteringLocked keeps its old
        // value.
        if (parameters.isAutoExposureLockSupported()) {
            parameters.setAutoExposureLock(lock);
            camera.setParameters(parameters);
            meteringLocked = lock;
        }
    }

    public static void setAutoFocus(boolean enabled) {
        setFocusMode(enabled ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO);
    }

    /**
     * Camera 1 has no manual focus distance: depth 0 (infinity) selects the infinity focus mode,
     * any other depth the auto mode.
     */
    public static void setFocusDepth(float depth) {
        setFocusMode(depth == 0f ? Camera.Parameters.FOCUS_MODE_INFINITY : Camera.Parameters.FOCUS_MODE_AUTO);
    }

    static void setFocusMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        // A null list or an unsupported mode leaves the focus mode unchanged, without error.
        if (modes != null && modes.contains(mode)) {
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
    }

    public static void setPreviewSize(Point size) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(size.x, size.y);
        camera.setParameters(parameters);
    }

    /**
     * Picks the zoom step whose ratio is nearest the scale (1.0 = no zoom).
     */
    public static void setScale(double scale) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Integer> ratios = parameters.isZoomSupported() ? parameters.getZoomRatios() : null;
        if (ratios == null) {
            return;
        }
        int best = 0;
        for (int i = 1; i < ratios.size(); i++) {
            // Ratios are percentages, so 100 means 1.0x. E.g. ratios 100, 150, 200 with scale 1.6
            // give distances 0.6, 0.1 and 0.4, so index 1 is picked. On a tie the earlier index
            // stays, because only a strictly smaller distance replaces best.
            if (Math.abs(ratios.get(i) / 100.0 - scale) < Math.abs(ratios.get(best) / 100.0 - scale)) {
                best = i;
            }
        }
        setZoomLevel(best);
    }

    public static void setZoomLevel(int zoomLevel) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // Clamped to 0..getMaxZoom. E.g. 40 with a maximum of 30 sets 30, and -3 sets 0.
            parameters.setZoom(Math.max(0, Math.min(zoomLevel, parameters.getMaxZoom())));
            camera.setParameters(parameters);
        }
    }

    /** Focuses once; AutoFocusCanceller ends the focus after 2 seconds if the camera has not. */
    public static void startFocus() {
        if (camera != null && previewing && !focusing) {
            focusing = true;
            // The timeout is scheduled before autoFocus is called. Its future goes into
            // AutoFocusTimeout, the callback the camera reports to.
            camera.autoFocus(new AutoFocusTimeout(focusTimer.schedule(new AutoFocusCanceller(), 2, TimeUnit.SECONDS)));
        }
    }

    public static void onFocusComplete() {
        focusing = false;
    }

    /** Opens the camera and feeds its preview frames, in buffers, to PreviewFrameProcessor. */
    public static void openCamera() {
        init(meteringLockEnabled);
        Camera.Size size = getPreviewSize();
        // One and a half bytes per pixel: 640 x 480 gives 460800 bytes.
        int frameSize = size.width * size.height * 3 / 2;
        for (int i = 0; i < buffers.length; i++) {
            buffers[i] = new byte[frameSize];
        }
        camera.addCallbackBuffer(new byte[frameSize]);
        // With a buffer callback the camera delivers frames only while a queued buffer is free.
        // Each frame's array must therefore come back through recycleBuffer, or frames stop
        // arriving.
        camera.setPreviewCallbackWithBuffer(new PreviewFrameProcessor());
    }

    public static void closeCamera() {
        release(null);
    }

    public static void recycleBuffer(byte[] data) {
        if (camera != null && data != null) {
            camera.addCallbackBuffer(data);
        }
    }

    public static void setPreviewTexture(SurfaceTexture texture) throws IOException {
        if (camera != null) {
            camera.setPreviewTexture(texture);
        }
    }

    /** Clears a pending capture after a camera error. */
    public static void resetOnError() {
        captureRequested = false;
        captureInProgress = false;
        // Clearing focusing as well lets startFocus work again after the error.
        focusing = false;
    }

    public static void setCaptureInProgress(boolean inProgress) {
        captureInProgress = inProgress;
    }

    public static Camera getCamera() {
        return camera;
    }

    public static Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    public static Camera.Size getPictureSize() {
        return camera == null ? null : camera.getParameters().getPictureSize();
    }

    public static int getDisplayRotation() {
        return displayRotation;
    }

    /** Clockwise rotation the back camera's image needs to be upright on the display. */
    public static int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        // Needs no open camera. E.g. sensor orientation 90 and display rotation 270 give (90 - 270
        // + 360) % 360 = 180; adding 360 keeps the result from going negative.
        return (info.orientation - displayRotation + 360) % 360;
    }

    public static byte[][] getBuffers() {
        return buffers;
    }

    public static int getFrameIndex() {
        return frameIndex;
    }

    public static void setFrameIndex(int index) {
        frameIndex = index;
    }

    public static List getFocusBlacklist() {
        return focusBlacklist;
    }

    public static List getFocusWhitelist() {
        return focusWhitelist;
    }

    public static Camera.ShutterCallback getShutterCallback() {
        return shutterCallback;
    }

    public static Camera.PictureCallback getPictureCallback() {
        return pictureCallback;
    }
}

package app.camera3;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * The camera-1 engine behind CameraFacade: one open android.hardware.Camera and its settings.
 */
public abstract class Camera1Bridge {
    public static Camera camera;
    public static boolean meteringLockEnabled;
    public static boolean meteringLocked;
    public static boolean previewing;
    public static String flashMode = Camera.Parameters.FLASH_MODE_OFF;

    public static void init(boolean meteringLockEnabled) {
        Camera1Bridge.meteringLockEnabled = meteringLockEnabled;
        if (camera == null) {
            camera = Camera.open();
        }
    }

    public static void release(Object obj) {
        if (camera != null) {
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
            parameters.setZoom(Math.max(0, Math.min(zoomLevel, parameters.getMaxZoom())));
            camera.setParameters(parameters);
        }
    }

    public static void startFocus() {
        if (camera != null && previewing) {
            camera.autoFocus(null);
        }
    }
}

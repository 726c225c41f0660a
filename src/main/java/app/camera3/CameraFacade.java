/*
 * Static entry point that sends each camera operation to one of two bridges by the legacyDevice
 * flag: true sends calls to Camera2Bridge, false to Camera1Bridge. initCamera sets that flag
 * through detectLegacyDevice and then initialises the chosen bridge, so it has to run before the
 * other routed calls. Until then, the flag's default of false sends calls to Camera1Bridge. The
 * face-detection and ready flags are plain static state kept here rather than in a bridge. The
 * class also holds rotateYuv, which rotates the pixels of preview frames.
 */
package app.camera3;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

public abstract class CameraFacade {
    public static boolean legacyDevice = false;
    public static boolean faceDetectionEnabled = false;
    public static boolean faceDetectionRunning = false;
    public static boolean facePriorityEnabled = false;
    public static boolean ready = false;

    public CameraFacade() {
    }

    /**
     * obj is ignored, and the chosen bridge's release is always given null.
     */
    public static void releaseCamera(Object obj) {
        if (legacyDevice) {
            Camera2Bridge.release(null);
        } else {
            Camera1Bridge.release(null);
        }

    }

    public static boolean isCameraRunning() {
        return legacyDevice ? Camera2Bridge.isRunning() : Camera1Bridge.isRunning();
    }

    public static void initCamera(Context context, boolean meteringLockEnabled) {
        detectLegacyDevice(context);
        if (legacyDevice) {
            Camera2Bridge.init(context, meteringLockEnabled);
        } else {
            Camera1Bridge.init(meteringLockEnabled);
        }

    }

    // The listed device models use the Camera2Bridge path.
    public static boolean detectLegacyDevice(Context context) {
        // Below API 21 the flag is always false. Matching is a case-insensitive substring search,
        // so "Nexus 5" matches "nexus", and any model containing "lg" anywhere also qualifies.
        if (Build.VERSION.SDK_INT >= 21) {
            String model = Build.MODEL;
            if (!model.toLowerCase().contains("comio x1") && !model.toLowerCase().contains("nexus") && !model.toLowerCase().contains("lg") && !model.toLowerCase().contains("rk3399-all")) {
                legacyDevice = false;
            } else {
                legacyDevice = true;
            }
        } else {
            legacyDevice = false;
        }

        return legacyDevice;
    }

    public static boolean isReady() {
        return legacyDevice ? Camera2Bridge.isReady() : Camera1Bridge.isReady();
    }

    /**
     * Returns this class's own ready field, which is independent of the bridge readiness that
     * isReady checks.
     */
    public static boolean isReady2() {
        return ready;
    }

    public static boolean isMeteringLocked() {
        return legacyDevice ? Camera2Bridge.isMeteringLocked() : Camera1Bridge.isMeteringLocked();
    }

    public static boolean isFaceDetectionRunning() {
        return faceDetectionRunning;
    }

    public static boolean isFaceDetectionEnabled() {
        return faceDetectionEnabled;
    }

    public static boolean isFacePriorityEnabled() {
        return facePriorityEnabled;
    }

    public static void stopPreview() {
        if (legacyDevice) {
            Camera2Bridge.stopPreview();
        } else {
            Camera1Bridge.stopPreview();
        }
    }

    // Copies a single-plane image of width x height into output, rotated by a multiple of 90 degrees.
    public static void rotateYuv(byte[] input, int width, int height, int rotation, byte[] output) {
        // Only 0, 90, 180 and 270 pass, and anything else throws before output is touched.
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }
        boolean swap = rotation % 180 != 0;
        // flip_x holds for 90 and 180, and flip_y for 180 and 270, so 0 is a plain copy and 180 a
        // reversed copy.
        boolean flip_x = rotation % 270 != 0;
        boolean flip_y = rotation >= 180;
        int outWidth = swap ? height : width;
        int outHeight = swap ? width : height;
        int outPos;
        int columnReturn;
        // When swapping, each input row is written down or up one output column, starting in a
        // corner, and columnReturn undoes the full column stride plus one step sideways. Example:
        // width 4, height 2 and rotation 90 give outWidth 2, outHeight 4 and a start of 1, so the
        // writes land on 1, 3, 5 and 7. outPos then reaches 9, and 9 minus columnReturn 9 lands on
        // 0.
        if (swap) {
            outPos = (flip_x ? outWidth - 1 : 0) + (flip_y ? (outHeight - 1) * outWidth : 0);
            columnReturn = outHeight * outWidth + 1;
        } else {
            outPos = (flip_x ? outWidth - 1 : 0) + (flip_y ? outHeight - 1 : 0) * outWidth;
            columnReturn = 0;
        }
        int inPos = 0;

        // output must hold at least width*height bytes, and only that many input bytes are read.
        for (int y = 0; y < height; ++y) {
            if (swap) {
                int x = 0;
                while (x < width) {
                    output[outPos] = (byte) (input[inPos] & 255);
                    outPos += flip_y ? -outWidth : outWidth;
                    ++x;
                    ++inPos;
                }
                // jump back to the start of the next output column
                outPos += flip_y ? columnReturn : -columnReturn;
            } else {
                int x = 0;
                while (x < width) {
                    output[outPos] = (byte) (input[inPos] & 255);
                    outPos += flip_x ? -1 : 1;
                    ++x;
                    ++inPos;
                }
            }
        }
    }

    public static void setAutoFocus(boolean enabled) {
        if (legacyDevice) {
            Camera2Bridge.setAutoFocus(enabled);
        } else {
            Camera1Bridge.setAutoFocus(enabled);
        }

    }

    public static void setScale(double scale) {
        if (legacyDevice) {
            Camera2Bridge.setScale(scale);
        } else {
            Camera1Bridge.setScale(scale);
        }

    }

    public static void setZoomLevel(int zoomLevel) {
        if (legacyDevice) {
            Camera2Bridge.setZoomLevel(zoomLevel);
        } else {
            Camera1Bridge.setZoomLevel(zoomLevel);
        }

    }

    /**
     * Only sets the faceDetectionEnabled flag, and no bridge is told.
     */
    public static void setFaceDetectionEnabled(boolean facing) {
        faceDetectionEnabled = facing;
    }

    public static void setPreviewSize(Point size) {
        if (legacyDevice) {
            Camera2Bridge.setPreviewSize(size);
        } else {
            Camera1Bridge.setPreviewSize(size);
        }

    }

    public static void setAutoExposureLock(boolean lock) {
        if (legacyDevice) {
            Camera2Bridge.setAutoExposureLock(lock);
        } else {
            Camera1Bridge.setAutoExposureLock(lock);
        }

    }

    public static void setFocusDepth(float depth) {
        if (legacyDevice) {
            Camera2Bridge.setFocusDepth(depth);
        } else {
            Camera1Bridge.setFocusDepth(depth);
        }

    }

    /**
     * Does nothing on the Camera2Bridge path.
     */
    public static void startFocus() {
        if (!legacyDevice) {
            Camera1Bridge.startFocus();
        }

    }
}

/*
 * Opens the first back camera found through CameraManager and keeps the device, capture session,
 * preview request builder and two image readers in static fields shared by every caller. The
 * session, builder and preview surface are set from outside through the setters. Each focus,
 * exposure and zoom setter changes the shared builder and resends it as the repeating request
 * through applyRequestSettings, and does nothing until a builder exists. release closes the
 * session, device and readers; a disconnect or device error runs it too, after which isReady and
 * isRunning read false.
 */
package app.camera3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import app.capture.telemetry.ErrorLogger;

/**
 * The camera-2 engine behind CameraFacade on the listed devices: the open back camera, its
 * capture session and the repeating preview request whose settings the setters change.
 */
public abstract class Camera2Bridge {
    /**
     * Set only by the open callback, so isReady turns true some time after init has returned.
     */
    public static CameraDevice cameraDevice;
    public static CameraCaptureSession captureSession;
    /**
     * Settings put on this builder stay in every later resend until release drops it.
     */
    public static CaptureRequest.Builder requestBuilder;
    public static Rect activeArray;
    /**
     * 640x480 until setPreviewSize is called. It is also the size each image reader gets when it
     * is first made.
     */
    public static Size previewSize = new Size(640, 480);
    public static boolean meteringLockEnabled;
    public static boolean meteringLocked;
    public static Surface previewSurface;
    public static CaptureRequest previewRequest;
    /** Still pictures (JPEG) and, while face detection runs, preview frames (YUV). */
    public static ImageReader captureReader;
    public static ImageReader frameReader;
    /** null: the camera's callbacks run on the thread that opened it. */
    public static Handler backgroundHandler;
    public static CameraCaptureSession.CaptureCallback captureCallback;
    /** 1 when the back lens has optical stabilization, else 0 (video stabilization is used). */
    public static int stabilizationType;
    public static int captureState;

    @SuppressLint("MissingPermission")
    public static void init(Context context, boolean meteringLockEnabled) {
        Camera2Bridge.meteringLockEnabled = meteringLockEnabled;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Only the first id with a back-facing lens is used. If none has one, nothing is
            // opened and cameraDevice stays null.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                    int[] stabilization = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
                    // Reset before the scan, so a lens that lists only the off mode, or no list at
                    // all, gives 0.
                    stabilizationType = 0;
                    for (int i = 0; stabilization != null && i < stabilization.length; i++) {
                        if (stabilization[i] == CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                            stabilizationType = 1;
                        }
                    }
                    // Returns before the device is open. With a null handler the callbacks go to
                    // the calling thread's looper, so init needs a thread that has one; otherwise
                    // the call throws into the catch below.
                    manager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice camera) {
                            cameraDevice = camera;
                        }

                        @Override
                        public void onDisconnected(CameraDevice camera) {
                            release(null);
                        }

                        @Override
                        public void onError(CameraDevice camera, int error) {
                            release(null);
                        }
                    }, null);
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing permission or a camera access error, is logged and
            // not rethrown.
            ErrorLogger.logException(e);
        }
    }

    public static void release(Object obj) {
        // The session is closed before the device, then the readers. Dropping the builder makes
        // the setters do nothing until a new one is set.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (captureReader != null) {
            captureReader.close();
            captureReader = null;
        }
        if (frameReader != null) {
            frameReader.close();
            frameReader = null;
        }
        requestBuilder = null;
        meteringLocked = false;
    }

    public static boolean isRunning() {
        // Stays true after stopPreview, because that call stops only the repeating request and
        // keeps the session.
        return captureSession != null;
    }

    public static boolean isReady() {
        return cameraDevice != null;
    }

    public static boolean isMeteringLocked() {
        return meteringLocked;
    }

    public static void stopPreview() {
        if (captureSession != null) {
            try {
                captureSession.stopRepeating();
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /** Sends the changed request as the new repeating preview request. */
    public static void applyRequestSettings(CaptureRequest.Builder builder) {
        if (captureSession != null && builder != null) {
            try {
                captureSession.setRepeatingRequest(builder.build(), null, null);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    public static void setAutoExposureLock(boolean lock) {
        if (requestBuilder != null) {
            // meteringLocked follows the builder. Without a session the value waits in the builder
            // until the next resend; applyRequestSettings logs a failure rather than throwing.
            requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, lock);
            applyRequestSettings(requestBuilder);
            meteringLocked = lock;
        }
    }

    public static void setAutoFocus(boolean enabled) {
        if (requestBuilder != null) {
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, enabled
                    ? CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE : CaptureRequest.CONTROL_AF_MODE_AUTO);
            applyRequestSettings(requestBuilder);
        }
    }

    /** depth in diopters (0 = infinity), with auto focus off. */
    public static void setFocusDepth(float depth) {
        if (requestBuilder != null) {
            // Manual focus distance takes effect only with auto focus off. E.g. 2.0 diopters is
            // half a metre.
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, depth);
            applyRequestSettings(requestBuilder);
        }
    }

    public static void setPreviewSize(Point size) {
        // Only stored. The getters make a reader only when none exists, so readers made earlier
        // keep their old size until release closes them.
        previewSize = new Size(size.x, size.y);
    }

    /** Crops the sensor's active area around its centre by the scale (1.0 = no zoom). */
    public static void setScale(double scale) {
        // Scales below 1.0 are ignored, as are calls before init found the active area or before a
        // builder is set.
        if (requestBuilder != null && activeArray != null && scale >= 1.0) {
            // E.g. an area from (0,0) to (4000,3000) at scale 2.0 gives a 2000x1500 crop centred
            // at (2000,1500), running from (1000,750) to (3000,2250).
            int w = (int) (activeArray.width() / scale), h = (int) (activeArray.height() / scale);
            int left = activeArray.centerX() - w / 2, top = activeArray.centerY() - h / 2;
            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + w, top + h));
            applyRequestSettings(requestBuilder);
        }
    }

    /** zoomLevel in percent over no zoom: 0 = none, 100 = twice. */
    public static void setZoomLevel(int zoomLevel) {
        // E.g. 50 gives scale 1.5. A negative level such as -20 gives 0.8, which setScale ignores.
        setScale(1.0 + zoomLevel / 100.0);
    }

    /** A camera error closes the camera; the screen opens it again. */
    public static void onCameraError() {
        release(null);
    }

    public static CameraDevice getCameraDevice() {
        return cameraDevice;
    }

    public static CameraCaptureSession getCaptureSession() {
        return captureSession;
    }

    public static void setCaptureSession(CameraCaptureSession session) {
        captureSession = session;
    }

    public static CaptureRequest.Builder getRequestBuilder() {
        return requestBuilder;
    }

    public static void setRequestBuilder(CaptureRequest.Builder builder) {
        requestBuilder = builder;
    }

    public static CaptureRequest getPreviewRequest() {
        return previewRequest;
    }

    public static void setPreviewRequest(CaptureRequest request) {
        previewRequest = request;
    }

    public static Surface getPreviewSurface() {
        return previewSurface;
    }

    public static void setPreviewSurface(Surface surface) {
        previewSurface = surface;
    }

    public static Size getPreviewSize() {
        return previewSize;
    }

    public static ImageReader getCaptureReader() {
        if (captureReader == null) {
            // Made on first use at the current previewSize and holds at most two images. It stays
            // until release closes it.
            captureReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 2);
        }
        return captureReader;
    }

    public static ImageReader getFrameReader() {
        if (frameReader == null) {
            // Holds at most two YUV images, so each acquired image has to be closed before more
            // can be read.
            frameReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
        }
        return frameReader;
    }

    public static Handler getBackgroundHandler() {
        return backgroundHandler;
    }

    public static CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return captureCallback;
    }

    public static int getStabilizationType() {
        return stabilizationType;
    }

    public static void setCaptureState(int state) {
        captureState = state;
    }
}

/*
 * Runs selfie capture on the Camera API. start parks the config and handler statically. onCreate
 * readies the face detector, opens the chosen camera at 640x480 with a per-frame callback, and
 * schedules a timeout on the main looper. Frames go to DetectorManager.detectPoints until one
 * yields a face; that face is boxed on screen, the frame saved as a greyscale JPEG and a JSON
 * reply built. Each ending goes through finishWithResult. openCamera, startPreview and saveFrame
 * are static and also serve the document screen.
 */
package co.belrabex.hypersnapsdk.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.spark.angelbroking.R;

import app.capture.telemetry.ErrorLogger;
import app.core.capture.response.ErrorResponse;
import app.facedetect.DetectorManager;
import app.response.JsonPair;

import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;
import co.belrabex.hypersnapsdk.views.FaceBoxView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Selfie capture: shows the camera preview in a circle and watches its frames until the face
 * detector finds a face, boxes it on screen, saves that frame and hands its path ("imageUri") and
 * face box ("result") to the caller's handler. No face before the config's timeout ends with
 * error 22, back with error 3, a refused camera with error 4.
 */
public class HVFaceActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public static HVFaceConfig faceConfig;
    public static FaceCaptureCompletionHandler completionHandler;

    public Camera camera;
    public int previewWidth;
    public int previewHeight;
    /**
     * Set by the first frame with a face, so frames already queued are ignored and only one result
     * is sent.
     */
    public boolean captured;
    public FaceBoxView faceBoxView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread when no face came in time; success, finishing and
            // destruction each remove it first.
            finishWithResult(new ErrorResponse(22, getString(R.string.face_detection_error)), null);
        }
    };

    public static void start(Context context, HVFaceConfig config, FaceCaptureCompletionHandler handler) {
        faceConfig = config;
        completionHandler = handler;
        Intent intent = new Intent(context, HVFaceActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (faceConfig == null) {
            faceConfig = new HVFaceConfig();
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            finishWithResult(new ErrorResponse(4, getString(R.string.camera_permission_required)), null);
            return;
        }
        setContentView(R.layout.activity_hv_face);
        faceBoxView = findViewById(R.id.face_box);
        // The detector must be ready before frames arrive; finishWithResult releases it.
        DetectorManager.initDetector(this, 2);
        camera = openCamera(faceConfig.isUseFrontCamera());
        // 640x480 is a preview size every camera offers; frames arrive in NV21 at that size.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // Every frame, not just one, goes to onPreviewFrame until a face is found or the callback
        // is cleared.
        camera.setPreviewCallback(this);
        // The preview starts once its surface exists (surfaceCreated): without one no frames come.
        ((SurfaceView) findViewById(R.id.camera_preview)).getHolder().addCallback(this);
        // The timeout is in seconds, counted from onCreate rather than from the first frame; for
        // example, 30 gives 30000 ms.
        handler.postDelayed(timeoutTask, faceConfig.getTimeoutSeconds() * 1000L);
    }

    public static Camera openCamera(boolean front) {
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera with the wanted facing is opened. Camera.open() opens the first
        // back-facing camera and returns null on a device without one.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return Camera.open(id);
            }
        }
        return Camera.open();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(camera, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Shows the camera's preview on the surface; a camera already released is left alone. */
    public static void startPreview(Camera camera, SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A preview failure is only logged; the screen stays up, and the timeout still ends
            // it.
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (captured) {
            return;
        }
        // The first four values of the first face are used as the box, scaled in showFaceBox as x,
        // y, x, y in frame pixels.
        ArrayList<ArrayList<Float>> faces = DetectorManager.detectPoints(data, previewWidth, previewHeight, 0);
        // No face yet: wait for the next frame.
        if (faces == null || faces.isEmpty()) {
            return;
        }
        captured = true;
        // The flag is set and the timeout cancelled before any slow work, so neither a later frame
        // nor the timeout can answer as well.
        handler.removeCallbacks(timeoutTask);
        showFaceBox(faces.get(0));
        try {
            JSONObject result = new JSONObject();
            // The box's values as a JSON array, for example [120.0, 80.0, 300.0, 260.0], in
            // preview-frame pixels.
            result.put("faceBox", new JSONArray(faces.get(0)));
            JSONObject response = new JSONObject();
            response.put("imageUri", saveFrame(this, data, previewWidth, previewHeight, "face"));
            response.put("result", result);
            finishWithResult(null, new JsonPair(new JSONObject(), response, null, null));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            // A failure to save or to build the JSON ends with error 2, not the timeout's 22.
            finishWithResult(new ErrorResponse(2, getString(R.string.face_detection_error)), null);
        }
    }

    /** Boxes the face on the preview (its box in frame pixels, scaled to the view), the message under it. */
    public void showFaceBox(ArrayList<Float> box) {
        // The box is only scaled, not rotated or mirrored; a 1080x1440 view over 640x480 frames
        // scales x by 1.6875 and y by 3.0.
        float sx = (float) faceBoxView.getWidth() / previewWidth;
        float sy = (float) faceBoxView.getHeight() / previewHeight;
        faceBoxView.showBox = true;
        faceBoxView.messageView.setText(R.string.faceCaptureFaceFound);
        faceBoxView.messageView.setVisibility(View.VISIBLE);
        faceBoxView.setPoints((int) (box.get(0) * sx), (int) (box.get(1) * sy), (int) (box.get(2) * sx), (int) (box.get(3) * sy));
    }

    /**
     * Writes the frame's luma plane as a JPEG under files/hv and returns its path.
     */
    public static String saveFrame(Context context, byte[] data, int width, int height, String prefix) throws Exception {
        // Only the first width*height bytes are read, which in NV21 are the luma plane. Each
        // becomes an opaque grey pixel, so luma 0x80 gives 0xFF808080.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Masking turns the signed byte into 0..255 before shifting.
            int y = data[i] & 0xff;
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File dir = new File(context.getFilesDir(), "hv");
        // mkdirs does nothing if the directory exists; if creation fails, opening the file below
        // throws.
        dir.mkdirs();
        // The prefix tells face frames ("face") from document frames ("doc").
        File file = new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** Away from the screen the camera is freed for other apps; back on it, it is opened again. */
    @Override
    protected void onStop() {
        super.onStop();
        if (camera != null) {
            // The callback is cleared before release so no frame reaches a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reopened with the same facing, preview size and per-frame callback as in onCreate.
        camera = openCamera(faceConfig.isUseFrontCamera());
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        camera.setPreviewCallback(this);
    }

    /** A screen the system destroys without a result no longer times out. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(new ErrorResponse(3, getString(R.string.operation_cancelled)), null);
    }

    public void finishWithResult(ErrorResponse error, JsonPair result) {
        // The timeout is cancelled first so it cannot send a second result; the camera stops
        // delivering frames before the detector they feed is released.
        handler.removeCallbacks(timeoutTask);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        DetectorManager.releaseDetector();
        FaceCaptureCompletionHandler handler = completionHandler;
        // Cleared before the call, so a second finish or a handler that restarts capture does not
        // get this result.
        completionHandler = null;
        if (handler != null) {
            handler.onResult(error, result);
        }
        finish();
    }
}

/*
 * Runs document capture on the Camera API. start parks the config and handler in static fields;
 * onCreate opens the back camera at 640x480 and wires the capture button so that a tap asks for
 * one preview frame. That frame is saved through HVFaceActivity.saveFrame and handed to an
 * ImageCaptureListener, which may open the review through handleOcrSuccess. The review's result
 * code either re-arms capture through ActivityRefreshTask or ends with the stored path. Every
 * ending goes through finishWithResult, which releases the camera, clears the static handler
 * before calling it and finishes.
 */
package co.belrabex.hypersnapsdk.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spark.angelbroking.R;

import app.capture.docs.ActivityRefreshTask;
import app.capture.docs.ImageCaptureListener;
import app.capture.telemetry.ErrorLogger;
import app.core.capture.response.ErrorResponse;
import app.response.ErrorResponse2;
import app.response.JsonPair;
import camera.detection.ExifMetadata;

import co.belrabex.hypersnapsdk.listeners.DocCaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.views.RectPortHoleView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Document capture: shows the camera preview, the document's frame over it and a capture button;
 * the next frame after the tap is saved and handed to ImageCaptureListener, which returns its path
 * ("imageUri") to the caller's handler, or first shows it on the review screen (auto capture: a
 * retake arms the button again, leaving the review keeps the image) or sends it to OCR. Back ends
 * with error 3, a refused camera with error 4.
 */
public class HVDocsActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Static so start can pass the config to the instance the system creates; onCreate uses a
     * default config when none was set.
     */
    public static HVDocConfig docConfig;
    /**
     * Taken and nulled by finishWithResult, so each start gets at most one answer.
     */
    public static DocCaptureCompletionHandler completionHandler;

    public Camera camera;
    public int previewWidth;
    public int previewHeight;
    public Button captureButton;
    public final CameraListener cameraListener = new CameraListener(this);
    /**
     * Cleared by refreshUi for a retake; listeners reach it through getImageCapturedFlag.
     */
    public final AtomicBoolean imageCaptured = new AtomicBoolean();
    /**
     * This is files/hv, the same directory saveFrame writes frames to.
     */
    public File outputDir;
    public View ocrParams;
    public String pdfUri;
    public String clientId;
    public String serverUrl;
    /**
     * The path shown on the review screen; onActivityResult returns this stored value, not
     * anything from the review's intent.
     */
    public String reviewImageUri;

    /** The camera side of the screen, through which the capture listeners reach the activity. */
    public static class CameraListener {
        public final HVDocsActivity activity;

        public CameraListener(HVDocsActivity activity) {
            this.activity = activity;
        }
    }

    public interface ImageSaveCallback {
        void onImageSaved(String path, Bitmap bitmap);
    }

    public static void start(Context context, HVDocConfig config, DocCaptureCompletionHandler handler) {
        docConfig = config;
        completionHandler = handler;
        Intent intent = new Intent(context, HVDocsActivity.class);
        // A context that is not an activity needs a new task for startActivity to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static HVDocConfig getDocConfig() {
        return docConfig;
    }

    public static AtomicBoolean getImageCapturedFlag(HVDocsActivity activity) {
        return activity.imageCaptured;
    }

    public static String getLogTag() {
        return HVDocsActivity.class.getSimpleName();
    }

    /** Arms the capture button again for a retake. */
    public static void refreshUi(HVDocsActivity activity) {
        activity.imageCaptured.set(false);
        activity.captureButton.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (docConfig == null) {
            docConfig = new HVDocConfig();
        }
        // The permission is checked, not requested. Without it the screen ends at once with error
        // 4, before any layout is set or camera opened.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            finishWithResult(new ErrorResponse(4, getString(R.string.camera_permission_required)), null);
            return;
        }
        setContentView(R.layout.activity_hv_docs);
        SurfaceView preview = findViewById(R.id.camera_preview);
        // The frame over the preview: the document's outline (its type's width to height) across the screen.
        final RectPortHoleView portHole = new RectPortHoleView(this);
        ((ViewGroup) preview.getParent()).addView(portHole, 1);
        portHole.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The height is the width divided by the document's ratio, capped at the view's
                // height. For example, a 1080x1920 view with ratio 1.5 gives a 720-pixel band from
                // 600 to 1320.
                float height = Math.min(bottom - top, (right - left) / docConfig.getDocumentType().getValue());
                portHole.setBoxRect(new RectF(0, (bottom - top - height) / 2, right - left, (bottom - top + height) / 2), 0.1f);
            }
        });
        captureButton = findViewById(R.id.btn_Capture);
        captureButton.setText(R.string.docInstructionsTitle);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so further taps cannot request more frames while this one is
                // saved and reviewed.
                captureButton.setEnabled(false);
                // A one-shot callback delivers just the next preview frame to onPreviewFrame and
                // then detaches.
                camera.setOneShotPreviewCallback(HVDocsActivity.this);
            }
        });
        outputDir = new File(getFilesDir(), "hv");
        // Back-facing camera; openCamera falls back to Camera.open() when no camera faces back.
        camera = HVFaceActivity.openCamera(false);
        // 640x480 is a preview size every camera offers; frames arrive in NV21 at that size.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        // Read back from the camera so previewWidth and previewHeight match the size in effect.
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // The preview starts once its surface exists (surfaceCreated): without one no frames come.
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        HVFaceActivity.startPreview(camera, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is null once onCaptureFinished has released it.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        ImageSaveCallback callback = new ImageCaptureListener(cameraListener, new ExifMetadata(), null);
        try {
            // The frame is NV21 at previewWidth x previewHeight, and saveFrame keeps only its luma
            // plane, so the saved image is greyscale.
            String path = HVFaceActivity.saveFrame(this, data, previewWidth, previewHeight, "doc");
            // Decodes the JPEG just written so the listener gets both the path and the pixels.
            callback.onImageSaved(path, BitmapFactory.decodeFile(path));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            // A failed save still reaches the listener, as an empty path and a null bitmap, so
            // capture does not simply stop.
            callback.onImageSaved("", null);
        }
    }

    public void showReviewScreen(String path) {
        // The same review as after OCR, with no retake message.
        handleOcrSuccess(path, null);
    }

    /** Shows the image on the review screen, under the OCR's retake message when there is one. */
    public void handleOcrSuccess(String path, String retryMessage) {
        reviewImageUri = path;
        // Request code 1; onActivityResult acts on the result code alone.
        startActivityForResult(new Intent(this, HVErrorReviewScreenActivity.class)
                .putExtra("imageUri", path)
                .putExtra("config", docConfig)
                .putExtra("aspectRatio", docConfig.getDocumentType().getValue())
                .putExtra("retryMessage", retryMessage), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 21: the user asked for a retake; leaving the review (20) keeps the image.
        if (resultCode == 21) {
            // Returns without finishing so another tap can capture. The camera was released by
            // onStop while the review covered this screen and was reopened by onRestart.
            new ActivityRefreshTask(cameraListener).run();
            return;
        }
        // Any other result code ends capture with the stored path as imageUri.
        onCaptureFinished();
        JSONObject result = new JSONObject();
        putImageUri(result, reviewImageUri);
        finishWithResult(null, result, null);
    }

    public void putImageUri(JSONObject data, String path) {
        try {
            // A null path leaves the key out, because JSONObject.put with a null value removes the
            // key.
            data.put("imageUri", path);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    public void onCaptureFinished() {
        // The null check and nulling let onStop, finishWithResult and a destroyed surface call
        // this in any order without releasing twice.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, including for the review, frees the camera; onRestart opens it
        // again.
        onCaptureFinished();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        camera = HVFaceActivity.openCamera(false);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        // When the surface outlived the stop, surfaceCreated is not called again, so the preview
        // has to be started here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            HVFaceActivity.startPreview(camera, holder);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(new ErrorResponse(3, getString(R.string.operation_cancelled)), null);
    }

    public void finishWithResult(ErrorResponse2 error, JSONObject result, JSONObject headers) {
        // Converts the other error type and wraps a non-null result with the given headers or an
        // empty object; a null result stays null.
        finishWithResult(error == null ? null : new ErrorResponse(error.getCode(), error.getMessage()),
                result == null ? null : new JsonPair(headers == null ? new JSONObject() : headers, result, null, null));
    }

    public void finishWithResult(ErrorResponse error, JsonPair result) {
        onCaptureFinished();
        DocCaptureCompletionHandler handler = completionHandler;
        // Cleared before the call, so a handler that starts capture again, or a second finish,
        // does not receive this result.
        completionHandler = null;
        if (handler != null) {
            handler.onResult(error, result);
        }
        finish();
    }
}

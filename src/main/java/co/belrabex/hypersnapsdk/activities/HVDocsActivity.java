package co.belrabex.hypersnapsdk.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.spark.angelbroking.R;

import app.capture.telemetry.ErrorLogger;
import app.core.capture.response.ErrorResponse;
import app.response.JsonPair;

import co.belrabex.hypersnapsdk.listeners.DocCaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;

import org.json.JSONObject;

/**
 * Document capture: shows the camera preview with a capture button; the next frame after the tap
 * is saved and its path ("imageUri") handed to the caller's handler. Back ends with error 3, a
 * refused camera with error 4.
 */
public class HVDocsActivity extends Activity implements Camera.PreviewCallback {

    public static HVDocConfig docConfig;
    public static DocCaptureCompletionHandler completionHandler;

    public Camera camera;
    public int previewWidth;
    public int previewHeight;
    public Button captureButton;

    public static void start(Context context, HVDocConfig config, DocCaptureCompletionHandler handler) {
        docConfig = config;
        completionHandler = handler;
        Intent intent = new Intent(context, HVDocsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static HVDocConfig getDocConfig() {
        return docConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (docConfig == null) {
            docConfig = new HVDocConfig();
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            finishWithResult(new ErrorResponse(4, getString(R.string.camera_permission_required)), null);
            return;
        }
        captureButton = new Button(this);
        captureButton.setText(R.string.docInstructionsTitle);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureButton.setEnabled(false);
                camera.setOneShotPreviewCallback(HVDocsActivity.this);
            }
        });
        setContentView(captureButton);
        camera = HVFaceActivity.openCamera(false);
        // 640x480 is a preview size every camera offers; frames arrive in NV21 at that size.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        camera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        try {
            JSONObject response = new JSONObject();
            response.put("imageUri", HVFaceActivity.saveFrame(this, data, previewWidth, previewHeight, "doc"));
            finishWithResult(null, new JsonPair(new JSONObject(), response, null, null));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            finishWithResult(new ErrorResponse(2, "Error while capturing the document"), null);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(new ErrorResponse(3, getString(R.string.operation_cancelled)), null);
    }

    public void finishWithResult(ErrorResponse error, JsonPair result) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        DocCaptureCompletionHandler handler = completionHandler;
        completionHandler = null;
        if (handler != null) {
            handler.onResult(error, result);
        }
        finish();
    }
}

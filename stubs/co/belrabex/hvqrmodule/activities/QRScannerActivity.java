/*
 * Stand-in for the capture SDK's QR scanner screen co.belrabex.hvqrmodule.activities.QRScannerActivity
 * (vendor library, not served). It reads the camera frames and decodes the QR code in them with
 * ZXing core; the text goes to the result callback held in app.qrscanner.session.CallbackHolder.
 * cameraView is its camera view (focus at a point: app.qrscanner.focus.FocusRunnable), getPreviewWidth() and getPreviewHeight() the
 * preview's width and height.
 */
package co.belrabex.hvqrmodule.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;

import co.belrabex.hvcamera.HVMagicView;

import app.qrscanner.callback.ResultCallback;
import app.qrscanner.model.ErrorResult;
import app.qrscanner.session.CallbackHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;

public class QRScannerActivity extends Activity implements Camera.PreviewCallback {

    public Camera camera;
    public int previewWidth;
    public int previewHeight;
    public final QRCodeReader reader = new QRCodeReader();
    public final HVMagicView cameraView = new HVMagicView();

    public static int getPreviewWidth(QRScannerActivity activity) {
        return activity.previewWidth;
    }

    public static int getPreviewHeight(QRScannerActivity activity) {
        return activity.previewHeight;
    }

    public static void start(Context context, ResultCallback callback) {
        CallbackHolder.getInstance().callback = callback;
        Intent intent = new Intent(context, QRScannerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            finishWithResult(new ErrorResult(4, "Camera permission is required"), null);
            return;
        }
        camera = Camera.open();
        cameraView.camera = camera;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, previewWidth, previewHeight, 0, 0, previewWidth, previewHeight, false))));
            JSONObject body = new JSONObject();
            body.put("qrString", result.getText());
            finishWithResult(null, body);
        } catch (NotFoundException e) {
            // no QR code in this frame yet: keep scanning
        } catch (Exception e) {
            reader.reset();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(new ErrorResult(3, "Operation cancelled"), null);
    }

    public void finishWithResult(ErrorResult error, JSONObject body) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            cameraView.camera = null;
        }
        ResultCallback callback = CallbackHolder.getInstance().getCallback();
        CallbackHolder.getInstance().callback = null;
        if (callback != null) {
            callback.onResult(error, body);
        }
        finish();
    }
}

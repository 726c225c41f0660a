/*
 * Handles each preview frame from the platform's older camera API. It derives a rotation from the
 * display angle and, when a capture was requested, saves a rotated JPEG of the frame. It then
 * rotates the frame into one of the bridge's five buffers and hands that buffer to the shared
 * camera session. recycleBuffer returns the data to the bridge after every frame, including null
 * frames and frames that failed.
 */
package app.camera3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import co.belrabex.hvcamera.HVMagicView;

import app.camera.CameraSession;

import java.io.ByteArrayOutputStream;

public final class PreviewFrameProcessor implements Camera.PreviewCallback {
    public PreviewFrameProcessor() {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        System.currentTimeMillis();
        if (data != null) {
            try {
                int previewWidth = Camera1Bridge.getPreviewSize().width;
                int previewHeight = Camera1Bridge.getPreviewSize().height;
                // Rounds to the nearest multiple of 90: 100 gives 145/90*90 = 90, and 330 gives
                // 360, which the modulo turns into 0.
                int displayRotation = (Camera1Bridge.getDisplayRotation() + 45) / 90 * 90;
                displayRotation %= 360;
                int rotation;
                // With display 0 the locked branch yields 270 and the other branch 90; with
                // display 90 both yield 180.
                if (CameraFacade.isMeteringLocked()) {
                    rotation = (270 - displayRotation + 360) % 360;
                } else {
                    rotation = (displayRotation + 90) % 360;
                }

                if (Camera1Bridge.captureRequested) {
                    try {
                        HVMagicView.cameraSession.reset();
                        // The flags are cleared before encoding, so a failed encode still uses up
                        // the request instead of retrying on the next frame.
                        Camera1Bridge.setCaptureInProgress(false);
                        Camera1Bridge.captureRequested = false;
                        ByteArrayOutputStream yuvOutputStream = new ByteArrayOutputStream();
                        // The unrotated frame is JPEG-encoded, decoded to a bitmap, rotated with a
                        // Matrix and encoded again at quality 90.
                        YuvImage yuvimage = new YuvImage(data, 17, previewWidth, previewHeight, null);
                        yuvimage.compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 90, yuvOutputStream);
                        byte[] jpegData = yuvOutputStream.toByteArray();
                        Bitmap rawBitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, previewWidth, previewHeight, matrix, false);
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, ostream);

                        HVMagicView.cameraSession.saveFrame(ostream.toByteArray());
                    } catch (Exception e) {
                        Camera1Bridge.resetOnError();
                        e.getMessage();
                    }
                }

                // Quarter turns swap the dimensions reported for the rotated buffer, while
                // rotateYuv still receives the original preview size.
                if (rotation == 90 || rotation == 270) {
                    previewWidth = Camera1Bridge.getPreviewSize().height;
                    previewHeight = Camera1Bridge.getPreviewSize().width;
                }

                // The index cycles from 0 to 4, so getBuffers must return at least five arrays.
                Camera1Bridge.setFrameIndex((Camera1Bridge.getFrameIndex() + 1) % 5);
                CameraFacade.rotateYuv(data, Camera1Bridge.getPreviewSize().width, Camera1Bridge.getPreviewSize().height, rotation, Camera1Bridge.getBuffers()[Camera1Bridge.getFrameIndex()]);
                CameraSession sessionInstance = HVMagicView.cameraSession;
                if (sessionInstance != null) {
                    sessionInstance.onPreviewFrame(Camera1Bridge.getBuffers()[Camera1Bridge.getFrameIndex()], previewWidth, previewHeight, displayRotation, rotation);
                }

            } catch (Exception e) {
                Camera1Bridge.resetOnError();
                e.getMessage();
            }
        }

        Camera1Bridge.recycleBuffer(data);
    }
}

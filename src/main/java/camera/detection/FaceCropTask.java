/*
 * Background job that turns captured image bytes into saved JPEG files and reports the result
 * through a CropCallback. run decodes the bytes, rotates the bitmap by the orientation read from
 * them, and saves the full image as outputDir/fileName. When a FaceFrame is present, it also crops
 * the face through BitmapUtils with the config's margins, shrinks the crop to at most 300 pixels
 * wide, and saves it under a time-stamped name. The callback gets the crop's path when a crop
 * exists, otherwise the full image's path, along with the face coordinates.
 */
package camera.detection;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.capture.telemetry.ErrorLogger;
import app.camera.image.exif.ImageOrientation;
import app.facedetect.FaceBox;
import app.capture.util.CaptureConfig;
import app.util.ImageUtils;

public class FaceCropTask implements Runnable {

    public static final String TAG = FaceCropTask.class.getCanonicalName();
    /**
     * Inputs are set by the constructor; bitmap is filled in by run with the decoded, rotated
     * image.
     */
    public byte[] imageData;
    public String outputDir;
    public CropCallback callback;
    public Bitmap bitmap;
    public FaceFrame faceFrame;
    public String fileName;
    public HVFaceConfig config;

    public FaceCropTask(byte[] imageData,
                        String outputDir,
                        FaceFrame faceFrame,
                        String filename,
                        HVFaceConfig config,
                        CropCallback callback) {
        this.imageData = imageData;
        this.outputDir = outputDir;
        this.fileName = filename;
        this.callback = callback;
        this.faceFrame = faceFrame;
        this.config = config;
    }

    @Override
    public void run() {
        int rotation = ImageOrientation.getRotation(imageData);
        List<Integer> coordinates = new ArrayList<>();
        // decodeByteArray returns null for bytes it cannot decode, and that case reports a null
        // path with an empty coordinate list.
        this.bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        if (bitmap == null) {
            callback.onCropped(null, coordinates);
            return;
        }
        bitmap = ImageUtils.rotateBitmap(bitmap, rotation);
        File file = new File(outputDir, fileName);
        Bitmap croppedBitmap = null;
        // The try below runs only when faceFrame is set; without it, no crop is made and the
        // coordinates stay empty.
        if (faceFrame != null)
        try {
            FaceBox face = new FaceBox("", outputDir);

            // Points are read in FaceFrame's order: left, top, right, bottom.
            List<Float> faceBounds = faceFrame.getPoints();
            float w = Math.abs(faceBounds.get(0) - faceBounds.get(2));
            float h = Math.abs(faceBounds.get(1) - faceBounds.get(3));
            float xmin = faceBounds.get(0);
            float xmax = faceBounds.get(2);
            float ymin = faceBounds.get(1);
            float ymax = faceBounds.get(3);
            face.setBox(xmin , ymin , xmax,ymax);
            // cropFace returns null on its own failures, and then only the full image is saved.
            croppedBitmap = BitmapUtils.cropFace(bitmap, face, config);
            coordinates = BitmapUtils.getCropCoordinates(face, bitmap);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
            callback.onCropped(null, coordinates);
            return;
        }
        FileOutputStream fos;
        try {
            // The full rotated image is written first, under fileName, whether or not a crop
            // exists.
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, CaptureConfig.qualityThreshold, fos);
            fos.close();
            if (croppedBitmap != null) {
                // file is reassigned here, so the callback below reports the crop's path instead
                // of the full image's.
                file = new File(outputDir, "FD_crop_" + System.currentTimeMillis() + ".jpg");
                fos = new FileOutputStream(file);
                Size original = new Size(croppedBitmap.getWidth(), croppedBitmap.getHeight());
                // Example: a 600x800 crop becomes 300x400. A crop 300 pixels wide or less is kept
                // as it is, since newSize then equals its size.
                Size newSize = BitmapUtils.scaleSize(original, 300);
                BitmapFactory.Options ops = new BitmapFactory.Options();
                ops.inSampleSize = BitmapUtils.calculateSampleSize(original, newSize);
                try {
                    if (newSize.width < croppedBitmap.getWidth()) {
                        croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, newSize.width, newSize.height, true);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.logException(e);
                }
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, CaptureConfig.qualityThreshold, fos);
                fos.close();
            }
            callback.onCropped(file.getAbsolutePath(), coordinates);
        } catch (FileNotFoundException e) {
            callback.onCropped(null, coordinates);
            e.getMessage();
            ErrorLogger.logException(e);
        } catch (IOException e) {
            callback.onCropped(null, coordinates);
            e.getMessage();
            ErrorLogger.logException(e);
        }

    }
}

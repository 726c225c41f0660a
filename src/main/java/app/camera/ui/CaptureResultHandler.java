/*
 * Receives the crop callback, stores the cropped and full image paths on the controller and, when
 * flash use is on and the SDK is configured, stores a watermarked copy of the full image as the
 * cropped path. While the capture state is enabled it requires a cropped file that exists and
 * differs from the full image, and otherwise reports error 23. It then writes Exif to the image
 * paths and either finishes at once when liveness mode is NONE or starts face verification.
 */
package app.camera.ui;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import app.capture.CaptureStrings;
import app.capture.SdkBootstrap;
import app.capture2.FaceCaptureState;
import camera.detection.CropCallback;
import camera.detection.ExifMetadata;

import java.io.File;
import java.util.List;

/**
 * Handles a finished crop: stores the image paths, checks the cropped file
 * and then either finishes or starts the liveness verification.
 */
public class CaptureResultHandler implements CropCallback {
    public final FaceCaptureController host;
    public final String basePath;
    public final String fileName;
    public final ExifMetadata fileCleaner;

    public CaptureResultHandler(FaceCaptureController c, String p, String n, ExifMetadata e) {
        this.host = c; this.basePath = p; this.fileName = n; this.fileCleaner = e;
    }

    @Override public void onCropped(String croppedPath, List<Integer> bbox) {
        host.imageUri = croppedPath;
        host.fullImageUri = basePath + "/" + fileName;
        if (host.faceConfig.isUseFlash() && SdkBootstrap.isConfigured()) {
            FaceCaptureController.setCroppedPath(host,
                    FaceCaptureController.watermarkImage(host, host.fullImageUri));
        }
        // With the state disabled the full image path replaces the cropped one, and the file check
        // below is skipped.
        if (!FaceCaptureState.getInstance().isEnabled()) {
            host.imageUri = host.fullImageUri;
        }
        // If retakes are not allowed a hint is shown; otherwise capture is stopped before the
        // result is checked.
        if (!host.faceConfig.isAllowRetake()) {
            host.screen.showHint();
        } else {
            host.screen.stopCapture();
        }
        // A cropped image is required: it must differ from the full image and exist on disk.
        if (FaceCaptureState.getInstance().isEnabled()) {
            // Reduces to imageUri being non-null and different from fullImageUri; for example, a
            // cropped path equal to basePath + "/" + fileName gives false and error 23.
            boolean viewFull = host.imageUri != null
                    && (host.imageUri == null || !host.imageUri.equals(host.fullImageUri));
            boolean canRead = true;
            if (viewFull) {
                boolean pathEmpty = host.imageUri == null || host.imageUri.isEmpty();
                boolean fileReadable = false;
                if (!pathEmpty) {
                    File f = new File(host.imageUri);
                    fileReadable = f.exists();
                }
                canRead = !pathEmpty && fileReadable;
            }
            if (!viewFull || !canRead) {
                host.acceptReviewedResult(
                        host.createErrorResult(23,
                                host.screen.getLabel(CaptureStrings.blurry_face_detection_error)),
                        null);
                return;
            }
        }
        // write Exif to the image files
        fileCleaner.writeExif(host.imageUri);
        fileCleaner.writeExif(host.fullImageUri);
        fileCleaner.writeExif(FaceCaptureController.getCroppedPath(host));
        if (host.livenessMode == HVFaceConfig.LivenessMode.NONE) {
            host.finishWithResult(null, null);
        } else {
            // Verification gets the original croppedPath from the callback, not host.imageUri,
            // even if that field was changed above.
            host.verifyFace(basePath + "/" + fileName, croppedPath, bbox);
            host.uploading = false;
        }
    }
}

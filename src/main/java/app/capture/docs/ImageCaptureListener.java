/*
 * Handles a saved document photo for the docs activity and decides what happens next. It marks the
 * capture as taken and fails early if the bitmap or file is missing. It then optionally writes a
 * PDF copy and EXIF data and closes the progress dialog. Finally the doc config selects one of
 * three exits: the review screen, OCR through DocCaptureManager with a DocCaptureCallback that
 * receives this listener and path, or finishing with the image path.
 */
package app.capture.docs;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

import camera.detection.BitmapPdfExporter;
import camera.detection.DocCaptureManager;
import camera.detection.ExifMetadata;
import app.response.ErrorResponse2;
import app.capture.telemetry.AnalyticsEvents;
import app.capture.telemetry.ErrorLogger;

import java.io.File;

import org.json.JSONObject;

public class ImageCaptureListener implements HVDocsActivity.ImageSaveCallback {
    public final HVDocsActivity.CameraListener docsHost;
    public final ExifMetadata saveCallback;
    /**
     * May be null; it is checked before use.
     */
    public final ProgressDialog progressDialog;

    public ImageCaptureListener(HVDocsActivity.CameraListener docsHost, ExifMetadata saveCallback, ProgressDialog progressDialog) {
        this.docsHost = docsHost;
        this.saveCallback = saveCallback;
        this.progressDialog = progressDialog;
    }


    @Override
    public void onImageSaved(String path, Bitmap bitmap) {
        // The flag is set before validation, so it reads true even when this capture turns out to
        // fail.
        HVDocsActivity.getImageCapturedFlag(this.docsHost.activity).set(true);
        // A null bitmap, or a path with no file on disk, ends the flow with error code 2 and no
        // data. Nothing below runs in that case.
        if (bitmap == null || !new File(path).exists()) {
            this.docsHost.activity.onCaptureFinished();
            ErrorResponse2 error = new ErrorResponse2(2, "Error while capturing the document");
            this.docsHost.activity.finishWithResult(error, null, null);
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            if (HVDocsActivity.getDocConfig().isPdfExportEnabled()) {
                // The PDF is named hv_<millis>.pdf in the activity's output directory. Its path is
                // kept both on the activity and in the result JSON.
                String pdfUri = BitmapPdfExporter.saveBitmapAsPdf(bitmap, this.docsHost.activity.outputDir.getPath() + "/hv_" + System.currentTimeMillis() + ".pdf");
                this.docsHost.activity.pdfUri = pdfUri;
                jsonObject.put("pdfUri", pdfUri);
            }

            // The EXIF write shares a try with the PDF export, so a PDF failure skips it. Either
            // failure is only logged, and the flow continues.
            saveCallback.writeExif(path);

        } catch (Exception e) {
            HVDocsActivity.getLogTag();
            e.getMessage();
            ErrorLogger.logException(e);
        }

        // The dialog is cancelled only if it exists and is still showing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }

        try {
            // Auto capture takes precedence: when it is set, the review screen opens and OCR is
            // not started here, even if OCR is enabled.
            if (HVDocsActivity.getDocConfig().isAutoCapture()) {
                this.docsHost.activity.showReviewScreen(path);
            } else if (HVDocsActivity.getDocConfig().isOcrEnabled()) {
                DocCaptureManager.getInstance().start(this.docsHost.activity, path, HVDocsActivity.getDocConfig(), this.docsHost.activity.ocrParams, new DocCaptureCallback(this, path));
            } else {
                // jsonObject may already hold pdfUri from the export above, so this result can
                // carry both the PDF and the image path.
                this.docsHost.activity.onCaptureFinished();
                jsonObject.put("imageUri", path);

                AnalyticsEvents.trackSdkStart();
                this.docsHost.activity.finishWithResult(null, jsonObject, null);
            }
        } catch (Exception e) {
            HVDocsActivity.getLogTag();
            e.getMessage();
            ErrorLogger.logException(e);
        }

    }
}

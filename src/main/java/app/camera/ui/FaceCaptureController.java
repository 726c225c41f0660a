/*
 * Drives a face-capture camera screen by feeding preview frames to a detection thread, deciding
 * from the returned face boxes when a capture may start, saving and cropping the shot, and
 * reporting a JSON result to a completion handler. The constructor registers the controller with
 * the screen, and start() then obtains the detector and, when the SDK is initialised, location
 * updates. Frames go through processFrame to the detector, which answers through
 * onContoursDetected. That method mutates the shared flags captureInProgress, enabled,
 * pendingReposition and validFrameCount. saveImage, verifyFace and submitCapture each hand work to
 * a callback object, and results end in finishWithResult, which posts a ResultSubmitter to the
 * main thread.
 */
package app.camera.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;

import app.capture.CaptureStrings;
import app.capture.SdkBootstrap;
import app.capture.telemetry.AnalyticsEvents;
import app.capture.telemetry.ErrorLogger;
import app.capture2.FaceCaptureState;
import app.capture2.LocationTracker;
import camera.detection.CaptureResultParser;
import camera.detection.DetectionThread;
import camera.detection.ElapsedTimer;
import camera.detection.ExifMetadata;
import camera.detection.FaceCropTask;
import camera.detection.FaceFrame;
import app.model.VerificationResult;
import app.network.ApiClient;
import app.response.ErrorResponse2;
import app.util.DisplayUtils;
import app.util.ImageUtils;
import app.util.concurrent.BackgroundExecutor;
import app.util.concurrent.MainThreadPoster;

import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Fields are public and also reached through static accessors, so helper callbacks such as
 * LocationUpdateHandler and ReviewResultHandler read and write this state directly.
 */
public class FaceCaptureController implements CameraView {
    /**
     * Set true only in onContoursDetected, once an aligned face has been seen on five consecutive
     * frames; isCapturing reports it.
     */
    public boolean captureInProgress;
    public FaceCaptureCompletionHandler completionHandler;
    public DetectionThread faceDetector;
    public HVFaceConfig.LivenessMode livenessMode = HVFaceConfig.LivenessMode.TEXTURELIVENESS;
    public MainThreadPoster mainThreadRunner;
    public CameraUi screen;
    public BackgroundExecutor taskExecutor;
    public Handler handler;
    /**
     * While false, onContoursDetected drops every frame; it is cleared for 50 ms pauses and before
     * onCaptureReady.
     */
    public boolean enabled;
    /**
     * Set true in saveImage, after which onContoursDetected ignores further frames.
     */
    public boolean uploading;
    public String sessionId = "";
    public ApiClient faceMatcher;
    public FaceFrame frameData;
    public String imagePath;
    public HVFaceConfig faceConfig;
    public long startTime;
    public String fullImageUri;
    public String imageUri = "";
    public Location lastLocation;
    /**
     * Set after a zoom reset for an oversized face, so the next empty frame re-enables the shutter
     * instead of only resetting the count.
     */
    public boolean pendingReposition;
    /**
     * Consecutive frames with a face box; any empty, misaligned or plain-face frame resets it to
     * zero.
     */
    public int validFrameCount = 0;
    public String reviewImageUri = null;
    public String retryMessage = null;
    /**
     * Holds "latitude, longitude" as written by LocationUpdateHandler and is drawn under the
     * timestamp by drawWatermark.
     */
    public String locationText = "";
    public final String logTag = FaceCaptureController.class.getSimpleName();

    public FaceCaptureController(CameraUi screen) {
        new ArrayList();
        this.screen = screen;
        // setController runs before the other fields are assigned, so the screen must not call
        // back into the controller during that call.
        this.screen.setController(this);
        this.taskExecutor = BackgroundExecutor.getInstance();
        this.mainThreadRunner = MainThreadPoster.getInstance();
        this.enabled = true;
        new ArrayList();
        this.handler = new Handler();
        this.captureInProgress = false;
        this.faceMatcher = ApiClient.getInstance();
        // The handler is read once here, so one set on FaceCaptureState after construction is not
        // picked up.
        this.completionHandler = FaceCaptureState.getInstance().getCompletionHandler();
    }

    /**
     * Does nothing without a completion handler. A server response in captureResult is reused as
     * the outgoing object and extended in place, otherwise an empty one is built. faceConfig must
     * already be set, since an exception inside the try is only logged and then no result is
     * dispatched.
     */
    public void finishWithResult(VerificationResult captureResult, ErrorResponse2 errorResponse2) {
        if (this.completionHandler != null) {
            try {
                JSONObject response = new JSONObject();
                JSONObject cachedResponse = null;
                if (captureResult != null) {
                    JSONObject response1 = captureResult.response;
                    if (response1 != null) {
                        response = response1;
                        if (this.livenessMode == HVFaceConfig.LivenessMode.TEXTURELIVENESS) {
                            AnalyticsEvents.trackLivenessResult(captureResult, this.faceConfig, this.livenessMode, this.sessionId, this.startTime);
                        }
                    }
                    // The cached response is passed on even when the live response is null.
                    cachedResponse = captureResult.cachedResponse;
                }
                if (this.faceConfig.B()) {
                    response.put("fullImageUri", this.fullImageUri);
                }
                // A null error counts as success for analytics; any error is tracked as a face
                // failure.
                if (errorResponse2 == null) {
                    AnalyticsEvents.trackLivenessStart(this.sessionId, this.livenessMode, this.faceConfig);
                } else {
                    AnalyticsEvents.trackFaceFailure(this.sessionId, this.livenessMode, this.faceConfig, errorResponse2);
                }
                response.put("imageUri", this.imageUri);
                dispatchResult(errorResponse2, response, cachedResponse);
            } catch (Exception e2) {
                e2.getMessage();
                ErrorLogger.logException(e2);
            }
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFaceConfig(HVFaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void setLivenessMode(HVFaceConfig.LivenessMode livenessMode) {
        if (livenessMode != null) {
            this.livenessMode = livenessMode;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Unlike setProcessing, this only updates the screen's processing indicator, posted to the
     * main thread so it may be called from background callbacks.
     */
    public void setProcessing2(final boolean processing) {
        this.mainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                FaceCaptureController.this.screen.setProcessing(processing);
            }
        });
    }

    /**
     * The timer starts before the upload so NetworkCallbackHandler can measure its duration; with
     * A() set, the parser receives the config first.
     */
    public void verifyFace(String fileName, String imageDirectoryPath, List<Integer> cropCoords) {
        ElapsedTimer elapsedTimer = new ElapsedTimer();
        if (this.faceConfig.A()) {
            CaptureResultParser.getInstance().populateConfig(this.faceConfig);
        }
        this.faceMatcher.uploadFace(this.screen.getHostContext(), fileName, imageDirectoryPath, cropCoords, this.faceConfig, new NetworkCallbackHandler(this, elapsedTimer, fileName));
    }

    @Override
    public void setProcessing(boolean captureInProgress) {
        this.captureInProgress = captureInProgress;
    }

    @Override
    public void onContoursDetected(ArrayList<Integer> cropCoords, FaceFrame faceFrame, int height, int width, List<ArrayList<Integer>> plainFaceObjects) {
        if (!uploading && enabled) {
        // A box arriving while capture is flagged clears the flag, so this frame is handled by the
        // counting branch below.
        if (cropCoords != null && !cropCoords.isEmpty() && captureInProgress) {
            captureInProgress =false;
        }
        frameData = faceFrame;

        if (plainFaceObjects != null && plainFaceObjects.size()>0) {
            // Any non-empty plain-face list resets the frame count, even when none of them is in
            // range.
            validFrameCount = 0;
            int validFaceCount = 0;

            for (ArrayList<Integer> plainFace : plainFaceObjects) {
                // Only the box height decides here; the zoom and half-height arguments are not
                // used by isFaceSizeInRange.
                if(isFaceSizeInRange((int)screen.getMaxZoom(), plainFace, height/2))
                    validFaceCount++;
            }

            // a plain face of acceptable size stops this round of detection
            if(validFaceCount>0){
                captureInProgress = false;
                pendingReposition = false;

                setEnabled(false);
                screen.showFocusRing();
                // The 50 ms delay lets the focus ring appear before onCaptureReady reports the
                // result.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onCaptureReady();
                    }
                }, 50);

                return;
            }
        }

            // An empty box after a capture was flagged or a zoom reset re-enables the shutter and
            // clears both flags.
            if ((cropCoords == null || cropCoords.isEmpty()) && (captureInProgress || pendingReposition)) {
                screen.enableShutter();
                captureInProgress = false;
                pendingReposition = false;
                return;
            }

        if (cropCoords == null || cropCoords.isEmpty()) {
            validFrameCount = 0;
            screen.enableShutter();
            captureInProgress = false;
        } else if (!captureInProgress) {
            pendingReposition = false;
            validFrameCount += 1;
            // wait for five consecutive frames with a face
            if (validFrameCount < 5) {
                captureInProgress = false;
                return;
            }
            // Height is index 2 minus index 0 and width is index 3 minus index 1; the caller must
            // supply at least four values.
            final long faceHeight = (long) (cropCoords.get(2) - cropCoords.get(0));

            final long faceWidth = (long) (cropCoords.get(3) - cropCoords.get(1));
            int x = cropCoords.get(0);
            long faceCenterX = (long) x;
            long faceHeight2 = ((long) faceHeight) / 2;
            int y = cropCoords.get(1);
            long faceCenterY = (long) y;
            long faceWidth2 = ((long) faceWidth) / 2;
            boolean liveFace = isFaceAligned((int)screen.getMaxZoom(), cropCoords, height/2);
            if (!liveFace) {
                validFrameCount = 0;
                float f = (float) faceHeight;
                // Example: on a 1080-pixel-wide screen, a box taller than 648 pixels triggers a
                // zoom reset and a 50 ms pause before frames are accepted again.
                if (f > ImageUtils.getScreenWidth() * 0.6f) {
                    screen.resetZoom();
                    pendingReposition = true;
                    setEnabled(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setEnabled(true);
                        }
                    }, 50);

                    captureInProgress = false;
                    return;
                } else {
                    screen.enableShutter();
                }
                captureInProgress = false;
                return;
            } else if (SdkBootstrap.isInitialised() && lastLocation != null) {
                screen.hideControls();
                captureInProgress = true;
                frameData = faceFrame;
            } else if (SdkBootstrap.isInitialised() == false) {
                screen.hideControls();
                captureInProgress = true;
                frameData = faceFrame;
            } else {
                captureInProgress = false;
            }
        } else {
            validFrameCount = 0;
            screen.enableShutter();
            captureInProgress = false;
        }
        }
    }

    /**
     * Accepts a box whose height (index 2 minus index 0) lies strictly between a lower factor and
     * 0.6 of the screen width. Example: width 1080 and r() false gives 216 to 648, so a height of
     * 400 passes and 216 fails. The first and third arguments are unused.
     */
    public boolean isFaceSizeInRange(int cropWidth, List<Integer> coordinates, int frameOffset) {
        int right = coordinates.get(2);
        int left = coordinates.get(0);
        long faceHeight = (long) (right - left);
        int left2 = coordinates.get(3);
        int top = coordinates.get(1);
        long faceWidth = (long) (left2 - top);
        int i = coordinates.get(0);
        long faceHeight2 = (long) (faceHeight / 2);
        int i2 = coordinates.get(1);
        long faceWidth2 = (long) (faceWidth / 2);
        // r() raises the lower bound from 20 to 25 percent of the screen width.
        float minSizeFactor = faceConfig.r()? 0.25f:0.2f;

        float f = (float) faceHeight;
        if (f > minSizeFactor * ImageUtils.getScreenWidth()) {
            if (f < ImageUtils.getScreenWidth() * 0.6f) {
                return true;
            }
        }
        return false;
    }

    /**
     * The parse result comes back to ReviewResultHandler, which keeps the image path and this
     * result.
     */
    public void submitCapture(VerificationResult result, String imageFilePath) {
        CaptureResultParser.getInstance().parseResult(result, faceConfig, new ReviewResultHandler(this, imageFilePath, result));
    }

    /**
     * Compares index 1 plus half the width plus the screen zoom level against the first argument,
     * within 30 percent of it, then applies the same strict height band as isFaceSizeInRange.
     * Example: first argument 540, index 1 = 300, width 400, zoom 0 gives 500, and |540 − 500| =
     * 40 < 162, so it passes if the height is in range.
     */
    public boolean isFaceAligned(int cropWidth, List<Integer> coordinates, int frameOffset) {
        int right = coordinates.get(2);
        int left = coordinates.get(0);
        long faceHeight = (long) (right - left);
        int left2 = coordinates.get(3);
        int top = coordinates.get(1);
        long faceWidth = (long) (left2 - top);
        int i = coordinates.get(0);
        long faceHeight2 = (long) (faceHeight / 2);
        double halfCropWidth = (double) (((long) coordinates.get(1)) + (((long) faceWidth) / 2) + screen.getZoomLevel());
        double tolerance = (double) cropWidth * 0.3d;
        boolean alignedVertically = Math.abs(((long) cropWidth) - halfCropWidth) < tolerance;

        float minSizeFactor = faceConfig.r()? 0.25f:0.2f;
        float f = (float) faceHeight;
        if (f <= minSizeFactor * ImageUtils.getScreenWidth()) {
            alignedVertically = false;
        }
        if (f >= ImageUtils.getScreenWidth() * 0.6f) {
            alignedVertically = false;
        }
        return alignedVertically;
    }

    public final void startLocationTracking() {
        LocationTracker.getInstance(screen.getHostContext()).startLocationUpdates();
        // Updates go to LocationUpdateHandler, which fills lastLocation and locationText.
        LocationTracker.getInstance(screen.getHostContext()).setListener(new LocationUpdateHandler(this));
    }

    /**
     * Text size and colour come from the config; SRC_OVER draws the text over the photo pixels.
     */
    public final Paint createWatermarkPaint() {
        Paint watermarkPaint = new Paint();
        watermarkPaint.setTextSize(faceConfig.x());
        watermarkPaint.setColor(faceConfig.w());
        watermarkPaint.setFakeBoldText(true);
        watermarkPaint.setStyle(Paint.Style.FILL);
        watermarkPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        return watermarkPaint;
    }

    @Override
    public void start() {
        faceDetector = DetectionThread.getInstance(this);
        if (SdkBootstrap.isInitialised()) {
            try {
                startLocationTracking();
            } catch (NoClassDefFoundError e) {
            }
        }
    }

    public final String getTimestamp() {
        // Uses the default time zone and locale of the device.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    @Override
    public void onCaptureReady() {
        screen.showHint();
        AnalyticsEvents.trackClientInit(sessionId);
        ErrorResponse2 errorResponse2 = createErrorResult(3, screen.getLabel(CaptureStrings.operation_cancelled));
        finishWithResult((VerificationResult) null, errorResponse2);
    }

    @Override
    public boolean isCapturing() {
        // Also reports capturing when FaceCaptureState is disabled, regardless of the local flag.
        return captureInProgress || !FaceCaptureState.getInstance().isEnabled();
    }

    @Override
    public void processFrame(byte[] imageByte, int previewHeight, int previewWidth, int sensorOrientation, int screenHeight, int screenWidth, int zoom, boolean isFrontCamera, boolean isAligned) {
        // isFrontCamera is not forwarded; that argument slot receives faceConfig.r() instead.
        faceDetector.processFrame(imageByte, previewHeight, previewWidth, sensorOrientation, screenHeight, screenWidth, zoom, faceConfig.r(), isAligned);
    }

    /**
     * Hides the processing indicator before reporting, so the screen is updated even if finishing
     * fails.
     */
    public void acceptReviewedResult(ErrorResponse2 errorResponse2, VerificationResult captureResult) {
        AnalyticsEvents.trackLivenessFailure(sessionId, captureResult, faceConfig, livenessMode, errorResponse2);
        setProcessing2(false);
        finishWithResult(captureResult, errorResponse2);
    }

    /**
     * Steps run in order; an exception is logged and skips the remaining steps, including
     * restarting capture on the screen.
     */
    public void release() {
        try {
            faceDetector.release();
            CaptureResultParser.reset();
            screen.startCapture();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    /**
     * An image that needs no review is deleted unless B() asks to keep it, so a retained full
     * image survives. Both paths finish with no error, and a null captureResult is only logged.
     */
    public void finishOrDiscard(VerificationResult captureResult, String imageFilePath) {
        try {
            if (!captureResult.isToBeReviewed()) {
                if (!faceConfig.B()) {
                    new File(imageFilePath).delete();
                }
                finishWithResult(captureResult, null);
                return;
            }
            finishWithResult(captureResult, null);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException(e);
        }
    }

    public ErrorResponse2 createErrorResult(int errorCode, String errorMessage) {
        return new ErrorResponse2(errorCode, errorMessage);
    }

    @Override
    public void saveImage(byte[] imageData, String imageDirectoryPath, String fileName) {
        uploading=true;
        ExifMetadata exifData = new ExifMetadata();
        String filePath = imageDirectoryPath + "/" + fileName;
        exifData.writeImageAndReadExif(imageData, filePath, lastLocation);
        if (livenessMode != HVFaceConfig.LivenessMode.NONE) {
            setProcessing2(true);
        }
        FaceCropTask implementation = new FaceCropTask(imageData, imageDirectoryPath, frameData, fileName, faceConfig, new CaptureResultHandler(this, imageDirectoryPath, fileName, exifData));
        taskExecutor.submit(implementation);
    }

    /**
     * Delivery runs on the main thread through ResultSubmitter, so callers on worker threads are
     * covered.
     */
    public void dispatchResult(final ErrorResponse2 errorResponse2, final JSONObject response, final JSONObject cachedResponse) {
        this.mainThreadRunner.post(new ResultSubmitter(this, response, cachedResponse, errorResponse2));
    }

    public static String getImagePath(FaceCaptureController controller) {
        return controller.imagePath;
    }

    /**
     * Setters return the value stored, so callers can assign and use it in one expression.
     */
    public static String setImagePath(FaceCaptureController controller, String str) {
        controller.imagePath = str;
        return str;
    }

    public static String watermarkImage(FaceCaptureController controller, String str) {
        return controller.writeWatermarkedImage(str);
    }

    public static String getLogTag(FaceCaptureController controller) {
        return controller.logTag;
    }

    public static Location getLastLocation(FaceCaptureController controller) {
        return controller.lastLocation;
    }

    public static Location setLastLocation(FaceCaptureController controller, Location location) {
        controller.lastLocation = location;
        return location;
    }

    public static String setLocationText(FaceCaptureController controller, String str) {
        controller.locationText = str;
        return str;
    }

    /**
     * The file must decode to a bitmap, since BitmapFactory returns null otherwise and getWidth
     * would throw. The copy is drawn into a mutable ARGB_8888 bitmap and written as a JPEG to
     * files/hv. The new path is returned even when writing failed.
     */
    public final String writeWatermarkedImage(String filePath) {
        String timestamp = getTimestamp();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap originalImage = BitmapFactory.decodeFile(filePath);
        Bitmap watermarkedImage = Bitmap.createBitmap(originalImage.getWidth(), originalImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(watermarkedImage);
        canvas.drawBitmap(originalImage, 0.0f, 0.0f, null);
        drawWatermark(canvas, timestamp, locationText, originalImage);
        File hvaiDirectory = new File(screen.getHostContext().getFilesDir(), "hv");
        if (!hvaiDirectory.exists()) {
            hvaiDirectory.mkdirs();
        }
        // A millisecond suffix keeps successive watermark files from overwriting each other.
        File watermarkedFile = new File(hvaiDirectory.getAbsolutePath(), "FD_watermark_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(watermarkedFile);
            watermarkedImage.compress(Bitmap.CompressFormat.JPEG, DisplayUtils.jpegQuality, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If opening the output stream failed, the stream is still null here, so close() is
        // skipped.
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        filePath = watermarkedFile.getAbsolutePath();
        return filePath;
    }

    /**
     * Both lines start at the left edge. Example: image height 1280 and timestamp bounds height 30
     * put the timestamp baseline at 1230 and the location baseline at 1270.
     */
    public final void drawWatermark(Canvas canvas, String timestamp, String locationText, Bitmap originalImage) {
        Rect textBounds = new Rect();
        Paint watermarkPaint = createWatermarkPaint();
        watermarkPaint.getTextBounds(timestamp, 0, timestamp.length(), textBounds);
        float timestampY = ((float) originalImage.getHeight()) - ((float) textBounds.height()) - 20;
        canvas.drawText(timestamp, 0.0f, timestampY, watermarkPaint);
        canvas.drawText(locationText, 0.0f, (float) (originalImage.getHeight() - 10), watermarkPaint);
    }
}

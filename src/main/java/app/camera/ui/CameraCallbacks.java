/*
 * Adapts the CameraSession callbacks to a CameraActivity, reading and writing that activity's
 * public fields and calling its static helpers. Preview frames go to the activity's camera view
 * for processing, and saved frames are written into an "hv" folder under the app's files directory
 * with a timestamped name. Size, focus-point and orientation events update the activity's preview
 * dimensions, cross hair and zoom seek bar. The cross hair and visibility work is posted to the
 * main thread rather than run inline. Several overrides have empty bodies, and getState and the
 * zoom bounds return fixed constants.
 */
package app.camera.ui;

import android.os.Handler;
import android.os.Looper;

import app.camera.CameraSession;
import app.camera3.CameraFacade;
import app.capture.telemetry.ErrorLogger;
import app.util.ImageUtils;
import app.util.concurrent.MainThreadPoster;

import java.io.File;

public class CameraCallbacks extends CameraSession {

    public final CameraActivity activity;

    public CameraCallbacks(CameraActivity cameraActivity) {
        super();
        activity = cameraActivity;
    }

    @Override
    public File getOutputDir() {
        File output;
        // The folder sits under the activity's internal files directory and is created on first
        // use, so saveFrame always gets a path to write into.
        output = new File(activity.getActivity().getFilesDir(), "hv");

        if (!output.exists())
            output.mkdirs();

        return output;
    }

    @Override
    public String getFileName() {
        // The name is built from the current time in milliseconds, so millis 123456 gives
        // "FD_123456.jpg"; two calls in the same millisecond produce the same name.
        return "FD_" + System.currentTimeMillis() + ".jpg";
    }

    @Override
    public void pause()
    {
        // The dialog reference is cleared after dismissing, so a later pause finds it null and
        // does not dismiss it again.
        if (activity.progressDialog!=null && activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
        // The cross hair and zoom bar visibility changes run later as a posted ViewVisibilityTask
        // rather than within this call.
        MainThreadPoster.getInstance().post(new ViewVisibilityTask(this));
    }

    @Override
    public void release() {
        // The magic view is only released when the activity's config asks for it.
        if (activity.config.shouldReleaseCamera())
            activity.magicView.h();
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height, int orientation, int reqHeight) {
        // The frame is passed on with the screen width and an offset equal to the circle view's
        // diameter plus ImageUtils.dpToPx of 80, with the two trailing flags fixed at true and
        // false.
        activity.cameraView.processFrame(
                data,
                width,height,
                orientation,
                reqHeight,
                ImageUtils.getScreenWidth(),
                activity.circleView.getDiameter() + ImageUtils.dpToPx(activity.getActivity(),80.0f),
                true,
                false);
    }

    @Override public void reset() {
    }

    @Override public void setOutputFile(File file) {
    }

    @Override public void unlockFocus() {
        // Only sets the activity's flag; no camera call is made here.
        activity.focusUnlocked = true;
    }

    @Override public void switchCamera() {
    }

    @Override public void focus() {
    }

    @Override public void stopPreview() {
    }

    @Override public void startCapture() {
    }

    @Override
    public void saveFrame(byte[] data) {
        // Each saved frame gets a fresh name from getFileName inside the directory that
        // getOutputDir creates if needed.
        activity.cameraView.saveImage(data,getOutputDir().getAbsolutePath(),getFileName());
    }

    @Override public void lockFocus() {

    }

    @Override public void startEncoding() {
        try
        {
            // Any exception from starting the magic view is reported to the activity through
            // onCameraError and then logged, instead of propagating to the caller.
            if (activity.magicView!=null)
                activity.magicView.l();

        } catch (Exception e) {
            CameraActivity.onCameraError(activity);
            ErrorLogger.logException(e);
            e.getMessage();
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void resume() {
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // Both dimensions are stored before onPreviewSizeChanged runs, so the activity sees the
        // new width and height together.
        CameraActivity.setPreviewHeight(activity, height);
        CameraActivity.setPreviewWidth(activity, width);
        CameraActivity.onPreviewSizeChanged(activity);
    }

    @Override
    public void setFocusPoint(float x, float y, boolean animate)
    {
        // Nothing is posted when the activity has no cross hair view; otherwise the move runs on
        // the main looper through a new Handler.
        if (activity.crossHairView != null) {
            new Handler(Looper.getMainLooper()).post(new CrossHairPositionTask(this, x, y, animate));
        }
    }

    @Override
    public float getMaxZoom() {
        return 0.3f;
    }

    @Override
    public float getMinZoom() {
        return 1.3f;
    }

    @Override public void setZoom(int progress) {

    }

    @Override
    public void setOrientation(int sensorOrientation) {
        // On legacy devices the bar's maximum is doubled so ZoomSeekBarListener can halve progress
        // back; for 90 the max is 180 and full progress gives a focus depth of 90. Progress is
        // reset to 0 in both branches.
        if (CameraFacade.detectLegacyDevice(activity.getActivity())) {
            activity.zoomSeekBar.setMax(sensorOrientation*2);
            activity.zoomSeekBar.setProgress(0);
        } else {
            activity.zoomSeekBar.setMax(sensorOrientation);
            activity.zoomSeekBar.setProgress(0);
        }
    }

    @Override
    public void showMessage(int resource, String msg) {
    }
}

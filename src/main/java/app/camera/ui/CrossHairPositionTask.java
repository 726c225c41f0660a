/*
 * Moves the activity's cross hair on the thread that runs it, which CameraCallbacks arranges to be
 * the main looper. Positive coordinates are read as fractions of the preview size, while a point
 * with both coordinates zero or negative means the preview centre.
 */
package app.camera.ui;

public class CrossHairPositionTask implements Runnable {
    public final CameraCallbacks callbacks;
    public final float x;
    public final float y;
    public final boolean animate;

    public CrossHairPositionTask(CameraCallbacks cameraCallbacks, float x, float y, boolean animate) {
        callbacks = cameraCallbacks;
        this.x = x;
        this.y = y;
        this.animate = animate;
    }

    @Override
    public void run() {
        // non-positive coordinates place the cross hair in the centre of the preview
        if (this.x <= 0.0f && this.y <= 0.0f) {
            this.callbacks.activity.crossHairView.d(CameraActivity.getPreviewWidth(this.callbacks.activity) / 2, CameraActivity.getPreviewHeight(this.callbacks.activity) / 2, this.animate);
        } else {
            // Coordinates are scaled by the preview size, so 0.5 and 0.25 on a 1080x1920 preview
            // place it at 540 and 480; if only one coordinate is non-positive, it is scaled as
            // well rather than centred.
            this.callbacks.activity.crossHairView.d(this.x * ((float) CameraActivity.getPreviewWidth(this.callbacks.activity)), this.y * ((float) CameraActivity.getPreviewHeight(this.callbacks.activity)), this.animate);
        }
    }
}

/*
 * Applies the config's cross hair setting to the cross hair view and, when zoom is enabled, to the
 * zoom seek bar, each time it runs.
 */
package app.camera.ui;

import android.view.View;

public class ViewVisibilityTask implements Runnable {

    public final CameraCallbacks callbacks;

    public ViewVisibilityTask(CameraCallbacks cameraCallbacks) {
       this.callbacks = cameraCallbacks;
    }

    @Override
    public void run() {
        // With no cross hair view nothing changes, so the zoom bar is not touched either.
        if (this.callbacks.activity.crossHairView!=null)
        {
            // A single value is computed from the cross hair flag, so the zoom bar is shown or
            // hidden along with the cross hair rather than by its own flag.
            int vis = this.callbacks.activity.config.isCrossHairEnabled() ? View.VISIBLE : View.GONE;
            this.callbacks.activity.crossHairView.setVisibility(vis);
            if (this.callbacks.activity.config.isZoomEnabled())
                this.callbacks.activity.zoomSeekBar.setVisibility(vis);
        }
    }
}

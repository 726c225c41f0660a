/*
 * When the magic view signals through its callback, logs the circle view's size and centres the
 * cross hair on the preview, if one exists.
 */
package app.camera.ui;

import android.util.Log;

import co.belrabex.hvcamera.HVMagicView;
import co.belrabex.hypersnapsdk.views.CrossHairView;

public class PreviewReadyListener implements HVMagicView.c {
    public final CameraActivity activity;

    public PreviewReadyListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override // co.belrabex.hvcamera.HVMagicView.c
    public void a() {
        Log.i("CameraActivity", this.activity.circleView.getWidth() + " " + this.activity.circleView.getHeight());
        CrossHairView crossHairView = this.activity.crossHairView;
        if (crossHairView != null) {
            // The centre uses integer halves of the stored preview size, so an odd width such as
            // 1081 gives 540, and the move is not animated.
            crossHairView.d(CameraActivity.getPreviewWidth(this.activity) / 2, CameraActivity.getPreviewHeight(this.activity) / 2, false);
        }
    }
}

/*
 * Turns a tap on the preview into a focus request by remembering where the finger went down and
 * comparing it with where it lifts. A release within 20 pixels on both axes moves the cross hair
 * to the touch point and sends the magic view the same point as fractions of the preview size.
 * Every event is consumed.
 */
package app.camera.ui;

import android.view.MotionEvent;
import android.view.View;

public class FocusTouchListener implements View.OnTouchListener {
    public final CameraActivity activity;

    public FocusTouchListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            // A press (ACTION_DOWN) only records the starting point for the comparison made on
            // release.
            case 0:
                CameraActivity.setTouchDownX(this.activity, event.getX());
                CameraActivity.setTouchDownY(this.activity, event.getY());
                break;
            // Release (ACTION_UP).
            case 1:
                // only a tap (release close to the press point) moves the focus point
                if (Math.abs(event.getX() - CameraActivity.getTouchDownX(this.activity)) < 20.0f && Math.abs(event.getY() - CameraActivity.getTouchDownY(this.activity)) < 20.0f) {
                    this.activity.crossHairView.d(event.getX(), event.getY(), false);
                    // The cross hair takes raw pixels, but the magic view gets fractions: a tap at
                    // 540,960 on a 1080x1920 preview sends 0.5 and 0.5.
                    this.activity.magicView.j(event.getX() / ((float) CameraActivity.getPreviewWidth(this.activity)), event.getY() / ((float) CameraActivity.getPreviewHeight(this.activity)), null);
                    break;
                }
                break;
            default:
                // Returning true for every action keeps the view receiving the rest of the
                // gesture, including the release that triggers focus.
                return true;
        }
        return true;
    }
}

/*
 * Forwards clicks on its view to the activity's primary-button handler.
 */
package app.camera.ui;

import android.view.View;

public class PrimaryButtonListener implements View.OnClickListener {
    public final CameraActivity activity;

    public PrimaryButtonListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onPrimaryButtonClicked();
    }
}

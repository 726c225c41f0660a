/*
 * Forwards clicks on its view to the activity's secondary-button handler.
 */
package app.camera.ui;

import android.view.View;

public class SecondaryButtonListener implements View.OnClickListener {
    public final CameraActivity activity;

    public SecondaryButtonListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onSecondaryButtonClicked();
    }
}

/*
 * Forwards clicks on its view to the activity's tertiary-button handler.
 */
package app.camera.ui;

import android.view.View;

public class TertiaryButtonListener implements View.OnClickListener {
    public final CameraActivity activity;

    public TertiaryButtonListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onTertiaryButtonClicked();
    }
}

/*
 * Turns zoom seek bar movement into a focus depth on CameraFacade, scaled according to whether the
 * device is detected as legacy. Only the drag progress matters here; the start and stop tracking
 * events are not handled.
 */
package app.camera.ui;

import android.widget.SeekBar;

import app.camera3.CameraFacade;

public class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CameraActivity activity;

    public ZoomSeekBarListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (CameraFacade.detectLegacyDevice(this.activity.getActivity())) {
            // Legacy devices use a doubled bar range set in CameraCallbacks.setOrientation, so
            // halving restores the scale: progress 45 gives 22.5.
            CameraFacade.setFocusDepth((float) progress / 2.0f);
        } else {
            CameraFacade.setFocusDepth((float) progress);
            // The activity's zoom progress is recorded only on non-legacy devices.
            this.activity.zoomProgress = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Declares the view contract a camera screen exposes to its CameraView presenter: zoom and
 * orientation queries, capture start and stop, control and overlay visibility, and label lookup.
 */
package app.camera.ui;

import android.content.Context;

import app.util.BaseView;

public abstract interface CameraUi extends BaseView<CameraView> {
    float getZoomLevel();

    int getOrientation();

    void startCapture();

    void hideControls();

    void showFocusRing();

    float getMaxZoom();

    void showHint();

    void setOverlayVisible(boolean visible);

    void resetZoom();

    void enableShutter();

    String getLabel(int id);

    void stopCapture();

    Context getHostContext();
}

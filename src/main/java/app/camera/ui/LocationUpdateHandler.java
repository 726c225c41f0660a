package app.camera.ui;

import android.location.Location;

import app.capture2.LocationTracker;

/**
 * Copies each location update into the controller's last location and its "lat, lon" watermark
 * text.
 */
public class LocationUpdateHandler implements LocationTracker.LocationUpdateListener {
    public final FaceCaptureController controller;

    public LocationUpdateHandler(FaceCaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // A non-null update is used as is, and the fallback below is skipped.
            FaceCaptureController.setLastLocation(controller, location);
            FaceCaptureController.setLocationText(controller, location.getLatitude() + ", " + location.getLongitude());
            return;
        }
        // A null update falls back to the tracker's last known location. If that is also null, the
        // watermark text is left as it was.
        FaceCaptureController.setLastLocation(controller, LocationTracker.getInstance(controller.screen.getHostContext()).fetchLastLocation());
        if (FaceCaptureController.getLastLocation(controller) == null) {
            return;
        }
        FaceCaptureController.setLocationText(controller, FaceCaptureController.getLastLocation(controller).getLatitude() + ", " + FaceCaptureController.getLastLocation(controller).getLongitude());
    }
}
